/*
 * Runs the in-game screen: it wires a GameLevel and a GameHud to each other and to one shared
 * InputMultiplexer. Each frame it reads the static activeState to choose what to update, whether
 * to restart or leave for level select, and whether the ad shows. activeState is shared with
 * RootInputProcessor, which moves it from 1 to 2 on the back key, and pause() also sets it to 2.
 */
package com.DalnoTra.monkeyrun.screens;

import com.DalnoTra.monkeyrun.MonkeyRunGame;
import com.DalnoTra.monkeyrun.Sounds;
import com.DalnoTra.monkeyrun.level.GameLevel;
import com.DalnoTra.monkeyrun.widgets.GameHud;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;

public final class RootScreen implements Screen {
	// screen state; 2 means paused
	public static int activeState;
	InputMultiplexer inputMux;
	GameLevel level;
	GameHud hud;
	MonkeyRunGame game;

	public RootScreen(MonkeyRunGame game) {
		activeState = 0;
		this.game = game;
		inputMux = new InputMultiplexer();
		hud = new GameHud(inputMux);
		level = new GameLevel(inputMux);
		// Both objects are built before the two-way link is set, since each call needs the other
		// to exist.
		hud.setWorld(level);
		level.setController(hud);
		Gdx.input.setInputProcessor(inputMux);
		// The back key is caught here so RootInputProcessor can handle it; that processor only
		// changes state 1 into 2.
		Gdx.input.setCatchBackKey(true);
		RootInputProcessor backKeyProcessor = new RootInputProcessor(this);
		inputMux.addProcessor(backKeyProcessor);
	}

	/**
	 * Dispose the RootScreen.
	 */
	@Override
	public final void dispose() {
		level.dispose();
	}

	@Override
	public final void hide() {
		level.dispose();
	}

	@Override
	public final void pause() {
		activeState = 2;
	}

	@Override
	public final void render(float delta) {
		// In states 0, 1, 4 and 8 both the level and the HUD advance. In state 2 only the HUD
		// updates, so the level stays frozen.
		if ((activeState == 1) || (activeState == 0)
				|| (activeState == 4)
				|| (activeState == 8)) {
			level.update(delta);
			hud.updateGame(delta);
		}
		if (activeState == 3) {
			// The new screen's constructor resets activeState to 0, so the later checks in this
			// same frame all see 0.
			game.setScreen(new RootScreen(game));
		}
		if (activeState == 2)
			hud.updateGame(delta);
		if (activeState == 7) {
			game.setScreen(new LevelSelectScreen(game));
			Sounds.stopMusic();
			Sounds.playBgm1();
		}
		if ((activeState == 3) || (activeState == 4)) {
			Sounds.stopMusic();
		}
		// This is evaluated every frame: the ad shows in states 2, 4, 7 and 8 and is hidden in all
		// others.
		if ((activeState == 2) || (activeState == 4)
				|| (activeState == 8)
				|| (activeState == 7)) {
			game.setAdVisible(true);
		} else {
			game.setAdVisible(false);
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// After a restart or leaving for level select, hide() has disposed this level.
		if (game.getScreen() != this) {
			return;
		}
		level.render();
		hud.drawHud();
	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		Sounds.stopMusic();
	}
}

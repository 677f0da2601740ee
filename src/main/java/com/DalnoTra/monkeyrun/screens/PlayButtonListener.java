/*
 * Opens a new LevelSelectScreen when the play button is released. touchDown returns true so
 * scene2d delivers the matching touchUp to this listener.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class PlayButtonListener extends InputListener {
	final MainMenuScreen screen;

	PlayButtonListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		return true;
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer,
			int button) {
		this.screen.game.setScreen(new LevelSelectScreen(this.screen.game));
	}
}

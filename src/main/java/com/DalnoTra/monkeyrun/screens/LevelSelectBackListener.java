/*
 * Returns from the level picker to a new MainMenuScreen when the back button is released.
 * touchDown returns true because scene2d only sends touchUp to a listener that accepted the
 * touchDown.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class LevelSelectBackListener extends InputListener {
	final LevelSelectScreen screen;

	LevelSelectBackListener(LevelSelectScreen screen) {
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
		this.screen.game.setScreen(new MainMenuScreen(this.screen.game));
	}
}

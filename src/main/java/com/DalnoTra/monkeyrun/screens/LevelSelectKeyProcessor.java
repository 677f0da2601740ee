/*
 * Handles the back and escape keys on the level picker by switching to a new MainMenuScreen. It
 * reports them as handled so no later processor in the multiplexer reacts. Every other key, touch,
 * move and scroll event returns false and stays unhandled.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;

final class LevelSelectKeyProcessor implements InputProcessor {
	final LevelSelectScreen screen;

	LevelSelectKeyProcessor(LevelSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public final boolean keyTyped(char character) {
		return false;
	}

	@Override
	public final boolean keyUp(int keyCode) {
		boolean isBackKeyEvent = false;
		if ((keyCode == Keys.BACK) || (keyCode == Keys.ESCAPE)) {
			isBackKeyEvent = true;
			// The new menu's constructor installs its own multiplexer as the input processor, so
			// this processor stops receiving events after the switch.
			this.screen.game.setScreen(new MainMenuScreen(this.screen.game));
		}
		return isBackKeyEvent;
	}

	@Override
	public final boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public final boolean scrolled(int amount) {
		return false;
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer,
			int button) {
		return false;
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY,
			int pointer) {
		return false;
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer,
			int button) {
		return false;
	}
}

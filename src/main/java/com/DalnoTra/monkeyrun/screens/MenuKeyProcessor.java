/*
 * Turns the back and escape keys on the main menu into a quit confirmation. It asks the game to
 * show quitPrompt, passing an ExitCallback that exits only on a yes. Those keys are reported as
 * handled, which keeps them from reaching later processors; every other event returns false.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;

final class MenuKeyProcessor implements InputProcessor {
	final MainMenuScreen screen;

	MenuKeyProcessor(MainMenuScreen screen) {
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
		boolean isBackKey = false;
		if ((keyCode == Keys.BACK) || (keyCode == Keys.ESCAPE)) {
			// When game is null, no dialog appears, but the key is still consumed.
			if (this.screen.game != null) {
				this.screen.game.showConfirmDialog(this.screen.quitPrompt,
						new ExitCallback(this.screen));
			}
			isBackKey = true;
		}
		return isBackKey;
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

/*
 * Catches the back and escape keys for RootScreen. When the shared RootScreen.activeState is 1 it
 * switches it to 2. It reports those keys as handled in every state, so later processors in the
 * multiplexer never see them. Touch, move, scroll and all other keys return false and pass
 * through.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;

final class RootInputProcessor implements InputProcessor {
	final RootScreen screen;

	RootInputProcessor(RootScreen screen) {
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
		// The key is consumed even when the state is not 1, in which case the state is left
		// unchanged.
		if (keyCode == Keys.BACK || keyCode == Keys.ESCAPE) {
			if (RootScreen.activeState == 1)
				RootScreen.activeState = 2;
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

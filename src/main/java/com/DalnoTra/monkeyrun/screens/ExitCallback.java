/*
 * Receives the answer to the quit prompt that MenuKeyProcessor shows. It exits the application
 * only when the player confirmed; a refusal does nothing.
 */
package com.DalnoTra.monkeyrun.screens;

import com.DalnoTra.monkeyrun.ConfirmCallback;
import com.badlogic.gdx.Gdx;

final class ExitCallback implements ConfirmCallback {
	final MainMenuScreen screen;

	ExitCallback(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onResult(boolean confirmed) {
		if (confirmed)
			Gdx.app.exit();
	}
}

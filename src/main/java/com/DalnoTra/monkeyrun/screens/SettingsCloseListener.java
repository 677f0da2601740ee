/*
 * Closes the settings panel when its close button is released. The panel fades out over half a
 * second, and SettingsHideAction runs only after the fade, so the panel stays visible until then.
 * touchDown returns true so touchUp is delivered.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class SettingsCloseListener extends InputListener {
	final MainMenuScreen screen;

	SettingsCloseListener(MainMenuScreen screen) {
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
		this.screen.settingsPanel.addAction(Actions.sequence(
				Actions.fadeOut(0.5F), Actions.run(new SettingsHideAction(this))));
	}
}

/*
 * Opens the settings panel when the gear button is released. It hides the play and info buttons
 * and fades the panel in over half a second. touchDown accepts the touch so that touchUp arrives
 * here.
 */
package com.DalnoTra.monkeyrun.screens;

import com.DalnoTra.monkeyrun.Sounds;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class GearButtonListener extends InputListener {
	final MainMenuScreen screen;

	GearButtonListener(MainMenuScreen screen) {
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
		this.screen.infoButton.setVisible(false);
		this.screen.playButton.setVisible(false);
		this.screen.settingsPanel.setVisible(true);
		this.screen.settingsPanel.addAction(Actions.fadeIn(0.5F));
		// The boxes are reloaded from the Sounds flags each time the panel opens. setChecked
		// raises a change event rather than an input event, so the touchDown-based toggle
		// listeners do not flip the flags.
		this.screen.musicBox.setChecked(Sounds.musicEnabled);
		this.screen.soundBox.setChecked(Sounds.soundEnabled);
	}
}

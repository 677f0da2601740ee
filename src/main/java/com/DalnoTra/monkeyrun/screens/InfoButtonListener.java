/*
 * Opens the about panel when the info button is released. It hides the play and gear buttons,
 * makes the panel visible and fades it in over half a second. touchDown returns true so that
 * touchUp reaches this listener.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class InfoButtonListener extends InputListener {
	final MainMenuScreen screen;

	InfoButtonListener(MainMenuScreen screen) {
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
		// The info button itself stays visible. AboutHideAction brings back the two buttons hidden
		// here.
		this.screen.gearButton.setVisible(false);
		this.screen.playButton.setVisible(false);
		this.screen.aboutPanel.setVisible(true);
		this.screen.aboutPanel.addAction(Actions.fadeIn(0.5F));
	}
}

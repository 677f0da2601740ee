/*
 * Closes the about panel when its close button is released. The panel fades out over half a second
 * and only then runs AboutHideAction, so it stays visible during the fade. touchDown returns true
 * so touchUp arrives.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AboutCloseListener extends InputListener {
	final MainMenuScreen screen;

	AboutCloseListener(MainMenuScreen screen) {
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
		this.screen.aboutPanel.addAction(Actions.sequence(Actions.fadeOut(0.5F),
				Actions.run(new AboutHideAction(this))));
	}
}

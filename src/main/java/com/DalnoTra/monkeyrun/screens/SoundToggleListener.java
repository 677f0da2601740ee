/*
 * Flips Sounds.soundEnabled when the sound box is touched down, once per press. Unlike the music
 * toggle it starts nothing, and returning true claims the touch.
 */
package com.DalnoTra.monkeyrun.screens;

import com.DalnoTra.monkeyrun.Sounds;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class SoundToggleListener extends InputListener {
	final MainMenuScreen screen;

	SoundToggleListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		Sounds.soundEnabled = (!Sounds.soundEnabled);
		return true;
	}
}

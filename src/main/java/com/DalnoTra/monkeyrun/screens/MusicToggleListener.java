/*
 * Flips Sounds.musicEnabled the moment the music box is touched down, so one press flips it once.
 * It then calls Sounds.playBgm1() straight away, and returns true to claim the touch.
 */
package com.DalnoTra.monkeyrun.screens;

import com.DalnoTra.monkeyrun.Sounds;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class MusicToggleListener extends InputListener {
	final MainMenuScreen screen;

	MusicToggleListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		Sounds.musicEnabled = (!Sounds.musicEnabled);
		Sounds.playBgm1();
		return true;
	}
}

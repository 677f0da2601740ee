/*
 * Sets the shared RootScreen.activeState to 3 when a touch is released on the pause screen's
 * restart button. touchDown returns true, which scene2d requires before it will deliver the
 * matching touchUp.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class PauseRestartListener extends InputListener {

    final PauseScreen screen;

    PauseRestartListener(PauseScreen screen) {
        this.screen = screen;
    }
    
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        RootScreen.activeState = 3;
    }

}

/*
 * Sets the shared RootScreen.activeState to 2, the value GameHud handles as paused, when a touch
 * is released on the HUD's stop button. touchDown returns true so touchUp arrives.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.DalnoTra.monkeyrun.screens.RootScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class HudStopButtonListener extends InputListener {

    final GameHud hud;


    HudStopButtonListener(GameHud gameHud) {
        this.hud = gameHud;
    }

    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        RootScreen.activeState = 2;
    }

}

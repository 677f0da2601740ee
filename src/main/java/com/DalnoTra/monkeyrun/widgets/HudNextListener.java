package com.DalnoTra.monkeyrun.widgets;

import com.DalnoTra.monkeyrun.screens.LevelSelectScreen;
import com.DalnoTra.monkeyrun.screens.RootScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Goes on to the next level, or to state 7 when the current one is level 15.
 */
final class HudNextListener extends InputListener {

    final GameHud hud;

    HudNextListener(GameHud hud) {
        this.hud = hud;
    }

    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // after the last level go back to the menu
        if(LevelSelectScreen.selectedLevel == 15) {
            RootScreen.activeState = 7;
        } else {
            // Increments selectedLevel before the restart state, so the restart loads the following
            // level.
            LevelSelectScreen.selectedLevel ++;
            RootScreen.activeState = 3;
        }
    }

}

/*
 * On a completed click, stores the button's level in the static LevelSelectScreen.selectedLevel,
 * which GameHud uses when building preference keys.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.DalnoTra.monkeyrun.screens.LevelSelectScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LevelSelectListener extends ClickListener {

    final LevelButton button;

    LevelSelectListener(LevelButton button) {
        this.button = button;
    }

    public final void clicked(InputEvent event, float x, float y) {
        LevelSelectScreen.selectedLevel = button.level;
    }

}

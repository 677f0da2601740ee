/*
 * Checks the HUD button listeners through a full touch down and up. Stop pauses a running game,
 * and menu, restart and resume set states 7, 3 and 1. Next either starts the following level or
 * goes to state 7 after level 15.
 */
package com.DalnoTra.monkeyrun.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.DalnoTra.monkeyrun.screens.LevelSelectScreen;
import com.DalnoTra.monkeyrun.screens.RootScreen;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import org.junit.Test;

public class HudButtonsTest {

    /**
     * The starting state is passed in, so each listener can be pressed from a different state.
     */
    private static int press(InputListener listener, int state) {
        RootScreen.activeState = state;
        assertTrue(listener.touchDown(null, 0, 0, 0, 0));
        listener.touchUp(null, 0, 0, 0, 0);
        return RootScreen.activeState;
    }

    @Test
    public void pauseMenuRestartAndResumeSetTheirStates() {
        assertEquals(2, press(new HudStopButtonListener(null), 1));
        assertEquals(7, press(new HudMenuButtonListener(null), 2));
        assertEquals(3, press(new HudRestartListener(null), 8));
        assertEquals(1, press(new HudResumeListener(null), 2));
    }

    @Test
    public void nextLoadsTheFollowingLevel() {
        // Level 4 is followed by level 5, with state 3, the same state that restart sets.
        LevelSelectScreen.selectedLevel = 4;
        assertEquals(3, press(new HudNextListener(null), 4));
        assertEquals(5, LevelSelectScreen.selectedLevel);
    }

    @Test
    public void nextAfterTheLastLevelGoesToLevelSelect() {
        // At level 15 next does not advance: the level stays 15 and the state becomes 7, as the
        // menu button sets.
        LevelSelectScreen.selectedLevel = 15;
        assertEquals(7, press(new HudNextListener(null), 4));
        assertEquals(15, LevelSelectScreen.selectedLevel);
    }
}

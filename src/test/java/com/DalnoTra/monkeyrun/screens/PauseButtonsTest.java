/*
 * Checks that each pause-screen button, pressed while paused (state 2), sets
 * RootScreen.activeState to its target: menu 7, restart 3, resume 1.
 */
package com.DalnoTra.monkeyrun.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.InputListener;

import org.junit.Test;

public class PauseButtonsTest {

    /**
     * touchDown must return true, which claims the touch before touchUp follows.
     */
    private static int press(InputListener listener) {
        RootScreen.activeState = 2;
        assertTrue(listener.touchDown(null, 0, 0, 0, 0));
        listener.touchUp(null, 0, 0, 0, 0);
        return RootScreen.activeState;
    }

    @Test
    public void menuRestartAndResumeSetTheirStates() {
        assertEquals(7, press(new PauseMenuButtonListener(null)));
        assertEquals(3, press(new PauseRestartListener(null)));
        assertEquals(1, press(new PauseResumeListener(null)));
    }
}

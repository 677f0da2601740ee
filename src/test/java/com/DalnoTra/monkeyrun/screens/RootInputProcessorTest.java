/*
 * Checks how RootInputProcessor maps keys to game state. Releasing BACK or ESCAPE while running
 * (state 1) pauses the game (state 2). BACK is reported as handled in the sampled states but
 * changes none of them, and other keys and key presses are left unhandled.
 */
package com.DalnoTra.monkeyrun.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;

import org.junit.Test;

public class RootInputProcessorTest {
    private final RootInputProcessor processor = new RootInputProcessor(null);

    @Test
    public void backAndEscapePauseOnlyARunningGame() {
        RootScreen.activeState = 1;
        assertTrue(processor.keyUp(Keys.ESCAPE));
        assertEquals(2, RootScreen.activeState);

        RootScreen.activeState = 1;
        assertTrue(processor.keyUp(Keys.BACK));
        assertEquals(2, RootScreen.activeState);
    }

    @Test
    public void backIsConsumedButChangesNothingInOtherStates() {
        // Samples states 0, 2, 4 and 8, not every state other than running.
        for (int state : new int[] {0, 2, 4, 8}) {
            RootScreen.activeState = state;
            assertTrue(processor.keyUp(Keys.BACK));
            assertEquals(state, RootScreen.activeState);
        }
    }

    @Test
    public void otherKeysPassThrough() {
        RootScreen.activeState = 1;
        assertFalse(processor.keyUp(Keys.SPACE));
        // Only keyUp acts: a keyDown of ESCAPE returns false and leaves state 1 as it was.
        assertFalse(processor.keyDown(Keys.ESCAPE));
        assertEquals(1, RootScreen.activeState);
    }
}

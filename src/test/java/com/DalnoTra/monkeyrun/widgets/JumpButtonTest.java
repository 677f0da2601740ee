/*
 * Checks the jump button's charge. Energy grows with holding time up to a cap, drains after
 * release, and the energy held at release can be taken only once. Each test finds the button's own
 * JumpButtonListener through getListeners and calls its touch methods directly.
 */
package com.DalnoTra.monkeyrun.widgets;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import org.junit.Test;

public class JumpButtonTest {
    private final JumpButton button = new JumpButton(new ImageButton.ImageButtonStyle());

    /** The listener that the button registers on itself. */
    private JumpButtonListener listener() {
        for (EventListener listener : button.getListeners()) {
            if (listener instanceof JumpButtonListener) {
                return (JumpButtonListener) listener;
            }
        }
        throw new AssertionError("the jump button has no JumpButtonListener");
    }

    @Test
    public void chargeGrowsWhileHeldUpToItsCapAndDrainsWhenReleased() {
        listener().touchDown(null, 0, 0, 0, 0);
        button.act(0.3f);
        assertEquals(0.3f, button.getEnergy(), 1e-4f);
        button.act(0.5f);
        // 0.3 plus 0.5 would give 0.8, so 0.61 is the cap.
        assertEquals(0.61f, button.getEnergy(), 1e-4f);

        listener().touchUp(null, 0, 0, 0, 0);
        button.act(0.1f);
        // 0.61 falls to 0.41 in 0.1 s, which is 2 per second, twice the charging rate seen above.
        assertEquals(0.41f, button.getEnergy(), 1e-4f);
        button.act(1f);
        // A long act stops the energy at zero instead of letting it go negative.
        assertEquals(0f, button.getEnergy(), 0f);
    }

    @Test
    public void aReleaseIsConsumedOnce() {
        listener().touchDown(null, 0, 0, 0, 0);
        button.act(0.4f);
        listener().touchUp(null, 0, 0, 0, 0);
        assertEquals(0.4f, button.consumeReleasedEnergy(), 1e-4f);
        // The second call gives 0, because taking the energy clears it.
        assertEquals(0f, button.consumeReleasedEnergy(), 0f);
    }
}

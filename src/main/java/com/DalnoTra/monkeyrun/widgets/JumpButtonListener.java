/*
 * Passes touch state to its JumpButton: touchDown starts charging and returns true so that touchUp
 * arrives, and touchUp stops charging.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class JumpButtonListener extends InputListener {

    final JumpButton jumpButton;

    JumpButtonListener(JumpButton jumpButton) {
        this.jumpButton = jumpButton;
    }

    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        jumpButton.pressed = true;
        return true;
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        jumpButton.pressed = false;
        // Stores the charge at the moment of release, overwriting any earlier release that has not
        // yet been consumed.
        jumpButton.releasedEnergy = jumpButton.energy;
    }

}

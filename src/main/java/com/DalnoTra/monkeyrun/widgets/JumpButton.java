/*
 * An image button that charges energy while held. act adds the elapsed time while pressed, capped
 * at 0.61, and otherwise drains energy at twice that rate. JumpButtonListener records the charge
 * on release, and consumeReleasedEnergy hands it out once.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

public final class JumpButton extends ImageButton {

    boolean pressed = false;

    float energy = 0, releasedEnergy = 0;

    public JumpButton(ImageButton.ImageButtonStyle style) {
        super(style);
        setWidth(230);
        setHeight(100);
        addListener(new JumpButtonListener(this));
    }

    public final float getEnergy() {
        return energy;
    }

    public final void act(float delta){
        super.act(delta);
        if(pressed) {
            energy += delta;
            if (energy > 0.61f) {
                energy = 0.61f;
            }
        } else {
            // Example: a full 0.61 charge drains to zero in about 0.3 seconds after release.
            energy -= 2f*delta;
            if(energy < 0) {
                energy = 0;
            }
        }
    }

    public final float consumeReleasedEnergy() {
        float e = releasedEnergy;
        releasedEnergy = 0f;
        return e;
    }
}

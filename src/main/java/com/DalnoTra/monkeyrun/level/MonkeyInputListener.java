/*
 * Turns stage key events into movement and jump requests by writing the monkey's fields directly,
 * which its act method reads each frame.
 */
package com.DalnoTra.monkeyrun.level;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class MonkeyInputListener extends InputListener {

    final MonkeyActor monkey;

    MonkeyInputListener(final MonkeyActor actor) {
        monkey = actor;
    }

    @Override
    public final boolean touchDown(final InputEvent event,
            final float x, final float y, final int pointer,
            final int button) {
        // Returning true claims the touch, so the stage routes the matching touchUp to this
        // listener.
        return true;
    }

    @Override
    public final void touchUp(final InputEvent event,
            final float x, final float y, final int pointer,
            final int button) {

    }

    // [OVERRIDE]
    @Override
    public final boolean keyDown(final InputEvent event, final int keycode) {
        switch (keycode) {
            case Keys.RIGHT:
                monkey.moveDirection = 1;
                break;
            case Keys.LEFT:
                monkey.moveDirection = -1;
                break;
            case Keys.SPACE:
                // While charging is set, act adds each frame's delta to chargeTime.
                monkey.charging = true;
                break;
        }
        return false;
    }

    // [OVERRIDE]
    @Override
    public final boolean keyUp(final InputEvent event, final int keycode) {
        switch (keycode) {
            case Keys.RIGHT:
                // Releasing either arrow stops movement, even if the other arrow is still held.
                monkey.moveDirection = 0;
                break;
            case Keys.LEFT:
                monkey.moveDirection = 0;
                break;
            case Keys.SPACE:
                // Example: space held 0.7 s gives 21.5, held 0.5 s gives 13.5; act applies this
                // speed when it sees jumpPressed.
                if (monkey.chargeTime > 0.6f) {
                    monkey.jumpVelocity = 21.5f;
                } else {
                    monkey.jumpVelocity = 13.5f;
                }
                monkey.jumpPressed = true;
                monkey.charging = false;
                // Reset so the next press starts charging from zero.
                monkey.chargeTime = 0;
            default:
                break;
        }
        return false;
    }

}

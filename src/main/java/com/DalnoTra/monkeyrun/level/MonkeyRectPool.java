/*
 * Supplies reusable Rectangle instances for the monkey's nearby-tile collision checks.
 */
package com.DalnoTra.monkeyrun.level;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Pool;

final class MonkeyRectPool extends Pool<Rectangle> {

    final MonkeyActor monkey;

    // @init: initialize memory pool
    MonkeyRectPool(final MonkeyActor actor) {
        // Starts the pool's free list with room for 10 rectangles.
        super(10);
        monkey = actor;
    }

    @Override    // @create new object
    protected final Rectangle newObject() {
        return new Rectangle();
    }

}

/*
 * Supplies reusable Rectangle instances for the level's fruit and enemy overlap checks, building
 * an empty Rectangle whenever none is free.
 */
package com.DalnoTra.monkeyrun.level;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Pool;

final class LevelRectPool extends Pool<Rectangle> {

    final GameLevel level;

    // @init: initialize memory pool
    LevelRectPool(final GameLevel gameLevel) {
        level = gameLevel;
    }

    @Override
    // @create new object
    protected final Rectangle newObject() {
        return new Rectangle();
    }

}

/*
 * Restores touch input on the HUD's menu table. GameHud runs it at the end of the failure fade-in
 * sequence.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.badlogic.gdx.scenes.scene2d.Touchable;

final class EnableMenuAfterFailRunnable implements Runnable {

    final GameHud hud;

    EnableMenuAfterFailRunnable(GameHud hud) {
        this.hud = hud;
    }

    public final void run() {
        hud.menuTable.setTouchable(Touchable.enabled);
    }

}

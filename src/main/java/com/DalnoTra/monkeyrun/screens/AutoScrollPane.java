/*
 * A ScrollPane that creeps down through its content by itself at 25 units per second. It does this
 * only while the user is not dragging it and it is not moving at 200 or more.
 */
package com.DalnoTra.monkeyrun.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;

final class AutoScrollPane extends ScrollPane {
	final MainMenuScreen screen;

	AutoScrollPane(MainMenuScreen screen, Actor widget, ScrollPaneStyle style) {
		super(widget, style);
		this.screen = screen;
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		// scroll slowly on its own unless the user is dragging or flinging
		if ((!isPanning()) && (Math.abs(getVelocityY()) < 200.0F)) {
			setScrollY(getScrollY() + delta * 25.0F);
		}
	}
}

/*
 * Draws a row of two dot sprites and highlights the one at the selected index. The constructor
 * takes the dot images from the shared texture atlas and gives each dot a local x offset. On every
 * act call, the selected dot gets the larger white image and the others get the smaller gray one.
 * setHeight places the bar on the stage and shifts the dots by the bar's x. Because of that, the
 * bar must be on a stage before setHeight is called.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.DalnoTra.monkeyrun.Assets;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

public final class BottomBar extends Group {

	ArrayList<Sprite> dots;
	TextureRegion activeRegion, inactiveRegion;
	float spacing;
	int selected;
	/**
	 * Sets how many dots are created, and is also used as the row width (spacing * count) when
	 * centring.
	 */
	int count = 2;
	
	public BottomBar() {
		
		TextureAtlas atlas = Assets.getManager().get("texture/texture set.pack", TextureAtlas.class);
		activeRegion = atlas.findRegion("levle&memu screen/white-dot");
		inactiveRegion = atlas.findRegion("levle&memu screen/gray-dot");
		// Each dot is one region width plus 5 pixels further right than the last; a 10-pixel
		// region gives spacing 15, so dot i starts at x = 15 * i.
		spacing = activeRegion.getRegionWidth() + 5;
		
		dots = new ArrayList<Sprite>();
		
		for(int i = 0; i < count; i ++) {
			dots.add(new Sprite());
			dots.get(i).setX(spacing * i);
		}
	}
	
	public final void setSelected(final int index) {
		selected = index;
	}
	
	@Override
	public final void act(final float delta) {
		super.act(delta);
		
		for(int i = 0; i < dots.size(); i ++) {
			if(i == selected) {
				dots.get(i).setRegion(activeRegion);
				dots.get(i).setSize(10, 10);
				dots.get(i).setY(getY());
			} else {
				dots.get(i).setRegion(inactiveRegion);
				dots.get(i).setSize(8, 8);
				// An 8-pixel dot raised by 1 sits vertically centred against the 10-pixel selected
				// dot, since (10 - 8) / 2 = 1.
				dots.get(i).setY(getY() + 1);
			}	
		}
	}
	
	@Override
	public final void draw (final SpriteBatch batch, final float parentAlpha) {
		super.draw(batch, parentAlpha);

		
		// The sprites use their own coordinates, not the group's transform, which is why setHeight
		// adds the bar's x to them.
		for(int i = 0; i < dots.size(); i ++) {
			dots.get(i).draw(batch);
		}
	}
	
	/** Uses the given value as the bar's y position and centres the dots horizontally on the stage. */
	@Override
	public final void setHeight(final float y) {
		setY(y);
		// With stage width 480, spacing 15 and count 2, x = 240 - 15 = 225. getStage() must not be
		// null here.
		setX(getStage().getWidth() / 2 - (spacing * count) / 2);
		
		for(int i = 0; i < dots.size(); i ++) {
			// Adds the bar's x to each dot's current x, turning the local offset into a stage
			// position.
			dots.get(i).setX(dots.get(i).getX() + getX());
		}
	}
}

/*
 * Shows a background image and then three star images, each filled or empty depending on a score.
 * The constructor sizes the panel to the background. setStars builds the stars and chains actions
 * so each star is added after the previous actor's fade finishes. The star fields stay null until
 * setStars is called.
 */
package com.DalnoTra.monkeyrun.widgets;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.DalnoTra.monkeyrun.Assets;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class WinningPanel extends Group {

	Image background;
	Image star1;
	Image star2;
	Image star3;
	
	TextureAtlas atlas;
	int stars;
	
	public WinningPanel() {
		
		atlas = Assets.getManager().get("texture/texture set.pack", TextureAtlas.class);
		background = new Image(atlas.findRegion("game screen/game/winning-bg"));

		addActor(background);
		
		setWidth(background.getWidth());
		// The panel has the same width and height as the background image.
		setHeight(background.getHeight());
	}
	
	public final void setStars(final int stars) {
		this.stars = stars;
		
		// The score is checked against 1, 2 and 3. With stars = 2, the first two are filled and
		// the third is empty; zero or a negative value gives three empty stars.
		if(this.stars > 0)
			star1 = new Image(atlas.findRegion("game screen/game/star"));
		else
			star1 = new Image(atlas.findRegion("game screen/game/empty-star"));
		
		if(this.stars >= 2)
			star2 = new Image(atlas.findRegion("game screen/game/star"));
		else
			star2 = new Image(atlas.findRegion("game screen/game/empty-star"));
		
		if(this.stars >= 3)
			star3 = new Image(atlas.findRegion("game screen/game/star"));
		else
			star3 = new Image(atlas.findRegion("game screen/game/empty-star"));
		
		// Positions are in the panel's own coordinates, 60 pixels apart.
		star1.setPosition(70, 30);
		star2.setPosition(130, 30);
		star3.setPosition(190, 30);
		
		// A star's actions only advance once it is in the panel, so the chain adds star1 after 0.5
		// s, star2 1 s later and star3 1 s after that.
		background.addAction(sequence(fadeIn(0.5f), run(new FirstStarReveal(this))));	
		star1.addAction(sequence(fadeIn(1), run(new SecondStarReveal(this))));
		star2.addAction(sequence(fadeIn(1), run(new ThirdStarReveal(this))));
		star3.addAction(fadeIn(1));
	}
}

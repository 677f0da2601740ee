/*
 * Shows the jump button's charge as one of four atlas frames, 40 units wide. act picks a frame
 * from JumpButton.getEnergy on every step. draw paints only when that frame is non-zero, so the
 * bar is blank while energy is below 0.15.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.DalnoTra.monkeyrun.Assets;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class EnergyBar extends Actor {

    TextureRegion[] frames = new TextureRegion[] {new TextureRegion(), new TextureRegion(), new TextureRegion(), new TextureRegion()};

    Sprite sprite;

    int frame;

    JumpButton jumpButton;

    public EnergyBar(JumpButton jumpButton) {
        this.jumpButton = jumpButton;
        TextureAtlas textureAtlas = Assets.getManager().get("texture/texture set.pack", TextureAtlas.class);
        frames[0] = textureAtlas.findRegion("game screen/game/energy-bar", 1);
        frames[1] = textureAtlas.findRegion("game screen/game/energy-bar", 2);
        frames[2] = textureAtlas.findRegion("game screen/game/energy-bar", 3);
        frames[3] = textureAtlas.findRegion("game screen/game/energy-bar", 4);
        sprite = new Sprite();
        setWidth(40f);
        // Height keeps the first frame's aspect ratio at the fixed 40-unit width.
        setHeight(frames[0].getRegionHeight()*40f/frames[0].getRegionWidth());
    }

    public final void act(float delta) {
        super.act(delta);
        // JumpButton caps energy at 0.61, so frame runs from 0 to 4. For example, 0.4/0.15 = 2.67
        // truncates to 2 and shows frames[1], and 0.61 gives 4 and shows frames[3].
        frame = (int) (jumpButton.getEnergy()/0.15f);
        if(frame != 0) {
            sprite.setRegion(frames[frame-1]);
        }
    }

    public final void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Frame 0 leaves the sprite's region unchanged, so drawing is skipped instead.
        if(frame != 0){
            sprite.setBounds(getX(), getY(), getWidth(), getHeight());
            sprite.draw(batch);
        }
    }

}

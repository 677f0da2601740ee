/*
 * A level-select button labelled with its level number. An unlocked button shows one star image
 * for each star saved in preferences for that level. A locked button is untouchable and draws a
 * locked sprite in place of itself. Its click listener records the level in
 * LevelSelectScreen.selectedLevel.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.DalnoTra.monkeyrun.Assets;
import com.DalnoTra.monkeyrun.MonkeyRunGame;
import com.DalnoTra.monkeyrun.SkinLoader;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class LevelButton extends TextButton {

    int level;

    Image[] stars;

    boolean unlocked;

    Sprite lockedSprite;

    private LevelButton(String text, Skin skin, String styleName) {
        super(text, skin, styleName);
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public LevelButton(Boolean unlocked, int level) {
        this(String.valueOf(level), SkinLoader.getSkin(), "levelButton");
        this.unlocked = unlocked;
        this.level = level;
        padBottom(30);
        TextureAtlas textureAtlas = Assets.getManager().get("texture/texture set.pack", TextureAtlas.class);
        if(this.unlocked) {
            // getInteger returns 0 for an unsaved level, which gives an empty stars array.
            int nStars = MonkeyRunGame.preferences.getInteger("levle-"+this.level+"-stars");
            stars = new Image[nStars];
            for(int i = 0; i < nStars; ++i) {
                stars[i] = new Image(textureAtlas.findRegion("levle&memu screen/star"));
                stars[i].setScale(0.8f);
                // Stars are children placed 25 units apart from x=10, relative to the button;
                // three stars sit at x=10, 35 and 60.
                stars[i].setPosition(i*25+10, 12);
                addActor(stars[i]);
            }
        } else {
            setTouchable(Touchable.disabled);
            lockedSprite = new Sprite(textureAtlas.findRegion("levle&memu screen/level-button-locked"));
        }

        addListener(new LevelSelectListener(this));
    }

    /**
     * Locked buttons skip super.draw, so neither the label nor any child is drawn, and the locked
     * sprite is stretched to the button's bounds.
     */
    public final void draw(SpriteBatch batch, float parentAlpha) {
        if(unlocked) {
            super.draw(batch, parentAlpha);
        } else {
            lockedSprite.setBounds(getX(), getY(), getWidth(), getHeight());
            lockedSprite.draw(batch);
        }
    }

}

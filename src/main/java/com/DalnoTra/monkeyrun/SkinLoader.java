/*
 * Builds the game's shared scene2d Skin from the loaded atlas and fonts. Every region of the
 * texture-set atlas is added under its atlas name. Named button, label and check box styles are
 * then assembled from those regions and registered, so screens can build widgets by style name
 * through getSkin. MonkeyRunGame constructs it only after the asset manager reports loading
 * finished, because every lookup here fetches an asset that must already be loaded.
 */
package com.DalnoTra.monkeyrun;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class SkinLoader {
    AssetManager assets;
    String language;
    /**
     * Static and reassigned by each constructor call, so getSkin returns the skin of the latest
     * SkinLoader and is null until one has been built.
     */
    private static Skin skin;

    public SkinLoader() {
        assets = Assets.getManager();
        language = MonkeyRunGame.getLanguage();
        skin = new Skin();//新建Skin并加入TextureAtlas中的所有区域
        // AssetManager.get throws if the atlas is not loaded. addRegions registers each atlas
        // region as a drawable under its own name, which is what every getDrawable path below
        // refers to.
        TextureAtlas atlas = assets.get("texture/texture set.pack",TextureAtlas.class);
        skin.addRegions(atlas);
        // Each font is fetched once, and several styles below keep references to the same
        // BitmapFont objects.
        BitmapFont whiteFont = assets.get("texture/white-font.fnt",BitmapFont.class);
        BitmapFont whiteBigFont =assets.get("texture/white-big-font.fnt",BitmapFont.class);
        BitmapFont goldenFont = assets.get("texture/golden-font2.fnt",BitmapFont.class);
        BitmapFont blueFont = assets.get("texture/blue-font.fnt",BitmapFont.class);
        BitmapFont realBlueFont = assets.get("texture/realBlue-font.fnt",BitmapFont.class);
        ImageButton.ImageButtonStyle playButtonStyle= new ImageButton.ImageButtonStyle();
        // getDrawable throws if no region has this exact name, so renaming a region in the pack
        // breaks construction here. The play button uses the -en regions whatever the language.
        playButtonStyle.down = skin.getDrawable("levle&memu screen/play-button-down-en");
        playButtonStyle.up =skin.getDrawable("levle&memu screen/play-button-up-en");
        // Registered by name under the ImageButtonStyle type; a screen looks it up by that name
        // and type, for example new ImageButton(skin, "playButton").
        skin.add("playButton",playButtonStyle);
        ImageButton.ImageButtonStyle gearButtonStyle = new ImageButton.ImageButtonStyle();
        gearButtonStyle.down = skin.getDrawable("levle&memu screen/gear-button-down");
        gearButtonStyle.up = skin.getDrawable("levle&memu screen/gear-button-up");
        skin.add("gearButton",gearButtonStyle);
        ImageButton.ImageButtonStyle infoButtonStyle = new ImageButton.ImageButtonStyle();
        infoButtonStyle.down = skin.getDrawable("levle&memu screen/info-button-down");
        infoButtonStyle.up = skin.getDrawable("levle&memu screen/info-button-up");
        skin.add("infoButton",infoButtonStyle);
        ImageButton.ImageButtonStyle jumpButtonStyle = new ImageButton.ImageButtonStyle();
        jumpButtonStyle.down = skin.getDrawable("game screen/game/jump-button-down");
        jumpButtonStyle.up = skin.getDrawable("game screen/game/jump-button-up");
        skin.add("jumpButton",jumpButtonStyle);
        // Text buttons need a font as well as up and down drawables; all four game-screen text
        // buttons share realBlueFont.
        TextButton.TextButtonStyle menuButtonStyle = new TextButton.TextButtonStyle();
        menuButtonStyle.down = skin.getDrawable("game screen/game/menu-button-down");
        menuButtonStyle.up = skin.getDrawable("game screen/game/menu-button-up");
        menuButtonStyle.font = realBlueFont;
        skin.add("menuButton",menuButtonStyle);
        TextButton.TextButtonStyle resumeButtonStyle = new TextButton.TextButtonStyle();
        resumeButtonStyle.down = skin.getDrawable("game screen/game/resume-button-down");
        resumeButtonStyle.up = skin.getDrawable("game screen/game/resume-button-up");
        resumeButtonStyle.font = realBlueFont;
        skin.add("resumeButton",resumeButtonStyle);
        TextButton.TextButtonStyle restartButtonStyle = new TextButton.TextButtonStyle();
        restartButtonStyle.down = skin.getDrawable("game screen/game/restart-button-down");
        restartButtonStyle.up = skin.getDrawable("game screen/game/restart-button-up");
        restartButtonStyle.font = realBlueFont;
        skin.add("restartButton",restartButtonStyle);
        TextButton.TextButtonStyle nextButtonStyle = new TextButton.TextButtonStyle();
        nextButtonStyle.down = skin.getDrawable("game screen/game/next-button-down");
        nextButtonStyle.up = skin.getDrawable("game screen/game/next-button-up");
        nextButtonStyle.font = realBlueFont;
        skin.add("nextButton",nextButtonStyle);
        ImageButton.ImageButtonStyle stopButtonStyle = new ImageButton.ImageButtonStyle();
        stopButtonStyle.down = skin.getDrawable("game screen/game/stop-button-down");
        stopButtonStyle.up = skin.getDrawable("game screen/game/stop-button-up");
        skin.add("stopButton",stopButtonStyle);
        TextButton.TextButtonStyle levelButtonStyle = new TextButton.TextButtonStyle();
        levelButtonStyle.down = skin.getDrawable("levle&memu screen/level-button-down");
        levelButtonStyle.up = skin.getDrawable("levle&memu screen/level-button-up");
        // Level buttons use blueFont, unlike the game-screen text buttons.
        levelButtonStyle.font =blueFont;
        skin.add("levelButton",levelButtonStyle);
        ImageButton.ImageButtonStyle backButtonStyle = new ImageButton.ImageButtonStyle();
        backButtonStyle.down = skin.getDrawable("levle&memu screen/back-button-down");
        backButtonStyle.up = skin.getDrawable("levle&memu screen/back-button-up");
        skin.add("backButton",backButtonStyle);
        ImageButton.ImageButtonStyle closeButtonStyle = new ImageButton.ImageButtonStyle();
        // Image button styles set only up and down, so there is no checked or disabled look; the
        // order of the two assignments does not matter.
        closeButtonStyle.up = skin.getDrawable("levle&memu screen/close-button-up");
        closeButtonStyle.down = skin.getDrawable("levle&memu screen/close-button-down");
        skin.add("closeButton",closeButtonStyle);
        // Each label style tints with Color.WHITE, which leaves the glyph colours as drawn, so a
        // label's colour comes from the font file chosen.
        Label.LabelStyle whiteFontStyle = new Label.LabelStyle(whiteFont, Color.WHITE);
        Label.LabelStyle whiteBigFontStyle = new Label.LabelStyle(whiteBigFont,Color.WHITE);
        Label.LabelStyle goldenFontStyle = new Label.LabelStyle(goldenFont,Color.WHITE);
        Label.LabelStyle realBlueFontStyle = new Label.LabelStyle(realBlueFont,Color.WHITE);
        Label.LabelStyle blueFontStyle = new Label.LabelStyle(blueFont,Color.WHITE);
        // Stored under the font names but as LabelStyle, so skin.get("whiteFont",
        // LabelStyle.class) finds it while asking for a BitmapFont by that name does not.
        skin.add("whiteFont",whiteFontStyle);
        skin.add("whiteBigFont",whiteBigFontStyle);
        skin.add("goldenFont",goldenFontStyle);
        skin.add("realBlueFont",realBlueFontStyle);
        skin.add("blueFont",blueFontStyle);
        // Only the off and on drawables and the font are set; the check box text is drawn with
        // realBlueFont.
        CheckBox.CheckBoxStyle greenCheckBoxStyle = new CheckBox.CheckBoxStyle();
        greenCheckBoxStyle.checkboxOff = skin.getDrawable("levle&memu screen/check-box-off");
        greenCheckBoxStyle.checkboxOn = skin.getDrawable("levle&memu screen/check-box-on");
        greenCheckBoxStyle.font = realBlueFont;
        skin.add("greenCheckBox",greenCheckBoxStyle);
    }

    /**
     * Returns null until a SkinLoader has been constructed.
     */
    public static Skin getSkin() {
        return skin;
    }
}

/*
 * Builds the in-game overlay on one 800x480 stage registered with the caller's input multiplexer:
 * buttons, score labels, an energy bar, a countdown and the result and failure displays. The game
 * is driven through the shared RootScreen.activeState. updateGame runs the countdown, shows or
 * hides widgets for each state and advances the stage's actions, while drawHud refreshes the score
 * and draws. setWorld must be called before drawHud or a level end, since both read the level. The
 * button listeners change activeState on touch, and consumeJumpEnergy passes released jump energy
 * on only in state 1.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.DalnoTra.monkeyrun.Assets;
import com.DalnoTra.monkeyrun.MonkeyRunGame;
import com.DalnoTra.monkeyrun.Sounds;
import com.DalnoTra.monkeyrun.SkinLoader;
import com.DalnoTra.monkeyrun.level.GameLevel;
import com.DalnoTra.monkeyrun.screens.LevelSelectScreen;
import com.DalnoTra.monkeyrun.screens.RootScreen;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Align;

public final class GameHud {

    WinningPanel resultPanel;

    Image failedImage;

    EnergyBar energyBar;

    TextButton menuButton;
    TextButton restartButton;
    TextButton resumeButton;
    TextButton nextButton;

    Table menuTable;

    Stage stage;

    ImageButton stopButton;

    GameLevel world;

    JumpButton jumpButton;

    Label scoreLabel;
    Label scoreTitle;

    Label highScoreLabel;
    Label highScoreTitle;

    Label countdownLabel;
    /**
     * Starts at 3.9 because the label truncates toward zero. It shows 3 for the first 0.9 seconds,
     * then 2, 1 and 0, and the state moves to 1 once the value drops below zero, about 3.9 seconds
     * in.
     */
    private float countdown = 3.9f;

    int score;

    public GameHud(InputMultiplexer inputMultiplexer) {
        stage = new Stage(800, 480, true, MonkeyRunGame.batch);
        // Adding the stage to the multiplexer lets HUD buttons get touches alongside the caller's
        // other processors.
        inputMultiplexer.addProcessor(stage);
        OrthographicCamera orthoCam = (OrthographicCamera) stage.getCamera();
        // Centring the camera at (400, 240) maps stage coordinates onto the 800x480 area from the
        // origin.
        orthoCam.position.set(400, 240, 0);
        orthoCam.update();
        score = 0;
        Skin skin = SkinLoader.getSkin();
        TextureAtlas textureAtlas = Assets.getManager().get("texture/texture set.pack", TextureAtlas.class);
        // jumpButton
        jumpButton = new JumpButton(skin.get("jumpButton", ImageButton.ImageButtonStyle.class));
        // The negative y lets the 100-unit-high button hang slightly below the bottom edge.
        jumpButton.setPosition(570, -10);
        stage.addActor(jumpButton);
        // menu buttons
        menuTable = new Table();
        menuTable.setPosition(400, 300);
        menuTable.defaults().space(40f);
        // Transform must be on for the 0.9 scale to affect how the buttons are drawn.
        menuTable.setTransform(true);
        menuTable.setScale(0.9f);
        stage.addActor(menuTable);

        // Labels are Chinese when the language is "zh" and English otherwise; the same check is
        // repeated for each button.
        String menuString = MonkeyRunGame.getLanguage().equals("zh") ? "菜单" : "menu";
        menuButton = new TextButton(menuString, skin, "menuButton");
        menuButton.getLabelCell().padBottom(55);
        menuButton.invalidate();
        menuButton.addListener(new HudMenuButtonListener(this));
        menuTable.add(menuButton);

        String restartString = MonkeyRunGame.getLanguage().equals("zh") ? "重新\n开始" : "restart";
        restartButton = new TextButton(restartString, skin, "restartButton");
        restartButton.getLabelCell().padBottom(55);
        restartButton.invalidate();
        restartButton.addListener(new HudRestartListener(this));
        menuTable.add(restartButton);

        String resumeString = MonkeyRunGame.getLanguage().equals("zh") ? "继续" : "resume";
        resumeButton = new TextButton(resumeString, skin, "resumeButton");
        resumeButton.getLabelCell().padBottom(55);
        resumeButton.invalidate();
        resumeButton.addListener(new HudResumeListener(this));
        menuTable.add(resumeButton);

        String nextString = MonkeyRunGame.getLanguage().equals("zh") ? "下一关" : "next";
        nextButton = new TextButton(nextString, skin, "nextButton");
        nextButton.getLabelCell().padBottom(55);
        nextButton.invalidate();
        // nextButton is not added to the table here. updateGame adds it only after a level is
        // completed and the next level is active.
        nextButton.addListener(new HudNextListener(this));

        stopButton = new ImageButton(skin, "stopButton");
        stopButton.setBounds(5, 405, 75, 75);
        // Hidden during the countdown; updateGame shows it when the countdown ends, and the energy
        // bar below is handled the same way.
        stopButton.setVisible(false);
        stopButton.addListener(new HudStopButtonListener(this));
        stage.addActor(stopButton);

        energyBar = new EnergyBar(jumpButton);
        energyBar.setVisible(false);
        stage.addActor(energyBar);

        scoreTitle = new Label("Score", skin, "whiteFont");
        // Each label's x is 790 minus its width when created, which lines the right edges up at
        // x=790.
        scoreTitle.setPosition(790-scoreTitle.getWidth(), 380);
        scoreLabel = new Label(score + "", skin, "goldenFont");
        scoreLabel.setPosition(790-scoreLabel.getWidth(), 355);
        scoreLabel.setAlignment(Align.right);
        stage.addActor(scoreTitle);
        stage.addActor(scoreLabel);

        // getInteger returns 0 for a missing key, so a level with no saved score shows 0.
        int highest = MonkeyRunGame.preferences.getInteger("levle-" + LevelSelectScreen.selectedLevel + "-hightest score");
        highScoreTitle = new Label("HighScore", skin, "whiteFont");
        highScoreTitle.setPosition(790-highScoreTitle.getWidth(), 440);
        highScoreTitle.setAlignment(Align.right);
        highScoreLabel = new Label(highest + "", skin, "goldenFont");
        highScoreLabel.setPosition(790-highScoreLabel.getWidth(), 415);
        highScoreLabel.setAlignment(Align.right);
        stage.addActor(highScoreLabel);
        stage.addActor(highScoreTitle);

        // The label starts as "3", the truncated initial countdown.
        countdownLabel = new Label(((int)countdown) + "", skin, "whiteBigFont");
        countdownLabel.setPosition(400 - countdownLabel.getWidth()/2, 260);
        countdownLabel.setAlignment(Align.center);
        stage.addActor(countdownLabel);

        resultPanel = new WinningPanel();
        resultPanel.setPosition(400-resultPanel.getWidth()/2, 380-resultPanel.getHeight()/2);
        resultPanel.setVisible(false);
        stage.addActor(resultPanel);

        failedImage = new Image(textureAtlas.findRegion("game screen/game/failed-scene"));
        // Placed with the result panel's size, so the failure image takes the same position as the
        // panel.
        failedImage.setPosition(400-resultPanel.getWidth()/2, 380-resultPanel.getHeight()/2);
        failedImage.setVisible(false);
        stage.addActor(failedImage);
    }

    public final void drawHud() {
        // Keeps the energy bar just above the monkey. The monkey's y plus its height, and the
        // fixed x of 3.85, are each multiplied by GameLevel.pixelsPerUnit.
        energyBar.setPosition(3.85f* GameLevel.pixelsPerUnit, world.monkey.getY() * GameLevel.pixelsPerUnit + world.monkey.getHeight()* GameLevel.pixelsPerUnit);
        // Reads the level set through setWorld, so that must come first, and the score label is
        // refreshed on every draw.
        score = world.getScore();
        scoreLabel.setText(score+"");
        stage.draw();
    }

    public final void setWorld(GameLevel gameLevel) {
        this.world = gameLevel;
    }

    /**
     * Each state check is a separate if rather than else-if, so a state set by an earlier block is
     * handled later in the same call. When the countdown ends, for example, the running block
     * shows the jump button that same frame.
     */
    public final void updateGame(float delta) {
        // counting down before the run starts
        if(RootScreen.activeState == 0) {
            countdown -= delta;
            countdownLabel.setText(((int)countdown) + "");
            menuTable.setVisible(false);
            if(countdown < 0) {
                RootScreen.activeState = 1;
                countdownLabel.setVisible(false);
                energyBar.setVisible(true);
                stopButton.setVisible(true);
                Sounds.playBgm3();
            }
        }

        // paused
        if(RootScreen.activeState == 2) {
            jumpButton.setVisible(false);
            menuTable.setVisible(true);
            menuTable.setColor(1f, 1f, 1f, 0f);
            menuTable.addAction(Actions.fadeIn(0.5f));
        }

        // running
        if(RootScreen.activeState == 1) {
            jumpButton.setVisible(true);
            menuTable.setVisible(false);
        }

        // level completed: set up once, on the first frame of the state, as the running state
        // hides the menu table on every frame
        if(RootScreen.activeState == 4 && !menuTable.isVisible()) {
            // getBoolean returns false for a missing key, so the next button is left out unless
            // the following level has been marked active.
            boolean nextLevelActive = MonkeyRunGame.preferences.getBoolean("levle-"+(LevelSelectScreen.selectedLevel+1)+"-active");
            // Clearing before re-adding prevents duplicate buttons.
            menuTable.clearChildren();
            menuTable.add(menuButton);
            menuTable.add(restartButton);
            if(nextLevelActive) {
                menuTable.add(nextButton);
            }
            // The menu is made untouchable until its delayed fade-in finishes, so taps on the
            // still-transparent buttons do nothing.
            menuTable.setY(200);
            menuTable.setTouchable(Touchable.disabled);
            menuTable.setVisible(true);
            menuTable.setColor(1f, 1f, 1f, 0f);
            // Waits 3 seconds, fades in over 0.5 seconds, then restores touch, so the buttons
            // respond 3.5 seconds after this frame.
            menuTable.addAction(Actions.sequence(Actions.delay(3f), Actions.fadeIn(0.5f), Actions.run(new EnableMenuAfterLevelRunnable(this))));
            stopButton.setVisible(false);
            jumpButton.setVisible(false);
            resultPanel.setVisible(true);
            // The star count comes from the level set through setWorld.
            resultPanel.setStars(world.getStars());
        }

        // level failed, set up once in the same way
        if(RootScreen.activeState == 8 && !menuTable.isVisible()) {
            menuTable.clearChildren();
            menuTable.add(menuButton);
            menuTable.add(restartButton);
            menuTable.setY(200);
            menuTable.setTouchable(Touchable.disabled);
            menuTable.setVisible(true);
            menuTable.setColor(1f, 1f, 1f, 0f);
            // Same sequence as the completed case but with a 1-second delay, so the menu becomes
            // touchable 1.5 seconds in.
            menuTable.addAction(Actions.sequence(Actions.delay(1f), Actions.fadeIn(0.5f), Actions.run(new EnableMenuAfterFailRunnable(this))));
            stopButton.setVisible(false);
            jumpButton.setVisible(false);
            failedImage.setVisible(true);
        }

        // Advances every actor on the stage, including the fade sequences and JumpButton.act, so
        // jump energy only charges or drains through this call.
        stage.act(delta);
    }

    /**
     * Takes the energy from the latest release and resets it, so each release is handed out at
     * most once. Outside state 1 the energy is still taken but 0 is returned, so a release during
     * the countdown or the pause is dropped rather than kept.
     */
    public final float consumeJumpEnergy() {
        float energy = jumpButton.consumeReleasedEnergy();
        if (RootScreen.activeState != 1) {
            energy = 0;
        }
        return energy;
    }
}

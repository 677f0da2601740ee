/*
 * Draws a pause menu of three text buttons on its own 800x480 stage. show builds the stage, makes
 * it the input processor and adds the buttons, and render then clears to black and draws that
 * stage each frame, so show must run before render. Each button's listener only writes a new value
 * to RootScreen.activeState on release, leaving the response to whatever reads that field. Most
 * other Screen callbacks are empty, so nothing is rebuilt on resize.
 */
package com.DalnoTra.monkeyrun.screens;

import com.DalnoTra.monkeyrun.MonkeyRunGame;
import com.DalnoTra.monkeyrun.SkinLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class PauseScreen implements Screen {
    Stage stage;

    Skin skin;

    Table menuTable;

    public final void dispose() {

    }

    public final void hide() {

    }

    public final void pause() {

    }

    public final void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.draw();
        Table.drawDebug(stage);
    }

    public final void resize(int width, int height) {

    }

    public final void resume() {

    }


    public final void show() {
        skin = SkinLoader.getSkin();
        // The stage is created here and not in a constructor, which is why render depends on show
        // having run first. The camera is centred at (400, 240) so stage coordinates cover the
        // 800x480 area starting at the origin.
        Gdx.input.setInputProcessor(stage = new Stage(800, 480, true, MonkeyRunGame.batch));
        ((OrthographicCamera) stage.getCamera()).position.set(400, 240, 0);
        ((OrthographicCamera) stage.getCamera()).update();

        menuTable = new Table();
        menuTable.setPosition(400, 200);
        // Transform must be on for the 0.8 scale below to affect how the table's children are
        // drawn.
        menuTable.setTransform(true);
        menuTable.setScale(0.8f);

        TextButton menuButton = new TextButton("menu", skin, "menuButton");
        // Padding the label cell pushes the text 55 units up from the button's bottom edge, and
        // invalidate makes the button lay out again with that padding.
        menuButton.getLabelCell().padBottom(55);
        menuButton.invalidate();
        menuButton.addListener(new PauseMenuButtonListener(this));
        menuTable.add(menuButton);

        TextButton restartButton = new TextButton("restart", skin, "restartButton");
        restartButton.getLabelCell().padBottom(55);
        restartButton.invalidate();
        restartButton.addListener(new PauseRestartListener(this));
        menuTable.add(restartButton);

        TextButton resumeButton = new TextButton("resume", skin, "resumeButton");
        resumeButton.getLabelCell().padBottom(55);
        resumeButton.invalidate();
        resumeButton.addListener(new PauseResumeListener(this));
        menuTable.add(resumeButton);

        stage.addActor(menuTable);
    }

}

/*
 * Shows the level picker: a snapping scroll pane over a fixed background, holding a page of 15
 * level buttons and a coming-soon page. A bottom bar follows the centered page, and a back button
 * and the back key both return to MainMenuScreen. The constructor sets up the 800x480 stage,
 * camera and background, while show() builds the widgets, so render() depends on show() having run
 * first. Leaving for the game happens once the static selectedLevel is no longer -1, and show()
 * resets it each time.
 */
package com.DalnoTra.monkeyrun.screens;

import com.DalnoTra.monkeyrun.Assets;
import com.DalnoTra.monkeyrun.MonkeyRunGame;
import com.DalnoTra.monkeyrun.Sounds;
import com.DalnoTra.monkeyrun.SkinLoader;
import com.DalnoTra.monkeyrun.widgets.BottomBar;
import com.DalnoTra.monkeyrun.widgets.LevelButton;
import com.DalnoTra.monkeyrun.widgets.SnapScrollPane;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.tablelayout.Cell;
import com.esotericsoftware.tablelayout.Value;

public final class LevelSelectScreen implements Screen {
	// the level to play: -1 keeps this screen; any other value starts the game screen on that level
	public static int selectedLevel;
	SpriteBatch batch;
	BottomBar bottomBar;
	OrthographicCamera camera;
	SnapScrollPane levelGrid;
	InputMultiplexer inputMux;
	MonkeyRunGame game;
	Preferences preferences;
	Sprite background;
	Skin uiSkin;
	Stage stage;

	public LevelSelectScreen(MonkeyRunGame game) {
		this.game = game;
		this.batch = MonkeyRunGame.batch;
		this.preferences = MonkeyRunGame.preferences;
		this.uiSkin = SkinLoader.getSkin();
		this.inputMux = new InputMultiplexer();
		// The multiplexer becomes the input processor at construction, before show() adds the
		// widgets and the key processor.
		Gdx.input.setInputProcessor(this.inputMux);
		this.stage = new Stage(800.0F, 480.0F, true, this.batch);
		this.inputMux.addProcessor(this.stage);
		this.camera = ((OrthographicCamera) this.stage.getCamera());
		// Centering the camera at half of 800x480 puts stage coordinate (0,0) at the bottom-left
		// corner, where the background sprite is placed.
		this.camera.position.set(400.0F, 240.0F, 0.0F);
		this.camera.update();
		TextureAtlas atlas = Assets.getManager()
				.get("data/level-screen-bg.pack", TextureAtlas.class);
		this.background = new Sprite(atlas.findRegion("levle-screen-bg"));
		this.background.setPosition(0.0F, 0.0F);
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void render(float delta) {
		this.stage.act(delta);
		// This runs after stage.act so the highlight matches the page the scroll pane has centered
		// this frame.
		this.bottomBar.setSelected(this.levelGrid.getCenteredCellIndex());
		// Any value other than -1 starts a new RootScreen; the exact value is not read here.
		if (selectedLevel != -1) {
			this.game.setScreen(new RootScreen(this.game));
		}
		Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		/*
         * transform the camera.
         * */
		this.batch.setProjectionMatrix(this.camera.combined);
		// The background gets its own batch pass before stage.draw(), so every stage actor is
		// painted over it.
		this.batch.begin();
		this.background.draw(this.batch);
		this.batch.end();
		this.stage.draw();
	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		// The reset keeps a value left over from an earlier visit from jumping straight into the
		// game.
		selectedLevel = -1;
		Sounds.playBgm1();
		this.game.setAdVisible(true);
		Table container = new Table();
		Table levelTable = new Table();
		Cell cell = levelTable.defaults();
		cell.width(new Value.FixedValue(100.0F));
		cell.height(new Value.FixedValue(100.0F));
		cell.spaceRight(25);
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 5; j++) {
				// Row i and column j map to i*5+j+1. For example, row 1, column 2 is level 8, and
				// the three rows of five cover levels 1 to 15.
				int level = i * 5 + j + 1;
				// A level whose key was never saved reads as false from Preferences.getBoolean.
				boolean isActive = preferences.getBoolean("levle-" + level + "-active");
				levelTable.add(new LevelButton(isActive, level));
			}
			levelTable.row();
		}
		container.add(levelTable).minWidth(800).padBottom(100.0F);
		Table comingSoonPage = new Table();
		// The second page sits next to the level table inside the same container, so the scroll
		// pane pages between them.
		container.add(comingSoonPage).minWidth(800);
		TextureAtlas atlas = Assets.getManager().get("texture/texture set.pack", TextureAtlas.class);
		Table comingSoonPanel = new Table();
		comingSoonPanel.setBackground(uiSkin.getDrawable("levle&memu screen/white-bg"));
		comingSoonPanel.add(new Image(atlas.findRegion("levle&memu screen/Coming")));
		comingSoonPage.add(comingSoonPanel);
		// The scroll pane wraps the whole container and fills the 800x480 stage.
		this.levelGrid = new SnapScrollPane(container);
		this.levelGrid.setSize(800.0F, 480.0F);
		this.stage.addActor(this.levelGrid);
		this.bottomBar = new BottomBar();
		this.stage.addActor(this.bottomBar);
		this.bottomBar.setHeight(110.0F);
		ImageButton backButton = new ImageButton(this.uiSkin, "backButton");
		backButton.setY(50.0F);
		// The listener swaps to a new MainMenuScreen when the button is released.
		backButton.addListener(new LevelSelectBackListener(this));
		this.stage.addActor(backButton);
		Gdx.input.setCatchBackKey(true);
		LevelSelectKeyProcessor keyProcessor = new LevelSelectKeyProcessor(this);
		// This is added after the stage, so stage actors see each key first and this processor
		// handles back and escape.
		this.inputMux.addProcessor(keyProcessor);
	}
}

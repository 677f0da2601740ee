/*
 * Builds and draws the main menu. A bobbing play button opens LevelSelectScreen, and a gear button
 * opens a settings panel with music and sound check boxes. An info button opens a self-scrolling
 * about panel, and the back key asks before quitting. The constructor only takes shared objects
 * and installs the input multiplexer, while show() creates the stage, widgets and listeners, so
 * render() relies on show() having run. The listener classes reach into this screen's
 * package-private fields to toggle the panels and buttons.
 */
package com.DalnoTra.monkeyrun.screens;

import com.DalnoTra.monkeyrun.Assets;
import com.DalnoTra.monkeyrun.MonkeyRunGame;
import com.DalnoTra.monkeyrun.Sounds;
import com.DalnoTra.monkeyrun.SkinLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class MainMenuScreen implements Screen {
	SpriteBatch batch;
	OrthographicCamera camera;
	InputMultiplexer inputMux;
	MonkeyRunGame game;
	/**
	 * Set by language in show() and passed by MenuKeyProcessor to the confirmation dialog.
	 */
	String quitPrompt;
	Image aboutImage;
	ImageButton playButton;
	ImageButton gearButton;
	ImageButton infoButton;
	ImageButton closeSettingsButton;
	ImageButton closeAboutButton;
	Sprite background;
	ScrollPane aboutScroll;
	Skin uiSkin;
	String language;
	Stage stage;
	Table aboutPanel;
	Table settingsPanel;
	CheckBox soundBox;
	CheckBox musicBox;

	public MainMenuScreen(MonkeyRunGame game) {
		this.game = game;
		this.batch = MonkeyRunGame.batch;
		this.language = MonkeyRunGame.getLanguage();
		this.uiSkin = SkinLoader.getSkin();
		this.inputMux = new InputMultiplexer();
		// The multiplexer is installed here but stays empty until show() adds the stage and the
		// key processor.
		Gdx.input.setInputProcessor(this.inputMux);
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
	public void render(float delta) {
		// Calling act before draw advances the bobbing, the fades and the about panel's
		// auto-scroll each frame.
		this.stage.act(delta);
		Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		/*
         * transform the camera.
         * */
		this.batch.setProjectionMatrix(this.camera.combined);
		this.batch.begin();
		this.background.draw(this.batch);
		this.batch.end();
		this.stage.draw();
		
		/*
		 * call Table.drawDebug() to draw the debug line on the table.
		 * */
		Table.drawDebug(stage);
	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		// The stage is created in show() rather than the constructor, so render() must not run
		// before show().
		this.stage = new Stage(800.0F, 480.0F, true, this.batch);
		this.inputMux.addProcessor(this.stage);
		this.camera = ((OrthographicCamera) this.stage.getCamera());
		this.camera.position.set(400.0F, 240.0F, 0.0F);
		this.camera.update();
		this.game.setAdVisible(false);
		Sounds.playBgm1();
		TextureAtlas atlas = Assets.getManager().get(
				"data/mainmenu-screen-bg.pack", TextureAtlas.class);
		this.background = new Sprite(
				atlas.findRegion("mainmenu-screen-bg"));
		this.background.setPosition(0.0F, 0.0F);
		this.playButton = new ImageButton(this.uiSkin, "playButton");
		// The button is centered horizontally at x = 400 minus half its width. For example, a
		// 200-wide button sits at x = 300.
		this.playButton.setPosition(400.0F - this.playButton.getWidth() / 2.0F,
				110.0F);
		// The targets are fixed when the actions are built, from y = 110: up to 125 over 2
		// seconds, then down to 95 over 2 seconds. After that the loop repeats, swinging the full
		// 30 units between 95 and 125 each 2 seconds.
		this.playButton
				.addAction(Actions.forever(Actions.sequence(Actions.moveTo(
						this.playButton.getX(), this.playButton.getY() + 15.0F,
						2.0F), Actions.moveTo(this.playButton.getX(),
						this.playButton.getY() - 15.0F, 2.0F))));
		this.playButton.addListener(new PlayButtonListener(this));
		this.stage.addActor(this.playButton);
		this.infoButton = new ImageButton(this.uiSkin, "infoButton");
		this.infoButton.setBounds(710.0F, 70.0F, 70.0F, 70.0F);
		this.infoButton.addListener(new InfoButtonListener(this));
		this.stage.addActor(this.infoButton);
		this.gearButton = new ImageButton(this.uiSkin, "gearButton");
		this.gearButton.setBounds(610.0F, 70.0F, 70.0F, 70.0F);
		this.gearButton.addListener(new GearButtonListener(this));
		this.stage.addActor(this.gearButton);
		this.settingsPanel = new Table();
		this.settingsPanel.setBackground(this.uiSkin
				.getDrawable("levle&memu screen/white-bg"));
		// The panel starts hidden; GearButtonListener shows it and loads the check boxes from the
		// Sounds flags.
		this.settingsPanel.setBounds(200.0F, 60.0F, 400.0F, 230.0F);
		this.settingsPanel.setVisible(false);
		this.settingsPanel.setSkin(this.uiSkin);
		this.stage.addActor(this.settingsPanel);
		String label;
		// Any language code other than "zh" gets the English label.
		if (MonkeyRunGame.getLanguage().equals("zh")) {
			label = "音乐";
		} else {
			label = "music";
		}
		this.musicBox = new CheckBox(label, this.uiSkin, "greenCheckBox");
		
		this.musicBox.getLabelCell().top().maxHeight(45.0F).padLeft(15);
		this.musicBox.invalidate();
		
		// The listener flips Sounds.musicEnabled on touchDown, not on a change event.
		this.musicBox.addListener(new MusicToggleListener(this));
		this.settingsPanel.add(this.musicBox).padRight(30)
				.maxHeight(30.0F);
		
		this.settingsPanel.row();
		if (MonkeyRunGame.getLanguage().equals("zh")) {
			label = "音效";
		} else {
			label = "sound";
		}
		this.soundBox = new CheckBox(label, this.uiSkin, "greenCheckBox");
		this.soundBox.getLabelCell().top().maxHeight(45.0F).padLeft(15);
		this.soundBox.invalidate();
		this.soundBox.addListener(new SoundToggleListener(this));
		this.settingsPanel.add(this.soundBox).padRight(30)
				.maxHeight(30.0F);
		this.closeSettingsButton = new ImageButton(this.uiSkin, "closeButton");
		// The button is added as a plain child rather than a table cell, so it keeps this fixed
		// position inside the panel regardless of the table layout.
		this.closeSettingsButton.setPosition(305.0F, 140.0F);
		this.closeSettingsButton.addListener(new SettingsCloseListener(this));
		this.settingsPanel.addActor(this.closeSettingsButton);
		this.aboutPanel = new Table();
		this.aboutPanel.setVisible(false);
		this.stage.addActor(this.aboutPanel);
		TextureAtlas aboutAtlas = Assets.getManager().get(
				"data/about.pack", TextureAtlas.class);
		this.aboutImage = new Image(aboutAtlas.findRegion("about"));
		ScrollPaneStyle scrollStyle = new ScrollPaneStyle();
		scrollStyle.background = this.uiSkin
				.getDrawable("levle&memu screen/white-bg");
		// AutoScrollPane scrolls the about image by itself while it is not being dragged.
		this.aboutScroll = new AutoScrollPane(this, this.aboutImage,
				scrollStyle);
		this.aboutScroll.setSize(650.0F, 400.0F);
		// The pane is centered horizontally: on an 800-wide stage, x = 400 - 325 = 75.
		this.aboutScroll.setPosition(
				this.stage.getWidth() / 2.0F - this.aboutScroll.getWidth() / 2.0F, 40.0F);
		this.aboutPanel.addActor(this.aboutScroll);
		this.closeAboutButton = new ImageButton(this.uiSkin, "closeButton");
		this.closeAboutButton.addListener(new AboutCloseListener(this));
		// The button sits 95 units in from the pane's top-right corner. With x = 75, width 650, y
		// = 40 and height 400, that gives (630, 345).
		this.closeAboutButton.setPosition(this.aboutScroll.getX()
				+ this.aboutScroll.getWidth() - 95.0F, this.aboutScroll.getY()
				+ this.aboutScroll.getHeight() - 95.0F);
		this.aboutPanel.addActor(this.closeAboutButton);
		// The back key is caught so MenuKeyProcessor can ask before quitting instead of the system
		// closing the app.
		Gdx.input.setCatchBackKey(true);
		if (MonkeyRunGame.getLanguage().equals("zh")) {
			this.quitPrompt = "您要退出游戏吗？";
		} else {
			this.quitPrompt = "Do you want to quit ?";
		}
		MenuKeyProcessor menuKeyProcessor = new MenuKeyProcessor(this);
		// This is added after the stage, so stage actors get each key first.
		this.inputMux.addProcessor(menuKeyProcessor);
	}
}

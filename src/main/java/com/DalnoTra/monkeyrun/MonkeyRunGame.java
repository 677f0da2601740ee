/*
 * Drives the game's lifetime. create sets up the sprite batch, saved level records and language.
 * render polls the asset manager until every queued file is loaded, then builds the skin, sounds
 * and first screen once. dispose releases the batch and assets, and platform actions go through
 * the Navigator.
 */
package com.DalnoTra.monkeyrun;

import com.DalnoTra.monkeyrun.screens.MainMenuScreen;
import com.DalnoTra.monkeyrun.screens.PauseScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Locale;

public final class MonkeyRunGame extends Game {

	/**
	 * Read once loading finishes to choose the first screen: false opens MainMenuScreen, true
	 * opens PauseScreen.
	 */
	public  static boolean skipToMenu = false;
	public static SpriteBatch batch;
	public static SkinLoader ui;
	public static Preferences preferences;
	private static String language;//zh:Chinese  en:English
	private Navigator navigator;
	/**
	 * Set true in the first render where loading completes, so the skin, sounds and first screen
	 * are built only once per game instance.
	 */
	boolean assetsLoaded = false;

	public MonkeyRunGame(Navigator navigator){
		this.navigator =navigator;
	}

	public static String getLanguage() {
		return language;
	}

	public final void showConfirmDialog(String confirmMessage, ConfirmCallback confirmCallback) {
		// Without a navigator the request is dropped and the callback never runs.
		if (navigator != null) {
			navigator.showConfirmDialog(confirmMessage, confirmCallback);
		}
	}

	public final void setAdVisible(boolean visible){
		navigator.setAdVisible(visible);
	}

	@Override
	public void create () {
		batch = new SpriteBatch();//所有的texture都依赖于SpriteBatch画完成,即某个Stage的Act都应该发生在SpriteBatch.begin()和SpriteBatch.end()之间
		preferences = Gdx.app.getPreferences("MonkeyRun-1.0-levels information");//创建或读取用于存储关卡信息和设置的文档
		// getBoolean returns the default true when the key is absent, so this runs on a fresh
		// install; writing false and flushing keeps it from running again.
		if(preferences.getBoolean("FirstLaunch",true)) {   //第一次运行游戏时为关卡信息文档进行初始化
			for (int i=1;i<=15;i++) {
				if(i==1) {
					preferences.putBoolean("levle-"+i+"-active",true);   //第一关默认可以玩
				}
				else {
					preferences.putBoolean("levle-"+i+"-active",false);   //其他关卡默认不可玩
				}
				preferences.putInteger("levle-"+i+"-hightest score",0);   //初始化意味着还没有最高分数
				preferences.putInteger("levle-"+i+"-stars",0);            //初始化意味着还没有星数
			}
			preferences.putBoolean("FirstLaunch",false);
			preferences.flush();
		}
		// Any locale whose language code is zh, such as zh_TW, gives zh; every other language
		// falls back to en.
		if(Locale.getDefault().getLanguage().equals("zh")) {
			language ="zh";
		}
		else {
			language = "en";
		}
		// Calls the navigator directly, so create requires a non-null navigator.
		setAdVisible(false);
	}

	@Override
	public void dispose () {
		batch.dispose();
        // Assets.dispose unloads everything and queues the files again, so a game created later
        // runs loading anew.
        Assets.dispose();
    }

    @Override
    public void pause() {
	}

    @Override
    public void render() {
	    // Game.render draws the current screen only if one is set, and none is set until loading
	    // finishes.
	    super.render();
	    if (! assetsLoaded) {
	        // update loads part of the queue per call and returns true once all is loaded;
	        // SkinLoader and Sounds.load must follow it because they fetch loaded assets.
	        if (Assets.getManager().update()) {
	            assetsLoaded = true;
                ui = new SkinLoader();
                Sounds.load();
                if (! skipToMenu) {
                    setScreen(new MainMenuScreen(this));
                }
                else {
                    setScreen(new PauseScreen());
                }
            }
        }
    }

    @Override
    public void resize(int width, int height) {
	}

    @Override
    public void resume() {
	}
}

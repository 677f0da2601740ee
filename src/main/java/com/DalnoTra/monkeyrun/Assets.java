package com.DalnoTra.monkeyrun;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Holds every asset the game needs in one shared AssetManager, so screens and other classes fetch
 * loaded objects from the same place.
 */
public final class Assets {
    private static AssetManager manager;

    static {
        queueAll();
    }

    /**
     * Makes a fresh manager and queues every file on it.
     */
    private static void queueAll() {
        manager = new AssetManager();
        // These calls only queue the files; nothing is loaded until update() is called, which
        // MonkeyRunGame.render does each frame until it returns true.
        manager.load("data/background.pack",TextureAtlas.class);
        manager.load("data/level-screen-bg.pack",TextureAtlas.class);
        manager.load("texture/texture set.pack",TextureAtlas.class);
        manager.load("data/mainmenu-screen-bg.pack",TextureAtlas.class);
        manager.load("data/about.pack",TextureAtlas.class);
        manager.load("texture/white-font.fnt",BitmapFont.class);
        manager.load("texture/white-big-font.fnt",BitmapFont.class);
        manager.load("texture/blue-font.fnt",BitmapFont.class);
        manager.load("texture/golden-font2.fnt",BitmapFont.class);
        manager.load("texture/realBlue-font.fnt",BitmapFont.class);
        manager.load("sound/jump2.wav",Sound.class);
        manager.load("sound/eat.wav",Sound.class);
        manager.load("sound/BGM1.mp3",Music.class);
        manager.load("sound/BGM3.mp3",Music.class);
        manager.load("sound/hit.mp3",Sound.class);
    }

    public static AssetManager getManager() {
        return manager;
    }

    /**
     * Disposing the manager unloads every asset it holds, so nothing fetched from it may be used
     * afterwards. A fresh manager with every file queued takes its place, for a game created again
     * in the same process.
     */
    public static void dispose(){
        manager.dispose();
        queueAll();
    }
}

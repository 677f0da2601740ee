package com.DalnoTra.monkeyrun;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Plays the game's sounds and music, gated by the two flags, which start out true.
 */
public final class Sounds {
    public static boolean musicEnabled;
    public static boolean soundEnabled;
    private static AssetManager assets;
    private static Music bgm1;
    private static Sound eatSound;
    private static Music bgm3;
    private static Sound hitSound;
    private static Sound jumpSound;

    static {
        musicEnabled = true;
        soundEnabled = true;
    }

    /**
     * Fetches the sounds from the asset manager, so it must not be called before the manager has
     * finished loading, or get throws. MonkeyRunGame calls it each time loading finishes, since a
     * game created again in the same process loads them anew.
     */
    public static void load() {
        assets = Assets.getManager();
        bgm3 = assets.get("sound/BGM3.mp3");
        jumpSound = assets.get("sound/jump2.wav");
        eatSound = assets.get("sound/eat.wav");
        hitSound = assets.get("sound/hit.mp3");
        // Only BGM3 is turned down to 0.6; BGM1 keeps its default volume.
        bgm3.setVolume(0.6f);
        bgm1 = assets.get("sound/BGM1.mp3");
    }

    public static void playJump() {
        if (soundEnabled) {
            jumpSound.play(0.4f);
        }
    }

    public static void playEat() {
        if (soundEnabled) {
            eatSound.play(0.4f);
        }
    }

    /**
     * The hit sound plays at full volume, unlike jump and eat at 0.4.
     */
    public static void playHit() {
        if (soundEnabled) {
            hitSound.play();
        }
    }

    /**
     * When music is off this stops both tracks rather than doing nothing, so a track already
     * playing is silenced too.
     */
    public static void playBgm3() {
        if (musicEnabled) {
            bgm3.setLooping(true);
            bgm3.play();
        }
        else {
            stopMusic();
        }
    }

    public static void playBgm1() {
        if (musicEnabled) {
            bgm1.setLooping(true);
            bgm1.play();
        }
        else {
            stopMusic();
        }
    }

    /**
     * Stops both tracks, so starting one track does not by itself stop the other.
     */
    public static  void stopMusic() {
        bgm3.stop();
        bgm1.stop();
    }

}

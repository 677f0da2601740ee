/*
 * Checks, with no GL, that a monkey which walks off a tile's edge ends up falling, and that a jump
 * asked for mid-fall neither changes that state nor makes it rise. The atlas loader is replaced so
 * the monkey's texture atlas loads as an empty TextureAtlas. Sound is switched off, and
 * RootScreen.activeState is set by hand to move the monkey from the countdown to the run.
 */
package com.DalnoTra.monkeyrun.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.DalnoTra.monkeyrun.Assets;
import com.DalnoTra.monkeyrun.Sounds;
import com.DalnoTra.monkeyrun.screens.RootScreen;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader.TextureAtlasParameter;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

public class MonkeyActorTest {
    private static final float FRAME = 1 / 60f;

    /** The monkey's atlas, loaded as an empty one: no texture, so no GL. */
    private static void loadEmptyAtlas() {
        AssetManager manager = Assets.getManager();
        // Clearing first drops any atlas an earlier test left loaded, so the load below goes
        // through the replaced loader.
        manager.clear();
        manager.setLoader(TextureAtlas.class,
                new SynchronousAssetLoader<TextureAtlas, TextureAtlasParameter>(fileName -> null) {
                    @Override
                    public TextureAtlas load(AssetManager assetManager, String fileName, FileHandle file,
                                             TextureAtlasParameter parameter) {
                        return new TextureAtlas();
                    }

                    @Override
                    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
                                                                  TextureAtlasParameter parameter) {
                        // Null means the atlas has no other assets to load before it.
                        return null;
                    }
                });
        manager.load("texture/texture set.pack", TextureAtlas.class);
        // finishLoading blocks until the atlas is in the manager, so the monkey can get it as soon
        // as it is built.
        manager.finishLoading();
    }

    @Test
    public void walkingOffATileLeavesTheGroundSoAJumpWaitsForTheLanding() {
        loadEmptyAtlas();
        Sounds.soundEnabled = false;
        int[][] tiles = new int[20][10];
        tiles[5][2] = 1; // its solid box spans x 5.3 to 5.8, with its top at y 2.9
        MonkeyActor monkey = new MonkeyActor(4, 2.71f);
        monkey.setTiles(tiles);

        // The countdown: the monkey idles on the tile.
        RootScreen.activeState = 0;
        for (int i = 0; i < 10; i++) {
            monkey.act(FRAME);
        }
        assertEquals(MonkeyActor.STATE_IDLE, monkey.state);

        // The run: it walks off the tile's right edge and falls.
        RootScreen.activeState = 1;
        // The loop stops after 60 frames, one second at FRAME, so a monkey that never falls fails
        // the assertion instead of looping forever.
        for (int i = 0; i < 60 && monkey.state != MonkeyActor.STATE_FALL; i++) {
            monkey.act(FRAME);
        }
        assertEquals(MonkeyActor.STATE_FALL, monkey.state);

        // The jump is asked for mid-fall. After one more frame the monkey must still be falling
        // and moving down, because the ground it left is gone.
        monkey.jump(0.5f);
        monkey.act(FRAME);
        assertEquals(MonkeyActor.STATE_FALL, monkey.state);
        assertTrue(monkey.velocity.y < 0);
    }
}

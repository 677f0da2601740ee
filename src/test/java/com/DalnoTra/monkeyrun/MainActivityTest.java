/*
 * Robolectric tests of the Android host. The first sends ad visibility through the game object and
 * checks the banner view once the main looper has run its messages. The second checks that after
 * Assets.dispose() the manager from Assets.getManager() still has the same 15 assets queued.
 */
package com.DalnoTra.monkeyrun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void adVisibilityReachesTheBannerThroughTheHandler() {
        // Set before the activity is built, so creating the libGDX view skips loading native
        // libraries.
        GdxNativesLoader.disableNativesLoading = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MonkeyRunGame game = (MonkeyRunGame) activity.getApplicationListener();

        game.setAdVisible(false);
        // The visibility change arrives as a handler message, so the banner only changes after the
        // main looper runs its queued messages.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.adBanner.getVisibility());

        game.setAdVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.adBanner.getVisibility());
    }

    @Test
    public void assetsDisposedWithTheGameAreQueuedAgainForAGameCreatedLater() {
        // Read before dispose so it can be compared with the count afterwards.
        int queued = Assets.getManager().getQueuedAssets();
        Assets.dispose();
        assertEquals(15, queued);
        assertEquals(queued, Assets.getManager().getQueuedAssets());
    }
}

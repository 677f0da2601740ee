/*
 * Robolectric tests of the quit flow. Pressing back on the main menu must open an Android dialog
 * with the quit prompt and Yes and No buttons. Yes must finish the activity, and No must leave it
 * running. Each test builds a fresh MainActivity and sets the game's static language field before
 * the menu screen is created.
 */
package com.DalnoTra.monkeyrun.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.DalnoTra.monkeyrun.MainActivity;
import com.DalnoTra.monkeyrun.MonkeyRunGame;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuitDialogTest {
    private MainActivity activity;

    @Before
    public void startGame() throws Exception {
        GdxNativesLoader.disableNativesLoading = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MonkeyRunGame.create() sets the language on the GL thread, which Robolectric lacks.
        java.lang.reflect.Field language = MonkeyRunGame.class.getDeclaredField("language");
        language.setAccessible(true);
        // set(null, ...) works only because the field is static. For an instance field it would
        // throw.
        language.set(null, "en");
    }

    /** Presses back on the main menu and returns the quit dialog it shows. */
    private AlertDialog pressBack() {
        MainMenuScreen screen = new MainMenuScreen((MonkeyRunGame) activity.getApplicationListener());
        // Set directly, so the test knows the exact message the dialog must show.
        screen.quitPrompt = "Do you want to quit ?";
        // keyUp must report BACK as handled. Idling the main looper then runs any posted work, so
        // the dialog exists when it is fetched.
        assertTrue(new MenuKeyProcessor(screen).keyUp(Keys.BACK));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to quit ?", shadowOf(dialog).getMessage().toString());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        return dialog;
    }

    @Test
    public void yesFinishesTheActivity() {
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained again so that any work the click posted has run before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noKeepsItRunning() {
        pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}

package com.DalnoTra.monkeyrun;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Shows or hides the activity's view field adBanner from messages posted to this handler, so the
 * change runs on the handler's thread.
 */
final class VisibilityHandler extends Handler {
    final MainActivity activity;

    VisibilityHandler(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // what 0 hides the view, what 1 shows it, and any other value is ignored.
            case 0:
                activity.adBanner.setVisibility(View.INVISIBLE);
                break;
            case 1:
                activity.adBanner.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}

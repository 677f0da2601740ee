package com.DalnoTra.monkeyrun;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Android start: shows the game view with the banner view adBanner on top of it, and does the
 * platform's part of Navigator.
 */
public class MainActivity extends AndroidApplication implements Navigator {
    /**
     * Stand-in for the ad banner: no ad SDK can be had here, so this is a plain coloured view in
     * the banner's place that VisibilityHandler shows and hides.
     */
    View adBanner;
    private VisibilityHandler visibilityHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visibilityHandler = new VisibilityHandler(this);
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(initializeForView(new MonkeyRunGame(this), new AndroidApplicationConfiguration()));
        float density = getResources().getDisplayMetrics().density;
        adBanner = new View(this);
        adBanner.setBackgroundColor(Color.DKGRAY);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                (int) (320 * density), (int) (50 * density));
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(adBanner, bannerParams);
        setContentView(layout);
    }

    @Override
    public void showConfirmDialog(final String confirmMessage, final ConfirmCallback confirmCallback) {
        runOnUiThread(new ConfirmDialogRunner(this, confirmMessage, confirmCallback));
    }

    @Override
    public void setAdVisible(boolean visible) {
        visibilityHandler.sendEmptyMessage(visible ? 1 : 0);
    }
}

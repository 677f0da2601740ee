package com.DalnoTra.monkeyrun;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Desktop start, standing in for the Android host (MainActivity): the quit dialog asks on standard
 * input, and the ad banner, which has no desktop form, is only reported when it would show or hide.
 */
public final class DesktopLauncher implements Navigator {
    private final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    private Boolean adVisible;

    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "MonkeyRun";
        config.width = 800;
        config.height = 480;
        new LwjglApplication(new MonkeyRunGame(new DesktopLauncher()), config);
    }

    @Override
    public void showConfirmDialog(final String confirmMessage, final ConfirmCallback confirmCallback) {
        System.out.println(confirmMessage + " (y/n)");
        // Read off the render thread, so the game keeps running while it waits for the answer.
        new Thread(() -> {
            String answer;
            try {
                answer = input.readLine();
            } catch (IOException e) {
                answer = null;
            }
            confirmCallback.onResult(answer != null && answer.trim().equalsIgnoreCase("y"));
        }).start();
    }

    @Override
    public void setAdVisible(boolean visible) {
        // RootScreen calls this every frame: report only a change.
        if (adVisible == null || adVisible != visible) {
            adVisible = visible;
            System.out.println(visible ? "ad banner shown" : "ad banner hidden");
        }
    }
}

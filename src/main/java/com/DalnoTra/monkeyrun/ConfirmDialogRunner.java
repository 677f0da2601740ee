/*
 * Shows a yes/no dialog on the activity when run, with button labels in Chinese or English by the
 * game language, and reports the button chosen to the callback.
 */
package com.DalnoTra.monkeyrun;

import android.app.AlertDialog;

final class ConfirmDialogRunner implements Runnable {
    final MainActivity activity;
    private final String message;
    private final ConfirmCallback callback;

    ConfirmDialogRunner(MainActivity mainActivity, String confirmMessage, ConfirmCallback confirmCallback) {
        activity = mainActivity;
        message = confirmMessage;
        callback = confirmCallback;
    }

    @Override
    public final void run() {
        // Android dialogs must be shown on the UI thread. show returns at once, and a dialog
        // cancelled without a button click never calls back.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(MonkeyRunGame.getLanguage().equals("zh") ? "是" : "Yes", new PositiveClickListener(this,callback))
                .setNegativeButton(MonkeyRunGame.getLanguage().equals("zh") ? "否" : "No", new NegativeClickListener(this,callback))
                .create()
                .show();
    }
}

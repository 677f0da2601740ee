package com.DalnoTra.monkeyrun;

import android.content.DialogInterface;

/**
 * Button listener for a Yes answer: any click passes true to the callback, whatever button index
 * Android reports.
 */
final class PositiveClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogRunner owner;
    private final ConfirmCallback callback;

    PositiveClickListener(ConfirmDialogRunner confirmDialogRunner, ConfirmCallback confirmCallback) {
        owner = confirmDialogRunner;
        callback = confirmCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        callback.onResult(true);
    }
}

/*
 * Button listener for a No answer: any click passes false to the callback, whatever button index
 * Android reports.
 */
package com.DalnoTra.monkeyrun;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogRunner owner;
    private final ConfirmCallback callback;

    NegativeClickListener(ConfirmDialogRunner confirmDialogRunner, ConfirmCallback confirmCallback) {
        owner = confirmDialogRunner;
        callback = confirmCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        callback.onResult(false);
    }
}

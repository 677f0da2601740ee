/*
 * Receives the user's yes-or-no answer from a confirm dialog, asynchronously.
 */
package com.DalnoTra.monkeyrun;

public interface ConfirmCallback {
    void onResult(boolean confirmResult);
}

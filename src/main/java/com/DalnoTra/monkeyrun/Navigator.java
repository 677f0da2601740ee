/*
 * Platform hooks the game calls for confirm dialogs and ads.
 */
package com.DalnoTra.monkeyrun;

public interface Navigator {
    void showConfirmDialog(final String confirmMessage, final ConfirmCallback confirmCallback);

    void setAdVisible(boolean visible);
}

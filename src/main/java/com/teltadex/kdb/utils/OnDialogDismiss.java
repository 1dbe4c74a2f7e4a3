package com.teltadex.kdb.utils;

/**
 * Told when a dialog shown by a helper has been dismissed.
 */
public interface OnDialogDismiss {
    void onDismiss();
}

/*
 * Callback reporting whether a login attempt succeeded.
 */
package com.teltadex.kdb.ui.widget;

public interface LogingBackListener {
    void logingResult(boolean isSuccess);
}

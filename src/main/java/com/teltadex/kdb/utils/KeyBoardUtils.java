/*
 * Shows or hides the soft keyboard for one view through the system InputMethodManager; both
 * methods do nothing when the view or context is null.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard for a view.
 */
public class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    public static void openKeyBoard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        // The input method only attaches to the focused view, so the view is made focusable and
        // given focus before the keyboard is asked for.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeyBoard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes by the view's window token, so the view needs to be attached to a
            // window; flags 0 adds no extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

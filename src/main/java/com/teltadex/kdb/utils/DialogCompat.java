package com.teltadex.kdb.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window setup shared by the app's dialogs. Call before setContentView (the title feature can
 * only be removed then).
 */
public class DialogCompat {

    private DialogCompat() {
    }

    /**
     * Untitled, transparent background, centred, full width and wrapped height, so the layout's
     * own margins and card background decide the look.
     */
    public static void makeDialogWindow(Dialog dialog) {
        Window window = prepare(dialog);
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Like makeDialogWindow, anchored to the bottom of the screen.
     */
    public static void makeDialogWindowBottom(Dialog dialog) {
        Window window = prepare(dialog);
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Untitled and transparent, filling the whole screen.
     */
    public static void makeDialogFullScreenWindow(Dialog dialog) {
        Window window = prepare(dialog);
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private static Window prepare(Dialog dialog) {
        if (dialog == null) {
            return null;
        }
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (RuntimeException ignored) {
            // content already set: the feature can no longer change
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        return window;
    }
}

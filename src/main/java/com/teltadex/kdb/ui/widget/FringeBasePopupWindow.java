/*
 * Makes a drop-down PopupWindow stretch from the anchor's bottom edge to the bottom of the display
 * on API 24 and up, adding the status-bar height on notched screens when the anchor's context is
 * an Activity.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.teltadex.kdb.utils.PhoneCompat;

public class FringeBasePopupWindow extends PopupWindow {

    @Override
    public void showAsDropDown(View anchor) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 2340 px display with the anchor's bottom at 540 gives a height of 1800.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

            if (anchor.getContext() instanceof Activity && PhoneCompat.hasNotchScreen((Activity) anchor.getContext())){
                h += PhoneCompat.getStatusBarHeight(anchor.getContext());
            }

            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}

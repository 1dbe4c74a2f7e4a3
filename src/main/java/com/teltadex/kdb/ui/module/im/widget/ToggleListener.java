/*
 * Callbacks for a view entering the off, on or disabled state.
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.view.View;

public interface ToggleListener {
    public void toggleOff(View v);

    public void toggleOn(View v);

    public void toggleDisable(View v);

}

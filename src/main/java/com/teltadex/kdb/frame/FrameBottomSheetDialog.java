/*
 * Bottom sheet dialog whose one-argument constructor passes theme 0, leaving the theme choice to
 * BottomSheetDialog.
 */
package com.teltadex.kdb.frame;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

public class FrameBottomSheetDialog extends BottomSheetDialog {

    public FrameBottomSheetDialog(Context context) {
        this(context, 0);
    }

    public FrameBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}

/*
 * An AppCompatTextView subclass whose three constructors chain down to the superclass's
 * three-argument constructor. It adds no behavior of its own.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CEndNamePlaceholderTextView extends AppCompatTextView {
    private static final String CENDNAME = "示例品牌";

    public CEndNamePlaceholderTextView(Context context) {
        this(context, null);
    }

    public CEndNamePlaceholderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CEndNamePlaceholderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}

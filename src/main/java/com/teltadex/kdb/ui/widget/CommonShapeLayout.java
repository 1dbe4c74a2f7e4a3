/*
 * Swaps a colour background, or none, for a rounded-rectangle shape of the same colour; any other
 * drawable background from the layout is kept unchanged.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout drawn as a rounded rectangle; a plain colour background from the layout becomes
 * its fill colour.
 */
public class CommonShapeLayout extends LinearLayout {

    public CommonShapeLayout(Context context) {
        this(context, null);
    }

    public CommonShapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        // With no background at all the fill is transparent, so the view gets the shape but shows
        // nothing behind its children.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
        if (background == null || background instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            // Radius is 4 dp in pixels, e.g. 12 px at density 3.
            shape.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
            shape.setColor(color);
            setBackground(shape);
        }
    }
}

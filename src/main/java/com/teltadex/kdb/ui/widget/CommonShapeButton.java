package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Button drawn as a rounded rectangle in a fill colour, with another colour while pressed. The
 * colours are given as resource ids or as "#rrggbb" strings. A plain colour background from the
 * layout is taken as the fill colour; without a pressed colour the fill colour stays.
 */
public class CommonShapeButton extends AppCompatButton {

    private int normalColor = Color.TRANSPARENT;
    private int pressedColor = Color.TRANSPARENT;
    private boolean pressedColorSet;
    private float cornerRadius;

    public CommonShapeButton(Context context) {
        this(context, null);
    }

    public CommonShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = 4 * context.getResources().getDisplayMetrics().density;
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            normalColor = ((ColorDrawable) background).getColor();
        }
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        // No shadow or ripple of the default button style.
        setStateListAnimator(null);
        // A drawable background from the layout is kept until a colour is set.
        if (background == null || background instanceof ColorDrawable) {
            updateBackground();
        }
    }

    /**
     * @param colorRes a color resource id
     */
    public void setNormalColor(int colorRes) {
        normalColor = ContextCompat.getColor(getContext(), colorRes);
        updateBackground();
    }

    /**
     * @param color a colour string such as "#faa40f"
     */
    public void setNormalColor(String color) {
        normalColor = Color.parseColor(color);
        updateBackground();
    }

    public void setPressedColor(int colorRes) {
        pressedColor = ContextCompat.getColor(getContext(), colorRes);
        pressedColorSet = true;
        updateBackground();
    }

    public void setPressedColor(String color) {
        pressedColor = Color.parseColor(color);
        pressedColorSet = true;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColorSet ? pressedColor : normalColor));
        states.addState(new int[]{}, shape(normalColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(ColorStateList.valueOf(color));
        return drawable;
    }
}

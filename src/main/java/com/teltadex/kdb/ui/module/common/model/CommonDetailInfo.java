package com.teltadex.kdb.ui.module.common.model;

import android.support.annotation.ColorRes;

import com.teltadex.kdb.R;

/**
 * One label/value row of a detail list. The color is a color resource id, not an ARGB value,
 * because the adapter resolves it with ContextCompat.getColor.
 */
public class CommonDetailInfo {
    private String label;
    private String value;
    @ColorRes
    private int color = R.color.color_191f25;

    public CommonDetailInfo() {
    }

    public CommonDetailInfo(String label, String value, @ColorRes int color) {
        this.label = label;
        this.value = value;
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}

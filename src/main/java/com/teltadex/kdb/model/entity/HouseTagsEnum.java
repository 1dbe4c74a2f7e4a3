/*
 * Maps each kind of house tag to two Android resource ids, a background drawable and a text color,
 * which callers read through the two getters to style a tag.
 */
package com.teltadex.kdb.model.entity;

import com.teltadex.kdb.R;

public enum HouseTagsEnum {
    /**
     * Each constant passes its drawable id first and its color id second, matching the
     * constructor's parameter order.
     */
    COOPERATION_TAG(R.drawable.bg_cooperation_tag, R.color.tag_cooperation),//合作
    HOUSE_STATUS_TAG(R.drawable.bg_house_status_tag, R.color.tag_house_status),//状态
    HAVE_THE_KEY(R.drawable.bg_have_the_key_tag, R.color.tag_have_the_key),//有钥匙
    UU_TAG(R.drawable.bg_uu_tag, R.color.tag_uu_text),//UU
    HOUSE_TAG(R.drawable.bg_house_tag, R.color.tag_house_text),
    BASE_TAG(R.drawable.bg_house_base_tag, R.color.color_849aae);//普通

    private int background;
    private int textColor;

    HouseTagsEnum(int background, int textColor) {
        this.background = background;
        this.textColor = textColor;
    }

    public int getBackground() {
        return background;
    }

    public int getTextColor() {
        return textColor;
    }
}

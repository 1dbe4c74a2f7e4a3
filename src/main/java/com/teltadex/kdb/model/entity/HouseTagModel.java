/*
 * Immutable pair of tag text and a color position, both set once by the constructor and only read
 * afterwards through getters.
 */
package com.teltadex.kdb.model.entity;

public class HouseTagModel {
    private String houseTag;
    private int colorPosition;

    public HouseTagModel(String houseTag, int colorPosition) {
        this.houseTag = houseTag;
        this.colorPosition = colorPosition;
    }

    public String getHouseTag() {
        return houseTag;
    }

    public int getColorPosition() {
        return colorPosition;
    }
}

package com.teltadex.kdb.ui.module.house.model;

/**
 * One choice of the room/hall/toilet/balcony picker: a number and its unit, e.g. 3 and "室".
 */
public class ChooseSTWYModel {

    private int num;
    private String suffix;

    public ChooseSTWYModel(int num, String suffix) {
        this.num = num;
        this.suffix = suffix;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}

package com.teltadex.kdb.model.entity;

/**
 * A count answered by the server.
 */
public class IntNumModel {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

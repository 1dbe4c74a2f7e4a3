/*
 * Holds the single integer myClentId, which reads 0 until it is set.
 */
package com.teltadex.kdb.model.entity;

public class MyClentIdModel {
     private int myClentId;

    public int getMyClentId() {
        return myClentId;
    }

    public void setMyClentId(int myClentId) {
        this.myClentId = myClentId;
    }
}

/*
 * Wraps a single marketing flag, read and written through a getter and setter and false until set.
 */
package com.teltadex.kdb.model.entity;

public class MarketUserModel {
    /**
     * isMarketing : true
     */

    private boolean isMarketing;

    public boolean isMarketing() {
        return isMarketing;
    }

    public void setMarketing(boolean marketing) {
        isMarketing = marketing;
    }

}

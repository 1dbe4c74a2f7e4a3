/*
 * Holds TakeLookBookModel entries in a list that starts as an empty ArrayList, so getDetailList
 * returns a non-null list unless the list is replaced with null.
 */
package com.teltadex.kdb.model.entity;

import java.util.ArrayList;

public class TakeLookBookListModel {
    private ArrayList<TakeLookBookModel> detailList =new ArrayList<>();

    public ArrayList<TakeLookBookModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<TakeLookBookModel> detailList) {
        this.detailList = detailList;
    }
}

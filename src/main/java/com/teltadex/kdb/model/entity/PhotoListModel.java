package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * Photo urls of a new house for sharing.
 */
public class PhotoListModel {
    private List<String> photoList;

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}

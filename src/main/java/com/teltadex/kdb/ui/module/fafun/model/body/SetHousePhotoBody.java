/*
 * Holds the case id, case type and photo id sent to set a house's cover photo. The constructor
 * fills all three, and the setters can change them later.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

/**
 * Body of making a photo the top (cover) photo of a house.
 */
public class SetHousePhotoBody {

    private int caseId;

    /**
     * 1 sale, 2 lease
     */
    private int caseType;

    private int photoId;

    /**
     * No range check is made. A caseType other than 1 or 2 is stored as given.
     */
    public SetHousePhotoBody(int caseId, int caseType, int photoId) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.photoId = photoId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
}

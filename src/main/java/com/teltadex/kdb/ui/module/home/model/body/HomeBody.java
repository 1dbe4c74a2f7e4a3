/*
 * Carries the home page info request as string fields with plain getters and setters; nothing here
 * converts or checks the values.
 */
package com.teltadex.kdb.ui.module.home.model.body;

/**
 * Request body of the home page info. positionX is the latitude and positionY the longitude,
 * as the presenter fills them.
 */
public class HomeBody {
    private String archiveId;
    /**
     * Kept as strings, so any value the caller sets is sent unchanged.
     */
    private String deviceType;
    private String versionNo;
    /**
     * Filled from the latitude, as a string rather than a number.
     */
    private String positionX;
    /**
     * Filled from the longitude, as a string rather than a number.
     */
    private String positionY;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getPositionX() {
        return positionX;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public String getPositionY() {
        return positionY;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }
}

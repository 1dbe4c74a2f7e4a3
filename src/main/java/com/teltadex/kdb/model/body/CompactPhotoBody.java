/*
 * Carries one photo entry tied to a deal: the deal id, a photo id, a numeric photo type and two
 * address strings, photoAddr and netPhotoAddr, each set and read through its own accessor with no
 * checks.
 */
package com.teltadex.kdb.model.body;

public class CompactPhotoBody {
    private String dealId;

    private String photoAddr;

    private String photoId;

    /**
     * Boxed Integer, so an unset type reads back as null rather than 0.
     */
    private Integer photoType;

    private String netPhotoAddr;

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public Integer getPhotoType() {
        return photoType;
    }

    public void setPhotoType(Integer photoType) {
        this.photoType = photoType;
    }

    public String getNetPhotoAddr() {
        return netPhotoAddr;
    }

    public void setNetPhotoAddr(String netPhotoAddr) {
        this.netPhotoAddr = netPhotoAddr;
    }
}

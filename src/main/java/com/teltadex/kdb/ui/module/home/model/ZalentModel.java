package com.teltadex.kdb.ui.module.home.model;

/**
 * Answer to the "does this course need paying" check. isPay is "1" when already paid and "0"
 * when not. The course ids are not part of the answer: the presenter copies them onto the model
 * so that a later payment can send them. Prices and remains are counted in 房豆 (haoFang) and
 * 安币 (anBi).
 */
public class ZalentModel {
    private String isPay;
    private int haoFangPrice;
    private int haoFangRemain;
    private int anBiPrice;
    private int anBiRemain;

    private String subjectId;
    private String coursesId;
    private String coursesType;
    private String mediaId;

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public int getHaoFangPrice() {
        return haoFangPrice;
    }

    public void setHaoFangPrice(int haoFangPrice) {
        this.haoFangPrice = haoFangPrice;
    }

    public int getHaoFangRemain() {
        return haoFangRemain;
    }

    public void setHaoFangRemain(int haoFangRemain) {
        this.haoFangRemain = haoFangRemain;
    }

    public int getAnBiPrice() {
        return anBiPrice;
    }

    public void setAnBiPrice(int anBiPrice) {
        this.anBiPrice = anBiPrice;
    }

    public int getAnBiRemain() {
        return anBiRemain;
    }

    public void setAnBiRemain(int anBiRemain) {
        this.anBiRemain = anBiRemain;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getCoursesId() {
        return coursesId;
    }

    public void setCoursesId(String coursesId) {
        this.coursesId = coursesId;
    }

    public String getCoursesType() {
        return coursesType;
    }

    public void setCoursesType(String coursesType) {
        this.coursesType = coursesType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}

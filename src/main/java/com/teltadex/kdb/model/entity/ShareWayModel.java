/*
 * Describes one sharing option filled from JSON, where keys such as marketingMediaType,
 * renderingsUrl, title, routeUrl and complateFlag map onto differently named fields. Identity for
 * equals and hashCode rests only on the four int type fields plus wayTitle and subTitle. Two
 * options that differ only in staticImgUrl, webUrl or the template lists therefore compare equal
 * and collapse to one entry in a HashSet.
 */
package com.teltadex.kdb.model.entity;

import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ShareWayModel {
    @SerializedName("marketingMediaType")
    private int itemShareType;
    @SerializedName("renderingsUrl")
    private String staticImgUrl;
    @SerializedName("title")
    private String wayTitle;
    @SerializedName("routeUrl")
    private String webUrl;
    private String subTitle;
    //营销值
    @SerializedName("complateFlag")
    private int marketing;

    private int shareTemplateType;
    private int shareType;
    /**
     * Fields without SerializedName are matched to JSON keys of the same name. getList returns
     * this same List object, so changes made through it also change this model.
     */
    private List<ShareTemplateModel> list;
    private List<TemplateModel> videoList;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public List<ShareTemplateModel> getList() {
        return list;
    }

    public void setList(List<ShareTemplateModel> list) {
        this.list = list;
    }

    public int getMarketing() {
        return marketing;
    }

    public void setMarketing(int marketing) {
        this.marketing = marketing;
    }

    public int getShareTemplateType() {
        return shareTemplateType;
    }

    public void setShareTemplateType(int shareTemplateType) {
        this.shareTemplateType = shareTemplateType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getWayTitle() {
        return wayTitle;
    }

    public void setWayTitle(String wayTitle) {
        this.wayTitle = wayTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getStaticImgUrl() {
        return staticImgUrl;
    }

    public void setStaticImgUrl(String staticImgUrl) {
        this.staticImgUrl = staticImgUrl;
    }

    public int getItemShareType() {
        return itemShareType;
    }

    public void setItemShareType(int itemShareType) {
        this.itemShareType = itemShareType;
    }

    /**
     * Compares marketing, shareTemplateType, itemShareType, shareType, wayTitle and subTitle.
     * Because it uses getClass() rather than instanceof, a subclass instance never equals a plain
     * ShareWayModel. Objects.equals lets two null titles match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShareWayModel that = (ShareWayModel) o;
        return marketing == that.marketing &&
                shareTemplateType == that.shareTemplateType &&
                itemShareType == that.itemShareType &&
                shareType == that.shareType &&
                Objects.equals(wayTitle, that.wayTitle) &&
                Objects.equals(subTitle, that.subTitle);
    }

    /**
     * Hashes exactly the six fields that equals compares, so equal objects get equal hashes.
     * Adding a field to one method but not the other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(marketing, shareTemplateType, itemShareType, shareType, wayTitle, subTitle);
    }
}

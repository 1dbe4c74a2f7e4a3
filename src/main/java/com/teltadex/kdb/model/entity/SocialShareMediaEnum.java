/*
 * Lists the share targets a menu can offer, each tying a SHARE_MEDIA platform to a display name, a
 * drawable icon and a showLabel switch. The static factory methods return preset subsets, always
 * as a newly built array, so a caller may reorder or overwrite its copy without affecting others.
 * Two mutable fields, caseId and caseType, live on the constants themselves.
 */
package com.teltadex.kdb.model.entity;

import com.teltadex.kdb.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public enum SocialShareMediaEnum {

    /**
     * WIXIN and WIXIN_FOR_MONEY share the same media, name and icon and differ only in showLabel.
     * Code that must tell them apart has to compare the constant itself or isShowLabel, not
     * getMedia.
     */
    WIXIN(SHARE_MEDIA.WEIXIN, "微信", R.drawable.icon_platform_weixin, false),
    WIXIN_FOR_MONEY(SHARE_MEDIA.WEIXIN, "微信", R.drawable.icon_platform_weixin, true),
    WEIXIN_FAVORITE(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.drawable.icon_platform_weixin_favorite, false),
    ALIPLAY(SHARE_MEDIA.ALIPAY, "支付宝", R.drawable.icon_platform_alipay, false),
    /**
     * getMedia returns TWITTER for QRCODE and FACEBOOK for VIDEO, so any branch on the media value
     * treats these two as those platforms.
     */
    QRCODE(SHARE_MEDIA.TWITTER, "生成个人海报", R.drawable.icon_posters, false),
    VIDEO(SHARE_MEDIA.FACEBOOK, "视频", R.drawable.icon_video_share, false),
    ;
    private SHARE_MEDIA media;
    private String name;
    private int icon;
    private boolean showLabel;

    /**
     * Unlike the constructor fields, these are set after creation. Each enum constant exists once
     * per class loader, so a value set through one reference is seen by every later reader of that
     * constant until it is overwritten.
     */
    private String caseId;
    private String caseType;

    /**
     * Returns the same two constants as getShareNormal, getShareWithWiXin, getShareSmallStore and
     * getShareSmallShareNoCode. Each call still builds a separate array.
     */
    public static SocialShareMediaEnum[] getShareNoBroker() {
        return new SocialShareMediaEnum[]{
                WIXIN, WEIXIN_FAVORITE
        };
    }

    public static SocialShareMediaEnum[] getShareNoBrokerWithMoney() {
        return new SocialShareMediaEnum[]{
                WIXIN_FOR_MONEY, WEIXIN_FAVORITE
        };
    }

    public static SocialShareMediaEnum[] getShareWithMoney() {
        return new SocialShareMediaEnum[]{
                WIXIN_FOR_MONEY, WEIXIN_FAVORITE, VIDEO
        };
    }

    public static SocialShareMediaEnum[] getShareNoMoney() {
        return new SocialShareMediaEnum[]{
                WIXIN, WEIXIN_FAVORITE, VIDEO
        };
    }

    public static SocialShareMediaEnum[] getShareNormal() {
        return new SocialShareMediaEnum[]{
                WIXIN, WEIXIN_FAVORITE
        };
    }

    //微信好友，朋友圈
    public static SocialShareMediaEnum[] getShareWithWiXin() {
        return new SocialShareMediaEnum[]{
                WIXIN, WEIXIN_FAVORITE
        };
    }

    //微信好友
    public static SocialShareMediaEnum[] getShareWithWiXinQQ() {
        return new SocialShareMediaEnum[]{
                WIXIN
        };
    }

    public static SocialShareMediaEnum[] getShareAll() {
        return new SocialShareMediaEnum[]{
                WIXIN, WEIXIN_FAVORITE, QRCODE
        };
    }

    public static SocialShareMediaEnum[] getShareSmallStore() {
        return new SocialShareMediaEnum[]{
                WIXIN, WEIXIN_FAVORITE
        };
    }

    public static SocialShareMediaEnum[] getShareSmallShareNoCode() {
        return new SocialShareMediaEnum[]{
               WIXIN,
                WEIXIN_FAVORITE
        };
    }
    public static SocialShareMediaEnum[] getShareWXAgent() {
        return new SocialShareMediaEnum[]{
                WIXIN
        };
    }

    SocialShareMediaEnum(SHARE_MEDIA media, String name, int icon, boolean showLabel) {
        this.media = media;
        this.name = name;
        this.icon = icon;
        this.showLabel = showLabel;
    }

    public SHARE_MEDIA getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}

/*
 * Holds a video's statistics as plain counters in three groups: int counters with the weichart
 * prefix, boxed Long counters with the kuaishou prefix, and int counters with the douyin prefix.
 * Each field has a matching getter and setter that store and return the value with no checks.
 * Negative values or values that disagree with each other pass through unchanged. The class does
 * no arithmetic of its own, so any totals or ratios across groups must be worked out by callers.
 */
package com.teltadex.kdb.ui.module.video.model;

public class VideoStatisticsModel {
    /**
     * The int counters start at 0 by Java default, so a model that was never filled in reports
     * zero rather than an absent value.
     */
    private int weichartClickCount;//微聊点击数
    private int weichartPlayCount;//微聊播放数

    private int weichartPhoneConsultingCount;//微聊电话数
    private int weichartImConsultingCount;//微聊IM数
    private int weichartBrowseHouseCount;//微聊看房数
    private int weichartShareCount;//微聊分享数
    private int weichartShareValidCount;//微聊分享有效数

    /**
     * Unlike the int counters, these three are boxed Long fields given an explicit 0L start.
     * Unboxing them does not throw unless a setter has stored null, and the setters accept null.
     */
    private Long kuaishouCommentCount = 0L;//评论
    private Long kuaishouLikeCount = 0L;//点赞
    private Long kuaishouViewCount = 0L;//浏览量

    /**
     * Plain ints again: these cannot hold null and default to 0 like the weichart group.
     */
    private int douyinConsultingCount;//咨询数
    private int douyinPlayCount;//播放数（浏览量）
    private int douyinForwardCount;//转发数
    private int douyinFavoriteCount;//抖音收藏数

    public int getWeichartClickCount() {
        return weichartClickCount;
    }

    public void setWeichartClickCount(int weichartClickCount) {
        this.weichartClickCount = weichartClickCount;
    }

    public int getWeichartPlayCount() {
        return weichartPlayCount;
    }

    public void setWeichartPlayCount(int weichartPlayCount) {
        this.weichartPlayCount = weichartPlayCount;
    }

    public int getWeichartPhoneConsultingCount() {
        return weichartPhoneConsultingCount;
    }

    public void setWeichartPhoneConsultingCount(int weichartPhoneConsultingCount) {
        this.weichartPhoneConsultingCount = weichartPhoneConsultingCount;
    }

    public int getWeichartImConsultingCount() {
        return weichartImConsultingCount;
    }

    public void setWeichartImConsultingCount(int weichartImConsultingCount) {
        this.weichartImConsultingCount = weichartImConsultingCount;
    }

    public int getWeichartBrowseHouseCount() {
        return weichartBrowseHouseCount;
    }

    public void setWeichartBrowseHouseCount(int weichartBrowseHouseCount) {
        this.weichartBrowseHouseCount = weichartBrowseHouseCount;
    }

    public int getDouyinPlayCount() {
        return douyinPlayCount;
    }

    public void setDouyinPlayCount(int douyinPlayCount) {
        this.douyinPlayCount = douyinPlayCount;
    }

    public int getDouyinFavoriteCount() {
        return douyinFavoriteCount;
    }

    public void setDouyinFavoriteCount(int douyinFavoriteCount) {
        this.douyinFavoriteCount = douyinFavoriteCount;
    }

    public int getDouyinConsultingCount() {
        return douyinConsultingCount;
    }

    public void setDouyinConsultingCount(int douyinConsultingCount) {
        this.douyinConsultingCount = douyinConsultingCount;
    }

    public int getDouyinForwardCount() {
        return douyinForwardCount;
    }

    public void setDouyinForwardCount(int douyinForwardCount) {
        this.douyinForwardCount = douyinForwardCount;
    }

    public int getWeichartShareCount() {
        return weichartShareCount;
    }

    public void setWeichartShareCount(int weichartShareCount) {
        this.weichartShareCount = weichartShareCount;
    }

    public int getWeichartShareValidCount() {
        return weichartShareValidCount;
    }

    public void setWeichartShareValidCount(int weichartShareValidCount) {
        this.weichartShareValidCount = weichartShareValidCount;
    }

    /**
     * Returns the stored reference as is, so after setKuaishouLikeCount(null) this returns null,
     * and auto-unboxing it to long would throw NullPointerException.
     */
    public Long getKuaishouLikeCount() {
        return kuaishouLikeCount;
    }

    /**
     * No null or range check; a null stored here replaces the 0L initial value.
     */
    public void setKuaishouLikeCount(Long kuaishouLikeCount) {
        this.kuaishouLikeCount = kuaishouLikeCount;
    }

    public Long getKuaishouCommentCount() {
        return kuaishouCommentCount;
    }

    public void setKuaishouCommentCount(Long kuaishouCommentCount) {
        this.kuaishouCommentCount = kuaishouCommentCount;
    }

    /**
     * Same boxed-Long behaviour as the other two kuaishou getters: null is possible only if the
     * setter was given null.
     */
    public Long getKuaishouViewCount() {
        return kuaishouViewCount;
    }

    public void setKuaishouViewCount(Long kuaishouViewCount) {
        this.kuaishouViewCount = kuaishouViewCount;
    }
}

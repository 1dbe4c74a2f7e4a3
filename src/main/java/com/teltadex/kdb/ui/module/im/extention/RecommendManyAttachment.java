/*
 * Carries receiver, UI type, template id, content and a wtList, converting them to and from a
 * fastjson JSONObject in the same way as RecommendCustomerAttachment. Its WtListBean has the same
 * field names and types as RecommendCustomerAttachment.WtListBean and reuses that class's
 * HouseListBean for houseList, so both classes' packData output uses the same keys. packData
 * serializes through getters, and parseData binds the JSON to a temporary instance and copies each
 * top-level field across.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class RecommendManyAttachment extends CustomAttachment {

    private int receiver;
    private int uiType;
    private int templateId;
    private String content;
    private List<WtListBean> wtList;

    public RecommendManyAttachment(int first) {
        super(first);
    }

    /**
     * 207 again, as in RecommendCustomerAttachment and RecommendHouseAttachment; the constructor
     * taking an int lets a caller choose another value.
     */
    public RecommendManyAttachment() {
        super(207);
    }

    public int getReceiver() {
        return receiver;
    }

    public void setReceiver(int receiver) {
        this.receiver = receiver;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Hands out the stored list itself; it is null after parsing a payload with no wtList key.
     */
    public List<WtListBean> getWtList() {
        return wtList;
    }

    public void setWtList(List<WtListBean> wtList) {
        this.wtList = wtList;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A separate instance is needed because parseData fills this object in place; the copy
        // below covers the five top-level fields, and the nested entries arrive already bound
        // inside wtList.
        RecommendManyAttachment attachment = JSONObject.toJavaObject(data, RecommendManyAttachment.class);
        setReceiver(attachment.getReceiver());
        setUiType(attachment.getUiType());
        setTemplateId(attachment.getTemplateId());
        setContent(attachment.getContent());
        setWtList(attachment.getWtList());
    }

    @Override
    protected JSONObject packData() {
        // Round-trips through JSON text to get a JSONObject tree; with fastjson defaults, null
        // fields such as an unset wtList or content are omitted rather than written as null.
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }

    /**
     * One entry of wtList; its houseList elements are RecommendCustomerAttachment.HouseListBean,
     * so changes to that class reach this payload too.
     */
    public static class WtListBean implements Serializable {

        private int id;//任务id
        private String wxNickname;//发布人微信昵称
        private String wxPhoto;//发布人微信头像
        private int wxId;// 发布人微信ID
        /**
         * Paired with priceMin below; each is set on its own, so the code does not keep price at
         * or above priceMin.
         */
        private double price;//max
        private int vipQueueId;
        private int vipCaseType;
        private int cityId;
        private int maxLimitFlag;
        /**
         * A long, unlike the int ids, so values past 2147483647 fit.
         */
        private long createTime;
        /**
         * Held as a plain String; nothing in this class parses it.
         */
        private String dataJson;
        private int houseRoom;
        private int vipCaseId;
        private double houseArea;
        private double priceMin;//min
        private int archiveId;
        private String buildName;//进小区名称
        /**
         * Typed by the nested class of RecommendCustomerAttachment, whose setters fastjson uses to
         * build each element.
         */
        private List<RecommendCustomerAttachment.HouseListBean> houseList;
        /**
         * Like houseArea, a double that stays 0.0 when its key is missing from the JSON.
         */
        private double houseAreaMin;

        public List<RecommendCustomerAttachment.HouseListBean> getHouseList() {
            return houseList;
        }

        public void setHouseList(List<RecommendCustomerAttachment.HouseListBean> houseList) {
            this.houseList = houseList;
        }

        public double getHouseAreaMin() {
            return houseAreaMin;
        }

        public void setHouseAreaMin(double houseAreaMin) {
            this.houseAreaMin = houseAreaMin;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public void setWxNickname(String wxNickname) {
            this.wxNickname = wxNickname;
        }

        public String getWxPhoto() {
            return wxPhoto;
        }

        public void setWxPhoto(String wxPhoto) {
            this.wxPhoto = wxPhoto;
        }

        public int getWxId() {
            return wxId;
        }

        public void setWxId(int wxId) {
            this.wxId = wxId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getVipQueueId() {
            return vipQueueId;
        }

        public void setVipQueueId(int vipQueueId) {
            this.vipQueueId = vipQueueId;
        }

        public int getVipCaseType() {
            return vipCaseType;
        }

        public void setVipCaseType(int vipCaseType) {
            this.vipCaseType = vipCaseType;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getMaxLimitFlag() {
            return maxLimitFlag;
        }

        public void setMaxLimitFlag(int maxLimitFlag) {
            this.maxLimitFlag = maxLimitFlag;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getHouseRoom() {
            return houseRoom;
        }

        public void setHouseRoom(int houseRoom) {
            this.houseRoom = houseRoom;
        }

        public int getVipCaseId() {
            return vipCaseId;
        }

        public void setVipCaseId(int vipCaseId) {
            this.vipCaseId = vipCaseId;
        }

        public double getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(double houseArea) {
            this.houseArea = houseArea;
        }

        public double getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(double priceMin) {
            this.priceMin = priceMin;
        }

        public int getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(int archiveId) {
            this.archiveId = archiveId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getDataJson() {
            return dataJson;
        }

        public void setDataJson(String dataJson) {
            this.dataJson = dataJson;
        }
    }
}

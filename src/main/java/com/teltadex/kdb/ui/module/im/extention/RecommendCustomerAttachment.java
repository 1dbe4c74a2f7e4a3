/*
 * Carries a custom attachment made of receiver, UI type, template id, text content and a list of
 * WtListBean entries, each of which may hold a list of HouseListBean entries. packData turns the
 * whole object graph into a JSONObject through fastjson's getter-based serialization. parseData
 * reverses it by binding the JSON to a temporary instance and copying each top-level field onto
 * this one. Nested beans are bound through their setters, so a JSON key only survives the round
 * trip when the matching field has both accessors. HouseListBean is also reused by
 * RecommendManyAttachment.WtListBean.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class RecommendCustomerAttachment extends CustomAttachment {

    private int receiver;
    private int uiType;
    private int templateId;
    private String content;
    private List<WtListBean> wtList;

    public RecommendCustomerAttachment(int first) {
        super(first);
    }

    /**
     * The default value is 207, the same value the no-arg constructors of RecommendHouseAttachment
     * and RecommendManyAttachment pass.
     */
    public RecommendCustomerAttachment() {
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
     * Returns the stored list itself, not a copy, so changes made through it alter what packData
     * later writes; it is null when the last parsed payload had no wtList key.
     */
    public List<WtListBean> getWtList() {
        return wtList;
    }

    public void setWtList(List<WtListBean> wtList) {
        this.wtList = wtList;
    }

    @Override
    protected void parseData(JSONObject data) {
        // parseData cannot replace this object, so fastjson builds a separate instance through the
        // no-arg constructor and the fields are copied one by one; a field added to the class must
        // also be copied here or it is lost on parse.
        RecommendCustomerAttachment attachment = JSONObject.toJavaObject(data, RecommendCustomerAttachment.class);
        setReceiver(attachment.getReceiver());
        setUiType(attachment.getUiType());
        setTemplateId(attachment.getTemplateId());
        setContent(attachment.getContent());
        // The list is taken over by reference; the temporary instance is discarded, so nothing
        // else holds it.
        setWtList(attachment.getWtList());
    }

    @Override
    protected JSONObject packData() {
        // Serializes to JSON text and parses it back, giving a JSONObject tree whose keys are
        // getter-derived names such as receiver, uiType, templateId, content and wtList, with each
        // bean nested as an object; null fields are left out under fastjson's default settings.
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }

    /**
     * One entry of wtList; it implements Serializable, and its fields are only primitives, Strings
     * and a List of HouseListBean, which is Serializable as well.
     */
    public static class WtListBean implements Serializable {

        /**
         * Kept as a plain String; nothing in this class parses its contents.
         */
        private String dataJson;
        /**
         * Nested entries bound through setHouseList, whose generic type tells fastjson to build
         * HouseListBean objects.
         */
        private List<HouseListBean> houseList;


        private int wxId;
        private String wxPhoto;
        private int archiveId;
        private String wxNickname;
        private String buildName;
        private int vipQueueId;
        private int vipCaseType;
        private int maxLimitFlag;
        /**
         * price and priceMin, like houseArea and houseAreaMin, are stored as separate doubles; the
         * code keeps no ordering between them.
         */
        private double price;
        /**
         * Held as a long, unlike the int ids, so it accepts values past 2147483647.
         */
        private long createTime;
        private int houseRoom;
        private int vipCaseId;
        private double houseArea;
        private double priceMin;
        private int id;
        private int cityId;
        private double houseAreaMin;

        public List<HouseListBean> getHouseList() {
            return houseList;
        }

        public void setHouseList(List<HouseListBean> houseList) {
            this.houseList = houseList;
        }

        public double getHouseAreaMin() {
            return houseAreaMin;
        }

        public void setHouseAreaMin(double houseAreaMin) {
            this.houseAreaMin = houseAreaMin;
        }

        public int getWxId() {
            return wxId;
        }

        public void setWxId(int wxId) {
            this.wxId = wxId;
        }

        public String getWxPhoto() {
            return wxPhoto;
        }

        public void setWxPhoto(String wxPhoto) {
            this.wxPhoto = wxPhoto;
        }

        public int getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(int archiveId) {
            this.archiveId = archiveId;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public void setWxNickname(String wxNickname) {
            this.wxNickname = wxNickname;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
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

        public int getMaxLimitFlag() {
            return maxLimitFlag;
        }

        public void setMaxLimitFlag(int maxLimitFlag) {
            this.maxLimitFlag = maxLimitFlag;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getDataJson() {
            return dataJson;
        }

        public void setDataJson(String dataJson) {
            this.dataJson = dataJson;
        }


    }

    /**
     * One house within a WtListBean's houseList; it is also the element type of
     * RecommendManyAttachment.WtListBean's houseList, so a change here changes both payloads.
     */
    public static class HouseListBean implements Serializable {

        private double price;
        private String buildName;
        private int caseId;
        private int caseType;
        private double houseArea;
        private int houseRoom;
        private String sectionName;
        private String regionName;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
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

        public double getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(double houseArea) {
            this.houseArea = houseArea;
        }

        public int getHouseRoom() {
            return houseRoom;
        }

        public void setHouseRoom(int houseRoom) {
            this.houseRoom = houseRoom;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}

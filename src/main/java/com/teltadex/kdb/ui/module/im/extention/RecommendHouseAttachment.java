/*
 * Carries the same top-level fields as RecommendCustomerAttachment (receiver, UI type, template
 * id, content and a wtList) and packs and parses them the same way. Its WtListBean has no
 * dataJson, houseAreaMin or houseList and adds a thumbUrl. packData serializes the object through
 * its getters into a JSONObject, and parseData binds incoming JSON to a temporary instance and
 * copies each field back, so JSON keys for fields this WtListBean lacks are dropped on parse.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class RecommendHouseAttachment extends CustomAttachment {

    private int receiver;
    private int uiType;
    private int templateId;
    private String content;
    private List<WtListBean> wtList;

    public RecommendHouseAttachment(int first) {
        super(first);
    }

    /**
     * Passes 207, as RecommendCustomerAttachment and RecommendManyAttachment do, so this value
     * alone does not tell these three classes apart.
     */
    public RecommendHouseAttachment() {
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

    public List<WtListBean> getWtList() {
        return wtList;
    }

    public void setWtList(List<WtListBean> wtList) {
        this.wtList = wtList;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson builds the temporary instance with the no-arg constructor; each top-level field
        // is then copied, and a key absent from data leaves 0 or null in place of the current
        // value.
        RecommendHouseAttachment attachment = JSONObject.toJavaObject(data, RecommendHouseAttachment.class);
        setReceiver(attachment.getReceiver());
        setUiType(attachment.getUiType());
        setTemplateId(attachment.getTemplateId());
        setContent(attachment.getContent());
        // The bound list is kept by reference, and getWtList hands out that same list.
        setWtList(attachment.getWtList());
    }

    @Override
    protected JSONObject packData() {
        // Round-trips through JSON text so the result is a JSONObject tree rather than this bean;
        // every public getter, inherited ones included, becomes a key.
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }

    /**
     * One entry of wtList, bound by fastjson through its setters; it implements Serializable, and
     * its fields are only primitives and Strings.
     */
    public static class WtListBean implements Serializable {

        private int maxLimitFlag;
        private double price;
        private int vipCaseType;
        private int vipQueueId;
        private String wxPhoto;
        /**
         * createTime is a long while the ids are ints, so it holds values past 2147483647.
         */
        private long createTime;
        private int houseRoom;
        private double houseArea;
        /**
         * Only priceMin exists here, with no houseAreaMin, so a houseAreaMin key in incoming JSON
         * is ignored.
         */
        private double priceMin;
        private int vipCaseId;
        private int wxId;
        private String wxNickname;
        private int id;
        private int cityId;
        private int archiveId;
        private String buildName;
        /**
         * The only field here that RecommendCustomerAttachment.WtListBean lacks; with both
         * accessors it is read on parse and written on pack.
         */
        private String thumbUrl;

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getVipCaseType() {
            return vipCaseType;
        }

        public void setVipCaseType(int vipCaseType) {
            this.vipCaseType = vipCaseType;
        }

        public int getVipQueueId() {
            return vipQueueId;
        }

        public void setVipQueueId(int vipQueueId) {
            this.vipQueueId = vipQueueId;
        }

        public String getWxPhoto() {
            return wxPhoto;
        }

        public void setWxPhoto(String wxPhoto) {
            this.wxPhoto = wxPhoto;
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

        public int getVipCaseId() {
            return vipCaseId;
        }

        public void setVipCaseId(int vipCaseId) {
            this.vipCaseId = vipCaseId;
        }

        public int getWxId() {
            return wxId;
        }

        public void setWxId(int wxId) {
            this.wxId = wxId;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public void setWxNickname(String wxNickname) {
            this.wxNickname = wxNickname;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

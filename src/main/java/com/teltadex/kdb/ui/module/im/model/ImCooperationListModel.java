/*
 * Models a cooperation list and passes it between Android components as a Parcelable. The Parcel
 * form holds only the cooperatedFlag string, written by writeToParcel and read back by the
 * protected constructor that CREATOR calls. The list of CooperateVOListBean entries, each with
 * optional CoopUserInfoBean broker details and a HouseInfoModel, is set and read only through
 * accessors. Both nested types are non-static inner classes, so each instance belongs to an
 * enclosing object.
 */
package com.teltadex.kdb.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.util.List;

public class ImCooperationListModel implements Parcelable {

    private String cooperatedFlag;
    /**
     * Not included in the Parcel form, so an instance rebuilt through CREATOR has this list null
     * until setCooperateVOList runs.
     */
    private List<CooperateVOListBean> cooperateVOList;

    /**
     * Reads exactly one string, in step with writeToParcel. Reordering or adding writes there must
     * be mirrored here.
     */
    protected ImCooperationListModel(Parcel in) {
        cooperatedFlag = in.readString();
    }

    public static final Creator<ImCooperationListModel> CREATOR = new Creator<ImCooperationListModel>() {
        @Override
        public ImCooperationListModel createFromParcel(Parcel in) {
            return new ImCooperationListModel(in);
        }

        @Override
        public ImCooperationListModel[] newArray(int size) {
            return new ImCooperationListModel[size];
        }
    };

    public String getCooperatedFlag() {
        return cooperatedFlag;
    }

    public void setCooperatedFlag(String cooperatedFlag) {
        this.cooperatedFlag = cooperatedFlag;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<CooperateVOListBean> getCooperateVOList() {
        return cooperateVOList;
    }

    public void setCooperateVOList(List<CooperateVOListBean> cooperateVOList) {
        this.cooperateVOList = cooperateVOList;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cooperatedFlag);
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * outer.new CooperateVOListBean(). It does not implement Parcelable, so its data cannot travel
     * in the outer Parcel as written.
     */
    public class CooperateVOListBean {

        private CoopUserInfoBean coopUserInfo;
        /**
         * The int ids default to 0 when never set, so 0 cannot be told apart from a missing value.
         * cooperateStatus, by contrast, is a String that stays null when unset.
         */
        private int cooperateArchiveId;
        private int cooperateId;
        private String cooperateStatus;
        /**
         * The type is an int while the status is a String. Compare the type with == and the status
         * with equals.
         */
        private int cooperateType;
        /**
         * Both times are kept as raw text, with no parsing or ordering done here.
         */
        private String creationTime;
        private int houseArchiveId;
        /**
         * houseId is a String while houseArchiveId is an int. They are separate fields and are not
         * cross-checked.
         */
        private String houseId;
        /**
         * Despite its name, this holds a parsed HouseInfoModel object rather than JSON text.
         */
        private HouseInfoModel houseJson;
        private String msgContent;
        private String msgPhoto;
        private String msgTips;
        private String msgTitle;
        private String updateTime;
        private String cityShareFlag;//城市共享标识

        public CoopUserInfoBean getCoopUserInfo() {
            return coopUserInfo;
        }

        public void setCoopUserInfo(CoopUserInfoBean coopUserInfo) {
            this.coopUserInfo = coopUserInfo;
        }

        public int getCooperateArchiveId() {
            return cooperateArchiveId;
        }

        public void setCooperateArchiveId(int cooperateArchiveId) {
            this.cooperateArchiveId = cooperateArchiveId;
        }

        public int getCooperateId() {
            return cooperateId;
        }

        public void setCooperateId(int cooperateId) {
            this.cooperateId = cooperateId;
        }

        public String getCooperateStatus() {
            return cooperateStatus;
        }

        public void setCooperateStatus(String cooperateStatus) {
            this.cooperateStatus = cooperateStatus;
        }

        public int getCooperateType() {
            return cooperateType;
        }

        public void setCooperateType(int cooperateType) {
            this.cooperateType = cooperateType;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public int getHouseArchiveId() {
            return houseArchiveId;
        }

        public void setHouseArchiveId(int houseArchiveId) {
            this.houseArchiveId = houseArchiveId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public HouseInfoModel getHouseJson() {
            return houseJson;
        }

        public void setHouseJson(HouseInfoModel houseJson) {
            this.houseJson = houseJson;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgPhoto() {
            return msgPhoto;
        }

        public void setMsgPhoto(String msgPhoto) {
            this.msgPhoto = msgPhoto;
        }

        public String getMsgTips() {
            return msgTips;
        }

        public void setMsgTips(String msgTips) {
            this.msgTips = msgTips;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCityShareFlag() {
            return cityShareFlag;
        }

        public void setCityShareFlag(String cityShareFlag) {
            this.cityShareFlag = cityShareFlag;
        }

        /**
         * An inner class of the inner class, so an instance needs an enclosing
         * CooperateVOListBean. The four fields start null and are independent of one another.
         */
        public class CoopUserInfoBean {

            private String cooperateBrokerMobile;//合作方经纪人手机
            private String cooperateBrokerName;//合作方经纪人姓名
            private String houseBrokerMobile;//房源方经纪人手机
            private String houseBrokerName;//房源方经纪人姓名

            public String getCooperateBrokerMobile() {
                return cooperateBrokerMobile;
            }

            public void setCooperateBrokerMobile(String cooperateBrokerMobile) {
                this.cooperateBrokerMobile = cooperateBrokerMobile;
            }

            public String getCooperateBrokerName() {
                return cooperateBrokerName;
            }

            public void setCooperateBrokerName(String cooperateBrokerName) {
                this.cooperateBrokerName = cooperateBrokerName;
            }

            public String getHouseBrokerMobile() {
                return houseBrokerMobile;
            }

            public void setHouseBrokerMobile(String houseBrokerMobile) {
                this.houseBrokerMobile = houseBrokerMobile;
            }

            public String getHouseBrokerName() {
                return houseBrokerName;
            }

            public void setHouseBrokerName(String houseBrokerName) {
                this.houseBrokerName = houseBrokerName;
            }
        }
    }
}

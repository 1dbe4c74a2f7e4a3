/*
 * Wraps the broker money block of a response. Gson fills the single brokerMoneyInfo field from the
 * brokerMoneyInitInfoVO key. The nested BrokerMoneyInfoModel holds the amounts, all kept as
 * strings, plus a share id and an int entrust source. Only the nested class is Parcelable, so code
 * passing this data between components must hand over BrokerMoneyInfoModel, not the wrapper. The
 * nested writeToParcel and Parcel constructor share an order that differs from the field
 * declaration order, and the two must change together.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BrokerMoneyModel {

    /**
     * Renames the key so the nested object is read from brokerMoneyInitInfoVO. A missing key
     * leaves the field null.
     */
    @SerializedName("brokerMoneyInitInfoVO")
    private BrokerMoneyInfoModel brokerMoneyInfo;

    public BrokerMoneyInfoModel getBrokerMoneyInfo() {
        return brokerMoneyInfo;
    }

    public void setBrokerMoneyInfo(BrokerMoneyInfoModel brokerMoneyInfo) {
        this.brokerMoneyInfo = brokerMoneyInfo;
    }

    /**
     * A static nested class, so it can be created and unparceled without an outer BrokerMoneyModel
     * instance.
     */
    public static class BrokerMoneyInfoModel implements Parcelable {

        @SerializedName("houseMoney")
        private String houseMoney;
        @SerializedName("brokerMoney")
        private String brokerMoney;
        @SerializedName("onlinePay")
        private String onlinePay;
        @SerializedName("redMoney")
        private String redMoney;
        @SerializedName("brokerBuTieMoney")
        private String brokerBuTieMoney;
        //废弃尽量不要使用
        @Deprecated
        @SerializedName("tipPayMoney")
        private String tipPayMoney;
        @SerializedName("brokerLimit")
        private String brokerLimit;
        @SerializedName("onlinePayStand")
        private String onlinePayStand;
        /**
         * No SerializedName here, so Gson matches the JSON key shareMoney by field name. The same
         * holds for shareId on the next line.
         */
        private String shareMoney;// 分享基础佣金
        private String shareId;// 分享营销设置id
        /**
         * The JSON key youjiaFlag fills entrustSource. If the key is absent, the int stays at its
         * default of 0.
         */
        @SerializedName("youjiaFlag")
        private int entrustSource;//委托来源

        public String getShareMoney() {
            return shareMoney;
        }

        public void setShareMoney(String shareMoney) {
            this.shareMoney = shareMoney;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public String getHouseMoney() {
            return houseMoney;
        }

        public void setHouseMoney(String houseMoney) {
            this.houseMoney = houseMoney;
        }

        public String getBrokerMoney() {
            return brokerMoney;
        }

        public void setBrokerMoney(String brokerMoney) {
            this.brokerMoney = brokerMoney;
        }

        public String getOnlinePay() {
            return onlinePay;
        }

        public void setOnlinePay(String onlinePay) {
            this.onlinePay = onlinePay;
        }

        public String getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(String redMoney) {
            this.redMoney = redMoney;
        }

        public String getBrokerBuTieMoney() {
            return brokerBuTieMoney;
        }

        public void setBrokerBuTieMoney(String brokerBuTieMoney) {
            this.brokerBuTieMoney = brokerBuTieMoney;
        }

        public String getTipPayMoney() {
            return tipPayMoney;
        }

        public void setTipPayMoney(String tipPayMoney) {
            this.tipPayMoney = tipPayMoney;
        }

        public String getBrokerLimit() {
            return brokerLimit;
        }

        public void setBrokerLimit(String brokerLimit) {
            this.brokerLimit = brokerLimit;
        }

        public String getOnlinePayStand() {
            return onlinePayStand;
        }

        public void setOnlinePayStand(String onlinePayStand) {
            this.onlinePayStand = onlinePayStand;
        }

        public int getEntrustSource() {
            return entrustSource;
        }

        public void setEntrustSource(int entrustSource) {
            this.entrustSource = entrustSource;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.houseMoney);
            dest.writeString(this.brokerMoney);
            dest.writeString(this.onlinePay);
            dest.writeString(this.redMoney);
            dest.writeString(this.brokerBuTieMoney);
            dest.writeString(this.tipPayMoney);
            dest.writeString(this.brokerLimit);
            dest.writeString(this.onlinePayStand);
            // entrustSource is written before shareId and shareMoney, which is not declaration
            // order. The Parcel constructor reads the same sequence.
            dest.writeInt(this.entrustSource);
            dest.writeString(this.shareId);
            dest.writeString(this.shareMoney);
        }

        public BrokerMoneyInfoModel() {
        }

        /**
         * Each read mirrors one write above. A new field has to be added at the same position on
         * both sides, or every later value lands in the wrong field.
         */
        protected BrokerMoneyInfoModel(Parcel in) {
            this.houseMoney = in.readString();
            this.brokerMoney = in.readString();
            this.onlinePay = in.readString();
            this.redMoney = in.readString();
            this.brokerBuTieMoney = in.readString();
            this.tipPayMoney = in.readString();
            this.brokerLimit = in.readString();
            this.onlinePayStand = in.readString();
            this.entrustSource = in.readInt();
            this.shareId = in.readString();
            this.shareMoney = in.readString();
        }

        /**
         * The framework entry point for rebuilding this nested type from a Parcel. It delegates to
         * the protected constructor above.
         */
        public static final Creator<BrokerMoneyInfoModel> CREATOR = new Creator<BrokerMoneyInfoModel>() {
            @Override
            public BrokerMoneyInfoModel createFromParcel(Parcel source) {
                return new BrokerMoneyInfoModel(source);
            }

            @Override
            public BrokerMoneyInfoModel[] newArray(int size) {
                return new BrokerMoneyInfoModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

/*
 * Describes whether an entrust has a coupon, together with its description, explanation and limit
 * text, and can travel between Android components as a Parcelable. The Gson SerializedName
 * annotations map the JSON keys hftQuanDesc and hftQuanFlag onto couponDescribe and isHave, while
 * the other two fields keep their own names as keys. writeToParcel and the Parcel constructor use
 * the same field order, and CREATOR relies on that order to rebuild the object.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EntrustCouponModel implements Parcelable {

    @SerializedName("hftQuanDesc")
    private String couponDescribe;

    /**
     * A primitive boolean, so it reads false until it is set.
     */
    @SerializedName("hftQuanFlag")
    private boolean isHave;

    //活动说明
    private String couponExplain;

    //优惠券限制
    private String couponLimit;


    public String getCouponDescribe() {
        return couponDescribe;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public boolean isHave() {
        return isHave;
    }

    /**
     * The setter uses the name setHave while the getter is isHave(), and both work on the same
     * isHave field.
     */
    public void setHave(boolean have) {
        isHave = have;
    }


    public String getCouponExplain() {
        return couponExplain;
    }

    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }

    public String getCouponLimit() {
        return couponLimit;
    }

    public void setCouponLimit(String couponLimit) {
        this.couponLimit = couponLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponDescribe);
        // Parcel has no boolean writer used here, so the flag is sent as a byte: 1 for true and 0
        // for false.
        dest.writeByte(this.isHave ? (byte) 1 : (byte) 0);
        dest.writeString(this.couponExplain);
        dest.writeString(this.couponLimit);
    }

    public EntrustCouponModel() {
    }

    /**
     * Reads the description, flag byte, explanation and limit in the order writeToParcel wrote
     * them.
     */
    protected EntrustCouponModel(Parcel in) {
        this.couponDescribe = in.readString();
        // Any non-zero byte counts as true, which matches the 1 that writeToParcel writes for
        // true.
        this.isHave = in.readByte() != 0;
        this.couponExplain = in.readString();
        this.couponLimit = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the model, and the factory
     * passes the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<EntrustCouponModel> CREATOR = new Parcelable.Creator<EntrustCouponModel>() {
        @Override
        public EntrustCouponModel createFromParcel(Parcel source) {
            return new EntrustCouponModel(source);
        }

        @Override
        public EntrustCouponModel[] newArray(int size) {
            return new EntrustCouponModel[size];
        }
    };
}

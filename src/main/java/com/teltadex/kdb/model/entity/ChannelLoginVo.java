/*
 * Holds the account and organisation data of a signed-in user in public fields that are read and
 * written directly, with no accessors. The object moves between Android components as a Parcel.
 * writeToParcel and the Parcel constructor handle all 20 fields in one shared order, ints with
 * writeInt and strings with writeString. Changing a field means editing both methods at the same
 * position.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelLoginVo implements Parcelable {

    /**
     * The fields are public and mutable, so any holder can change them. A parcelled copy holds the
     * values as they stood when writeToParcel ran.
     */
    public String channelDeptName;
    public String channelName;
    public int cityId;
    public String clientKey;
    public int compId;
    public String compNo;
    public int deptId;
    public String deptIdsids;
    /**
     * Some flags are ints while isFirst is a String, and each is parcelled as stored, so isFirst
     * keeps whatever text the source supplied.
     */
    public int inviteFlag;
    public String isFirst;
    public int isMarketing;
    public int provinceId;
    public String roleName;
    public int rqsActualStatus;
    public int userId;
    public String userMobile;
    public String userName;
    public String userPhoto;
    public String userRole;
    public String yunXinToken;

    /**
     * Declaring the Parcel constructor removes the implicit default constructor, so this public
     * one is needed to create an empty instance.
     */
    public ChannelLoginVo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelDeptName);
        dest.writeString(this.channelName);
        dest.writeInt(this.cityId);
        dest.writeString(this.clientKey);
        dest.writeInt(this.compId);
        dest.writeString(this.compNo);
        dest.writeInt(this.deptId);
        dest.writeString(this.deptIdsids);
        dest.writeInt(this.inviteFlag);
        dest.writeString(this.isFirst);
        dest.writeInt(this.isMarketing);
        dest.writeInt(this.provinceId);
        dest.writeString(this.roleName);
        dest.writeInt(this.rqsActualStatus);
        dest.writeInt(this.userId);
        dest.writeString(this.userMobile);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoto);
        dest.writeString(this.userRole);
        dest.writeString(this.yunXinToken);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A mismatch would shift later values, for
     * example reading a string where an int was written.
     */
    protected ChannelLoginVo(Parcel in) {
        this.channelDeptName = in.readString();
        this.channelName = in.readString();
        this.cityId = in.readInt();
        this.clientKey = in.readString();
        this.compId = in.readInt();
        this.compNo = in.readString();
        this.deptId = in.readInt();
        this.deptIdsids = in.readString();
        this.inviteFlag = in.readInt();
        this.isFirst = in.readString();
        this.isMarketing = in.readInt();
        this.provinceId = in.readInt();
        this.roleName = in.readString();
        this.rqsActualStatus = in.readInt();
        this.userId = in.readInt();
        this.userMobile = in.readString();
        this.userName = in.readString();
        this.userPhoto = in.readString();
        this.userRole = in.readString();
        this.yunXinToken = in.readString();
    }

    /**
     * Android finds this field by name to rebuild a ChannelLoginVo from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ChannelLoginVo> CREATOR = new Creator<ChannelLoginVo>() {
        @Override
        public ChannelLoginVo createFromParcel(Parcel source) {
            return new ChannelLoginVo(source);
        }

        @Override
        public ChannelLoginVo[] newArray(int size) {
            return new ChannelLoginVo[size];
        }
    };
}

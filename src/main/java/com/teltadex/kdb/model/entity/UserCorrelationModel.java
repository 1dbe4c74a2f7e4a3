/*
 * Holds the ids that place one user in a company, region, department, group and area, plus a
 * position text and a second user id kept as text. Gson fills it from JSON, where groupId arrives
 * under the key grId, and it can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the six ints and then the two strings in the same
 * order, or every field after the first mismatch reads the wrong value.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserCorrelationModel implements Parcelable{

    private int userId;
    private int compId;
    private int regId;
    private int deptId;
    /**
     * JSON key grId lands in this field, and Gson also writes it back out as grId, not groupId.
     */
    @SerializedName("grId")
    private int groupId;
    private int areaId;
    private String userPosition;
    private String fddUserId;

    public UserCorrelationModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any new field has to be added
     * to both at the same position.
     */
    protected UserCorrelationModel(Parcel in) {
        userId = in.readInt();
        compId = in.readInt();
        regId = in.readInt();
        deptId = in.readInt();
        groupId = in.readInt();
        areaId = in.readInt();
        userPosition = in.readString();
        fddUserId = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<UserCorrelationModel> CREATOR = new Creator<UserCorrelationModel>() {
        @Override
        public UserCorrelationModel createFromParcel(Parcel in) {
            return new UserCorrelationModel(in);
        }

        @Override
        public UserCorrelationModel[] newArray(int size) {
            return new UserCorrelationModel[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getFddUserId() {
        // Null becomes empty text for callers, but writeToParcel writes the raw field, so a null
        // still survives a parcel round trip.
        return fddUserId == null ? "" : fddUserId;
    }

    public void setFddUserId(String fddUserId) {
        this.fddUserId = fddUserId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(userId);
        parcel.writeInt(compId);
        parcel.writeInt(regId);
        parcel.writeInt(deptId);
        parcel.writeInt(groupId);
        parcel.writeInt(areaId);
        parcel.writeString(userPosition);
        parcel.writeString(fddUserId);
    }
}

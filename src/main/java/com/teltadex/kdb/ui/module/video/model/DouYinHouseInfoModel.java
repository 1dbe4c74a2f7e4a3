/*
 * Carries one house's data between screens as a Parcelable, with plain getters and setters for
 * each field. writeToParcel and the Parcel constructor form a matched pair that must write and
 * read the same fields in the same order. CREATOR is the hook Android uses to rebuild the object
 * from a Bundle or Intent.
 */
package com.teltadex.kdb.ui.module.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The house a Douyin video is made for, passed between the video making screens.
 */
public class DouYinHouseInfoModel implements Parcelable {
    private int caseType;
    private int houseId;
    private String houseTitle;
    private int houseUsageId;
    private List<String> houseTag;
    /**
     * One line of house facts shown in the video text.
     */
    private String houseInfoDes;
    private String buildingName;
    private String plateformType;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public int getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(int houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    public List<String> getHouseTag() {
        return houseTag;
    }

    public void setHouseTag(List<String> houseTag) {
        this.houseTag = houseTag;
    }

    public String getHouseInfoDes() {
        return houseInfoDes;
    }

    public void setHouseInfoDes(String houseInfoDes) {
        this.houseInfoDes = houseInfoDes;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    /**
     * This constructor is for building the object in code; the protected one that takes a Parcel
     * is used only by CREATOR.
     */
    public DouYinHouseInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: int, int, string, int, string list, then three strings. A
     * new field has to go in at the same place here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.caseType);
        dest.writeInt(this.houseId);
        dest.writeString(this.houseTitle);
        dest.writeInt(this.houseUsageId);
        // A null tag list is written as a marker, and createStringArrayList turns it back into
        // null, so null survives the trip.
        dest.writeStringList(this.houseTag);
        dest.writeString(this.houseInfoDes);
        dest.writeString(this.buildingName);
        dest.writeString(this.plateformType);
    }

    protected DouYinHouseInfoModel(Parcel in) {
        this.caseType = in.readInt();
        this.houseId = in.readInt();
        this.houseTitle = in.readString();
        this.houseUsageId = in.readInt();
        // createStringArrayList builds a new ArrayList, so the receiver gets its own copy of the
        // tags.
        this.houseTag = in.createStringArrayList();
        this.houseInfoDes = in.readString();
        this.buildingName = in.readString();
        this.plateformType = in.readString();
    }

    /**
     * Android finds this public static field by its name when unparcelling, so it must keep this
     * name.
     */
    public static final Creator<DouYinHouseInfoModel> CREATOR = new Creator<DouYinHouseInfoModel>() {
        @Override
        public DouYinHouseInfoModel createFromParcel(Parcel source) {
            return new DouYinHouseInfoModel(source);
        }

        @Override
        public DouYinHouseInfoModel[] newArray(int size) {
            // Only allocates the array; every entry starts as null.
            return new DouYinHouseInfoModel[size];
        }
    };
}

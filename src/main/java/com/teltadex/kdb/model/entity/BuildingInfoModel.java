/*
 * Holds the detailed description of one building project, filled from JSON and passed between
 * Android components as a Parcel. Gson maps the server keys named in @SerializedName onto the
 * fields, and matches the unannotated fields by their Java names. Its accessors return and store
 * each value unchanged. writeToParcel and the Parcel constructor, reached through CREATOR, must
 * handle the same fields in the same order, because a Parcel carries no field names. Adding a
 * field therefore means inserting it at the same position in both methods.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BuildingInfoModel implements Parcelable {

    @SerializedName("buildAddr")
    private String buildingAddress;
    @SerializedName("buildId")
    private int buildingId;
    @SerializedName("buildName")
    private String buildingName;
    /**
     * The server key positionX fills latitude and positionY fills longitude, and the getters
     * return these values exactly as received under those keys.
     */
    @SerializedName("positionX")
    private double latitude;
    @SerializedName("positionY")
    private double longitude;
    /**
     * The field name starts with an upper-case letter, so the setter's parameter,
     * surroundingFacility, does not shadow it and the assignment needs no this.
     */
    @SerializedName("addCase")
    private String SurroundingFacility;//周边配套
    @SerializedName("regionName")
    private String regionName;
    @SerializedName("buildArea")
    private String buildArea;
    @SerializedName("buildDescript")
    private String buildDescribe;
    @SerializedName("buildDevloper")
    private String buildDeveloper;

    /**
     * Gson reads this value from buildRegion, or from regionId when the payload uses that key
     * instead. If both keys appear, the one processed last wins.
     */
    @SerializedName(value = "buildRegion", alternate = "regionId")
    private String buildRegionId;

    /**
     * These fields carry no annotation, so Gson matches them by their Java names; for example, a
     * JSON key busLine fills busLine. A missing key leaves the field null.
     */
    private String buildUsage;
    private String busLine;
    private String carsCase;
    private String cityId;
    private String costStandard;
    private String finishDate;
    private String projectCover;
    private String projectGreen;
    private String projectSpace;
    private String propertyComp;

    public String getSurroundingFacility() {
        return SurroundingFacility;
    }

    public void setSurroundingFacility(String surroundingFacility) {
        SurroundingFacility = surroundingFacility;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getBuildDescribe() {
        return buildDescribe;
    }

    public void setBuildDescribe(String buildDescribe) {
        this.buildDescribe = buildDescribe;
    }

    public String getBuildDeveloper() {
        return buildDeveloper;
    }

    public void setBuildDeveloper(String buildDeveloper) {
        this.buildDeveloper = buildDeveloper;
    }

    public String getBuildRegionId() {
        return buildRegionId;
    }

    public void setBuildRegionId(String buildRegionId) {
        this.buildRegionId = buildRegionId;
    }

    public String getBuildUsage() {
        return buildUsage;
    }

    public void setBuildUsage(String buildUsage) {
        this.buildUsage = buildUsage;
    }

    public String getBusLine() {
        return busLine;
    }

    public void setBusLine(String busLine) {
        this.busLine = busLine;
    }

    public String getCarsCase() {
        return carsCase;
    }

    public void setCarsCase(String carsCase) {
        this.carsCase = carsCase;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCostStandard() {
        return costStandard;
    }

    public void setCostStandard(String costStandard) {
        this.costStandard = costStandard;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getProjectCover() {
        return projectCover;
    }

    public void setProjectCover(String projectCover) {
        this.projectCover = projectCover;
    }

    public String getProjectGreen() {
        return projectGreen;
    }

    public void setProjectGreen(String projectGreen) {
        this.projectGreen = projectGreen;
    }

    public String getProjectSpace() {
        return projectSpace;
    }

    public void setProjectSpace(String projectSpace) {
        this.projectSpace = projectSpace;
    }

    public String getPropertyComp() {
        return propertyComp;
    }

    public void setPropertyComp(String propertyComp) {
        this.propertyComp = propertyComp;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns 0 because no field is a file descriptor that would need the CONTENTS_FILE_DESCRIPTOR
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 21 fields in a fixed order: strings with writeString, which also records null,
     * buildingId as an int and the two coordinates as doubles. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buildingAddress);
        dest.writeInt(this.buildingId);
        dest.writeString(this.buildingName);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.SurroundingFacility);
        dest.writeString(this.regionName);
        dest.writeString(this.buildArea);
        dest.writeString(this.buildDescribe);
        dest.writeString(this.buildDeveloper);
        dest.writeString(this.buildRegionId);
        dest.writeString(this.buildUsage);
        dest.writeString(this.busLine);
        dest.writeString(this.carsCase);
        dest.writeString(this.cityId);
        dest.writeString(this.costStandard);
        dest.writeString(this.finishDate);
        dest.writeString(this.projectCover);
        dest.writeString(this.projectGreen);
        dest.writeString(this.projectSpace);
        dest.writeString(this.propertyComp);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this public
     * one must stay for Gson and for callers that build the model with setters.
     */
    public BuildingInfoModel() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Reading one out of turn
     * would shift every later value into the wrong field, or misread a string's bytes as an int or
     * double.
     */
    protected BuildingInfoModel(Parcel in) {
        this.buildingAddress = in.readString();
        this.buildingId = in.readInt();
        this.buildingName = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.SurroundingFacility = in.readString();
        this.regionName = in.readString();
        this.buildArea = in.readString();
        this.buildDescribe = in.readString();
        this.buildDeveloper = in.readString();
        this.buildRegionId = in.readString();
        this.buildUsage = in.readString();
        this.busLine = in.readString();
        this.carsCase = in.readString();
        this.cityId = in.readString();
        this.costStandard = in.readString();
        this.finishDate = in.readString();
        this.projectCover = in.readString();
        this.projectGreen = in.readString();
        this.projectSpace = in.readString();
        this.propertyComp = in.readString();
    }

    /**
     * Android looks up this static field by name when it rebuilds a BuildingInfoModel from a
     * Parcel, for example from an Intent extra. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<BuildingInfoModel> CREATOR = new Parcelable.Creator<BuildingInfoModel>() {
        @Override
        public BuildingInfoModel createFromParcel(Parcel source) {
            return new BuildingInfoModel(source);
        }

        @Override
        public BuildingInfoModel[] newArray(int size) {
            return new BuildingInfoModel[size];
        }
    };
}

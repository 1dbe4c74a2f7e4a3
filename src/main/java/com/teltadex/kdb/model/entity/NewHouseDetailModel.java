/*
 * Holds the detail record of one new-house building as plain fields with getters and setters, plus
 * three nested holder classes, and lets the record move between Android components as a Parcel.
 * writeToParcel flattens the parcelled fields into a Parcel in one fixed sequence. The protected
 * constructor, reached through CREATOR, reads them back in that same sequence. A Parcel stores no
 * field names, so the write list and the read list must change together.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The annotation only silences unused-member warnings for the accessors and has no effect at run
 * time.
 */
@SuppressWarnings("unused")
public class NewHouseDetailModel implements Parcelable {
    private double areaMax;
    private double areaMin;
    private double averagePrice;
    private int bCityId;
    private String buildArea;
    private String buildFitment;
    private int buildId;
    private String buildName;
    /**
     * BuildSellingPoint does not implement Parcelable and is neither written nor read by the
     * parcel code, so an instance made by CREATOR has this field null.
     */
    private BuildSellingPoint buildSellingPoint;
    private int buildStatus;
    private String buildTag;
    private String buildUsage;
    private String carsCase;
    private String constractArea;
    /**
     * Set only through its setter; the parcel code skips it, so it is null after a Parcel round
     * trip.
     */
    private CooperationRule cooperationRule;
    private String developerName;
    private String houseUsage;
    private int isInMicroShop;
    private String openDate;
    private String positionX;
    private String positionY;
    private double priceTotalMax;
    private double priceTotalMin;
    private String priceUnit;
    private String projectGreen;
    private String projectSpace;
    private String propertyComp;
    private int regionId;
    private String regionName;
    private String rightYears;
    private String saleLicense;
    private int sectionId;
    private String sectionName;
    private String sellAddr;
    private String submitDate;
    /**
     * Unlike newVrList, this list of nested VrList holders is skipped by writeToParcel and by the
     * Parcel constructor, so after a round trip it is null.
     */
    private List<VrList> vrList;
    /**
     * Carried as a string list. writeStringList writes the size and then each entry, and
     * createStringArrayList builds a new ArrayList from them. A null list comes back as null and
     * an empty one comes back as empty.
     */
    private List<String> photoList;
    private String roomText;
    /**
     * Elements are parcelled by PanoramaPhotoInfoModel's own writeToParcel and rebuilt through its
     * CREATOR, so that class must stay Parcelable for this field to survive a round trip.
     */
    private List<PanoramaPhotoInfoModel> newVrList;

    /**
     * Rebuilds an instance by reading each value in exactly the order writeToParcel wrote it,
     * because the Parcel holds only raw values. Reading out of order shifts every later read. For
     * example, swapping the readInt for bCityId with the readString for buildArea would take the
     * int's bytes as a string length and misread every field after it. Strings written as null
     * come back null, and primitives come back with the value written.
     */
    protected NewHouseDetailModel(Parcel in) {
        areaMax = in.readDouble();
        areaMin = in.readDouble();
        averagePrice = in.readDouble();
        bCityId = in.readInt();
        buildArea = in.readString();
        buildFitment = in.readString();
        buildId = in.readInt();
        buildName = in.readString();
        buildStatus = in.readInt();
        buildTag = in.readString();
        buildUsage = in.readString();
        carsCase = in.readString();
        constractArea = in.readString();
        developerName = in.readString();
        houseUsage = in.readString();
        isInMicroShop = in.readInt();
        openDate = in.readString();
        positionX = in.readString();
        positionY = in.readString();
        priceTotalMax = in.readDouble();
        priceTotalMin = in.readDouble();
        priceUnit = in.readString();
        projectGreen = in.readString();
        projectSpace = in.readString();
        propertyComp = in.readString();
        regionId = in.readInt();
        regionName = in.readString();
        rightYears = in.readString();
        saleLicense = in.readString();
        sectionId = in.readInt();
        sectionName = in.readString();
        sellAddr = in.readString();
        submitDate = in.readString();
        // Must sit between submitDate and roomText, matching the writeStringList call in
        // writeToParcel.
        photoList = in.createStringArrayList();
        roomText = in.readString();
        // Read last because it is written last; the typed list needs the element CREATOR to
        // construct each PanoramaPhotoInfoModel.
        newVrList = in.createTypedArrayList(PanoramaPhotoInfoModel.CREATOR);
    }


    /**
     * Android looks up this public static field by name when unparcelling, so it must keep the
     * name CREATOR. createFromParcel delegates to the protected constructor, and newArray gives a
     * null-filled array of the requested size for parcelled arrays.
     */
    public static final Creator<NewHouseDetailModel> CREATOR = new Creator<NewHouseDetailModel>() {
        @Override
        public NewHouseDetailModel createFromParcel(Parcel in) {
            return new NewHouseDetailModel(in);
        }

        @Override
        public NewHouseDetailModel[] newArray(int size) {
            return new NewHouseDetailModel[size];
        }
    };

    public double getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(double areaMax) {
        this.areaMax = areaMax;
    }

    public double getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(double areaMin) {
        this.areaMin = areaMin;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(double averagePrice) {
        this.averagePrice = averagePrice;
    }


    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getBuildFitment() {
        return buildFitment;
    }

    public void setBuildFitment(String buildFitment) {
        this.buildFitment = buildFitment;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public BuildSellingPoint getBuildSellingPoint() {
        return buildSellingPoint;
    }

    public void setBuildSellingPoint(BuildSellingPoint buildSellingPoint) {
        this.buildSellingPoint = buildSellingPoint;
    }

    public int getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(int buildStatus) {
        this.buildStatus = buildStatus;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }

    public String getBuildUsage() {
        return buildUsage;
    }

    public void setBuildUsage(String buildUsage) {
        this.buildUsage = buildUsage;
    }

    public String getCarsCase() {
        return carsCase;
    }

    public void setCarsCase(String carsCase) {
        this.carsCase = carsCase;
    }

    public String getConstractArea() {
        return constractArea;
    }

    public void setConstractArea(String constractArea) {
        this.constractArea = constractArea;
    }

    public CooperationRule getCooperationRule() {
        return cooperationRule;
    }

    public void setCooperationRule(CooperationRule cooperationRule) {
        this.cooperationRule = cooperationRule;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getPositionX() {
        return positionX;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public String getPositionY() {
        return positionY;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }

    public double getPriceTotalMax() {
        return priceTotalMax;
    }

    public void setPriceTotalMax(double priceTotalMax) {
        this.priceTotalMax = priceTotalMax;
    }

    public double getPriceTotalMin() {
        return priceTotalMin;
    }

    public void setPriceTotalMin(double priceTotalMin) {
        this.priceTotalMin = priceTotalMin;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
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

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRightYears() {
        return rightYears;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public String getSaleLicense() {
        return saleLicense;
    }

    public void setSaleLicense(String saleLicense) {
        this.saleLicense = saleLicense;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSellAddr() {
        return sellAddr;
    }

    public void setSellAddr(String sellAddr) {
        this.sellAddr = sellAddr;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * model and in what writeToParcel later writes.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    /**
     * Plain holder for two strings, content and picUrl. It does not implement Parcelable, and the
     * outer class leaves it out of the parcel sequence.
     */
    public static class BuildSellingPoint {
        /**
         * content : string
         * picUrl : string
         */

        private String content;
        private String picUrl;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    public int getIsInMicroShop() {
        return isInMicroShop;
    }

    public void setIsInMicroShop(int isInMicroShop) {
        this.isInMicroShop = isInMicroShop;
    }

    public List<VrList> getVrList() {
        return vrList;
    }

    public void setVrList(List<VrList> vrList) {
        this.vrList = vrList;
    }

    /**
     * Holder of one panorama entry with two string fields and an int id. It is not Parcelable,
     * unlike the PanoramaPhotoInfoModel elements used by newVrList.
     */
    public static class VrList {
        private String panoramaPlayUrl;
        private String photoAddr;
        private int photoId;

        public String getPanoramaPlayUrl() {
            return panoramaPlayUrl;
        }

        public void setPanoramaPlayUrl(String panoramaPlayUrl) {
            this.panoramaPlayUrl = panoramaPlayUrl;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }

        public int getPhotoId() {
            return photoId;
        }

        public void setPhotoId(int photoId) {
            this.photoId = photoId;
        }
    }

    /**
     * Four string fields kept as text with no parsing or validation. It is not Parcelable and is
     * not carried by the outer class's parcel code.
     */
    public static class CooperationRule {
        private String balance;
        private String commission;
        private String cooperateEnd;
        private String cooperateStart;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCooperateEnd() {
            return cooperateEnd;
        }

        public void setCooperateEnd(String cooperateEnd) {
            this.cooperateEnd = cooperateEnd;
        }

        public String getCooperateStart() {
            return cooperateStart;
        }

        public void setCooperateStart(String cooperateStart) {
            this.cooperateStart = cooperateStart;
        }
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parcelled field in the one order the Parcel constructor reads them. Any field
     * added here must be added to the constructor at the same position with the matching read
     * method: writeDouble/readDouble, writeInt/readInt, writeString/readString. The flags argument
     * is not consulted, so the output is the same whatever flags the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(areaMax);
        dest.writeDouble(areaMin);
        dest.writeDouble(averagePrice);
        // bCityId goes out as an int right after averagePrice, mirroring the readInt at the same
        // position in the constructor.
        dest.writeInt(bCityId);
        dest.writeString(buildArea);
        dest.writeString(buildFitment);
        dest.writeInt(buildId);
        dest.writeString(buildName);
        dest.writeInt(buildStatus);
        dest.writeString(buildTag);
        dest.writeString(buildUsage);
        dest.writeString(carsCase);
        dest.writeString(constractArea);
        dest.writeString(developerName);
        dest.writeString(houseUsage);
        dest.writeInt(isInMicroShop);
        dest.writeString(openDate);
        dest.writeString(positionX);
        dest.writeString(positionY);
        dest.writeDouble(priceTotalMax);
        dest.writeDouble(priceTotalMin);
        dest.writeString(priceUnit);
        dest.writeString(projectGreen);
        dest.writeString(projectSpace);
        dest.writeString(propertyComp);
        dest.writeInt(regionId);
        dest.writeString(regionName);
        dest.writeString(rightYears);
        dest.writeString(saleLicense);
        dest.writeInt(sectionId);
        dest.writeString(sectionName);
        dest.writeString(sellAddr);
        dest.writeString(submitDate);
        dest.writeStringList(photoList);
        dest.writeString(roomText);
        // writeTypedList writes the list size followed by each element through its own
        // writeToParcel. A null list is recorded as such, so createTypedArrayList returns null for
        // it.
        dest.writeTypedList(newVrList);
    }

    /**
     * Accessor for bCityId, which the parcel code carries as an int between averagePrice and
     * buildArea.
     */
    public int getBCityId() {
        return bCityId;
    }

    public void setBCityId(int bCityId) {
        this.bCityId = bCityId;
    }

    public String getRoomText() {
        return roomText;
    }

    public void setRoomText(String roomText) {
        this.roomText = roomText;
    }

    public List<PanoramaPhotoInfoModel> getNewVrList() {
        return newVrList;
    }

    /**
     * Stores the given list reference without copying, so later edits to that list by the caller
     * are seen here and in the next writeToParcel.
     */
    public void setNewVrList(List<PanoramaPhotoInfoModel> newVrList) {
        this.newVrList = newVrList;
    }
}

/*
 * Holds the values of a house registration and publish form and carries them between Android
 * components as a Parcelable. The fields are two integer types, a usage name with its id, a title,
 * a label list, two photo lists, a video list and a map from LookVideoModel keys to VideoInfoModel
 * values. writeToParcel and the Parcel constructor must list these fields in the same order, since
 * each read takes the next value that was written.
 */
package com.teltadex.kdb.ui.module.house.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseRegisterPublishInfo implements Parcelable {
    private int caseType;
    private int registrationType;
    private String houseUseage;
    private String houseUseageId;
    private String houseTitle;
    private ArrayList<GroupLabelModel.LabelModel> houseLabels;
    private ArrayList<PhotoInfoModel> houseIndoorList;
    private ArrayList<PhotoInfoModel> houseUnitList;
    private ArrayList<VideoInfoModel> houseVideoList;
    /**
     * Starts as an empty map, so a default-constructed instance writes a size of 0 and no entries.
     */
    private Map<LookVideoModel, VideoInfoModel> houseLocalVideoMap = new HashMap<>();

    public HouseRegisterPublishInfo() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering or skipping any read shifts
     * every later value.
     */
    protected HouseRegisterPublishInfo(Parcel in) {
        caseType = in.readInt();
        registrationType = in.readInt();
        houseUseage = in.readString();
        houseUseageId = in.readString();
        houseTitle = in.readString();
        // A list written as null comes back as null here, not as an empty list.
        houseLabels = in.createTypedArrayList(GroupLabelModel.LabelModel.CREATOR);
        houseIndoorList = in.createTypedArrayList(PhotoInfoModel.CREATOR);
        houseUnitList = in.createTypedArrayList(PhotoInfoModel.CREATOR);
        houseVideoList = in.createTypedArrayList(VideoInfoModel.CREATOR);
        // Entry count written before the pairs; for example, 2 is followed by key1, value1, key2,
        // value2, so the loop runs twice.
        int size = in.readInt();
        houseLocalVideoMap = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // The class loader lets readParcelable find the CREATOR for the class name stored by
            // writeParcelable.
            LookVideoModel key = in.readParcelable(LookVideoModel.class.getClassLoader());
            VideoInfoModel value = in.readParcelable(VideoInfoModel.class.getClassLoader());
            houseLocalVideoMap.put(key, value);
        }
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<HouseRegisterPublishInfo> CREATOR = new Creator<HouseRegisterPublishInfo>() {
        @Override
        public HouseRegisterPublishInfo createFromParcel(Parcel in) {
            return new HouseRegisterPublishInfo(in);
        }

        @Override
        public HouseRegisterPublishInfo[] newArray(int size) {
            return new HouseRegisterPublishInfo[size];
        }
    };

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(int registrationType) {
        this.registrationType = registrationType;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseUseageId() {
        return houseUseageId;
    }

    public void setHouseUseageId(String houseUseageId) {
        this.houseUseageId = houseUseageId;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public ArrayList<GroupLabelModel.LabelModel> getHouseLabels() {
        return houseLabels;
    }

    public void setHouseLabels(ArrayList<GroupLabelModel.LabelModel> houseLabels) {
        this.houseLabels = houseLabels;
    }

    public ArrayList<PhotoInfoModel> getHouseIndoorList() {
        return houseIndoorList;
    }

    public void setHouseIndoorList(ArrayList<PhotoInfoModel> houseIndoorList) {
        this.houseIndoorList = houseIndoorList;
    }

    public ArrayList<PhotoInfoModel> getHouseUnitList() {
        return houseUnitList;
    }

    public void setHouseUnitList(ArrayList<PhotoInfoModel> houseUnitList) {
        this.houseUnitList = houseUnitList;
    }

    public ArrayList<VideoInfoModel> getHouseVideoList() {
        return houseVideoList;
    }

    public void setHouseVideoList(ArrayList<VideoInfoModel> houseVideoList) {
        this.houseVideoList = houseVideoList;
    }

    /**
     * Returns the field itself, so changes made by the caller show up in this object and in its
     * next writeToParcel.
     */
    public Map<LookVideoModel, VideoInfoModel> getHouseLocalVideoMap() {
        return houseLocalVideoMap;
    }

    public void setHouseLocalVideoMap(Map<LookVideoModel, VideoInfoModel> houseLocalVideoMap) {
        this.houseLocalVideoMap = houseLocalVideoMap;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(caseType);
        dest.writeInt(registrationType);
        dest.writeString(houseUseage);
        dest.writeString(houseUseageId);
        dest.writeString(houseTitle);
        dest.writeTypedList(houseLabels);
        dest.writeTypedList(houseIndoorList);
        dest.writeTypedList(houseUnitList);
        dest.writeTypedList(houseVideoList);
        // The size goes first so the reader knows how many key and value pairs follow.
        dest.writeInt(houseLocalVideoMap.size());
        for (Map.Entry<LookVideoModel, VideoInfoModel> entry : houseLocalVideoMap.entrySet()) {
            // Each key is written right before its value, in the map's iteration order, matching
            // the paired reads in the constructor.
            dest.writeParcelable(entry.getKey(), flags);
            dest.writeParcelable(entry.getValue(), flags);
        }
    }
}

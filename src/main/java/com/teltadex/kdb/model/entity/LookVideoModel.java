/*
 * Describes one house video as a Room entity whose table columns are the fields without @Ignore,
 * keyed by the generated id. The same object also carries screen state such as selection flags,
 * the date-title marker, card position and upload progress, which the database does not store but
 * the Parcel still copies. writeToParcel and the parcel constructor walk the same 31 values in the
 * same order. Equality and hash code depend only on the local path, so two models with the same
 * path count as the same video in sets and list lookups.
 */
package com.teltadex.kdb.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltadex.kdb.service.HouseVideoUploadJob;

@Entity
public class LookVideoModel implements Parcelable {
    /**
     * Room treats 0 as unset and generates a key on insert, so a newly built model carries 0 until
     * the stored id is set on it.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * houseId is a long while archiveID and videoId are ints; Room stores all three and the Parcel
     * methods use matching widths, so changing a type here means changing both the read and the
     * write call.
     */
    private long houseId;
    private int videoType;
    private int archiveID;
    private String name;
    private String locationDes;
    private String houseName;
    private String houseNo;
    private String caseType;
    private int videoId;
    @Ignore
    private int uploadState = 0;
    @Ignore
    private String dateDes;
    private long timestamp;
    private String path;
    private String url;
    private String imgpath;
    @Ignore
    private String uploadPath;
    @Ignore
    private boolean isChecked = false;//是否被选中
    @Ignore
    private boolean isDeleteChoice = false;//是删除页面选择的
    @Ignore
    private boolean isDateTitle = false;//是否是时间的标题
    @Ignore
    private int cardSite;//卡片位置
    private String userName;//发布人名称
    private String uuId;//uu名字
    private String lon;
    private String lat;
    @Ignore
    private long maxProgress;
    @Ignore
    private long progress;
    private String videoShootingTime;//视频拍摄时间
    private String narratorUid;//解说人uid
    private String narratorName;//解说人名字
    private String isNarrator;//是否是解说人（1：是，0：不是）


    /**
     * Marked transient and left out of writeToParcel, so a model rebuilt from a Parcel always has
     * a null job; only the in-memory instance that received one keeps it.
     */
    private transient HouseVideoUploadJob houseVideoUploadJob;

    /**
     * Room can build instances through this empty constructor and then fill columns through the
     * setters.
     */
    public LookVideoModel() {
    }

    /**
     * Reads the 31 values in the exact order writeToParcel writes them; each boolean comes back
     * from a single byte where any non-zero value means true.
     */
    protected LookVideoModel(Parcel in) {
        id = in.readLong();
        houseId = in.readLong();
        videoType = in.readInt();
        archiveID = in.readInt();
        name = in.readString();
        locationDes = in.readString();
        houseName = in.readString();
        houseNo = in.readString();
        caseType = in.readString();
        videoId = in.readInt();
        uploadState = in.readInt();
        dateDes = in.readString();
        timestamp = in.readLong();
        path = in.readString();
        url = in.readString();
        imgpath = in.readString();
        uploadPath = in.readString();
        isChecked = in.readByte() != 0;
        isDeleteChoice = in.readByte() != 0;
        isDateTitle = in.readByte() != 0;
        cardSite = in.readInt();
        maxProgress = in.readLong();
        progress = in.readLong();
        lon = in.readString();
        lat = in.readString();
        videoShootingTime = in.readString();
        narratorUid = in.readString();
        narratorName = in.readString();
        isNarrator = in.readString();
        userName = in.readString();
        uuId = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild models and arrays of models from a
     * Parcel.
     */
    public static final Creator<LookVideoModel> CREATOR = new Creator<LookVideoModel>() {
        @Override
        public LookVideoModel createFromParcel(Parcel in) {
            return new LookVideoModel(in);
        }

        @Override
        public LookVideoModel[] newArray(int size) {
            return new LookVideoModel[size];
        }
    };

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDeleteChoice() {
        return isDeleteChoice;
    }

    public void setDeleteChoice(boolean deleteChoice) {
        isDeleteChoice = deleteChoice;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCardSite() {
        return cardSite;
    }

    public void setCardSite(int cardSite) {
        this.cardSite = cardSite;
    }

    public boolean isDateTitle() {
        return isDateTitle;
    }

    public void setDateTitle(boolean dateTitle) {
        isDateTitle = dateTitle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getArchiveID() {
        return archiveID;
    }

    public void setArchiveID(int archiveID) {
        this.archiveID = archiveID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocationDes() {
        return locationDes;
    }

    public void setLocationDes(String locationDes) {
        this.locationDes = locationDes;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public String getDateDes() {
        return dateDes;
    }

    public void setDateDes(String dateDes) {
        this.dateDes = dateDes;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    public HouseVideoUploadJob getHouseVideoUploadJob() {
        return houseVideoUploadJob;
    }

    public void setHouseVideoUploadJob(HouseVideoUploadJob houseVideoUploadJob) {
        this.houseVideoUploadJob = houseVideoUploadJob;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoShootingTime() {
        return videoShootingTime;
    }

    public void setVideoShootingTime(String videoShootingTime) {
        this.videoShootingTime = videoShootingTime;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getNarratorUid() {
        return narratorUid;
    }

    public void setNarratorUid(String narratorUid) {
        this.narratorUid = narratorUid;
    }

    public String getNarratorName() {
        return narratorName;
    }

    public void setNarratorName(String narratorName) {
        this.narratorName = narratorName;
    }

    /**
     * Reads the narrator flag as a number: null or empty gives 0, "1" gives 1, and text that is
     * not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public int getIsNarratorInt() {
        return TextUtils.isEmpty(isNarrator) ? 0 : Integer.parseInt(isNarrator);
    }

    /**
     * Stores the int as its decimal text, e.g. 1 becomes "1", so getIsNarratorInt reads back the
     * same number.
     */
    public void setIsNarrator(int isNarrator) {
        this.isNarrator = String.valueOf(isNarrator);
    }

    public void setIsNarrator(String isNarrator) {
        this.isNarrator = isNarrator;
    }

    public String getIsNarrator() {
        return isNarrator;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(houseId);
        dest.writeInt(videoType);
        dest.writeInt(archiveID);
        dest.writeString(name);
        dest.writeString(locationDes);
        dest.writeString(houseName);
        dest.writeString(houseNo);
        dest.writeString(caseType);
        dest.writeInt(videoId);
        dest.writeInt(uploadState);
        dest.writeString(dateDes);
        dest.writeLong(timestamp);
        dest.writeString(path);
        dest.writeString(url);
        dest.writeString(imgpath);
        dest.writeString(uploadPath);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isDeleteChoice ? 1 : 0));
        dest.writeByte((byte) (isDateTitle ? 1 : 0));
        dest.writeInt(cardSite);
        dest.writeLong(maxProgress);
        dest.writeLong(progress);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(videoShootingTime);
        dest.writeString(narratorUid);
        dest.writeString(narratorName);
        dest.writeString(isNarrator);
        dest.writeString(userName);
        dest.writeString(uuId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LookVideoModel that = (LookVideoModel) obj;

        return path != null ? path.equals(that.path) : that.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}

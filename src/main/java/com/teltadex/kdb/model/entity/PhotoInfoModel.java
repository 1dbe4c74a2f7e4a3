/*
 * Carries one photo's data: where it is, its identifiers, its upload and transfer state, and who
 * and which dept and deal it belongs to. It is built either empty, from a Uri, or from a Parcel.
 * Gson maps the annotated fields to the JSON keys given in @SerializedName. The Parcel constructor
 * and writeToParcel must keep the same field order and types, because a Parcel stores values by
 * position, not by name. The three upload-job references exist only in memory and are attached
 * through their setters.
 */
package com.teltadex.kdb.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.service.CompactPhotoUploadJob;
import com.teltadex.kdb.service.HousePhotoUploadJob;
import com.teltadex.kdb.service.HousePlanUploadJob;
import com.google.gson.annotations.SerializedName;

public class PhotoInfoModel implements Parcelable {
    /**
     * Gson reads and writes this field under the key "isTop" instead of the field name; photoAddr,
     * transmitFlag and picUrl below work the same way.
     */
    @SerializedName("isTop")
    private boolean isTheFirstFigure;
    @SerializedName("photoAddr")
    private Uri photoAddress;
    private int photoId;
    private int photoType;
    @SerializedName("transmitFlag")
    private String photoStatus;
    private String photoPath;
    @SerializedName("picUrl")
    private String photoUrl;
    private String uploadClientId;
    /**
     * Starts true for objects made by either public constructor; the Parcel constructor overwrites
     * it with the parceled byte, since field initializers run before the constructor body.
     */
    private boolean canDel = true;
    private int faFaUploadStatus; //上传状态(发发的上传状态)
    private boolean isFromHousePlan;
    private int uploadUser;
    private int deptId;
    private String dealId;

    /**
     * Gson skips transient fields by default, and writeToParcel does not write any of the three
     * jobs, so a copy rebuilt from JSON or a Parcel has all three null until they are set again.
     */
    private transient HousePlanUploadJob housePlanUploadJob;
    private transient HousePhotoUploadJob housePhotoUploadJob;
    private transient CompactPhotoUploadJob mCompactPhotoUploadJob;

    public  PhotoInfoModel(Uri photoAddress){
        this.photoAddress = photoAddress;
    }

    public PhotoInfoModel() {
    }

    /**
     * Reads values in exactly the sequence writeToParcel writes them; booleans travel as one byte
     * where any non-zero value means true. Changing the order in only one of the two methods
     * shifts every later field, e.g. photoPath would receive the canDel byte's neighbour.
     */
    protected PhotoInfoModel(Parcel in) {
        isTheFirstFigure = in.readByte() != 0;
        // Uri is itself Parcelable; passing its class loader lets readParcelable rebuild it, or
        // return null when null was written.
        photoAddress = in.readParcelable(Uri.class.getClassLoader());
        photoId = in.readInt();
        photoType = in.readInt();
        photoStatus = in.readString();
        uploadClientId = in.readString();
        canDel = in.readByte() != 0;
        photoPath = in.readString();
        faFaUploadStatus = in.readInt();
        uploadUser = in.readInt();
        deptId = in.readInt();
        dealId = in.readString();
        photoUrl =in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances and typed arrays, for
     * example when PhotoInfoModelList calls createTypedArrayList.
     */
    public static final Creator<PhotoInfoModel> CREATOR = new Creator<PhotoInfoModel>() {
        @Override
        public PhotoInfoModel createFromParcel(Parcel in) {
            return new PhotoInfoModel(in);
        }

        @Override
        public PhotoInfoModel[] newArray(int size) {
            return new PhotoInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first because the Parcel constructor reads this byte first; true becomes 1 and
        // false becomes 0.
        dest.writeByte((byte) (isTheFirstFigure ? 1 : 0));
        dest.writeParcelable(photoAddress, flags);
        dest.writeInt(photoId);
        dest.writeInt(photoType);
        dest.writeString(photoStatus);
        dest.writeString(uploadClientId);
        dest.writeByte((byte) (canDel ? 1 : 0));
        dest.writeString(photoPath);
        dest.writeInt(faFaUploadStatus);
        dest.writeInt(uploadUser);
        dest.writeInt(deptId);
        dest.writeString(dealId);
        dest.writeString(photoUrl);
    }

    public boolean isTheFirstFigure() {
        return isTheFirstFigure;
    }

    public void setTheFirstFigure(boolean theFirstFigure) {
        isTheFirstFigure = theFirstFigure;
    }

    public Uri getPhotoAddress() {
        return photoAddress;
    }

    public void setPhotoAddress(Uri photoAddress) {
        this.photoAddress = photoAddress;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    public boolean isCanDel() {
        return canDel;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    /**
     * Returns null until a job is set, and again on any copy made from a Parcel or JSON, since the
     * job fields are transient and not parceled.
     */
    public HousePhotoUploadJob getHousePhotoUploadJob() {
        return housePhotoUploadJob;
    }

    public void setHousePhotoUploadJob(HousePhotoUploadJob housePhotoUploadJob) {
        this.housePhotoUploadJob = housePhotoUploadJob;
    }

    public CompactPhotoUploadJob getCompactPhotoUploadJob() {
        return mCompactPhotoUploadJob;
    }

    public void setCompactPhotoUploadJob(CompactPhotoUploadJob compactPhotoUploadJob) {
        mCompactPhotoUploadJob = compactPhotoUploadJob;
    }

    public HousePlanUploadJob getHousePlanUploadJob() {
        return housePlanUploadJob;
    }

    public void setHousePlanUploadJob(HousePlanUploadJob housePlanUploadJob) {
        this.housePlanUploadJob = housePlanUploadJob;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getFaFaUploadStatus() {
        return faFaUploadStatus;
    }

    public void setFaFaUploadStatus(int faFaUploadStatus) {
        this.faFaUploadStatus = faFaUploadStatus;
    }

    public boolean isFromHousePlan() {
        return isFromHousePlan;
    }

    public void setFromHousePlan(boolean fromHousePlan) {
        isFromHousePlan = fromHousePlan;
    }

    public int getUploadUser() {
        return uploadUser;
    }

    public void setUploadUser(int uploadUser) {
        this.uploadUser = uploadUser;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}

/*
 * Holds one property detail response and lets it pass between Android components. Gson fills the
 * fields from the JSON keys named in @SerializedName, and the alternates let sale and lease
 * payloads share one houseInfoModel field. For Parcelable, writeToParcel writes sixteen values and
 * the Parcel constructor reads them back in exactly the same order: booleans as single bytes and
 * nested models through readParcelable. These two sequences must stay in step. CREATOR is the hook
 * Android uses to rebuild the object from a Parcel, and the remaining members are plain accessors.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HouseDetailModel implements Parcelable {

    /**
     * Rebuilds the object from a Parcel filled by writeToParcel. A Parcel carries no field names,
     * so each read must match the write at the same position, and a new field has to be added to
     * both methods at the same index. A byte of 0 reads as false and any other value as true. Each
     * nested model is read with its own class's loader so the class named in the parcel can be
     * loaded.
     */
    protected HouseDetailModel(Parcel in) {
        caseType = in.readInt();
        canEdit = in.readByte() != 0;
        isHidePhone = in.readByte() != 0;
        brokerInfo = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        buildingInfo = in.readParcelable(BuildingInfoModel.class.getClassLoader());
        storeInfo = in.readParcelable(StoreInfoModel.class.getClassLoader());
        houseInfoModel = in.readParcelable(HouseInfoModel.class.getClassLoader());
        mediaList = in.readParcelable(MediaListModel.class.getClassLoader());
        hideNetBtn = in.readByte() != 0;
        isOwner = in.readByte() != 0;
        judgeSponsor = in.readByte() != 0;
        isShareSale = in.readByte() != 0;
        isCooperate = in.readByte() != 0;
        visitorStatisticsModel = in.readParcelable(VisitorStatisticsModel.class.getClassLoader());
        buildId = in.readInt();
        bCityId = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel instances; newArray
     * supplies correctly typed arrays when a whole array of this model is unparcelled.
     */
    public static final Creator<HouseDetailModel> CREATOR = new Creator<HouseDetailModel>() {
        @Override
        public HouseDetailModel createFromParcel(Parcel in) {
            return new HouseDetailModel(in);
        }

        @Override
        public HouseDetailModel[] newArray(int size) {
            return new HouseDetailModel[size];
        }
    };

    //房源类型：1出售 2出租
    private int caseType;
    //当前登录用户 是否有编辑权限
    private boolean canEdit;
    //当前登录用户是否 隐藏房源号码
    private boolean isHidePhone;
    @SerializedName("brokerVO")
    private BrokerInfoModel brokerInfo;
    @SerializedName("buildingVO")
    private BuildingInfoModel buildingInfo;// 楼盘信息
    @SerializedName("deptVO")
    private StoreInfoModel storeInfo;//门店信息
    /**
     * Whichever of the three JSON keys is present fills this one field, so the same model serves
     * both sale and lease detail responses.
     */
    @SerializedName(value = "houseInfo", alternate = {"funSaleDetailVO", "funLeaseDetailVO"})
    private HouseInfoModel houseInfoModel;//房源信息
    @SerializedName("mediaVO")
    private MediaListModel mediaList;// 媒体资源
    private boolean hideNetBtn;    //是否隐藏免费带看分享按钮
    private boolean isOwner;//是否管理员
    private boolean isShareSale;        //【共享房源】是否关闭共享，false:未关闭 true：已关闭
    private boolean isCooperate;    //【合作公盘】是否共享职能部，false:未关闭 true：已关闭
    private boolean judgeSponsor;
    private VisitorStatisticsModel visitorStatisticsModel;

    private int bCityId;
    private int buildId;

    /**
     * Used when the object is built empty rather than from a Parcel; hideNetBtn is set explicitly
     * to false, which is also the primitive default.
     */
    public HouseDetailModel(){
        hideNetBtn = false;
    }

    @Override
    public int describeContents() {
        // Returns 0 to report no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the Parcel constructor reads them, passing flags on to each
        // nested writeParcelable. writeParcelable accepts null and readParcelable then returns
        // null, so a missing nested model survives the round trip as null.
        dest.writeInt(caseType);
        // Each boolean becomes one byte, 1 for true and 0 for false, matching the readByte() != 0
        // test on the reading side.
        dest.writeByte((byte) (canEdit ? 1 : 0));
        dest.writeByte((byte) (isHidePhone ? 1 : 0));
        dest.writeParcelable(brokerInfo, flags);
        dest.writeParcelable(buildingInfo, flags);
        dest.writeParcelable(storeInfo, flags);
        dest.writeParcelable(houseInfoModel, flags);
        dest.writeParcelable(mediaList, flags);
        dest.writeByte((byte) (hideNetBtn ? 1 : 0));
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeByte((byte) (judgeSponsor ? 1 : 0));
        dest.writeByte((byte) (isShareSale ? 1 : 0));
        dest.writeByte((byte) (isCooperate ? 1 : 0));
        dest.writeParcelable(visitorStatisticsModel, flags);
        dest.writeInt(buildId);
        dest.writeInt(bCityId);
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isHidePhone() {
        return isHidePhone;
    }

    public void setHidePhone(boolean hidePhone) {
        isHidePhone = hidePhone;
    }

    public BrokerInfoModel getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(BrokerInfoModel brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }

    public void setHouseInfoModel(HouseInfoModel houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }

    public MediaListModel getMediaList() {
        return mediaList;
    }

    public void setMediaList(MediaListModel mediaList) {
        this.mediaList = mediaList;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public boolean isShareSale() {
        return isShareSale;
    }

    public void setShareSale(boolean shareSale) {
        isShareSale = shareSale;
    }

    public boolean isCooperate() {
        return isCooperate;
    }

    public void setCooperate(boolean cooperate) {
        isCooperate = cooperate;
    }

    public boolean isHideNetBtn() {
        return hideNetBtn;
    }

    public void setHideNetBtn(boolean hideNetBtn) {
        this.hideNetBtn = hideNetBtn;
    }

    public boolean isJudgeSponsor() {
        return judgeSponsor;
    }

    public void setJudgeSponsor(boolean judgeSponsor) {
        this.judgeSponsor = judgeSponsor;
    }

    public BuildingInfoModel getBuildingInfo() {
        return buildingInfo;
    }

    public void setBuildingInfo(BuildingInfoModel buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    public VisitorStatisticsModel getVisitorStatisticsModel() {
        return visitorStatisticsModel;
    }

    public void setVisitorStatisticsModel(VisitorStatisticsModel visitorStatisticsModel) {
        this.visitorStatisticsModel = visitorStatisticsModel;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getbCityId() {
        return bCityId;
    }

    public void setbCityId(int bCityId) {
        this.bCityId = bCityId;
    }
}

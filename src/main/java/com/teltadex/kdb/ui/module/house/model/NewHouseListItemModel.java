/*
 * Holds one new-housing listing entry as Gson fills it from JSON and passes it between Android
 * components as a Parcelable. Its fields are plain values behind getters and setters. A few
 * helpers turn the price, area, room and status fields into display text or flags, and the
 * project's StringUtil parses room counts. Equality and hashing use only buildId. Parcel data is
 * written and read field by field in one fixed order, which writeToParcel, the Parcel constructor
 * and readFromParcel must all share.
 */
package com.teltadex.kdb.ui.module.house.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

/**
 * Two instances count as the same item whenever their buildId values match, so lists, sets and
 * maps that rely on equals or hashCode treat entries with the same buildId as one item, even when
 * their selection state or other fields differ.
 */
public class NewHouseListItemModel implements Parcelable {

    /**
     * 新房的主键Id
     */
    private String buildId;

    /**
     * 新房标题
     */
    private String buildName;

    /**
     * 单价
     */
    @SerializedName("averagePrice")
    private String unitPrice;

    /**
     * 区名
     */
    private String regionName;

    /**
     * 板名
     */
    private String sectionName;

    /**
     * 物业类型（住宅、写字楼等）
     */
    private String houseUsage;

    /**
     * 最小面积
     */
    private String areaMin;

    /**
     * 最大面积
     */
    private String areaMax;

    /**
     * 看点
     */
    private String commission;

    /**
     * 新房海报
     */
    private String photoUrl;

    /**
     * 新房分享链接
     */
    private String shareUrl;

    /**
     * 该盘带看次数
     */
    private String custCount;

    /**
     * 新房盘点：住宅、商铺、公寓
     */
    private String buildTag;

    /**
     * 新房介绍
     */
    private String buildDescript;

    /**
     * 独家优惠
     */
    private String exclusiveDiscount;

    /**
     * 楼盘拼团优惠：组团成功返现
     */
    private String groupPurchaseDiscount;

    /**
     * 是否是热盘
     */
    private Integer hotFlag;

    /**
     * Carried through the parcel as a string list, written between groupPurchaseDiscount and
     * priceUnit; nothing in this class reads its elements.
     */
    private List<String> photoList;

    /**
     * 最小总价
     */
    private int priceTotalMin;

    /**
     * 最大总价
     */
    private int priceTotalMax;

    /**
     * 总价单位
     */
    private String priceUnit;

    /**
     * 报备购房者手机号类型   0：正常；1：限制
     */
    private int reportPhoneRestricted = 0;

    /**
     * 限制提示语
     */
    private String reportPhoneRestrictedStr;
    /**
     * 基准城市编号
     */
    private int bCityId;

    /**
     * 城市编号
     */
    private int cityId;

    /**
     * 选中标记,false:未选中,true:选中
     */
    private boolean isChecked;

    /**
     * 是否开通经纪人资质    1：未开通；2：屏蔽；3：未选择城市；4：已开通
     */
    private int agencyStatusFlag;

    /**
     * 是否赚佣
     */
    private int isEarnCash;

    /**
     * 是否上架（1:上架,2:下架）
     */
    private int buildStatus;

    /**
     * 新房来源(0.E房列表,1:购买二手房列表)
     */
    private int buildSorce;

    /**
     * 城市名字
     */
    private String cityName;

    /**
     * Its format depends on buildSorce. With source 1 it holds a single room count that gets the 室
     * suffix. With source 0 it holds space-separated counts such as "2 3 4", which getRoomShowText
     * reduces to a min-max range.
     */
    private String roomText;

    /**
     * Read only by getAreaShowText, and only when buildSorce is 1; source 0 uses areaMin and
     * areaMax instead.
     */
    private String area;

    /**
     * This and the next two fields are only stored, returned and parcelled here; no logic in this
     * class reads them.
     */
    private String fddShareUrl;

    private String buildInfoUrl;

    private String shareWeiXinText;

    private String panoramaThumb; // 全景图url
    /**
     * Kept as a string, and no helper in this class compares it, so callers decide how to test for
     * "1".
     */
    private String hasPanorama;   // 是否有全景图(1有，0没有)

    /**
     * 系统标志 1 tg系统，2 e房系统
     */
    private Integer systemFlag;

    /**
     * 返券标识
     */
    private int couponFlag;

    /**
     * 是否有直播视频 (1:有 2:没有)
     */
    private int withLiveVideo;

    /**
     * 直播状态(1:直播中 2:直播结束)
     */
    private String liveStatus;

    /**
     * Only stored, returned and parcelled; this class applies no format check to it.
     */
    private String miniAppShareUrl;

    /**
     * 房源来源(原始id)
     */
    private String miniAppOriginalId;

    /**
     * 直播云信userId
     */
    private String liveUserId;

    /**
     * 直播云信频道名称
     */
    private String channelName;

    /**
     * 直播视频id
     */
    private String liveVideoId;

    /**
     * 直播主播名称
     */
    private String liveUserName;

    /**
     * 直播主播头像
     */
    private String liveUserHeadUrl;

    /**
     * 表示该楼盘是否为僵尸盘.
     **/
    private boolean buildLevel;

    /**
     * Kept as the raw string from the server and never parsed into a time in this class.
     */
    private String mustSellEndTime;

    /**
     * 智能装修
     */
    private String isIntelligentFitment;

    /**
     * 带看次数
     */
    @SerializedName("dkNum")
    private int takeLookTimes;

    /**
     * VR@ID
     */
    private String atId;

    /**
     * 是否能被选中(默认可以(媒体营销新房渠道添加)
     **/
    private boolean canSelect = true;

    /**
     * 来源类型: eCar二手车(车多多), boss, houseNew(E房), promoter 联合营销
     */
    private String plateformType;

    /**
     * 新房ID.
     **/
    private String id;

    /**
     * 是否已经推送过 默认0未推送，1已推送(下/上架)
     */
    private int houseStatus;

    /**
     * 新房状态(2:失效)
     */
    private String validStatus;

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(String areaMin) {
        this.areaMin = areaMin;
    }

    public String getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(String areaMax) {
        this.areaMax = areaMax;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCustCount() {
        return custCount;
    }

    public void setCustCount(String custCount) {
        this.custCount = custCount;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }

    public String getBuildDescript() {
        return buildDescript;
    }

    public void setBuildDescript(String buildDescript) {
        this.buildDescript = buildDescript;
    }

    public String getExclusiveDiscount() {
        return exclusiveDiscount;
    }

    public void setExclusiveDiscount(String exclusiveDiscount) {
        this.exclusiveDiscount = exclusiveDiscount;
    }

    public String getGroupPurchaseDiscount() {
        return groupPurchaseDiscount;
    }

    public void setGroupPurchaseDiscount(String groupPurchaseDiscount) {
        this.groupPurchaseDiscount = groupPurchaseDiscount;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }


    /**
     * A zero or negative value counts as "no lower bound" in getPriceShowText.
     */
    public int getPriceTotalMin() {
        return priceTotalMin;
    }

    public void setPriceTotalMin(int priceTotalMin) {
        this.priceTotalMin = priceTotalMin;
    }

    /**
     * A zero or negative value counts as "no upper bound" in getPriceShowText.
     */
    public int getPriceTotalMax() {
        return priceTotalMax;
    }

    public void setPriceTotalMax(int priceTotalMax) {
        this.priceTotalMax = priceTotalMax;
    }

    public int getReportPhoneRestricted() {
        return reportPhoneRestricted;
    }

    public void setReportPhoneRestricted(int reportPhoneRestricted) {
        this.reportPhoneRestricted = reportPhoneRestricted;
    }

    public String getReportPhoneRestrictedStr() {
        return reportPhoneRestrictedStr;
    }

    public void setReportPhoneRestrictedStr(String reportPhoneRestrictedStr) {
        this.reportPhoneRestrictedStr = reportPhoneRestrictedStr;
    }

    /**
     * Boxed, so it may be null when the JSON lacks the key; the parcel code uses writeValue and
     * readValue to keep that null.
     */
    public Integer getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(Integer hotFlag) {
        this.hotFlag = hotFlag;
    }

    public Integer getSystemFlag() {
        return systemFlag;
    }

    public void setSystemFlag(Integer systemFlag) {
        this.systemFlag = systemFlag;
    }

    public int getbCityId() {
        return bCityId;
    }

    public void setbCityId(int bCityId) {
        this.bCityId = bCityId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * Selection state for the UI. It is parcelled, but equals and hashCode ignore it, so a checked
     * and an unchecked copy of the same buildId compare equal.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getAgencyStatusFlag() {
        return agencyStatusFlag;
    }

    public void setAgencyStatusFlag(int agencyStatusFlag) {
        this.agencyStatusFlag = agencyStatusFlag;
    }

    public int getIsEarnCash() {
        return isEarnCash;
    }

    public void setIsEarnCash(int isEarnCash) {
        this.isEarnCash = isEarnCash;
    }

    public int getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(int buildStatus) {
        this.buildStatus = buildStatus;
    }

    /**
     * Picks the format used by getAreaShowText and getRoomShowText. Source 1 uses the single-value
     * fields, source 0 uses the range fields, and any other value makes both helpers return null.
     */
    public int getBuildSorce() {
        return buildSorce;
    }

    public void setBuildSorce(int buildSorce) {
        this.buildSorce = buildSorce;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRoomText() {
        return roomText;
    }

    public void setRoomText(String roomText) {
        this.roomText = roomText;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFddShareUrl() {
        return fddShareUrl;
    }

    public void setFddShareUrl(String fddShareUrl) {
        this.fddShareUrl = fddShareUrl;
    }

    public String getBuildInfoUrl() {
        return buildInfoUrl;
    }

    public void setBuildInfoUrl(String buildInfoUrl) {
        this.buildInfoUrl = buildInfoUrl;
    }

    public String getShareWeiXinText() {
        return shareWeiXinText;
    }

    public void setShareWeiXinText(String shareWeiXinText) {
        this.shareWeiXinText = shareWeiXinText;
    }

    public String getPanoramaThumb() {
        return this.panoramaThumb;
    }

    public void setPanoramaThumb(String panoramaThumb) {
        this.panoramaThumb = panoramaThumb;
    }

    public String getHasPanorama() {
        return this.hasPanorama;
    }

    public void setHasPanorama(String hasPanorama) {
        this.hasPanorama = hasPanorama;
    }

    public int getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(int couponFlag) {
        this.couponFlag = couponFlag;
    }

    public int getWithLiveVideo() {
        return withLiveVideo;
    }

    public void setWithLiveVideo(int withLiveVideo) {
        this.withLiveVideo = withLiveVideo;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getMiniAppShareUrl() {
        return miniAppShareUrl;
    }

    public void setMiniAppShareUrl(String miniAppShareUrl) {
        this.miniAppShareUrl = miniAppShareUrl;
    }

    public String getMiniAppOriginalId() {
        return miniAppOriginalId;
    }

    public void setMiniAppOriginalId(String miniAppOriginalId) {
        this.miniAppOriginalId = miniAppOriginalId;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public String getLiveUserHeadUrl() {
        return liveUserHeadUrl;
    }

    public void setLiveUserHeadUrl(String liveUserHeadUrl) {
        this.liveUserHeadUrl = liveUserHeadUrl;
    }

    public boolean isBuildLevel() {
        return buildLevel;
    }

    public void setBuildLevel(boolean buildLevel) {
        this.buildLevel = buildLevel;
    }

    public String getMustSellEndTime() {
        return mustSellEndTime;
    }

    public void setMustSellEndTime(String mustSellEndTime) {
        this.mustSellEndTime = mustSellEndTime;
    }

    public int getTakeLookTimes() {
        return takeLookTimes;
    }

    public void setTakeLookTimes(int takeLookTimes) {
        this.takeLookTimes = takeLookTimes;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    /**
     * Starts as true through the field initializer. Gson builds objects with the public no-arg
     * constructor, so the value stays true when the JSON has no canSelect key.
     */
    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(int houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    /**
     * 新房是否仍然有效
     */
    public boolean isEffective() {
        // Only a validStatus of exactly "2" marks the listing as invalid. Null, empty or any other
        // value returns true; for example, a null status yields true.
        return !"2".equalsIgnoreCase(validStatus);
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is trivially equal. The getClass comparison means a subclass instance
        // never equals a plain instance, even with the same buildId.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NewHouseListItemModel that = (NewHouseListItemModel) o;

        // Compares buildId alone, so two items whose buildId values are both null are also equal.
        return buildId != null ? buildId.equals(that.buildId) : that.buildId == null;
    }

    @Override
    public int hashCode() {
        // Follows equals by hashing only buildId, with 0 for a null id, so equal items always land
        // in the same hash bucket.
        return buildId != null ? buildId.hashCode() : 0;
    }

    public String getIsIntelligentFitment() {
        return isIntelligentFitment;
    }

    public void setIsIntelligentFitment(String isIntelligentFitment) {
        this.isIntelligentFitment = isIntelligentFitment;
    }

    public boolean hadDecorationVR() {
        // Returns true only when isIntelligentFitment is the string "1". Null, empty or any other
        // text returns false.
        return !TextUtils.isEmpty(isIntelligentFitment) && "1".equalsIgnoreCase(isIntelligentFitment);
    }

    /**
     * Chooses one price label, in order of priority. A non-empty unit price wins, for example
     * "12000" gives "12000元/㎡", even when totals are set. Otherwise the totals are used with
     * priceUnit appended. Min 100 and max 200 with unit 万 gives "100-200万". Min 150 with max 0
     * gives "150万起". Max 300 with min 0 gives "300万以内". When both totals are 0 or below, it
     * returns "售价待定".
     */
    public String getPriceShowText() {
        if (!TextUtils.isEmpty(getUnitPrice())) {
            return String.format(Locale.getDefault(), "%s元/㎡", getUnitPrice());
        }
        // Both bounds must be positive to form a range; each of the next two branches covers the
        // case where exactly one bound is positive.
        if (getPriceTotalMax() > 0 && getPriceTotalMin() > 0) {
            return String.format(Locale.getDefault(), "%d-%d%s", getPriceTotalMin(), getPriceTotalMax(), getPriceUnit());
        }
        if (getPriceTotalMax() <= 0 && getPriceTotalMin() > 0) {
            return String.format(Locale.getDefault(), "%d%s起", getPriceTotalMin(), getPriceUnit());
        }
        if (getPriceTotalMax() > 0 && getPriceTotalMin() <= 0) {
            return String.format(Locale.getDefault(), "%d%s以内", getPriceTotalMax(), getPriceUnit());
        }
        return "售价待定";
    }

    public String getAreaShowText() {
        // For source 1 the single area gets the unit appended, so "89" becomes "89㎡"; an empty
        // area falls through to return null.
        if (1 == getBuildSorce()) {
            if (!TextUtils.isEmpty(getArea())) {
                return getArea() + "㎡";
            }
        } else if (getBuildSorce() == 0) {
            // Source 0 needs both bounds, so "70" and "120" give "70-120㎡". If either bound is
            // empty, it returns null rather than a half range.
            if (!TextUtils.isEmpty(getAreaMin()) && !TextUtils.isEmpty(getAreaMax())) {
                return getAreaMin() + "-" + getAreaMax() + "㎡";
            }
        }
        // A null result means there is no area label; callers must handle null rather than an
        // empty string.
        return null;
    }

    public String getRoomShowText() {
        // With empty or null roomText, it returns null for every source.
        if (!TextUtils.isEmpty(getRoomText())) {
            if (1 == getBuildSorce()) {
                return getRoomText() + "室";
            } else if (getBuildSorce() == 0) {
                // Splitting on single spaces turns "3 2 4" into three tokens. A text made only of
                // spaces splits into an empty array, because trailing empty strings are dropped,
                // which the length check then catches.
                String[] rooms = getRoomText().split(" ");
                if (rooms.length > 0) {
                    int roomMax = getMax(rooms);
                    int roomMin = getMin(rooms);
                    // "3 2 4" gives min 2 and max 4, shown as "2-4室". "3" or "3 3" gives equal
                    // bounds, shown as "3室".
                    return roomMax == roomMin ? roomMin + "室" : roomMin + "-" + roomMax + "室";
                }
            }
        }
        // Reached for unknown sources, empty text or an all-space room text.
        return null;
    }

    /**
     * Requires a non-empty array, because it seeds from rooms[0]; getRoomShowText checks the
     * length first. Each token goes through StringUtil.parseInteger, and the largest parsed value
     * wins.
     */
    private int getMax(String[] rooms) {
        int max = StringUtil.parseInteger(rooms[0]);
        for (String room : rooms) {
            if (StringUtil.parseInteger(room) > max) {
                max = StringUtil.parseInteger(room);
            }
        }
        return max;
    }

    private int getMin(String[] rooms) {
        // Mirror of getMax: it seeds from the first token and keeps the smallest parsed value,
        // with the same non-empty precondition.
        int min = StringUtil.parseInteger(rooms[0]);
        for (String room : rooms) {
            if (StringUtil.parseInteger(room) < min) {
                min = StringUtil.parseInteger(room);
            }
        }
        return min;
    }

    /**
     * Needed by Gson and plain construction; the field initializers set canSelect to true and
     * reportPhoneRestricted to 0 before any JSON values apply.
     */
    public NewHouseListItemModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. One field out of place would
     * shift every later read and corrupt the rest of the object.
     */
    protected NewHouseListItemModel(Parcel in) {
        this.buildId = in.readString();
        this.buildName = in.readString();
        this.unitPrice = in.readString();
        this.regionName = in.readString();
        this.sectionName = in.readString();
        this.houseUsage = in.readString();
        this.areaMin = in.readString();
        this.areaMax = in.readString();
        this.commission = in.readString();
        this.photoUrl = in.readString();
        this.shareUrl = in.readString();
        this.custCount = in.readString();
        this.buildTag = in.readString();
        this.buildDescript = in.readString();
        this.exclusiveDiscount = in.readString();
        this.groupPurchaseDiscount = in.readString();
        this.photoList = in.createStringArrayList();
        this.priceUnit = in.readString();
        this.priceTotalMin = in.readInt();
        this.priceTotalMax = in.readInt();
        this.reportPhoneRestricted = in.readInt();
        this.reportPhoneRestrictedStr = in.readString();
        // readValue with Integer's class loader returns the value writeValue stored, including
        // null, which a plain readInt could not express.
        this.hotFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.systemFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bCityId = in.readInt();
        this.cityId = in.readInt();
        // Booleans travel as a single byte, and any nonzero byte reads back as true.
        this.isChecked = in.readByte() != 0;
        this.agencyStatusFlag = in.readInt();
        this.isEarnCash = in.readInt();
        this.buildStatus = in.readInt();
        this.buildSorce = in.readInt();
        this.cityName = in.readString();
        this.roomText = in.readString();
        this.area = in.readString();
        this.fddShareUrl = in.readString();
        this.buildInfoUrl = in.readString();
        this.shareWeiXinText = in.readString();
        this.panoramaThumb = in.readString();
        this.hasPanorama = in.readString();
        this.couponFlag = in.readInt();
        this.withLiveVideo = in.readInt();
        this.liveStatus = in.readString();
        this.miniAppShareUrl = in.readString();
        this.miniAppOriginalId = in.readString();
        this.liveUserId = in.readString();
        this.channelName = in.readString();
        this.liveVideoId = in.readString();
        this.liveUserName = in.readString();
        this.liveUserHeadUrl = in.readString();
        this.buildLevel = in.readByte() != 0;
        this.mustSellEndTime = in.readString();
        this.isIntelligentFitment = in.readString();
        this.takeLookTimes = in.readInt();
        this.atId = in.readString();
        this.canSelect = in.readByte() != 0;
        this.plateformType = in.readString();
        this.id = in.readString();
        this.houseStatus = in.readInt();
        this.validStatus = in.readString();
    }


    /**
     * Android looks up this public static field, which must be named CREATOR, to rebuild instances
     * and arrays when unparcelling.
     */
    public static final Parcelable.Creator<NewHouseListItemModel> CREATOR = new Parcelable.Creator<NewHouseListItemModel>() {
        @Override
        public NewHouseListItemModel createFromParcel(Parcel source) {
            return new NewHouseListItemModel(source);
        }

        @Override
        public NewHouseListItemModel[] newArray(int size) {
            return new NewHouseListItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. A new field must go in at the same position here,
        // in the Parcel constructor and in readFromParcel.
        dest.writeString(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.unitPrice);
        dest.writeString(this.regionName);
        dest.writeString(this.sectionName);
        dest.writeString(this.houseUsage);
        dest.writeString(this.areaMin);
        dest.writeString(this.areaMax);
        dest.writeString(this.commission);
        dest.writeString(this.photoUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.custCount);
        dest.writeString(this.buildTag);
        dest.writeString(this.buildDescript);
        dest.writeString(this.exclusiveDiscount);
        dest.writeString(this.groupPurchaseDiscount);
        // Pairs with createStringArrayList on the reading side.
        dest.writeStringList(this.photoList);
        dest.writeString(this.priceUnit);
        dest.writeInt(this.priceTotalMin);
        dest.writeInt(this.priceTotalMax);
        dest.writeInt(this.reportPhoneRestricted);
        dest.writeString(this.reportPhoneRestrictedStr);
        // writeValue stores a type tag with the value, so a null hotFlag or systemFlag keeps its
        // null through the parcel.
        dest.writeValue(this.hotFlag);
        dest.writeValue(this.systemFlag);
        dest.writeInt(this.bCityId);
        dest.writeInt(this.cityId);
        // Writes 1 for true and 0 for false, matching the "!= 0" checks used when reading.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.agencyStatusFlag);
        dest.writeInt(this.isEarnCash);
        dest.writeInt(this.buildStatus);
        dest.writeInt(this.buildSorce);
        dest.writeString(this.cityName);
        dest.writeString(this.roomText);
        dest.writeString(this.area);
        dest.writeString(this.fddShareUrl);
        dest.writeString(this.buildInfoUrl);
        dest.writeString(this.shareWeiXinText);
        dest.writeString(this.panoramaThumb);
        dest.writeString(this.hasPanorama);
        dest.writeInt(this.couponFlag);
        dest.writeInt(this.withLiveVideo);
        dest.writeString(this.liveStatus);
        dest.writeString(this.miniAppShareUrl);
        dest.writeString(this.miniAppOriginalId);
        dest.writeString(this.liveUserId);
        dest.writeString(this.channelName);
        dest.writeString(this.liveVideoId);
        dest.writeString(this.liveUserName);
        dest.writeString(this.liveUserHeadUrl);
        dest.writeByte(this.buildLevel ? (byte) 1 : (byte) 0);
        dest.writeString(this.mustSellEndTime);
        dest.writeString(this.isIntelligentFitment);
        dest.writeInt(this.takeLookTimes);
        dest.writeString(this.atId);
        dest.writeByte(this.canSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.plateformType);
        dest.writeString(this.id);
        dest.writeInt(this.houseStatus);
        dest.writeString(this.validStatus);
    }

    /**
     * Refills an existing instance from a parcel using the same field order as the Parcel
     * constructor. Every field is overwritten, so earlier values on this instance do not survive.
     * It must change in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.buildId = source.readString();
        this.buildName = source.readString();
        this.unitPrice = source.readString();
        this.regionName = source.readString();
        this.sectionName = source.readString();
        this.houseUsage = source.readString();
        this.areaMin = source.readString();
        this.areaMax = source.readString();
        this.commission = source.readString();
        this.photoUrl = source.readString();
        this.shareUrl = source.readString();
        this.custCount = source.readString();
        this.buildTag = source.readString();
        this.buildDescript = source.readString();
        this.exclusiveDiscount = source.readString();
        this.groupPurchaseDiscount = source.readString();
        // Replaces the current photoList reference with the list read from the parcel.
        this.photoList = source.createStringArrayList();
        this.priceUnit = source.readString();
        this.priceTotalMin = source.readInt();
        this.priceTotalMax = source.readInt();
        this.reportPhoneRestricted = source.readInt();
        this.reportPhoneRestrictedStr = source.readString();
        this.hotFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.systemFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.bCityId = source.readInt();
        this.cityId = source.readInt();
        this.isChecked = source.readByte() != 0;
        this.agencyStatusFlag = source.readInt();
        this.isEarnCash = source.readInt();
        this.buildStatus = source.readInt();
        this.buildSorce = source.readInt();
        this.cityName = source.readString();
        this.roomText = source.readString();
        this.area = source.readString();
        this.fddShareUrl = source.readString();
        this.buildInfoUrl = source.readString();
        this.shareWeiXinText = source.readString();
        this.panoramaThumb = source.readString();
        this.hasPanorama = source.readString();
        this.couponFlag = source.readInt();
        this.withLiveVideo = source.readInt();
        this.liveStatus = source.readString();
        this.miniAppShareUrl = source.readString();
        this.miniAppOriginalId = source.readString();
        this.liveUserId = source.readString();
        this.channelName = source.readString();
        this.liveVideoId = source.readString();
        this.liveUserName = source.readString();
        this.liveUserHeadUrl = source.readString();
        this.buildLevel = source.readByte() != 0;
        this.mustSellEndTime = source.readString();
        this.isIntelligentFitment = source.readString();
        this.takeLookTimes = source.readInt();
        this.atId = source.readString();
        // A false read here overrides the true default from the field initializer.
        this.canSelect = source.readByte() != 0;
        this.plateformType = source.readString();
        this.id = source.readString();
        this.houseStatus = source.readInt();
        this.validStatus = source.readString();
    }
}

/*
 * Gathers the filter, sort and paging criteria for a house list query into one mutable object. A
 * caller creates it with a page offset, sets whichever criteria apply and leaves the rest null.
 * Most criteria use boxed types so that an unset value stays null, but several getters unbox them
 * and throw NullPointerException if called before the matching setter. clone gives a shallow copy,
 * so a copy shares dialogBuild with its source. The nested CutType constants and ReleaseType enum
 * hold fixed option values with labels and icons.
 */
package com.teltadex.kdb.model.entity;

import com.teltadex.kdb.R;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class HouseListRequestBody implements Serializable, Cloneable{
    /**
     * 面积1
     */
    private Integer area1;
    /**
     * 面积2
     */
    private Integer area2;
    private Integer areaId;
    private Integer archiveId;
    private Boolean brochure;
    private String buildId;
    private String buildName;
    private Integer cityId;
    private String consign;
    private Integer contactFlag;
    private String contacted;
    private Boolean canShift;
    private Integer cutType;
    /**
     * 是否是真房源
     */
    private Boolean trueHouse;
    /**
     * 委托房源数据
     */
    private String entrustData;
    private Integer deptId;
    private Boolean cityShare;
    private Integer compId;
    private String direct;
    private Boolean favor;
    private Integer floor1;
    private Integer floor2;
    private Integer grId;
    private Boolean hasConsign;
    private Boolean hasKey;
    private Boolean hasVideo;
    private Boolean hasVr;
    private String houseType;

    private String keywords;
    private String num;
    private String time;

    private String fitment;
    private String houseStatus;
    private String sectionId;
    private String phone;
    /**
     * Holds the dialog's selections as a reference; HouseMoreDialogBuildModel is Serializable,
     * which lets this request be Java-serialized with it attached.
     */
    private HouseMoreDialogBuildModel dialogBuild;
    private String status;
    /**
     * 0 是小图异：
     * 1 是列表
     */
    private String plateType;
    private Integer privateFlag;
    private Integer totalPrice1;
    private Integer totalPrice2;
    /**
     * 01 楼层：低
     * 02 楼层：中
     * 03 楼层：高
     * 10 单价：正序
     * 11 单价：倒叙
     * 12总价：正序
     * 13 总价：倒叙
     * 14 面积：正序
     * 15 面积：倒叙
     * 16 维护时间
     */
    private String orderBy;
    private String orderField;
    private String orderType;
    /**
     * 是否买过网络服务
     */
    private Boolean isUnOpen;
    /**
     * 是否是直售房源
     */
    private Boolean union;
    private String pubFlag;
    private Integer pushLogId;
    private Integer reg;
    private Integer regId;
    private String trueFlag;
    private String roof;
    private String price1;
    private String price2;
    private String room;
    private Boolean linkshare;
    private Integer unionType;
    private Integer userId;
    private String useage;
    private String unit;
    /**
     * There is no no-argument constructor, so every instance starts with an explicit offset;
     * afterwards only setPageOffset changes it.
     */
    private int pageOffset;
    /**
     * Defaults to 20 rows per page unless setPageRows overrides it.
     */
    private int pageRows = 20;
    private String provinceId;
    private String filterFlag;
    private String houseNo;
    private String innerNo;
    private Boolean fastConsume;
    private Integer weiStoreFlag;

    /**
     * With SOURCE retention the annotation leaves no trace in the class files. Its fields are
     * implicitly public static final ints, so CutType.READ works as the plain constant 2, for
     * example in setCutType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CutType {
        /**
         * 无标记 默认值
         */
        int ALL = 1;
        /**
         * 已读
         */
        int READ = 2;
        /**
         * 未读
         */
        int UNREAD = 3;
    }

    /**
     * 是否添加群发
     */
    public enum  ReleaseType{
        /**
         * Each constant pairs a display label, an id and a drawable; ALL carries a null id while
         * the other two carry string ids. The setters below can change these values at runtime,
         * and because each enum constant is a single shared instance, such a change is seen
         * everywhere it is used.
         */
        ALL("全部", null, R.drawable.btn_house_all), UN_RELEASE("未群发", "0", R.drawable.btn_house_unpublish), RELEASED("已群发", "1", R.drawable.btn_house_publish);

        /**
         * Filled on the first getReleaseTypeList call and never rebuilt, so a later setName does
         * not appear in it.
         */
        private static List<String> releaseTypeList;

        private String name;
        private String id;
        private int icon;

        ReleaseType(String name, String id, int icon) {
            this.name = name;
            this.id = id;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        /**
         * On the first call, builds the names in declaration order (ALL, UN_RELEASE, RELEASED);
         * every later call returns that same mutable list. A caller that adds to or removes from
         * the result therefore changes it for all later callers.
         */
        public static List<String> getReleaseTypeList() {
            if (releaseTypeList == null) {
                releaseTypeList = new ArrayList<>();
                for (ReleaseType type : values()) {
                    releaseTypeList.add(type.getName());
                }
            }
            return releaseTypeList;
        }
    }

    /**
     * The only constructor; all other criteria start null except pageRows, which starts at 20.
     */
    public HouseListRequestBody(int pageOffset){
        this.pageOffset = pageOffset;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public HouseMoreDialogBuildModel getDialogBuild() {
        return dialogBuild;
    }

    public void setDialogBuild(HouseMoreDialogBuildModel dialogBuild) {
        this.dialogBuild = dialogBuild;
    }

    /**
     * Returns the boxed field unchanged, so it yields null until setTrueHouse has been called.
     */
    public Boolean isTrueHouse() {
        return trueHouse;
    }

    /**
     * Takes a primitive, so once set, trueHouse cannot be put back to null through this setter.
     */
    public void setTrueHouse(boolean trueHouse) {
        this.trueHouse = trueHouse;
    }

    public String getEntrustData() {
        return entrustData;
    }

    public void setEntrustData(String entrustData) {
        this.entrustData = entrustData;
    }

    /**
     * Unboxes canShift, so it throws NullPointerException while the field has never been set.
     */
    public boolean isCanShift() {
        return canShift;
    }

    /**
     * This and the other setters for Boolean fields take primitive booleans, so none of them can
     * reset a field to null; only a fresh instance starts with those fields unset.
     */
    public void setCanShift(boolean canShift) {
        this.canShift = canShift;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public Integer getArea1() {
        return area1;
    }

    public void setArea1(Integer area1) {
        this.area1 = area1;
    }

    public Integer getArea2() {
        return area2;
    }

    public void setArea2(Integer area2) {
        this.area2 = area2;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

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

    /**
     * Like isCanShift, this and the other primitive boolean getters below (favor, hasKey,
     * hasVideo, hasVr, hasConsign, brochure, linkshare, fastConsume, unOpen) unbox their field and
     * throw NullPointerException when it is still null.
     */
    public boolean isCityShare() {
        return cityShare;
    }

    public void setCityShare(boolean cityShare) {
        this.cityShare = cityShare;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getConsign() {
        return consign;
    }

    public void setConsign(String consign) {
        this.consign = consign;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public boolean isFavor() {
        return favor;
    }

    public void setFavor(boolean favor) {
        this.favor = favor;
    }

    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    public Integer getFloor1() {
        return floor1;
    }

    public void setFloor1(Integer floor1) {
        this.floor1 = floor1;
    }

    public Integer getFloor2() {
        return floor2;
    }

    public void setFloor2(Integer floor2) {
        this.floor2 = floor2;
    }

    public Integer getGrId() {
        return grId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public boolean isHasKey() {
        return hasKey;
    }

    public void setHasKey(boolean hasKey) {
        this.hasKey = hasKey;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean isHasVr() {
        return hasVr;
    }

    public void setHasVr(boolean hasVr) {
        this.hasVr = hasVr;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Unboxes cutType into an int, throwing NullPointerException when it is unset; for example,
     * after setCutType(CutType.UNREAD) it returns 3.
     */
    public int getCutType() {
        return cutType;
    }

    public void setCutType(int cutType) {
        this.cutType = cutType;
    }

    public Integer getUnionType() {
        return unionType;
    }

    public void setUnionType(Integer unionType) {
        this.unionType = unionType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public Integer getReg() {
        return reg;
    }

    public void setReg(Integer reg) {
        this.reg = reg;
    }

    public Integer getRegId() {
        return regId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public String getRoof() {
        return roof;
    }

    public void setRoof(String roof) {
        this.roof = roof;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getTotalPrice1() {
        return totalPrice1;
    }

    public void setTotalPrice1(Integer totalPrice1) {
        this.totalPrice1 = totalPrice1;
    }

    public Integer getTotalPrice2() {
        return totalPrice2;
    }

    public void setTotalPrice2(Integer totalPrice2) {
        this.totalPrice2 = totalPrice2;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public boolean isHasConsign() {
        return hasConsign;
    }

    public void setHasConsign(boolean hasConsign) {
        this.hasConsign = hasConsign;
    }

    public Integer getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(Integer pushLogId) {
        this.pushLogId = pushLogId;
    }

    public boolean isBrochure() {
        return brochure;
    }

    public void setBrochure(boolean brochure) {
        this.brochure = brochure;
    }

    public boolean isLinkshare() {
        return linkshare;
    }

    public void setLinkshare(boolean linkshare) {
        this.linkshare = linkshare;
    }

    public boolean isFastConsume() {
        return fastConsume;
    }

    public void setFastConsume(boolean fastConsume) {
        this.fastConsume = fastConsume;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getFilterFlag() {
        return filterFlag;
    }

    public void setFilterFlag(String filterFlag) {
        this.filterFlag = filterFlag;
    }

    public String getInnerNo() {
        return innerNo;
    }

    public void setInnerNo(String innerNo) {
        this.innerNo = innerNo;
    }

    public boolean isUnOpen() {
        return isUnOpen;
    }

    public void setUnOpen(boolean unOpen) {
        isUnOpen = unOpen;
    }

    /**
     * Unlike the other boolean getters, returns the boxed value, so null passes through; setUnion
     * also accepts null, which clears the criterion.
     */
    public Boolean isUnion() {
        return union;
    }

    public void setUnion(Boolean union) {
        this.union = union;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    /**
     * Object.clone copies each field reference as is. Strings and boxed values are immutable, so
     * sharing them is harmless, but dialogBuild ends up as the same instance in both requests, and
     * editing it through one changes the other. The class implements Cloneable, so super.clone
     * does not throw here, and the catch path that leaves o null is not reached.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        HouseListRequestBody o = null;
        try {
            o = (HouseListRequestBody) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getContacted() {
        return contacted;
    }

    public void setContacted(String contacted) {
        this.contacted = contacted;
    }

    public String getPubFlag() {
        // Returns an empty string instead of null when pubFlag is unset, so callers can call
        // String methods on the result without a null check.
        return pubFlag == null ? "" :pubFlag;
    }

    public void setPubFlag(String pubFlag) {
        this.pubFlag = pubFlag;
    }

    public Integer getArchiveId() { return archiveId; }

    public void setArchiveId(Integer archiveId) { this.archiveId = archiveId; }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Integer getPrivateFlag() {
        return privateFlag;
    }

    public void setPrivateFlag(Integer privateFlag) {
        this.privateFlag = privateFlag;
    }

    public Integer getContactFlag() {
        return contactFlag;
    }

    public void setContactFlag(Integer contactFlag) {
        this.contactFlag = contactFlag;
    }

    public Integer getWeiStoreFlag() {
        return weiStoreFlag;
    }

    public void setWeiStoreFlag(Integer weiStoreFlag) {
        this.weiStoreFlag = weiStoreFlag;
    }

    public String getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(String trueFlag) {
        this.trueFlag = trueFlag;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }
}

/*
 * Describes one video record: its city, URLs, status, three share statuses, linked case, building,
 * price text and view count, plus a list of user entries carrying pictures. The record moves
 * between Android components as a Parcelable, and writeToParcel and the Parcel constructor mirror
 * each other field by field. getHeadUrls derives a list of non-empty picture strings from
 * headUrlModelList and caches it in mStringList. That cache is never parcelled, so a recreated
 * instance rebuilds it on its first call.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltadex.kdb.ui.module.video.model.WxUserInfoListModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyVideoInfoModel implements Parcelable {

    private int id;
    private int cityId;
    private String videoUrl;
    private String videoPic;
    private int videoStatus;
    private String createTime;
    private String videoTitle;
    /**
     * Three share-status ints are kept side by side. Nothing here interprets their values, and
     * each is 0 until set or read from a parcel.
     */
    private int kuaishouShareStatus;
    private int douyinShareStatus;
    private int weichartShareStatus;
    private int caseId;
    private int caseType;
    private String buildName;
    /**
     * Kept as a String, so the price is carried as given text rather than as a number.
     */
    private String housePrice;
    private int viewCount;

    /**
     * Gson reads the JSON key wxUserInfoList into this differently named field, so renaming the
     * Java field does not change the key.
     */
    @SerializedName("wxUserInfoList")
    private List<WxUserInfoListModel> headUrlModelList;
    // 头像地址缓存，由 headUrlModelList 生成
    private List<String> mStringList;

    /**
     * Reads fields in exactly the order writeToParcel writes them: ints and strings interleaved,
     * then the typed list last. Any mismatch shifts every later value into the wrong field.
     * mStringList stays null here, so getHeadUrls rebuilds it from the restored list.
     */
    protected MyVideoInfoModel(Parcel in) {
        id = in.readInt();
        cityId = in.readInt();
        videoUrl = in.readString();
        videoPic = in.readString();
        videoStatus = in.readInt();
        createTime = in.readString();
        videoTitle = in.readString();
        kuaishouShareStatus = in.readInt();
        douyinShareStatus = in.readInt();
        weichartShareStatus = in.readInt();
        caseId = in.readInt();
        caseType = in.readInt();
        buildName = in.readString();
        housePrice = in.readString();
        viewCount = in.readInt();
        headUrlModelList = in.createTypedArrayList(WxUserInfoListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout and must match the constructor's reads one for one.
        // mStringList is not written because it can be derived again from headUrlModelList.
        dest.writeInt(id);
        dest.writeInt(cityId);
        dest.writeString(videoUrl);
        dest.writeString(videoPic);
        dest.writeInt(videoStatus);
        dest.writeString(createTime);
        dest.writeString(videoTitle);
        dest.writeInt(kuaishouShareStatus);
        dest.writeInt(douyinShareStatus);
        dest.writeInt(weichartShareStatus);
        dest.writeInt(caseId);
        dest.writeInt(caseType);
        dest.writeString(buildName);
        dest.writeString(housePrice);
        dest.writeInt(viewCount);
        // A null list is written as a marker and comes back as null from createTypedArrayList in
        // the constructor.
        dest.writeTypedList(headUrlModelList);
    }

    public static final Creator<MyVideoInfoModel> CREATOR = new Creator<MyVideoInfoModel>() {
        @Override
        public MyVideoInfoModel createFromParcel(Parcel in) {
            return new MyVideoInfoModel(in);
        }

        @Override
        public MyVideoInfoModel[] newArray(int size) {
            return new MyVideoInfoModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public int getKuaishouShareStatus() {
        return kuaishouShareStatus;
    }

    public void setKuaishouShareStatus(int kuaishouShareStatus) {
        this.kuaishouShareStatus = kuaishouShareStatus;
    }

    public int getDouyinShareStatus() {
        return douyinShareStatus;
    }

    public void setDouyinShareStatus(int douyinShareStatus) {
        this.douyinShareStatus = douyinShareStatus;
    }

    public int getWeichartShareStatus() {
        return weichartShareStatus;
    }

    public void setWeichartShareStatus(int weichartShareStatus) {
        this.weichartShareStatus = weichartShareStatus;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public List<WxUserInfoListModel> getHeadUrlModelList() {
        return headUrlModelList;
    }

    public void setHeadUrlModelList(List<WxUserInfoListModel> headUrlModelList) {
        this.headUrlModelList = headUrlModelList;
    }

    /**
     * Lazily builds and caches the picture strings. A cache that already holds items is returned
     * as is. Otherwise a fresh list is filled from each entry whose picture is non-empty. For
     * example, entries with pictures "a", "" and null yield ["a"]. Only a non-empty cache
     * short-circuits, so an empty result is rebuilt on every call. Once the cache holds items, a
     * later setHeadUrlModelList does not change what is returned. The returned list is the cache
     * itself, so changes a caller makes to it persist.
     */
    public List<String> getHeadUrls() {
        if (mStringList != null && mStringList.size() > 0) {
            return mStringList;
        }
        mStringList = new ArrayList<>();
        // A null source list leaves the new cache empty, and the method returns that empty list
        // rather than null.
        if (headUrlModelList != null) {
            for (WxUserInfoListModel item : headUrlModelList) {
                // TextUtils.isEmpty counts both null and a zero-length string as empty, so neither
                // is added.
                if (!TextUtils.isEmpty(item.getWxPic())) {
                    mStringList.add(item.getWxPic());
                }
            }
        }
        return mStringList;
    }

    @Override
    public int describeContents() {
        return 0;
    }



}

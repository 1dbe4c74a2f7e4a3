/*
 * A template record that moves between screens as a Parcelable. Plain fields are written as they
 * are. The parsed animation data and the chosen materials are turned into JSON strings with Gson
 * and parsed back in the Parcel constructor. getFileAnimateModels reads the slots through
 * dataModel, so it gives null until dataModel is set. writeToParcel and the constructor must keep
 * the same field order.
 */
package com.teltadex.kdb.ui.module.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hft.opengllib.model.AnimateDataModel;
import com.hft.opengllib.model.FileAnimateModel;
import com.hft.opengllib.model.MaterialModel;

import java.util.List;

/**
 * A video share template. webpageContent is the template's animation description as JSON; the
 * repository parses it into dataModel. memberType 1 is free and 2 is a member template that
 * costs useAnBiNum until bought (isAlreadyPurchased 1).
 */
public class TemplateModel implements Parcelable {
    private int id;
    private String videoTitle;
    private String imgUrl;
    private String videoUrl;
    private String webpageContent;
    private int memberType;
    private int isAlreadyPurchased;
    private int useAnBiNum;
    private int deduction;
    /**
     * How many of the chosen materials are still network pictures.
     */
    private int netPicMum;
    /**
     * The parsed form of webpageContent. Both are parcelled, so after a trip this object keeps the
     * changes made to it, while webpageContent still holds the text it was parsed from.
     */
    private AnimateDataModel dataModel;
    private List<MaterialModel> materialModelList;

    public TemplateModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getWebpageContent() {
        return webpageContent;
    }

    public void setWebpageContent(String webpageContent) {
        this.webpageContent = webpageContent;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getIsAlreadyPurchased() {
        return isAlreadyPurchased;
    }

    public void setIsAlreadyPurchased(int isAlreadyPurchased) {
        this.isAlreadyPurchased = isAlreadyPurchased;
    }

    public int getUseAnBiNum() {
        return useAnBiNum;
    }

    public void setUseAnBiNum(int useAnBiNum) {
        this.useAnBiNum = useAnBiNum;
    }

    public int getDeduction() {
        return deduction;
    }

    public void setDeduction(int deduction) {
        this.deduction = deduction;
    }

    public int getNetPicMum() {
        return netPicMum;
    }

    public void setNetPicMum(int netPicMum) {
        this.netPicMum = netPicMum;
    }

    public AnimateDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(AnimateDataModel dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * The material slots of the template, taken from its animation data. Null until the data
     * has been parsed.
     */
    public List<FileAnimateModel> getFileAnimateModels() {
        // Reads through dataModel on each call, so it follows whichever dataModel is currently
        // set.
        return dataModel == null ? null : dataModel.getFileList();
    }

    public List<MaterialModel> getMaterialModelList() {
        return materialModelList;
    }

    public void setMaterialModelList(List<MaterialModel> materialModelList) {
        this.materialModelList = materialModelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parsed animation data and the chosen materials travel as JSON, so the edits made to
     * them (texts, local file paths) survive the trip between screens.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson with default settings, which reads and writes the objects' fields by
        // reflection.
        Gson gson = new Gson();
        dest.writeInt(this.id);
        dest.writeString(this.videoTitle);
        dest.writeString(this.imgUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.webpageContent);
        dest.writeInt(this.memberType);
        dest.writeInt(this.isAlreadyPurchased);
        dest.writeInt(this.useAnBiNum);
        dest.writeInt(this.deduction);
        dest.writeInt(this.netPicMum);
        // A null model is written as a null string rather than JSON text, so the constructor can
        // tell absent from present with a plain null check.
        dest.writeString(this.dataModel == null ? null : gson.toJson(this.dataModel));
        // For example, two chosen materials become one JSON array string; an empty list becomes
        // "[]" and comes back as an empty list, not null.
        dest.writeString(this.materialModelList == null ? null : gson.toJson(this.materialModelList));
    }

    /**
     * Reads must follow the write order: ten plain fields, then the animation JSON, then the
     * materials JSON. Swapping any two reads shifts every later value.
     */
    protected TemplateModel(Parcel in) {
        Gson gson = new Gson();
        this.id = in.readInt();
        this.videoTitle = in.readString();
        this.imgUrl = in.readString();
        this.videoUrl = in.readString();
        this.webpageContent = in.readString();
        this.memberType = in.readInt();
        this.isAlreadyPurchased = in.readInt();
        this.useAnBiNum = in.readInt();
        this.deduction = in.readInt();
        this.netPicMum = in.readInt();
        String data = in.readString();
        // Gson builds a new AnimateDataModel from the string, so the receiving screen works on its
        // own copy.
        this.dataModel = data == null ? null : gson.fromJson(data, AnimateDataModel.class);
        String materials = in.readString();
        // The anonymous TypeToken keeps the generic type List<MaterialModel>; with a raw List type
        // Gson would return maps instead of MaterialModel objects.
        this.materialModelList = materials == null ? null
                : gson.fromJson(materials, new TypeToken<List<MaterialModel>>() {
        }.getType());
    }

    /**
     * Android finds this public static field by its name to rebuild a TemplateModel from a Parcel.
     */
    public static final Creator<TemplateModel> CREATOR = new Creator<TemplateModel>() {
        @Override
        public TemplateModel createFromParcel(Parcel source) {
            return new TemplateModel(source);
        }

        @Override
        public TemplateModel[] newArray(int size) {
            return new TemplateModel[size];
        }
    };
}

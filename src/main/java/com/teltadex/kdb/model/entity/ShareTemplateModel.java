/*
 * Represents one share template or rendering, built by Gson from JSON with several fields renamed
 * through SerializedName, and passed between components as a Parcelable. The Parcel constructor
 * and writeToParcel cover id, type, urlImg, itemShareType, classfiy, classfiyCn, systemTemplate,
 * url, the purchased flag, price and tagCaseType in one fixed order. getRenderingsSpareUrl returns
 * urlImg whenever the spare URL is missing, so callers get one image URL from a single call.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.DicType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 模板 / 效果图
 */
public class ShareTemplateModel implements Parcelable {
    /**
     * The JSON key templateId fills id; likewise renderingsUrl fills urlImg and templatePrice
     * fills price.
     */
    @SerializedName("templateId")
    private int id;
    private int type;
    @SerializedName("renderingsUrl")
    private String urlImg;
    private String renderingsSpareUrl;
    private String url;

    private int itemShareType;
    /**
     * An Integer rather than an int, so an absent value stays null; writeToParcel sends a presence
     * byte before it.
     */
    private Integer classfiy;
    /**
     * The annotation links this text field to the classfiy field and the SHARE_TEMPLATE_CLASSFIY
     * dictionary type. Within this class it is set only by the setter, deserialization and
     * unparceling.
     */
    @DicDefinition(dicType = DicType.SHARE_TEMPLATE_CLASSFIY, dicValueFiledName = "classfiy")
    private String classfiyCn;
    private int systemTemplate;
    @SerializedName("templatePrice")
    private int price;
    private boolean isAlreadyPurchased;
    private ArrayList<HouseInfoModel> list;

    private int tagCaseType;

    protected ShareTemplateModel(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        urlImg = in.readString();
        itemShareType = in.readInt();
        // A 0 byte means classfiy was null and no int follows; otherwise the next int is the
        // value. For example null is written as the byte 0 alone, and 4 as the byte 1 followed by
        // the int 4.
        if (in.readByte() == 0) {
            classfiy = null;
        } else {
            classfiy = in.readInt();
        }
        classfiyCn = in.readString();
        systemTemplate = in.readInt();
        url = in.readString();
        // This read order must stay identical to writeToParcel: url after systemTemplate, then the
        // purchased byte, price and tagCaseType.
        isAlreadyPurchased = in.readByte() != 0;
        price = in.readInt();
        tagCaseType = in.readInt();
    }

    public static final Creator<ShareTemplateModel> CREATOR = new Creator<ShareTemplateModel>() {
        @Override
        public ShareTemplateModel createFromParcel(Parcel in) {
            return new ShareTemplateModel(in);
        }

        @Override
        public ShareTemplateModel[] newArray(int size) {
            return new ShareTemplateModel[size];
        }
    };

    /**
     * Leaves classfiy null and every other field at its default.
     */
    public ShareTemplateModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(urlImg);
        dest.writeInt(itemShareType);
        if (classfiy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(classfiy);
        }
        dest.writeString(classfiyCn);
        dest.writeInt(systemTemplate);
        dest.writeString(url);
        dest.writeByte((byte) (isAlreadyPurchased ? 1 : 0));
        dest.writeInt(price);
        dest.writeInt(tagCaseType);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public int getItemShareType() {
        return itemShareType;
    }

    public void setItemShareType(int itemShareType) {
        this.itemShareType = itemShareType;
    }

    public Integer getClassfiy() {
        return classfiy;
    }

    public void setClassfiy(Integer classfiy) {
        this.classfiy = classfiy;
    }

    public String getClassfiyCn() {
        return classfiyCn;
    }

    public void setClassfiyCn(String classfiyCn) {
        this.classfiyCn = classfiyCn;
    }

    /**
     * Returns urlImg when renderingsSpareUrl is null or empty. For example a spare URL of "" with
     * urlImg "a.png" yields "a.png".
     */
    public String getRenderingsSpareUrl() {
        return TextUtils.isEmpty(renderingsSpareUrl) ? urlImg : renderingsSpareUrl;
    }

    public void setRenderingsSpareUrl(String renderingsSpareUrl) {
        this.renderingsSpareUrl = renderingsSpareUrl;
    }

    public int getSystemTemplate() {
        return systemTemplate;
    }

    public void setSystemTemplate(int systemTemplate) {
        this.systemTemplate = systemTemplate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAlreadyPurchased() {
        return isAlreadyPurchased;
    }

    public void setAlreadyPurchased(boolean alreadyPurchased) {
        isAlreadyPurchased = alreadyPurchased;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public ArrayList<HouseInfoModel> getList() {
        return list;
    }

    public void setList(ArrayList<HouseInfoModel> list) {
        this.list = list;
    }

    public int getTagCaseType() {
        return tagCaseType;
    }

    public void setTagCaseType(int tagCaseType) {
        this.tagCaseType = tagCaseType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

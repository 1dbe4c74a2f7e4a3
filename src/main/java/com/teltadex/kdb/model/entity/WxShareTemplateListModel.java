/*
 * Wraps a list of WXShareTemplate entries that Gson reads from the key "templateList" and that is
 * parceled as a typed list.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WxShareTemplateListModel implements Parcelable {
    @SerializedName(value = "templateList")
    private List<WXShareTemplate> wxShareTemplates;

    protected WxShareTemplateListModel(Parcel in) {
        // createTypedArrayList rebuilds each element through WXShareTemplate.CREATOR without
        // reading a class name. This matches writeTypedList, which writes no class name either. A
        // list written as null comes back null.
        wxShareTemplates = in.createTypedArrayList(WXShareTemplate.CREATOR);
    }

    public static final Creator<WxShareTemplateListModel> CREATOR = new Creator<WxShareTemplateListModel>() {
        @Override
        public WxShareTemplateListModel createFromParcel(Parcel in) {
            return new WxShareTemplateListModel(in);
        }

        @Override
        public WxShareTemplateListModel[] newArray(int size) {
            return new WxShareTemplateListModel[size];
        }
    };

    public List<WXShareTemplate> getWxShareTemplates() {
        return wxShareTemplates;
    }

    public void setWxShareTemplates(List<WXShareTemplate> wxShareTemplates) {
        this.wxShareTemplates = wxShareTemplates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written by its own writeToParcel, so the list must hold WXShareTemplate
        // objects only.
        dest.writeTypedList(wxShareTemplates);
    }
}

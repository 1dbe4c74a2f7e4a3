// Stand-in for the OpenGL template renderer (com.hft.opengllib), not served by any registry: a text of a video
// template (type, label, text, maximum length, shown or not), read from the template's JSON.
package com.hft.opengllib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TextModel implements Parcelable {

    private int type;
    private String label;
    private String text;
    private int maxLength;
    /** 1 shown, 0 hidden. */
    private int show;

    public TextModel() {
    }

    protected TextModel(Parcel in) {
        type = in.readInt();
        label = in.readString();
        text = in.readString();
        maxLength = in.readInt();
        show = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(label);
        dest.writeString(text);
        dest.writeInt(maxLength);
        dest.writeInt(show);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TextModel> CREATOR = new Creator<TextModel>() {
        @Override
        public TextModel createFromParcel(Parcel in) {
            return new TextModel(in);
        }

        @Override
        public TextModel[] newArray(int size) {
            return new TextModel[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}

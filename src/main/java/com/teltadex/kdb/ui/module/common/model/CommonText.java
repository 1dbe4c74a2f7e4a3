/*
 * Holds a text entry made of an id, a display value and an optional Style, and can be passed
 * through a Parcel. Equality and hash use only id, so two entries with the same id but different
 * value or style count as one in sets, maps and list lookups. The Parcel constructor must read id,
 * value and style in the same order writeToParcel writes them. Style is nested as its own
 * Parcelable with six int settings.
 */
package com.teltadex.kdb.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonText implements Parcelable {

    private String id;
    private String value;


    /**
     * Stays null when built with the two-argument constructor or the empty one; writeParcelable
     * and readParcelable carry a null through unchanged.
     */
    private Style style;  //样式


    public CommonText(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public CommonText(String id, String value, Style style) {
        this.id = id;
        this.value = value;
        this.style = style;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommonText that = (CommonText) o;

        // Only ids are compared, and a null id equals only another null id. For example, ("1","A")
        // equals ("1","B").
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: all null-id entries hash to 0, and entries with equal ids
        // share a hash whatever their value.
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Six int display settings, with checked and unchecked variants for text colour and
     * background. Values are stored as given, with no range check, and all default to 0.
     */
    public static class Style implements Parcelable {

        private int textSize;
        private int checkedTextColor;
        private int unCheckTextColor;
        private int checkedBackground;//选中背景
        private int unCheckBackground; //未选中背景
        private int gravity;

        public Style() {
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public int getCheckedTextColor() {
            return checkedTextColor;
        }

        public void setCheckedTextColor(int checkedTextColor) {
            this.checkedTextColor = checkedTextColor;
        }

        public int getUnCheckTextColor() {
            return unCheckTextColor;
        }

        public void setUnCheckTextColor(int unCheckTextColor) {
            this.unCheckTextColor = unCheckTextColor;
        }

        public int getCheckedBackground() {
            return checkedBackground;
        }

        public void setCheckedBackground(int checkedBackground) {
            this.checkedBackground = checkedBackground;
        }

        public int getUnCheckBackground() {
            return unCheckBackground;
        }

        public void setUnCheckBackground(int unCheckBackground) {
            this.unCheckBackground = unCheckBackground;
        }

        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes six ints in a fixed order that Style(Parcel) reads back in the same order, so
            // any new field must take the same position in both.
            dest.writeInt(this.textSize);
            dest.writeInt(this.checkedTextColor);
            dest.writeInt(this.unCheckTextColor);
            dest.writeInt(this.checkedBackground);
            dest.writeInt(this.unCheckBackground);
            dest.writeInt(this.gravity);
        }

        protected Style(Parcel in) {
            this.textSize = in.readInt();
            this.checkedTextColor = in.readInt();
            this.unCheckTextColor = in.readInt();
            this.checkedBackground = in.readInt();
            this.unCheckBackground = in.readInt();
            this.gravity = in.readInt();
        }

        /**
         * Used by readParcelable in CommonText(Parcel) to rebuild the nested style.
         */
        public static final Parcelable.Creator<Style> CREATOR = new Parcelable.Creator<Style>() {
            @Override
            public Style createFromParcel(Parcel source) {
                return new Style(source);
            }

            @Override
            public Style[] newArray(int size) {
                return new Style[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);
        // The flags are passed through so the nested style is written under the same flags as its
        // container.
        dest.writeParcelable(this.style, flags);
    }

    public CommonText() {
    }

    protected CommonText(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
        // Style's class loader lets the Parcel resolve the Style creator when it reads the nested
        // object.
        this.style = in.readParcelable(Style.class.getClassLoader());
    }

    /**
     * Creator the platform uses to rebuild a CommonText from a Parcel and to size arrays of it.
     */
    public static final Parcelable.Creator<CommonText> CREATOR = new Parcelable.Creator<CommonText>() {
        @Override
        public CommonText createFromParcel(Parcel source) {
            return new CommonText(source);
        }

        @Override
        public CommonText[] newArray(int size) {
            return new CommonText[size];
        }
    };
}

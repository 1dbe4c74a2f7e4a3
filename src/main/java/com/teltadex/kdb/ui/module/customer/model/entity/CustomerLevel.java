/*
 * A Parcelable option holding an id, a value and two ints named for checked and unchecked colors.
 * writeToParcel and the Parcel constructor must keep the same field order, because a parcel is
 * read back in the order it was written.
 */
package com.teltadex.kdb.ui.module.customer.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerLevel implements Parcelable {
    private String id;
    private String value;
    private int checkedColor;
    private int unCheckColor;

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

    public int getCheckedColor() {
        return checkedColor;
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public int getUnCheckColor() {
        return unCheckColor;
    }

    public void setUnCheckColor(int unCheckColor) {
        this.unCheckColor = unCheckColor;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, value, checkedColor, unCheckColor must match the read order in the
        // Parcel constructor. A new field has to go in at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.value);
        dest.writeInt(this.checkedColor);
        dest.writeInt(this.unCheckColor);
    }

    public CustomerLevel() {
    }

    protected CustomerLevel(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
        this.checkedColor = in.readInt();
        this.unCheckColor = in.readInt();
    }

    /**
     * Android finds this through the public static field named CREATOR. newArray only allocates an
     * empty typed array.
     */
    public static final Parcelable.Creator<CustomerLevel> CREATOR = new Parcelable.Creator<CustomerLevel>() {
        @Override
        public CustomerLevel createFromParcel(Parcel source) {
            return new CustomerLevel(source);
        }

        @Override
        public CustomerLevel[] newArray(int size) {
            return new CustomerLevel[size];
        }
    };
}

/*
 * Carries a single appraisal text and can cross Android component boundaries as a Parcelable:
 * writeToParcel writes the text, and the Parcel constructor, reached through CREATOR, reads it
 * back.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Broker's appraisal of one appointment (shown under the house in the appointment plan).
 */
public class AdminAppointmentAppraiseModel implements Parcelable {
    private String appraiseContent;

    public AdminAppointmentAppraiseModel() {
    }

    /**
     * Reads in the same order writeToParcel writes, so any field added later must be written and
     * read at the same position in both.
     */
    protected AdminAppointmentAppraiseModel(Parcel in) {
        this.appraiseContent = in.readString();
    }

    public String getAppraiseContent() {
        return appraiseContent;
    }

    public void setAppraiseContent(String appraiseContent) {
        this.appraiseContent = appraiseContent;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appraiseContent);
    }

    public static final Creator<AdminAppointmentAppraiseModel> CREATOR = new Creator<AdminAppointmentAppraiseModel>() {
        @Override
        public AdminAppointmentAppraiseModel createFromParcel(Parcel source) {
            return new AdminAppointmentAppraiseModel(source);
        }

        @Override
        public AdminAppointmentAppraiseModel[] newArray(int size) {
            return new AdminAppointmentAppraiseModel[size];
        }
    };
}

/*
 * Describes one building entry: an id, a name, coordinate strings and a nested
 * ExpertVillageInforModel bid record. Equality and hashing depend on buildId alone, so entries
 * with the same id but different names or bids count as equal in sets and maps. The nested record
 * is parceled with writeParcelable and read back through its class loader.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertVillageModel implements Parcelable {
    /**
     * A primitive int exposed through Integer accessors. getBuildId autoboxes it, and setBuildId
     * unboxes its argument, so passing null throws NullPointerException.
     */
    private int buildId;
    private String buildName;
    private String latitude;
    private String longitude;
    private ExpertVillageInforModel bidInfo;

    public ExpertVillageModel() {
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public ExpertVillageInforModel getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(ExpertVillageInforModel bidInfo) {
        this.bidInfo = bidInfo;
    }

    protected ExpertVillageModel(Parcel in) {
        this.buildId = in.readInt();
        this.buildName = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        // The class loader lets the parcel locate ExpertVillageInforModel's CREATOR. A null
        // bidInfo written by writeParcelable reads back as null.
        this.bidInfo = in.readParcelable(ExpertVillageInforModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeParcelable(this.bidInfo, flags);
    }

    public static final Parcelable.Creator<ExpertVillageModel> CREATOR = new Parcelable.Creator<ExpertVillageModel>() {
        @Override
        public ExpertVillageModel createFromParcel(Parcel source) {
            return new ExpertVillageModel(source);
        }

        @Override
        public ExpertVillageModel[] newArray(int size) {
            return new ExpertVillageModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExpertVillageModel expertVillageModel = (ExpertVillageModel) obj;
        return buildId == expertVillageModel.buildId;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because the id itself is the hash. For example, buildId 15
        // hashes to 15.
        return buildId;
    }
}

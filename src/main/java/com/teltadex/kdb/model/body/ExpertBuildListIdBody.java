/*
 * Carries a list of building entries and a selected index, and parcels both as Android
 * Parcelables. The outer writeToParcel writes the list with writeTypedList. The Parcel constructor
 * rebuilds it through ExpertBuildIdModel.CREATOR, so the inner class's write and read order sets
 * the layout of every element. Both sides must write and read the list and then checkIndex in the
 * same order.
 */
package com.teltadex.kdb.model.body;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpertBuildListIdBody implements Parcelable {

    /**
     * Null until set; setBuildList stores the reference it is given rather than a copy.
     */
    private List<ExpertBuildIdModel> buildList;

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
    }

    /**
     * Defaults to 0, and nothing here checks that it lies within the bounds of buildList.
     */
    private int checkIndex;

    public ExpertBuildListIdBody() {
    }

    protected ExpertBuildListIdBody(Parcel in) {
        // createTypedArrayList builds each element with ExpertBuildIdModel.CREATOR. A list that
        // was written as null comes back as null, not as an empty list.
        buildList = in.createTypedArrayList(ExpertBuildIdModel.CREATOR);
        checkIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(buildList);
        dest.writeInt(checkIndex);
    }

    public static final Creator<ExpertBuildListIdBody> CREATOR = new Creator<ExpertBuildListIdBody>() {
        @Override
        public ExpertBuildListIdBody createFromParcel(Parcel in) {
            return new ExpertBuildListIdBody(in);
        }

        @Override
        public ExpertBuildListIdBody[] newArray(int size) {
            return new ExpertBuildListIdBody[size];
        }
    };

    public List<ExpertBuildIdModel> getBuildList() {
        return buildList;
    }

    public void setBuildList(List<ExpertBuildIdModel> buildList) {
        this.buildList = buildList;
    }

    public int getCheckIndex() {
        return checkIndex;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One building entry whose fields are parcelled as int, String, int. The protected Parcel
     * constructor must read them back in that same order.
     */
    public static class ExpertBuildIdModel implements Parcelable {
        private int buildId;
        private String buildName;
        private int cityId;

        public ExpertBuildIdModel() {
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(buildId);
            dest.writeString(buildName);
            dest.writeInt(cityId);
        }

        /**
         * Mirrors writeToParcel exactly: buildId, then buildName, then cityId.
         */
        protected ExpertBuildIdModel(Parcel in) {
            buildId = in.readInt();
            buildName = in.readString();
            cityId = in.readInt();
        }

        public static final Creator<ExpertBuildIdModel> CREATOR = new Creator<ExpertBuildIdModel>() {
            @Override
            public ExpertBuildIdModel createFromParcel(Parcel in) {
                return new ExpertBuildIdModel(in);
            }

            @Override
            public ExpertBuildIdModel[] newArray(int size) {
                return new ExpertBuildIdModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

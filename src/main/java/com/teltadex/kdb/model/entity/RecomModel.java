/*
 * Records recommendation state for one house: its id, a 1/0 not-seen flag, a 1/0 recommended flag
 * and how many times it was recommended. It implements Parcelable: writeToParcel writes the four
 * ints and the Parcel constructor reads them back in the same order. The only constructor takes a
 * Parcel, so code outside this package or subclasses gets instances through CREATOR.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecomModel implements Parcelable {

    /**
     * 房源id
     */
    private int houseId;

    /**
     * 没看到 1是 0否
     */
    private int isNotSee;

    /**
     * 推荐  1是 0 否
     */
    private int isRecom;

    /**
     * 被推荐了几次
     */
    private int recomCount;

    /**
     * Reads houseId, isNotSee, isRecom and recomCount in the order writeToParcel writes them;
     * changing one side without the other shifts every value.
     */
    protected RecomModel(Parcel in) {
        this.houseId = in.readInt();
        this.isNotSee = in.readInt();
        this.isRecom = in.readInt();
        this.recomCount = in.readInt();
    }

    public static final Creator<RecomModel> CREATOR = new Creator<RecomModel>() {
        @Override
        public RecomModel createFromParcel(Parcel in) {
            return new RecomModel(in);
        }

        @Override
        public RecomModel[] newArray(int size) {
            // The returned array's slots are all null.
            return new RecomModel[size];
        }
    };

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    /**
     * Flags are ints meant as 1 or 0; other values are not rejected here.
     */
    public int getIsNotSee() {
        return isNotSee;
    }

    public void setIsNotSee(int isNotSee) {
        this.isNotSee = isNotSee;
    }

    public int getIsRecom() {
        return isRecom;
    }

    public void setIsRecom(int isRecom) {
        this.isRecom = isRecom;
    }

    public int getRecomCount() {
        return recomCount;
    }

    public void setRecomCount(int recomCount) {
        this.recomCount = recomCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor's read order.
        dest.writeInt(this.houseId);
        dest.writeInt(this.isNotSee);
        dest.writeInt(this.isRecom);
        dest.writeInt(this.recomCount);
    }
}

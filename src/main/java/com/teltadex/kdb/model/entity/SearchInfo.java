package com.teltadex.kdb.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity(tableName = "SearchBuildHistory")
public class SearchInfo implements Parcelable{

    /**
     * Declared first but parceled last; the Parcel constructor reads it last to match
     * writeToParcel.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private int archiveId;
    /**
     * With autoGenerate, Room assigns a new key on insert when buildId is 0, so an object inserted
     * without setting it gets the next id. A non-zero value is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int buildId;
    private int caseType;
    private String buildName;
    private int searchType;
    private String buildRegion;
    private String buildRound;
    private String regName;
    private String sectionId;
    private String sectionName;
    private String buildAddr;

    /**
     * Gives Room a constructor with no arguments for building entities from rows; the fields are
     * then filled through the setters.
     */
    public SearchInfo(){

    }

    /**
     * Order must mirror writeToParcel: eleven values in declaration order from archiveId to
     * buildAddr, then timestamp.
     */
    protected SearchInfo(Parcel in) {
        archiveId = in.readInt();
        buildId = in.readInt();
        caseType = in.readInt();
        buildName = in.readString();
        searchType = in.readInt();
        buildRegion = in.readString();
        buildRound = in.readString();
        regName = in.readString();
        sectionId = in.readString();
        sectionName = in.readString();
        buildAddr = in.readString();
        timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(archiveId);
        dest.writeInt(buildId);
        dest.writeInt(caseType);
        dest.writeString(buildName);
        dest.writeInt(searchType);
        dest.writeString(buildRegion);
        dest.writeString(buildRound);
        dest.writeString(regName);
        dest.writeString(sectionId);
        dest.writeString(sectionName);
        dest.writeString(buildAddr);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchInfo> CREATOR = new Creator<SearchInfo>() {
        @Override
        public SearchInfo createFromParcel(Parcel in) {
            return new SearchInfo(in);
        }

        @Override
        public SearchInfo[] newArray(int size) {
            return new SearchInfo[size];
        }
    };

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    /**
     * Turns a null name into an empty string, and an empty name stays empty. Every String getter
     * below follows the same rule.
     */
    public String getBuildName() {
        return buildName == null ? "" : buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getBuildRegion() {
        return buildRegion == null ? "" : buildRegion;
    }

    public void setBuildRegion(String buildRegion) {
        this.buildRegion = buildRegion;
    }

    public String getBuildRound() {
        return buildRound == null ? "" : buildRound;
    }

    public void setBuildRound(String buildRound) {
        this.buildRound = buildRound;
    }

    public String getRegName() {
        return regName == null ? "" : regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getSectionId() {
        return sectionId == null ? "" : sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName == null ? "" : sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getBuildAddr() {
        return buildAddr == null ? "" : buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }
}

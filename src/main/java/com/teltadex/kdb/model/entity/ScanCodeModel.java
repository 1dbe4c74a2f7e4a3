/*
 * Carries one scan-code record with its build, case and time fields, and passes between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the ten fields
 * in the same order and with the same types, or unparceled objects get shifted values.
 * getShowTitle builds a display line from buildName plus optional layout and area values parsed
 * from the vrJson string. Nothing parsed is cached, so each call parses vrJson again.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanCodeModel implements Parcelable {
    private int buidId;
    private String buildName;
    private String creationTime;
    private int recordType;
    private String scanCodeUrl;
    private String updateTime;
    private String scanCodeId;
    private int caseId;
    private int caseType;
    private String vrJson;

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, string, string, int,
     * string, string, string, int, int, string. A new field must go at the same position in both
     * places.
     */
    protected ScanCodeModel(Parcel in) {
        buidId = in.readInt();
        buildName = in.readString();
        creationTime = in.readString();
        recordType = in.readInt();
        scanCodeUrl = in.readString();
        updateTime = in.readString();
        scanCodeId = in.readString();
        caseId = in.readInt();
        caseType = in.readInt();
        vrJson = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<ScanCodeModel> CREATOR = new Creator<ScanCodeModel>() {
        @Override
        public ScanCodeModel createFromParcel(Parcel in) {
            return new ScanCodeModel(in);
        }

        @Override
        public ScanCodeModel[] newArray(int size) {
            return new ScanCodeModel[size];
        }
    };

    public int getBuidId() {
        return buidId;
    }

    public void setBuidId(int buidId) {
        this.buidId = buidId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getScanCodeUrl() {
        return scanCodeUrl;
    }

    public void setScanCodeUrl(String scanCodeUrl) {
        this.scanCodeUrl = scanCodeUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getScanCodeId() {
        return scanCodeId;
    }

    public void setScanCodeId(String scanCodeId) {
        this.scanCodeId = scanCodeId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getVrJson() {
        return vrJson;
    }

    public void setVrJson(String vrJson) {
        this.vrJson = vrJson;
    }

    /**
     * Starts with buildName and a space. Each non-empty value of room, hall and wei is appended
     * with its suffix, then a space if any of those three was present, then area followed by m².
     * For example buildName A with vrJson {"room":"3","hall":"2","wei":"1","area":"89"} gives "A
     * 3室2厅1卫 89m²", and vrJson {"area":"60"} gives "A 60m²". An empty vrJson leaves just "A ".
     * optString yields an empty string for a missing key, so absent keys are skipped.
     */
    public String getShowTitle() {
        StringBuilder sb = new StringBuilder();
        sb.append(buildName).append(" ");
        if (!TextUtils.isEmpty(vrJson)) {
            try {
                JSONObject json = new JSONObject(vrJson);
                String room = json.optString("room");
                if (!TextUtils.isEmpty(room)) {
                    sb.append(room).append("室");
                }
                String hall = json.optString("hall");
                if (!TextUtils.isEmpty(hall)) {
                    sb.append(hall).append("厅");
                }
                String wei = json.optString("wei");
                if (!TextUtils.isEmpty(wei)) {
                    sb.append(wei).append("卫");
                }
                if(!TextUtils.isEmpty(room) || !TextUtils.isEmpty(hall) || !TextUtils.isEmpty(wei)){
                    sb.append(" ");
                }
                String area = json.optString("area");
                if(!TextUtils.isEmpty(area)){
                    sb.append(area).append("m²");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buidId);
        dest.writeString(buildName);
        dest.writeString(creationTime);
        dest.writeInt(recordType);
        dest.writeString(scanCodeUrl);
        dest.writeString(updateTime);
        dest.writeString(scanCodeId);
        dest.writeInt(caseId);
        dest.writeInt(caseType);
        dest.writeString(vrJson);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Keeps the sixteen text fields of an entrust house card and converts them to and from a fastjson
 * object under fixed upper-case keys. packData writes every field and parseData reads every field
 * back, so a packed card is restored whole. The card types share this one class and differ only in
 * the type number passed to the constructor. No value is validated or converted here.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * House card of an entrust (types 3, 14 and 15: 14 is the card pushed by the client, 15 the
 * broker's own card). Status and house details beyond the card live in the message extensions.
 */
public class HouseEntrustMessageAttachment extends CustomAttachment {

    /**
     * The first thirteen key strings are the same as in HouseCutAttachmentBase; a renamed key
     * leaves data packed under the old name reading back as null.
     */
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_CONTENT = "CONTENT";
    private static final String KEY_PHOTO = "PHOTO";
    private static final String KEY_BUILDNAME = "BUILDNAME";
    private static final String KEY_HOUSEROOM = "HOUSEROOM";
    private static final String KEY_HOUSETING = "HOUSETING";
    private static final String KEY_HOUSEAREA = "HOUSEAREA";
    private static final String KEY_HOUSEPRICE = "HOUSEPRICE";
    private static final String KEY_HOUSEPRICEUNIT = "HOUSEPRICEUNIT";
    private static final String KEY_HOUSEREG = "HOUSEREG";
    private static final String KEY_HOUSEFLOOR = "HOUSEFLOOR";
    private static final String KEY_HOUSEFLOORS = "HOUSEFLOORS";
    private static final String KEY_HOUSEUSEAGE = "HOUSEUSEAGE";
    /**
     * These three keys exist only on this card, on top of the thirteen shared ones.
     */
    private static final String KEY_TAGIDS = "TAGIDS";
    private static final String KEY_VIDEONUM = "VIDEONUM";
    private static final String KEY_FLOORPOSITION = "FLOORPOSITION";

    /**
     * Every field is a string, including area, price and video count; fastjson getString returns a
     * number found in the JSON as its text.
     */
    private String title;
    private String content;
    private String photo;
    private String buildname;
    private String houseroom;
    private String houseting;
    private String housearea;
    private String houseprice;
    private String housepriceunit;
    private String housereg;
    private String houseFloor;
    private String houseFloors;
    private String houseUseage;
    /**
     * tagIds is held as one string, not a list; this class never splits it.
     */
    private String tagIds;
    private String videoNum;
    private String floorPosition;

    /**
     * The type is stored as given and not checked, so it alone tells the card kinds apart.
     */
    public HouseEntrustMessageAttachment(int type) {
        super(type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getHouseroom() {
        return houseroom;
    }

    public void setHouseroom(String houseroom) {
        this.houseroom = houseroom;
    }

    public String getHouseting() {
        return houseting;
    }

    public void setHouseting(String houseting) {
        this.houseting = houseting;
    }

    public String getHousearea() {
        return housearea;
    }

    public void setHousearea(String housearea) {
        this.housearea = housearea;
    }

    public String getHouseprice() {
        return houseprice;
    }

    public void setHouseprice(String houseprice) {
        this.houseprice = houseprice;
    }

    public String getHousepriceunit() {
        return housepriceunit;
    }

    public void setHousepriceunit(String housepriceunit) {
        this.housepriceunit = housepriceunit;
    }

    public String getHousereg() {
        return housereg;
    }

    public void setHousereg(String housereg) {
        this.housereg = housereg;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getFloorPosition() {
        return floorPosition;
    }

    public void setFloorPosition(String floorPosition) {
        this.floorPosition = floorPosition;
    }

    /**
     * Absent keys leave the matching field null.
     */
    @Override
    protected void parseData(JSONObject data) {
        // Every field is assigned, missing keys as null, so a reused instance keeps nothing from
        // earlier data.
        setTitle(data.getString(KEY_TITLE));
        setContent(data.getString(KEY_CONTENT));
        setPhoto(data.getString(KEY_PHOTO));
        setBuildname(data.getString(KEY_BUILDNAME));
        setHouseroom(data.getString(KEY_HOUSEROOM));
        setHouseting(data.getString(KEY_HOUSETING));
        setHousearea(data.getString(KEY_HOUSEAREA));
        setHouseprice(data.getString(KEY_HOUSEPRICE));
        setHousepriceunit(data.getString(KEY_HOUSEPRICEUNIT));
        setHousereg(data.getString(KEY_HOUSEREG));
        setHouseFloor(data.getString(KEY_HOUSEFLOOR));
        setHouseFloors(data.getString(KEY_HOUSEFLOORS));
        setHouseUseage(data.getString(KEY_HOUSEUSEAGE));
        // Data without these three keys still parses; tagIds, videoNum and floorPosition are then
        // null.
        setTagIds(data.getString(KEY_TAGIDS));
        setVideoNum(data.getString(KEY_VIDEONUM));
        setFloorPosition(data.getString(KEY_FLOORPOSITION));
    }

    /**
     * Writes the same keys that parseData reads, so a packed attachment parses back equal.
     */
    @Override
    protected JSONObject packData() {
        // Null fields are put as null values, which parseData reads back as null whether or not
        // the key survives serialisation.
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_CONTENT, content);
        data.put(KEY_PHOTO, photo);
        data.put(KEY_BUILDNAME, buildname);
        data.put(KEY_HOUSEROOM, houseroom);
        data.put(KEY_HOUSETING, houseting);
        data.put(KEY_HOUSEAREA, housearea);
        data.put(KEY_HOUSEPRICE, houseprice);
        data.put(KEY_HOUSEPRICEUNIT, housepriceunit);
        data.put(KEY_HOUSEREG, housereg);
        data.put(KEY_HOUSEFLOOR, houseFloor);
        data.put(KEY_HOUSEFLOORS, houseFloors);
        data.put(KEY_HOUSEUSEAGE, houseUseage);
        // Keep this list and parseData in step: a key written here but not read there is lost on
        // parsing, and one read but never written is always null.
        data.put(KEY_TAGIDS, tagIds);
        data.put(KEY_VIDEONUM, videoNum);
        data.put(KEY_FLOORPOSITION, floorPosition);
        return data;
    }
}

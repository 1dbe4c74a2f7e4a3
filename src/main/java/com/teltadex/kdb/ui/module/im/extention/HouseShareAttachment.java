/*
 * Carries the twelve text fields of a shared second-hand house and moves them to and from a
 * fastjson object under fixed upper-case keys. packData writes every field and parseData reads
 * every one back, so the card round-trips unchanged. The type is whatever the constructor is
 * given. Unlike the entrust and bargaining cards it has no floor or usage fields, but it adds
 * PRECONTENT and a tag string.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * Second-hand house shared into a chat (type 4). CONTENT and PRECONTENT also serve as the
 * recent-contact preview text. Tags travel as one string joined with "|".
 */
public class HouseShareAttachment extends CustomAttachment {

    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_CONTENT = "CONTENT";
    /**
     * PRECONTENT is a second text beside CONTENT; both are plain strings and no length or format
     * is enforced here.
     */
    private static final String KEY_PRECONTENT = "PRECONTENT";
    private static final String KEY_PHOTO = "PHOTO";
    private static final String KEY_BUILDNAME = "BUILDNAME";
    private static final String KEY_HOUSEROOM = "HOUSEROOM";
    private static final String KEY_HOUSETING = "HOUSETING";
    private static final String KEY_HOUSEAREA = "HOUSEAREA";
    private static final String KEY_HOUSEPRICE = "HOUSEPRICE";
    private static final String KEY_HOUSEPRICEUNIT = "HOUSEPRICEUNIT";
    private static final String KEY_HOUSEREG = "HOUSEREG";
    /**
     * TAGSNAME holds all tag names in one value; this class neither splits nor joins on the
     * separator.
     */
    private static final String KEY_TAGSNAME = "TAGSNAME";

    /**
     * All values are kept as strings, so a number in the JSON arrives as its text through fastjson
     * getString.
     */
    private String title;
    private String content;
    private String precontent;
    private String photo;
    private String buildname;
    private String houseroom;
    private String houseting;
    private String housearea;
    private String houseprice;
    private String housepriceunit;
    private String housereg;
    private String tagsName;

    /**
     * The type is stored as given and not checked against 4.
     */
    public HouseShareAttachment(int type) {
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

    public String getPrecontent() {
        return precontent;
    }

    public void setPrecontent(String precontent) {
        this.precontent = precontent;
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

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    /**
     * Absent keys leave the matching field null.
     */
    @Override
    protected void parseData(JSONObject data) {
        // Each setter runs for every key, so a missing key sets null and nothing from a previous
        // parse remains.
        setTitle(data.getString(KEY_TITLE));
        setContent(data.getString(KEY_CONTENT));
        setPrecontent(data.getString(KEY_PRECONTENT));
        setPhoto(data.getString(KEY_PHOTO));
        setBuildname(data.getString(KEY_BUILDNAME));
        setHouseroom(data.getString(KEY_HOUSEROOM));
        setHouseting(data.getString(KEY_HOUSETING));
        setHousearea(data.getString(KEY_HOUSEAREA));
        setHouseprice(data.getString(KEY_HOUSEPRICE));
        setHousepriceunit(data.getString(KEY_HOUSEPRICEUNIT));
        setHousereg(data.getString(KEY_HOUSEREG));
        setTagsName(data.getString(KEY_TAGSNAME));
    }

    /**
     * Writes the same keys that parseData reads, so a packed attachment parses back equal.
     */
    @Override
    protected JSONObject packData() {
        // A null field is put as a null value; after a round trip it reads back as null whether or
        // not the key survives serialisation.
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_CONTENT, content);
        data.put(KEY_PRECONTENT, precontent);
        data.put(KEY_PHOTO, photo);
        data.put(KEY_BUILDNAME, buildname);
        data.put(KEY_HOUSEROOM, houseroom);
        data.put(KEY_HOUSETING, houseting);
        data.put(KEY_HOUSEAREA, housearea);
        data.put(KEY_HOUSEPRICE, houseprice);
        data.put(KEY_HOUSEPRICEUNIT, housepriceunit);
        data.put(KEY_HOUSEREG, housereg);
        // Key order in the JSON does not matter, since parseData looks up each key by name.
        data.put(KEY_TAGSNAME, tagsName);
        return data;
    }
}

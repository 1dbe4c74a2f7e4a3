/*
 * Holds the thirteen house fields shared by the bargaining message types and moves them to and
 * from a fastjson object under fixed upper-case keys. packData writes every field and parseData
 * reads every field back, so a packed card round-trips. getCutHouseTitle builds a display title
 * from these fields. The subclasses join that title with getCutMoney, which reads the offer from
 * the remote extension, and with getUnitOrDefault to form their preview texts. No field is checked
 * or converted: each stays the text the JSON held.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * House-bargaining message (types 211 to 214). The subclasses only fix the type, which picks the
 * view: 214 the house preview, 213 the broker's offer (B), 212 the client's offer (C), 211 the
 * client's phone. The offer amount and ids travel in the remote extension (CutPriceHouseExt).
 * parseData and packData are public so a packed base can be copied into another type.
 */
public class HouseCutAttachmentBase extends CustomAttachment {

    /**
     * The key strings are the stored format and match the first thirteen keys of
     * HouseEntrustMessageAttachment; renaming one makes any data packed under the old name parse
     * with that field null.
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
     * Every value is a string, even counts and prices, so units and suffixes are added only when a
     * text is built, in getCutHouseTitle and getUnitOrDefault.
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

    public HouseCutAttachmentBase(int type) {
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

    /**
     * Absent keys leave the matching field null.
     */
    @Override
    public void parseData(JSONObject data) {
        // Each field is assigned, a missing key as null, so parsing into a reused instance leaves
        // nothing from earlier data.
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
    }

    /**
     * Writes the same keys that parseData reads, so a packed attachment parses back equal.
     */
    @Override
    public JSONObject packData() {
        // A null field is still put, as a null value; whether the key is then kept or dropped,
        // parseData reads it back as null.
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
        return data;
    }

    /**
     * Title shown for the house under bargaining: the title when set, otherwise the building name
     * with room, hall and area, e.g. "Garden 3室2厅 89㎡".
     */
    public String getCutHouseTitle() {
        // A title of only spaces counts as absent and falls through to the built text, but a
        // non-blank title is returned untrimmed.
        if (title != null && !title.trim().isEmpty()) {
            return title;
        }
        // The parts are joined with single spaces, each only when non-empty: with no building
        // name, houseroom "2" and housearea "60" the result is "2室 60㎡".
        StringBuilder builder = new StringBuilder();
        if (buildname != null && !buildname.isEmpty()) {
            builder.append(buildname);
        }
        if (houseroom != null && !houseroom.isEmpty()) {
            builder.append(builder.length() > 0 ? " " : "").append(houseroom).append("室");
            // The hall count is added only after a room count, so houseting on its own never
            // shows.
            if (houseting != null && !houseting.isEmpty()) {
                builder.append(houseting).append("厅");
            }
        }
        if (housearea != null && !housearea.isEmpty()) {
            builder.append(builder.length() > 0 ? " " : "").append(housearea).append("㎡");
        }
        // content is the last fallback, used only when none of the three parts was present; if it
        // is null too the result is "", never null.
        if (builder.length() == 0 && content != null) {
            builder.append(content);
        }
        return builder.toString();
    }

    /**
     * Reads the offer amount (CUTMONEY) from a message's remote extension; "" when absent.
     */
    protected static String getCutMoney(java.util.Map<String, Object> remoteExtension) {
        // A null extension gives "", so the preview texts never contain the word null.
        if (remoteExtension == null) {
            return "";
        }
        // The map goes to JSON and back as CutPriceHouseExt so Gson maps its keys onto that class;
        // a missing cutMoney also gives "".
        CutPriceHouseExt ext = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(remoteExtension), CutPriceHouseExt.class);
        return ext == null || ext.cutMoney == null ? "" : ext.cutMoney;
    }

    /**
     * The price unit, 万 when none is set.
     */
    protected String getUnitOrDefault() {
        // An empty unit counts as unset, so an amount of "150" reads as "150万" in the subclass
        // texts.
        return housepriceunit == null || housepriceunit.isEmpty() ? "万" : housepriceunit;
    }
}

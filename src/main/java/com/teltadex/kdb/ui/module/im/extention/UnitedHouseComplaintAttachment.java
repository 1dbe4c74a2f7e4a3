/*
 * Holds the title, content and secret-header strings of a united-house complaint chat attachment.
 * It maps them to and from a fastjson JSONObject through CustomAttachment's parseData and packData
 * hooks, using the keys "TITLE", "CONTENT" and "SecretHeader". The constructor is package-private,
 * so only code in this package can create one.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

public class UnitedHouseComplaintAttachment extends CustomAttachment {

    private String title;

    private String content;

    private String secretHeader;

    private final String TITLE = "TITLE";
    public static final String HOUSEID = "houseId";
    public static final String HOUSESUBJECT = "houseSubject";
    public static final String HOUSEPRICE = "housePrice";
    public static final String PRICEUNIT = "priceUnit";
    public static final String THUMBURL = "thumbUrl";
    public static final String CASETYPE = "caseType";
    public static final String STATUS = "status";
    public static final String UNIONID = "unionId";

    private final String CONTENT = "CONTENT";
    private final String SECRETHEADER = "SecretHeader";

    UnitedHouseComplaintAttachment(int type) {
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

    public String getSecretHeader() {
        return secretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        this.secretHeader = secretHeader;
    }


    @Override
    protected void parseData(JSONObject attach) {
        // A missing key yields a null field, since fastjson's getString returns null for an absent
        // key. packData then writes that null back under the same key, so parse followed by pack
        // keeps all three keys.
        setTitle(attach.getString(TITLE));
        setContent(attach.getString(CONTENT));
        setSecretHeader(attach.getString(SECRETHEADER));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETHEADER, secretHeader);
        return data;
    }
}

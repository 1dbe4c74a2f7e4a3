/*
 * Carries the fields of a system notification chat attachment and converts them to and from a
 * fastjson JSONObject through the parseData and packData hooks of CustomAttachment. parseData
 * copies nine string values out of the incoming object by fixed keys. packData writes the same
 * nine fields back under the same keys, so a packed object that is parsed again restores them. The
 * type number given to the constructor goes unchanged to CustomAttachment.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

public class SystemNotificationAttachment extends CustomAttachment {

    private String iconType;
    private String preTitle;
    private String title;
    private String content;
    private String photo;
    private String sharedUrl;
    private String secretShowType;
    private String secretTitleColor;
    private String secretHeader;
    private String secretNikeName;

    /**
     * These are the wire key names, and fastjson matches them case-sensitively. The mixed
     * spellings such as "preTitle", "TITLE" and "SecretNikeName" must stay exactly as written, or
     * parseData, packData and any peer reading the same JSON will disagree.
     */
    private final String PRETITLE = "preTitle";
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";
    private final String SECRETNIKENAME = "SecretNikeName";
    private final String SECRETHEADER = "SecretHeader";
    private final String SECRETTITLECOLOR = "SecretTitleColor";
    private final String SECRETSHOWTYPE = "SecretShowType";
    private final String SHAREDURL = "SharedUrl";
    private final String SHARETYPE = "shareType";

    public SystemNotificationAttachment(int type) {
        super(type);
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getPreTitle() {
        return preTitle;
    }

    public void setPreTitle(String preTitle) {
        this.preTitle = preTitle;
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

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public String getSecretNikeName() {
        return secretNikeName;
    }

    public void setSecretNikeName(String secretNikeName) {
        this.secretNikeName = secretNikeName;
    }

    public String getSecretHeader() {
        return secretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        this.secretHeader = secretHeader;
    }

    public String getSecretTitleColor() {
        return secretTitleColor;
    }

    public void setSecretTitleColor(String secretTitleColor) {
        this.secretTitleColor = secretTitleColor;
    }

    public String getSecretShowType() {
        return secretShowType;
    }

    public void setSecretShowType(String secretShowType) {
        this.secretShowType = secretShowType;
    }

    @Override
    protected void parseData(JSONObject attach) {
        // fastjson's getString returns null for an absent key, so a message lacking, say, "PHOTO"
        // leaves photo null rather than failing. A non-string value is stored as its string form.
        setPreTitle(attach.getString(PRETITLE));
        setContent(attach.getString(CONTENT));
        setTitle(attach.getString(TITLE));
        setPhoto(attach.getString(PHOTO));
        setSharedUrl(attach.getString(SHAREDURL));
        setSecretTitleColor(attach.getString(SECRETTITLECOLOR));
        setSecretHeader(attach.getString(SECRETHEADER));
        setSecretNikeName(attach.getString(SECRETNIKENAME));
        setSecretShowType(attach.getString(SECRETSHOWTYPE));
    }

    @Override
    protected JSONObject packData() {
        // A new object is built on each call, so callers can change it without touching this
        // attachment's fields. Fields that are null are put as null values.
        JSONObject data = new JSONObject();
        data.put(PRETITLE, preTitle);
        data.put(TITLE, title);
        data.put(PHOTO, photo);
        data.put(CONTENT, content);
        data.put(SHAREDURL, sharedUrl);
        data.put(SECRETNIKENAME, secretNikeName);
        data.put(SECRETTITLECOLOR, secretTitleColor);
        data.put(SECRETHEADER, secretHeader);
        data.put(SECRETSHOWTYPE, secretShowType);
        return data;
    }
}

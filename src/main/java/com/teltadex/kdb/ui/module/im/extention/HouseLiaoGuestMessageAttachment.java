package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * House card of a customer enquiry (type 130). The house details are read from the message's
 * remote extension; the attachment carries only the title and the preview text.
 */
public class HouseLiaoGuestMessageAttachment extends CustomAttachment {

    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_CONTENT = "CONTENT";

    private String title;
    private String content;

    public HouseLiaoGuestMessageAttachment(int type) {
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

    /**
     * Absent keys leave the matching field null.
     */
    @Override
    protected void parseData(JSONObject data) {
        setTitle(data.getString(KEY_TITLE));
        setContent(data.getString(KEY_CONTENT));
    }

    /**
     * Writes the same keys that parseData reads, so a packed attachment parses back equal.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_CONTENT, content);
        return data;
    }
}

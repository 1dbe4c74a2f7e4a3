package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * Local-only tip (type 1000) asking to switch system notifications on. The view colours the
 * last four characters of the content (the call to action).
 */
public class NotificationTipsAttachment extends CustomAttachment {

    private static final String KEY_CONTENT = "CONTENT";

    private String content;

    public NotificationTipsAttachment(int type) {
        super(type);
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
        setContent(data.getString(KEY_CONTENT));
    }

    /**
     * Writes the same keys that parseData reads, so a packed attachment parses back equal.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        return data;
    }
}

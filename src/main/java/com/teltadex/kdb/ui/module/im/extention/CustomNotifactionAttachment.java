/*
 * Carries a single content string for a notification message, which the parser builds for type 1.
 * It is stored under the CONTENT key both when parsed and when packed.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * @desc :系统消息提示
 */

public class CustomNotifactionAttachment extends CustomAttachment {


    public CustomNotifactionAttachment(int type) {
        super(type);
    }

    private String content;
    private final String CONTENT = "CONTENT";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void parseData(JSONObject data) {
        // An absent CONTENT key leaves content null.
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        return data;
    }
}

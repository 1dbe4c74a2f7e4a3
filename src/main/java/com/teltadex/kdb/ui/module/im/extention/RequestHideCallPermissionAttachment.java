/*
 * Holds one status value for a custom attachment built with the value 209, and converts it to and
 * from a JSONObject with a single key.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

public class RequestHideCallPermissionAttachment extends CustomAttachment {

    public static final String KEY_STATUS = "KEY_STATUS";
    public static final int STATUS_REQUEST = 0;
    public static final int STATUS_REFUSE = -1;
    public static final int STATUS_GRANTED = 1;

    private int status = STATUS_REQUEST;

    public RequestHideCallPermissionAttachment() {
        super(209);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue yields 0 when the key is missing, which equals STATUS_REQUEST, so an empty
        // payload reads as a request.
        status = data.getIntValue(KEY_STATUS);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_STATUS, status);
        return data;
    }
}

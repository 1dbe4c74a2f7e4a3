package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * Cooperation-intention card (type 129), stored locally in a chat about a house. The house data
 * itself travels in the "houseinfo" remote extension; the attachment keeps the house title as
 * its preview text and the house id.
 */
public class CooperationIntentionAttachment extends CustomAttachment {

    private static final String KEY_CONTENT = "CONTENT";
    private static final String KEY_HOUSEID = "HOUSEID";

    private String content;
    private String houseId;

    public CooperationIntentionAttachment(int type) {
        super(type);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Absent keys leave the matching field null.
     */
    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(KEY_CONTENT));
        setHouseId(data.getString(KEY_HOUSEID));
    }

    /**
     * Writes the same keys that parseData reads, so a packed attachment parses back equal.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        data.put(KEY_HOUSEID, houseId);
        return data;
    }
}

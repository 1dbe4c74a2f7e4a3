// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: an attachment that
// stands for a file (local path, remote url, md5, size).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {

    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;

    public FileAttachment() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    protected JSONObject toJsonObject(boolean send) {
        JSONObject object = new JSONObject();
        try {
            if (!send && path != null) {
                object.put("path", path);
            }
            object.put("size", size);
            object.putOpt("md5", md5);
            object.putOpt("url", url);
            object.putOpt("name", displayName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    @Override
    public String toJson(boolean send) {
        return toJsonObject(send).toString();
    }
}

package com.teltadex.kdb.model.entity;

/**
 * An uploaded file (path on the server and its url), or the result of an ID card recognition.
 */
public class UploadFileModel {
    private String path;
    private String url;
    private String userName;
    private String userIdCardNo;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdCardNo() {
        return userIdCardNo;
    }

    public void setUserIdCardNo(String userIdCardNo) {
        this.userIdCardNo = userIdCardNo;
    }
}

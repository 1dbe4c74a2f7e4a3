// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry: a WeChat mini program
// to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String mPath;
    private String mUserName;

    public UMMin(String webpageUrl) {
        super(webpageUrl);
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }
}

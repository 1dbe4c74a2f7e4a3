// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry: what a shared item
// carries besides its content.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String mText;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    protected BaseMediaObject() {
    }

    protected BaseMediaObject(String text) {
        mText = text;
    }

    public String toUrl() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}

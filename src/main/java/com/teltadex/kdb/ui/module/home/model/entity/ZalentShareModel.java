package com.teltadex.kdb.ui.module.home.model.entity;

/**
 * Share card data: the link to share, with its title, text and picture. The page sends the
 * same keys when it asks to share, and the server answers with the link.
 */
public class ZalentShareModel {
    private String shareUrl;
    private String title;
    private String content;
    private String imageUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

package com.teltadex.kdb.ui.module.common.model;

/**
 * Payloads that a web page sends when it asks the app to render a picture page (Info) and, once
 * the page has loaded, what to do with the captured picture (Operation).
 */
public class WebPicture {

    /**
     * The page to render. imageUrl wins over webImageUrl when both are set; imageRatio is
     * "height:width", e.g. "16:9".
     */
    public static class Info {
        private String imageUrl;
        private String webImageUrl;
        private String imageRatio;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getWebImageUrl() {
            return webImageUrl;
        }

        public void setWebImageUrl(String webImageUrl) {
            this.webImageUrl = webImageUrl;
        }

        public String getImageRatio() {
            return imageRatio;
        }

        public void setImageRatio(String imageRatio) {
            this.imageRatio = imageRatio;
        }
    }

    /**
     * What to do with the captured picture: "shareToWeChat", "shareToWeChatCircle" or
     * "saveToAlbum".
     */
    public static class Operation {
        private String operation;

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }
}

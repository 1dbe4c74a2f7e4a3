// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry: an image to share,
// from a url, a resource, a bitmap or a file.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Object mSource;

    public UMImage(Context context, String url) {
        super(url);
        mSource = url;
    }

    public UMImage(Context context, int resourceId) {
        mSource = resourceId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }

    public UMImage(Context context, File file) {
        mSource = file;
    }

    /**
     * The url, resource id, bitmap or file the image was made from.
     */
    public Object getSource() {
        return mSource;
    }
}

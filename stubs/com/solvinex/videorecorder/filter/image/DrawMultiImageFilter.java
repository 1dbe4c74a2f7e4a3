// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry: a video filter that
// draws images (such as a watermark) over the recorded frames.
package com.solvinex.videorecorder.filter.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class DrawMultiImageFilter {

    private final List<ImageDrawData> mImageInfos;

    public DrawMultiImageFilter(Context context, List<ImageDrawData> imageDrawDatas) {
        mImageInfos = imageDrawDatas == null ? new ArrayList<>() : new ArrayList<>(imageDrawDatas);
    }

    public List<ImageDrawData> getImageInfos() {
        return mImageInfos;
    }

    /**
     * An image and where to draw it on the frame.
     */
    public static class ImageDrawData {
        public int resId;
        public Bitmap bitmap;
        public Rect rect;
    }
}

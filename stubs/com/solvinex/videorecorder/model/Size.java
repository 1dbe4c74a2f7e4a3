// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry: a width and height.
package com.solvinex.videorecorder.model;

public class Size {

    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}

/*
 * GLSurfaceView that keeps the renderer it is given and passes window visibility changes to the
 * base class only once a renderer has been set.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

public class VideoGlSurfaceView extends GLSurfaceView {

    private static final String TAG = VideoGlSurfaceView.class.getName();

    private Renderer mRenderer;

    public VideoGlSurfaceView(Context context) {
        super(context);
    }

    public VideoGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While mRenderer is null the superclass handling is skipped entirely, so visibility events
     * before setRenderer never reach GLSurfaceView.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (mRenderer == null) {
            return;
        }

        super.onWindowVisibilityChanged(visibility);
        Log.d(TAG, "onWindowVisibilityChanged");
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        // Stored after the base call, so if super.setRenderer throws, mRenderer stays null.
        this.mRenderer = renderer;
        Log.d(TAG, "setRender");
    }
}

/*
 * Forwards the owner's resume, pause and destroy events to a Baidu TextureMapView, which needs
 * these calls from its host. After destroy, the observer drops its reference to the view.
 */
package com.teltadex.kdb.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.map.TextureMapView;

import javax.annotation.Nonnull;

public class TextureMapLifecycle implements LifecycleObserver {
    private TextureMapView mMapView;

    public TextureMapLifecycle(@Nonnull TextureMapView mMapView) {
        this.mMapView = mMapView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumeMap() {
        mMapView.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pauseMap() {
        mMapView.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyMap() {
        mMapView.onDestroy();
        // The reference is cleared after destroy so the texture map view can be collected.
        mMapView = null;
    }
}

package com.teltadex.kdb.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the subscriber with the default EventBus when its owner is created and unregisters it
 * when the owner is destroyed.
 */
public class EventBusLifecycle implements LifecycleObserver {
    private Object subscriber;

    public EventBusLifecycle(Object subscriber) {
        this.subscriber = subscriber;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void register() {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister() {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
        // Drops the reference so this observer does not keep the owner alive after destroy.
        subscriber = null;
    }
}

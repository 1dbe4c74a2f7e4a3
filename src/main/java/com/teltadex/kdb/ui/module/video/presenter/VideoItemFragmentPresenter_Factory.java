/*
 * Supplies presenters to Dagger: create always returns the one shared factory, while every get
 * call builds a new presenter through the empty constructor.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import dagger.internal.Factory;

public final class VideoItemFragmentPresenter_Factory implements Factory<VideoItemFragmentPresenter> {
    private static final VideoItemFragmentPresenter_Factory INSTANCE = new VideoItemFragmentPresenter_Factory();

    @Override
    public VideoItemFragmentPresenter get() {
        return new VideoItemFragmentPresenter();
    }

    public static Factory<VideoItemFragmentPresenter> create() {
        return INSTANCE;
    }
}

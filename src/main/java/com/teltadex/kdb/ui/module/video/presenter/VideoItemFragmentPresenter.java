/*
 * When the lifecycle reaches ON_CREATE, reads a TemplateModel from the fragment arguments and, if
 * one is found, hands it to the view.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.ui.module.video.fragment.VideoItemFragment;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;

import javax.inject.Inject;

public class VideoItemFragmentPresenter extends BasePresenter<VideoItemFragmentContract.View> implements VideoItemFragmentContract.Presenter {

    private TemplateModel mTemplateModel;

    @Inject
    public VideoItemFragmentPresenter() {
    }

    /**
     * Runs only when the lifecycle the presenter observes dispatches ON_CREATE; it is not called
     * from anywhere else.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void intail() {
        if (getArguments() != null) {
            mTemplateModel = getArguments().getParcelable(VideoItemFragment.ARGS_TEMPLATE_MODEL);
        }
        // Either missing arguments or arguments without the parcelable leave the field null, and
        // then the view is not called at all.
        if (mTemplateModel == null) {
            return;
        }
        getView().showTemplate(mTemplateModel);

    }
}

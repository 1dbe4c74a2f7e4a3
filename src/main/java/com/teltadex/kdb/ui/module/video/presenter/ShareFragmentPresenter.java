/*
 * Holds the template list for a share fragment. On create it reads the list and the default
 * selection from the fragment arguments and sends both to the view.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.ui.module.video.fragment.ShareFragment;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShareFragmentPresenter extends BasePresenter<ShareFragmentContract.View> implements ShareFragmentContract.Presenter {

    private List<TemplateModel> mTemplateModels;

    @Inject
    public ShareFragmentPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        mTemplateModels = getArguments().getParcelableArrayList(ShareFragment.ARG_TEMPALATES);
        // If the default-selection argument is missing, index 0 is selected.
        getView().flushData(mTemplateModels, getArguments().getInt(ShareFragment.ARGS_DEFAULT_SELECT, 0));
    }


    @Override
    public void setTemplateModels(List<TemplateModel> templateModels) {
        // Only the stored field changes here; the view is not called.
        this.mTemplateModels = templateModels;
    }
}

/*
 * Shows a video template's background image in a fragment. The presenter is injected and marked
 * @Presenter, and the model arrives through showTemplate, a callback of the contract's View
 * interface. newInstance stores the model in the arguments, but this class does not read that
 * entry back.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.presenter.VideoItemFragmentContract;
import com.teltadex.kdb.ui.module.video.presenter.VideoItemFragmentPresenter;

import javax.inject.Inject;

public class VideoItemFragment extends FrameFragment implements VideoItemFragmentContract.View {
    public static final String ARGS_TEMPLATE_MODEL = "ARGS_TEMPLATE_MODEL";
    /**
     * Set only by showTemplate; it stays null until then.
     */
    private TemplateModel mTemplateModel;
    @Presenter
    @Inject
    VideoItemFragmentPresenter mFragmentPresenter;
    /**
     * Bound by VideoItemFragment_ViewBinding; null before binding and after unbind.
     */
    ImageView imgBackground;

    public static VideoItemFragment newInstance(TemplateModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_TEMPLATE_MODEL, model);
        VideoItemFragment fragment = new VideoItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public VideoItemFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void showTemplate(TemplateModel model) {
        mTemplateModel = model;
        loadDefaultImage();
    }

    private void loadDefaultImage() {
        // If the view is not bound yet or there is no model, the load is dropped, not deferred;
        // only a later showTemplate call loads the image.
        if (mTemplateModel == null || imgBackground == null) {
            return;
        }
        // Glide.with(this) links the request to this fragment's lifecycle; the same drawable is
        // shown while loading and on failure.
        Glide.with(this)
                .load(mTemplateModel.getImgUrl())
                .apply(new RequestOptions()
                .placeholder(R.drawable.icon_doouyin_item_defualt)
                .error(R.drawable.icon_doouyin_item_defualt))
                .into(imgBackground);
    }
}

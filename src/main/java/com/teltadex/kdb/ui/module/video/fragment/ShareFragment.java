/*
 * Shows one group of video templates as a four-column grid and reports a tapped template to the
 * hosting preview activity. Data comes in through onShareLoaded, which hands the list to the
 * presenter and then redraws the grid with the selected position scrolled into view. A host that
 * is not the preview activity gets no click events.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.video.activity.VideoTemplatePreviewActivity;
import com.teltadex.kdb.ui.module.video.adapter.ShareVideoTemplateAdapter;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.presenter.ShareFragmentContract;
import com.teltadex.kdb.ui.module.video.presenter.ShareFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShareFragment extends FrameFragment implements ShareFragmentContract.View {
    /**
     * Key for the template list copied into the arguments bundle; nothing in this class reads it
     * back.
     */
    public static final String ARG_TEMPALATES = "ARG_TEMPALATES";
    public static final String ARGS_DEFAULT_SELECT = "ARGS_DEFAULT_SELECT";
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @Inject
    ShareVideoTemplateAdapter mSharePhotoAdapter;
    @Inject
    @Presenter
    ShareFragmentPresenter mShareFragmentPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_video, container, false);
    }


    /**
     * Copies the list into an ArrayList because the bundle accepts parcelable lists only in that
     * form; the selected position is stored next to it.
     */
    public static ShareFragment newInstance(final List<TemplateModel> templateModels, final int selectedPos) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_DEFAULT_SELECT, selectedPos);
        args.putParcelableArrayList(ARG_TEMPALATES, new ArrayList<>(templateModels));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four columns; template clicks go to the host only if it is the preview activity, and the
        // type check happens at click time, so the current host is used.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.setAdapter(mSharePhotoAdapter);
        mSharePhotoAdapter.getOnItemClick().subscribe(templateModel -> {
            if (getActivity() instanceof VideoTemplatePreviewActivity) {
                ((VideoTemplatePreviewActivity) getActivity()).onChangeTemplate(templateModel);
            }
        });
    }

    /**
     * Unregisters only when this instance is registered with the default event bus, so destroying
     * an instance that never registered makes no unregister call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The adapter gets the new data before the scroll, so the selected position already exists in
     * the list when the grid scrolls to it.
     */
    @Override
    public void flushData(final List<TemplateModel> models, final int currentItem) {
        mSharePhotoAdapter.notifyData(models, currentItem);
        mRecyclerView.scrollToPosition(currentItem);
    }

    /**
     * Needs a bound view, since flushData uses the grid directly; the presenter keeps the list
     * before the grid is redrawn.
     */
    public void onShareLoaded(final List<TemplateModel> models, final int currentItem) {
        mShareFragmentPresenter.setTemplateModels(models);
        flushData(models, currentItem);
    }
}

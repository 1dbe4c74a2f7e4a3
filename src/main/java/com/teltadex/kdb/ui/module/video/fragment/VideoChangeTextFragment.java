/*
 * Shows a list of TextModel entries in a RecyclerView through the injected VideoChangeTextAdapter.
 * The first list comes from the arguments set by newInstance and is loaded in onViewCreated, and
 * flushText replaces it later. Text edits and visibility toggles from the adapter are passed to
 * the host only when it is a VideoTemplatePreviewActivity.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.ui.module.video.activity.VideoTemplatePreviewActivity;
import com.teltadex.kdb.ui.module.video.adapter.VideoChangeTextAdapter;
import com.google.gson.Gson;
import com.hft.opengllib.model.TextModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoChangeTextFragment extends FrameFragment {
    public static final String ARGS_TEXT_LIST = "ARGS_TEXT_LIST";
    /**
     * Assigned by VideoChangeTextFragment_ViewBinding; it is null until binding runs and after
     * unbind.
     */
    RecyclerView mRecyclerView;

    @Inject
    VideoChangeTextAdapter mChangeTextAdapter;
    @Inject
    Gson mGson;

    /**
     * The adapter receives this same list object, so flushText changes its contents in place
     * instead of replacing the reference.
     */
    private ArrayList<TextModel> mList = new ArrayList<>();
    /**
     * Puts the list into the arguments Bundle so onViewCreated can read it back under
     * ARGS_TEXT_LIST.
     */
    public static VideoChangeTextFragment newInstance(ArrayList<TextModel> modelList) {
        VideoChangeTextFragment changeTextFragment = new VideoChangeTextFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_TEXT_LIST, modelList);
        changeTextFragment.setArguments(args);
        return changeTextFragment;
    }


    public VideoChangeTextFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_change_text, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Expects arguments to be set, as newInstance does; if the key is missing, the result is
        // null and is handled below.
        mList = args.getParcelableArrayList(ARGS_TEXT_LIST);
        // A missing list becomes an empty one, so the adapter never gets null.
        if (mList == null) {
            mList = new ArrayList<>();
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mChangeTextAdapter);
        // The host type is checked on each event, so with any other activity edits are simply
        // dropped.
        mChangeTextAdapter.getOnTextChange().subscribe(model -> {
            if (getActivity() instanceof VideoTemplatePreviewActivity) {
                ((VideoTemplatePreviewActivity) getActivity()).appChangeShareContent(model);
            }
        });
        mChangeTextAdapter.getOnVisibleChange().subscribe(model -> {
            if (getActivity() instanceof VideoTemplatePreviewActivity) {
                ((VideoTemplatePreviewActivity) getActivity()).onTextVisibleChange(model);
            }
        });
        // Loads the initial list after the listeners are attached.
        mChangeTextAdapter.flushData(mList);
    }

    /**
     * Clears the list and then copies into it, so the argument must be a different list from
     * this.mList; passing the same object would clear it before the copy.
     */
    public void flushText(List<TextModel> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        mChangeTextAdapter.flushData(this.mList);
    }
}

/*
 * Shows share text entries in a vertical RecyclerView and sends every edit back to the hosting
 * PromotoWebActivity as JSON. The first list comes from the fragment arguments. Later, the
 * activity pushes replacement JSON through changeShareContent, which rebuilds mList and refreshes
 * the adapter. The fragment asks the activity for fresh content through getShareContent when it
 * becomes visible to the user, and when a PromotoViewpagerEvent arrives while its menu is visible.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.ShareChangeTextModel;
import com.teltadex.kdb.model.event.PromotoViewpagerEvent;
import com.teltadex.kdb.ui.lifecycle.EventBusLifecycle;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.ShareChangeTextAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareChangeTextFragment extends FrameFragment {

    public static final String ARGS_TEXT_LIST = "ARGS_TEXT_LIST";
    /**
     * Stores the list in the arguments under ARGS_TEXT_LIST, where onViewCreated reads it back.
     * Arguments are kept when the fragment is recreated, so the list is not lost with the
     * instance.
     */
    public static ShareChangeTextFragment newInstance(ArrayList<ShareChangeTextModel> shareChangeTextList) {
        ShareChangeTextFragment fragment = new ShareChangeTextFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_TEXT_LIST, shareChangeTextList);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    ShareChangeTextAdapter mChangeTextAdapter;

    @Inject
    Gson mGson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_change_text, container, false);
    }

    RecyclerView mRecyclerView;

    /**
     * Starts empty, is replaced by the argument list in onViewCreated, and from then on is cleared
     * and refilled in place by changeShareContent.
     */
    private ArrayList<ShareChangeTextModel> mList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // onPageChange is an EventBus subscriber, and this observer is the only EventBus hookup
        // shown for the fragment.
        getLifecycle().addObserver(new EventBusLifecycle(this));

        mList = getArguments().getParcelableArrayList(ARGS_TEXT_LIST);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mChangeTextAdapter);
        // Each change signal from the adapter makes the fragment serialize the adapter's whole
        // current list rather than the emitted value. If the host is not a PromotoWebActivity, the
        // change is dropped.
        mChangeTextAdapter.getOnTextChange().subscribe(list -> {
            if (getActivity() instanceof PromotoWebActivity) {
                ((PromotoWebActivity) getActivity()).appChangeShareContent( mGson.toJson(mChangeTextAdapter.getList()));
            }
        });
        mChangeTextAdapter.flushData(mList);
    }

    /**
     * Parses a JSON array of ShareChangeTextModel and shows it. A null or empty string leaves
     * mList empty, and the adapter is still flushed, so the list on screen is cleared; "[]" gives
     * the same result.
     */
    public void changeShareContent(String data) {

        mList.clear();
        if (!TextUtils.isEmpty(data)) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // ShareChangeTextModel objects rather than plain maps.
            Type type = new TypeToken<List<ShareChangeTextModel>>(){}.getType();
            mList.addAll((Collection) mGson.fromJson(data, type));
        }
        mChangeTextAdapter.flushData(mList);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Content is requested only when the fragment turns visible. Before it is attached,
        // getActivity is null and the instanceof check fails, so nothing is requested.
        if (isVisibleToUser) {
            if (getActivity() instanceof PromotoWebActivity) {
                ((PromotoWebActivity)getActivity()).getShareContent();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(PromotoViewpagerEvent event) {
        // Only the page whose menu is visible reacts, so one page change triggers a single request
        // rather than one per fragment.
        if (!isMenuVisible()) return;
        ///请求该模板下的内容
        if (getActivity() instanceof PromotoWebActivity) {
            ((PromotoWebActivity)getActivity()).getShareContent();
        }
    }
}

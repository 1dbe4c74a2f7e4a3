/*
 * Shows the message page by inflating fragment_im and passes visibility changes to an injected
 * presenter. The presenter is set by IMFragment_MembersInjector and mCoverUnread by
 * IMFragment_ViewBinding; neither is assigned in this class. On destroy it tears down the
 * DropManager instance before running the superclass teardown.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.im.presenter.IMFragmentContract;
import com.teltadex.kdb.ui.module.im.presenter.IMFragmentPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.OnRefreshManiListener;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;

import javax.inject.Inject;

/**
 * @描述 消息页面
 */
@ActivityScope
public class IMFragment extends FrameFragment implements IMFragmentContract.View , OnRefreshManiListener {

    @Presenter
    @Inject
    IMFragmentPresenter presenter;

    /**
     * Bound from the layout by IMFragment_ViewBinding; nothing in this class reads it.
     */
    DropCover mCoverUnread;

    public static IMFragment newInstance() {
        return new IMFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so the DropManager instance is destroyed while this
        // fragment is still in its destroy step.
        DropManager.getInstance().destroy();
        super.onDestroy();
    }


    @Override
    public void onRefresh() {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // presenter is null until injection has run; !hidden passes true when the page becomes
        // visible and false when it is hidden.
        if (presenter != null) {
            presenter.changeNotifacation(!hidden);

        }
    }
}

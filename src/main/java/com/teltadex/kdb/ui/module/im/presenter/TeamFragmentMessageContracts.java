/*
 * Pairs a presenter that reacts to an avatar tap on a chat message with a view that can open a
 * member's info screen for an account.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface TeamFragmentMessageContracts {

    interface Presenter extends IPresenter<View> {

        void avatarclicked(IMMessage imMessage);
    }

    interface View extends BaseView {

        void navigateMemberInfoActivity(String account);
    }
}

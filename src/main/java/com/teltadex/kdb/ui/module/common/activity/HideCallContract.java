/*
 * Pairs a BaseView and an IPresenter for HideCallPresenter; the view's onMsgSend and
 * onCreateEntrust default to no-ops, so implementers override only what they use.
 */
package com.teltadex.kdb.ui.module.common.activity;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface HideCallContract {
    interface View extends BaseView {
        default void onMsgSend(IMMessage message) {

        }

        default void onCreateEntrust() {

        }
    }

    interface Presenter extends IPresenter<HideCallContract.View> {
    }

}

/*
 * Handles the result of adding the chat peer to the block list: on success it shows a toast and
 * asks the container proxy to redraw the input actions.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.utils.ToastUtils;
import com.netease.nimlib.sdk.RequestCallback;

class BlackListCallback implements RequestCallback<Void> {
    /**
     * Gives access to the activity, the container and isSheild of the action that started the
     * block request.
     */
    final SheildAction sheildAction;

    BlackListCallback(SheildAction sheildAction) {
        this.sheildAction = sheildAction;
    }

    @Override
    public void onSuccess(Void param) {
        ToastUtils.showToast(sheildAction.getActivity(), "屏蔽成功");
        // SheildAction builds this callback only when isSheild is false, so this passes true, the
        // newly blocked state.
        sheildAction.getContainer().proxy.refreshActionLayout(!sheildAction.isSheild);
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable exception) {

    }
}

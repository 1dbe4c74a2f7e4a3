/*
 * Switches how the NIM message service treats incoming messages by setting or clearing its
 * chatting account, and keeps the UIKit flag hasChattingAccount in step with that choice.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import javax.inject.Inject;

@ActivityScope
public class IMFragmentPresenter extends BasePresenter<IMFragmentContract.View>
        implements IMFragmentContract.Presenter {

    @Inject
    public IMFragmentPresenter() {
    }

    @Override
    public void changeNotifacation(boolean isOpen) {
        // True sets the chatting account to "all", raises the UIKit flag and calls
        // SessionHelper.clearNotifications; false resets the account to MSG_CHATTING_ACCOUNT_NONE
        // and lowers the flag without clearing anything.
        if (isOpen) {
            NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
            NimUIKit.hasChattingAccount = true;
            SessionHelper.clearNotifications();
        } else {
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            NimUIKit.hasChattingAccount = false;
        }
    }
}

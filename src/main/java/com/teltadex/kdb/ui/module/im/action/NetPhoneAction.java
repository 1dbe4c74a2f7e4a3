/*
 * Starts a network voice call from the chat input panel only after three checks pass. The
 * container and its activity must exist, the peer must not be on the user's block list, and
 * PrefManager must hold a cooperation flag for this pair of accounts. A failed check returns
 * early, with a toast for the last two.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.im.activity.IMAVChatActivity;
import com.teltadex.kdb.utils.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import javax.inject.Inject;

/**
 * 网络电话
 * <p>
 */

public class NetPhoneAction extends BaseAction {

    /**
     * Field-injected and read by onClick; it stays null unless the factory or
     * NetPhoneAction_MembersInjector sets it.
     */
    @Inject
    PrefManager mPrefManager;

    @Inject
    public NetPhoneAction() {
        super(R.drawable.icon_net_phone, R.string.input_panel_net_phone);
    }

    @Override
    public void onClick() {
        // Without a container or activity there is nothing to start the call screen from.
        if (getContainer() == null || getContainer().activity == null) {
            return;
        }
        if (NIMClient.getService(FriendService.class).isInBlackList(getAccount())) {
            ToastUtils.showToast(getActivity(), "您已把对方屏蔽，解除屏蔽后才能进行联系");
            return;
        }
        // The flag key is the own account followed by the peer's, with no separator: accounts "a1"
        // and "b2" give "a1b2". The order matters, because the peer's device would build "b2a1".
        String account = NimUIKit.getAccount() + getAccount();
        // 仅在双方已同意合作时允许拨打
        if (mPrefManager.getCooperatedFlag(account)) {
            IMAVChatActivity.navigateToAvchat(getContainer().activity, getContainer().account, 1, 1);
        } else {
            ToastUtils.showToast(getActivity(), "对方经纪人同意合作后才能拨打电话");
        }
    }
}

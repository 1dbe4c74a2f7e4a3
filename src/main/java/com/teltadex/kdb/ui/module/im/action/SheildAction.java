/*
 * Toggles whether the chat peer is on the user's block list. The constructor picks the icon and
 * label from isSheild. onClick either unblocks the peer at once or asks for confirmation in a
 * ShowDialog before blocking, with BlackListCallback handling the block result. On success, both
 * paths ask the container proxy to refresh the action layout with the opposite state.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.utils.ToastUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;

public class SheildAction extends BaseAction {

    /**
     * Set once by the constructor and read both by onClick and by BlackListCallback.
     */
    boolean isSheild = false;

    public SheildAction(boolean isSheild) {
        super(isSheild ? R.drawable.icon_message_cancel_shielding : R.drawable.icon_message_shielding, isSheild ? R.string.input_panel_clear_sheild : R.string.input_panel_sheild);
        this.isSheild = isSheild;
    }

    @Override
    public void onClick() {
        if (isSheild) {
            // Unblocking runs without any confirmation dialog.
            NIMClient.getService(FriendService.class).removeFromBlackList(getAccount()).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    ToastUtils.showToast(getActivity(), " 已解除屏蔽，快去联系吧!");
                    // isSheild is true in this branch, so the layout is refreshed with false, the
                    // unblocked state.
                    getContainer().proxy.refreshActionLayout(!isSheild);
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } else {
            ShowDialog dialog = new ShowDialog(getActivity());
            dialog.setTitle("屏蔽提示");
            dialog.setMessage("屏蔽之后双方不能再进行任何联系，是否屏蔽？", true);
            // The block request is sent only after the user confirms. Inside the lambda, "this" is
            // the SheildAction, which BlackListCallback uses to reach the activity, the container
            // and isSheild.
            dialog.setPositiveButton("确定屏蔽", v -> NIMClient.getService(FriendService.class).addToBlackList(getAccount()).setCallback(new BlackListCallback(this)), false);
            // Declining only closes the dialog and leaves the block list unchanged.
            dialog.setNegativeButton("不屏蔽了", v -> dialog.dismiss());
            dialog.show();
        }
    }
}

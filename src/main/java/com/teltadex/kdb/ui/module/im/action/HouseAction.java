/*
 * Shares a property listing into the conversation. onClick opens HouseFafunListActivity for a
 * result unless the peer is on the user's block list. onActivityResult reads the chosen
 * HouseInfoModel from the returned Intent and passes it, with the account and session type, to the
 * injected SharehHouseUtils to send.
 */
package com.teltadex.kdb.ui.module.im.action;

import android.content.Intent;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.im.annotation.HouseShareImType;
import com.teltadex.kdb.ui.module.im.utils.SharehHouseUtils;
import com.teltadex.kdb.utils.ToastUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import javax.inject.Inject;

/**
 * 分享房源
 * <p/>
 */

public class HouseAction extends BaseAction {

    /**
     * Filled by field injection, so it stays null when the action is built with the plain
     * constructor and never injected.
     */
    @Inject
    SharehHouseUtils mSharehHouseUtils;

    @Inject
    public HouseAction() {
        super(R.drawable.icon_im_share_house, R.string.input_panel_house);
    }

    @Override
    public void onClick() {
        // A blocked peer gets a toast and no list screen, so nothing can be shared with them until
        // they are unblocked.
        if (NIMClient.getService(FriendService.class).isInBlackList(getAccount())) {
            ToastUtils.showToast(getActivity(), "您已把对方屏蔽，解除屏蔽后才能进行联系");
            return;
        }

        // The request code comes from BaseAction.makeRequestCode with GET_HOUSE, pairing the
        // started screen with the result handled below.
        int requestCode = makeRequestCode(HouseShareImType.GET_HOUSE);
        Intent intent = HouseFafunListActivity.navigateToHouseFafunList(getActivity(), true, false);

        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick can return no Intent; in that case, or when the HOUSE_SELECTED extra is
        // missing, nothing is sent.
        if (data == null) {
            return;
        }

        HouseInfoModel model = data.getParcelableExtra(HouseShareImType.HOUSE_SELECTED);

        if (model != null) {
            mSharehHouseUtils.sendHouseMessage(model, getAccount(), null, getSessionType());
        }
    }
}

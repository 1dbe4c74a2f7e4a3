/*
 * Input-panel action labelled input_panel_evaluate whose click only shows a toast asking the user
 * to chat before reporting. It sends nothing and opens no screen.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.ToastUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import javax.inject.Inject;

/**
 * 举报
 * <p/>
 */

public class EvaluateAction extends BaseAction {

    @Inject
    public EvaluateAction() {
        super(R.drawable.icon_message_shielding, R.string.input_panel_evaluate);
    }

    @Override
    public void onClick() {
        ToastUtils.showToast(getActivity(),"先聊聊在举报吧");
    }
}

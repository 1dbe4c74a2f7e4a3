/*
 * Renders a request to call through a hidden number as a bubble-less text card with no read
 * receipt. The status comes from the attachment, but a "KEY_STATUS" entry in the remote extension,
 * given as a String or an Integer, overwrites it first. The status then picks a fixed content text
 * and an optional notice line through two switch methods. Received messages get a white background
 * and sent ones the d5eaff shape.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.RequestHideCallPermissionAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class RequestHideCallPermissionViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvContent;
    private TextView mTvNotice;

    public RequestHideCallPermissionViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvNotice = (TextView) findViewById(R.id.tv_notice);
    }

    @Override
    protected void bindContentView() {
        // A direction of In means the message was received, which selects the white background
        // below.
        boolean isReceivedMessage = message.getDirect() == MsgDirectionEnum.In;
        RequestHideCallPermissionAttachment requestHideCallPermissionAttachment = (RequestHideCallPermissionAttachment) message.getAttachment();
        // The extension status is written back into the attachment, so every later read of the
        // attachment status in this bind uses it.
        if (message.getRemoteExtension() != null) {
            Object status = message.getRemoteExtension().get("KEY_STATUS");
            if (status instanceof String) {
                // Integer.parseInt throws NumberFormatException if the String is not a number; a
                // value of any other type leaves the attachment status unchanged.
                requestHideCallPermissionAttachment.setStatus(Integer.parseInt((String) status));
            }
            if (status instanceof Integer) {
                requestHideCallPermissionAttachment.setStatus((Integer) status);
            }
        }
        mTvContent.setBackgroundResource(isReceivedMessage ? R.drawable.shape_ffffff_bg_5dp_radius : R.drawable.shape_d5eaff_bg_5dp_radius);
        mTvContent.setText(getShowContent(requestHideCallPermissionAttachment.getStatus()));
        String notice = getShowNotice(requestHideCallPermissionAttachment.getStatus());
        mTvNotice.setText(notice);
        // Status 1 and any unmapped status give an empty notice, so the notice view is removed
        // from the layout; for example status 1 shows only the consent text.
        mTvNotice.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
    }

    /**
     * 非常抱歉，我现在不方便接听电话，我们可以在线沟通
     * 为便于服务沟通，请您同意我通过隐号转接服务与你通话
     * 你好，我已授权同意隐号拨打，请不要在休息时间打扰我！
     */
    private String getShowContent(int status) {
        // Each known status maps to one sentence, for example 0 gives the request to allow
        // hidden-number calling; any other value gives an empty content.
        switch (status) {
            case -1:
                return "非常抱歉，我现在不方便接听电话，我们可以在线沟通";
            case 0:
                return "为便于服务沟通，请您同意我通过隐号转接服务与你通话";
            case 1:
                return "你好，我已授权同意隐号拨打，请不要在休息时间打扰我！";
            default:
                return "";
        }
    }

    /**
     * 已发送隐号转接请求
     * 对方已拒绝隐号拨打请求
     */
    private String getShowNotice(int status) {
        // Only -1 (declined) and 0 (request sent) have a notice line.
        switch (status) {
            case -1:
                return "对方已拒绝隐号拨打请求";
            case 0:
                return "已向对方发送隐号转接请求";
            default:
                return "";
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_request_hide_call_permission;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }


}

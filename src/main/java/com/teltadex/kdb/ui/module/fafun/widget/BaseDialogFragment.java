/*
 * Base for the fafun dialog fragments, holding the chat message model, an optional dismiss
 * listener and a task id for subclasses. sendMessage serializes a model into a custom
 * point-to-point IM message and sends it, which is how subclasses reply to a notification.
 * showAllowingStateLoss shows the dialog with a transaction that is allowed after the host's state
 * has been saved. onDismiss forwards each dismissal to the listener.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.im.extention.FafaAttachment;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Field;

public class BaseDialogFragment extends DialogFragment{
    /**
     * Argument key under which subclasses store the model, as BidNotificationDialog.newInstance
     * does.
     */
    public static final String PARAM_FAFA_MESSAGE = "param_fafa_message";
    protected FaFaIMMessageModel mFafaModel;
    protected PictureVerifyDialog.OnDismissListener mOnDismissListener;
    /**
     * Filled by subclasses from the model; this class only exposes it through getmTaskId.
     */
    protected String mTaskId;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The framework's own dismiss handling runs first, then the listener, if one was set.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    public void setmOnDismissListener(PictureVerifyDialog.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public void sendMessage(FaFaIMMessageModel fafaModel) {
        FafaAttachment attachment = new FafaAttachment(100);
        // The whole model is converted to a fastjson JSONObject and carried as the attachment's
        // data.
        attachment.setmData((JSONObject) JSONObject.toJSON(fafaModel));
        // Sent point-to-point to the model's fafa id.
        IMMessage message = MessageBuilder.createCustomMessage(fafaModel.getFafaId(), SessionTypeEnum.P2P, attachment);
        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        // The message adds no unread count, but push is enabled.
        customMessageConfig.enableUnreadCount = false;
        customMessageConfig.enablePush = true;
        message.setConfig(customMessageConfig);
        message.setStatus(MsgStatusEnum.success);
        // The message was just built as P2P with a config set, so the first branch applies and
        // turns roaming off on the message's config.
        if (SessionTypeEnum.P2P == message.getSessionType()) {
            if (message.getConfig() != null) {
                message.getConfig().enableRoaming = false;
            } else {
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableRoaming = false;
                message.setConfig(config);
            }
        } else {
            // 此处是其他修改配置的逻辑
            message.setConfig(new CustomMessageConfig());
        }
        IMSendMessageUtil.sendMsg(message, true);
    }

    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Sets DialogFragment's private dismissed flag to false and shown flag to true, as show()
        // does, then adds the fragment with commitAllowingStateLoss, so showing after
        // onSaveInstanceState does not throw.
        try {
            Field dismissField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissField.setAccessible(true);
            dismissField.set(this, false);
            Field shownField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownField.setAccessible(true);
            shownField.set(this, true);
        } catch (Exception e) {
            // A reflection failure is only printed; the fragment is still added, with those flags
            // left unchanged.
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public String getmTaskId() {
        return mTaskId;
    }

    public FaFaIMMessageModel getFafaModel() {
        return mFafaModel;
    }

    public void setFafaModel(FaFaIMMessageModel fafaModel) {
        this.mFafaModel = fafaModel;
    }
}

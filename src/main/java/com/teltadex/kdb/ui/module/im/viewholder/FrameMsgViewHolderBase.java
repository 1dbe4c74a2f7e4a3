/*
 * Shared base for custom message holders that adds router-URL navigation on tap. onItemClick looks
 * for a router URL in the message's remote extension and, if it starts with "kdb", builds an
 * Intent through DynamicNavigationUtil. When the target is WeChatPromotionActivity, a
 * WechatPromotionClickEvent is posted on EventBus instead of starting it. Any other target is
 * started directly.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.content.Intent;

import com.teltadex.kdb.model.event.WechatPromotionClickEvent;
import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class FrameMsgViewHolderBase extends MsgViewHolderBase {

    public boolean intercept = false;
    public boolean NoshowName = false;

    public FrameMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void onItemClick() {
        // try to navigate messages
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension != null
                && remoteExtension.get(NotificationClickUtils.ANDROID_ROUTER_URL) != null
                && remoteExtension.get(NotificationClickUtils.ANDROID_ROUTER_URL).toString().startsWith("kdb")) {
            if (context == null) return;
            Intent intent = DynamicNavigationUtil.getNavigationIntent(context, remoteExtension.get(NotificationClickUtils.ANDROID_ROUTER_URL).toString(), null);
            if (intent != null) {
                if (WeChatPromotionActivity.class.getName().equals(intent.getComponent().getClassName())) {
                    EventBus.getDefault().post(new WechatPromotionClickEvent(message));
                } else {
                    context.startActivity(intent);
                }
            }
            // intercept is set whenever a "kdb" URL is found, even if no Intent could be built.
            // Nothing in this class resets it, so it stays true for later binds of the same
            // holder.
            intercept = true;
        }
    }
}

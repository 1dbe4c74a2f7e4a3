// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the adapter of a chat's
// message list. Each message gets the view holder that NimUIKit.registerMsgItemViewHolder
// registered for its attachment's class; other messages get the kit's own holders (text, image,
// tip; other kinds shown as a text label).
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    public interface ViewHolderEventListener {
        /** A long press on a message the holder did not handle; true if handled. */
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        /** A tap on the failed mark of a sent message. */
        void onFailedBtnClick(IMMessage resendMessage);
    }

    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    private ViewHolderEventListener eventListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    protected int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = holderClassOf(message);
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
            addItemType(type, 0, holder);
        }
        return type;
    }

    @Override
    protected String getItemKey(IMMessage message) {
        return message.getUuid();
    }

    /** Removes the message with the message's uuid. */
    public void deleteItem(IMMessage message) {
        int index = getItemIndex(message.getUuid());
        if (index >= 0) {
            remove(index);
        }
    }

    private static Class<? extends MsgViewHolderBase> holderClassOf(IMMessage message) {
        Class<? extends MsgViewHolderBase> registered = NimUIKitImpl.getViewHolder(message.getAttachment());
        if (registered != null) {
            return registered;
        }
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.tip || type == MsgTypeEnum.notification) {
            return MsgViewHolderTip.class;
        }
        if (type == MsgTypeEnum.image) {
            return MsgViewHolderPicture.class;
        }
        return MsgViewHolderText.class;
    }
}

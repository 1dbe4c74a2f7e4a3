// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the adapter of the recent
// contacts list. The holder classes given are the row binders: the first for P2P (and other)
// sessions, the second, if given, for team sessions.
package com.netease.nim.uikit.business.recent.adapter;

import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    private static final int VIEW_TYPE_COMMON = 0;
    private static final int VIEW_TYPE_TEAM = 1;

    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data,
                                List<Class<? extends RecyclerViewHolder>> holderClasses) {
        super(recyclerView, 0, data);
        for (int i = 0; i < holderClasses.size() && i <= VIEW_TYPE_TEAM; i++) {
            addItemType(i, 0, holderClasses.get(i));
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        RecentContact recent = getItem(position);
        return recent != null && recent.getSessionType() == SessionTypeEnum.Team && hasItemType(VIEW_TYPE_TEAM)
                ? VIEW_TYPE_TEAM : VIEW_TYPE_COMMON;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}

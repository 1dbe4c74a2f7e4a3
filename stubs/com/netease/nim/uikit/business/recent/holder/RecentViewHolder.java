// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the row binder of the
// recent contacts list: avatar, name, last message digest (getContent), time and unread count.
// The row is built in code.
package com.netease.nim.uikit.business.recent.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {

    protected HeadImageView imgHead;
    protected TextView tvNickname;
    protected TextView tvOnlineState;
    protected TextView tvMessage;
    protected TextView tvDatetime;
    protected TextView tvUnread;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /** The digest of the contact's last message. */
    protected abstract String getContent(RecentContact recent);

    /** The contact's online state; none by default. */
    protected String getOnlineStateContent(RecentContact recent) {
        return null;
    }

    protected RecentContactsCallback getCallback() {
        return getAdapter() instanceof RecentContactAdapter ? ((RecentContactAdapter) getAdapter()).getCallback() : null;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        Context context = parent.getContext();
        int pad = ScreenUtil.dip2px(12);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        imgHead = new HeadImageView(context);
        int head = ScreenUtil.dip2px(46);
        row.addView(imgHead, new LinearLayout.LayoutParams(head, head));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        columnParams.leftMargin = pad;
        row.addView(column, columnParams);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(top);
        tvNickname = text(context, 16, Color.parseColor("#333333"));
        top.addView(tvNickname, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvOnlineState = text(context, 12, Color.GRAY);
        top.addView(tvOnlineState);
        tvDatetime = text(context, 12, Color.GRAY);
        top.addView(tvDatetime);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(0, ScreenUtil.dip2px(4), 0, 0);
        column.addView(bottom);
        tvMessage = text(context, 14, Color.GRAY);
        bottom.addView(tvMessage, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvUnread = text(context, 11, Color.WHITE);
        tvUnread.setGravity(Gravity.CENTER);
        tvUnread.setMinWidth(ScreenUtil.dip2px(18));
        tvUnread.setPadding(ScreenUtil.dip2px(4), 0, ScreenUtil.dip2px(4), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(ScreenUtil.dip2px(9));
        tvUnread.setBackground(badge);
        bottom.addView(tvUnread);
        return row;
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            imgHead.loadTeamIconByTeam(TeamDataCache.getInstance().getTeamById(recent.getContactId()));
        } else {
            imgHead.loadBuddyAvatar(recent.getContactId());
        }
        tvNickname.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));

        String state = getOnlineStateContent(recent);
        tvOnlineState.setText(state);
        tvOnlineState.setVisibility(TextUtils.isEmpty(state) ? View.GONE : View.VISIBLE);

        tvMessage.setText(getContent(recent));
        tvDatetime.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");

        int unread = recent.getUnreadCount();
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Builds the preview line for team sessions in the recent-contacts list. When the last message
 * came from another member and is not a notification, the member's team display name is put in
 * front. If the contact also carries an @-mention mark, the alert wording is added while messages
 * are unread, and the mark is cleared once the unread count is zero.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class TeamRecentViewHolder extends CommonRecentViewHolder {

    public TeamRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /**
     * 最近会话消息内容
     */
    @Override
    protected String getContent(RecentContact recent) {
        String content = descOfMsg(recent);
        String sender = recent.getFromAccount();
        // Own messages and an empty sender keep the plain description with no name prefix.
        if (!TextUtils.isEmpty(sender) && !sender.equals(NimUIKit.getAccount())) {
            if (!(recent.getAttachment() instanceof NotificationAttachment)) {
                // 格式为 "sender: content"
                content = getTeamUserDisplayName(recent.getContactId(), sender) + ": " + content;
                if (TeamMemberAitHelper.hasAitExtension(recent)) {
                    // An unread count of zero means the mention has been seen, so the mark is
                    // cleared from the contact while this line is built.
                    if (recent.getUnreadCount() == 0) {
                        TeamMemberAitHelper.clearRecentContactAited(recent);
                    } else {
                        // 有aite我的消息
                        content = TeamMemberAitHelper.getAitAlertString(content);
                    }
                }
            }
        }

        return content;
    }

    /**
     * 获取在群中的昵称
     */
    private String getTeamUserDisplayName(String teamId, String userId) {
        // Returns the name the member has inside this team, which may differ from their account
        // name.
        return TeamHelper.getTeamMemberDisplayName(teamId, userId);
    }
}

/*
 * Shows a titled card message from an AutonymAttachment, with no bubble, inside the
 * FrameMsgViewHolderBase layout. bindContentView fills the title and content and, for type 6, may
 * change the action label. The name and avatar overrides replace the base display with the
 * attachment's secret nickname and secret header when they are present. onItemClick dispatches on
 * the attachment type: type 6 posts a ReallEven on EventBus, and type 62 opens the
 * complaint-handling screen for the complaintId in the remote extension.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;
import com.teltadex.kdb.ui.module.im.event.ReallEven;
import com.teltadex.kdb.ui.module.im.extention.AutonymAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AutonymViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle, mTvContent, tvMoreInfo;

    public AutonymViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.autonym_viewholder_item;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        tvMoreInfo = findViewById(R.id.tv_more_info);
    }

    @Override
    protected void bindContentView() {

        AutonymAttachment mAutonymQueAttachment = (AutonymAttachment) message.getAttachment();

        if (mAutonymQueAttachment == null) {
            return;
        }

        mTvTitle.setText(mAutonymQueAttachment.getTitle());
        mTvContent.setText(mAutonymQueAttachment.getContent());

        // The label changes only for type 6 messages whose remote extension has "type" equal to
        // "1" by string form. Another type value, or a missing extension, leaves tvMoreInfo with
        // whatever text it already has.
        if (mAutonymQueAttachment.getType() == 6) {
            Map extension = message.getRemoteExtension();
            if (extension != null && extension.get("type") != null && "1".equals(extension.get("type").toString())) {
                tvMoreInfo.setText("前往认证");
            }
        }

    }

    @Override
    public void setNameTextView() {
        // The base class runs first, so the flag it leaves in NoshowName can stop this override.
        // Otherwise a non-empty secret nickname replaces the name and forces the view visible, and
        // without one the team member name for the sender in this session is used.
        super.setNameTextView();
        if (NoshowName) return;
        AutonymAttachment attachment = (AutonymAttachment) message.getAttachment();
        if (!TextUtils.isEmpty(attachment.getSecretNikeName())) {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(attachment.getSecretNikeName());
        } else {
            nameTextView.setText((TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount())));
        }
    }

    @Override
    public void setHeadImageView() {
        AutonymAttachment attachment = (AutonymAttachment) message.getAttachment();
        // Only incoming messages that carry an attachment get this custom avatar handling; any
        // other message falls through to the base implementation.
        if (attachment != null && message.getDirect() == MsgDirectionEnum.In) {
            // For a received message, mineHeader is the left avatar, which shows the sender, and
            // yourHeader is the right one.
            HeadImageView mineHeader = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView yourHeader = isReceivedMessage() ? avatarRight : avatarLeft;
            if (isMiddleItem()) {
                mineHeader.setVisibility(View.GONE);
            } else {
                mineHeader.setVisibility(View.VISIBLE);
                // The "sys_notice" session always uses a bundled icon. Other sessions prefer the
                // attachment's secret header and fall back to the sender's buddy avatar.
                if ("sys_notice".equals(message.getSessionId())) {
                    mineHeader.loadBlurAvatar(R.drawable.icon_sys_notice);
                } else {
                    if (TextUtils.isEmpty(attachment.getSecretHeader())) {
                        mineHeader.loadBuddyAvatar(message.getFromAccount());
                    } else {
                        mineHeader.loadAvatar(attachment.getSecretHeader());
                    }
                }
                if (isReceivedMessage()) {
                    // The unused avatar on the opposite side is narrowed to 22dp and made
                    // INVISIBLE rather than GONE, so it still takes up a little width.
                    RelativeLayout.LayoutParams receivedLayoutParams = (RelativeLayout.LayoutParams) yourHeader.getLayoutParams();
                    receivedLayoutParams.width = ScreenUtil.dip2px(22);
                    yourHeader.setLayoutParams(receivedLayoutParams);
                }
                yourHeader.setVisibility(View.INVISIBLE);
            }
            // This check runs after the middle-item branch, so when head images are turned off
            // both avatars end up GONE whatever that branch did.
            if (!isShowHeadImage()) {
                //不显示头像
                mineHeader.setVisibility(View.GONE);
                yourHeader.setVisibility(View.GONE);
            } else {
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams receivedLayoutParams = (RelativeLayout.LayoutParams) yourHeader.getLayoutParams();
                    receivedLayoutParams.width = ScreenUtil.dip2px(22);
                    yourHeader.setLayoutParams(receivedLayoutParams);
                }
                yourHeader.setVisibility(View.INVISIBLE);
            }
        } else {
            super.setHeadImageView();
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // intercept is read after the base click handling, so the base class can stop this
        // type-specific handling.
        if (intercept) return;
        AutonymAttachment attachment = (AutonymAttachment) message.getAttachment();
        Map extension = message.getRemoteExtension();
        if (attachment == null) return;

        switch (attachment.getType()) {
            case 6:
                EventBus.getDefault().post(new ReallEven());
                break;
            case 62:
                // Type 62 needs a remote extension, a non-empty complaintId and a context before
                // the activity starts. If any of them is missing, the click does nothing.
                if (extension == null) return;
                String complaintId = getValue(extension, "complaintId");
                if (TextUtils.isEmpty(complaintId)) return;
                if (context == null) return;
                context.startActivity(ComplainHandlingActivity.navigateToComplainHandlingActivity(context,
                        complaintId));
                break;
            default:
                break;
        }

    }

    /**
     * Turns a missing or null value into an empty string and anything else into its toString form,
     * so a complaintId stored as the number 42 comes back as "42".
     */
    public String getValue(Map<String, Object> map, String key) {
        if (map.get(key) == null) {
            return "";
        }
        return map.get(key).toString();
    }
}

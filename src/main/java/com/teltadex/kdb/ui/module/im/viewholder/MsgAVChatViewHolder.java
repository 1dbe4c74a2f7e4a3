/*
 * Shows an audio or video call record in the chat list. bindContentView skips messages without an
 * attachment. It then runs layoutByDirection to pick a first icon and label colour from direction
 * and call type, and refreshContent to set the status text. For the four handled states,
 * refreshContent also overrides the icon and colour. Received rows use the left icon view and sent
 * rows the right one, with the other hidden. Tapping the row opens IMAVChatActivity for the
 * message's session unless the inherited intercept flag is set.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.activity.IMAVChatActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;

public class MsgAVChatViewHolder extends FrameMsgViewHolderBase {

    /**
     * Left icon. For the handled states, refreshContent shows it on received rows and hides it on
     * sent rows.
     */
    private ImageView typeImage;
    /**
     * Right icon. refreshContent shows it only on sent rows.
     */
    private ImageView typeImageRigth;
    private TextView statusLabel;

    public MsgAVChatViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        typeImage = findViewById(R.id.message_item_avchat_type_img);
        typeImageRigth = findViewById(R.id.message_item_avchat_type_img_rigtht);
        statusLabel = findViewById(R.id.message_item_avchat_state);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        // Returning false keeps read receipts off for call records.
        return false;
    }

    @Override
    protected void bindContentView() {
        // Without this guard, both helpers below would dereference a null attachment when calling
        // getType or getState.
        if (message.getAttachment() == null) {
            return;
        }

        // Order matters: refreshContent runs second, so its icon and colour choices overwrite the
        // ones made here for every handled state.
        layoutByDirection();
        refreshContent();
    }

    private void layoutByDirection() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        // On received rows the video icon chosen here survives only when the state is none of the
        // four cases in refreshContent, because each of those cases resets typeImage to the grey
        // audio icon.
        if (isReceivedMessage()) {// 接收
            if (attachment.getType() == AVChatType.AUDIO) {
                typeImage.setImageResource(R.drawable.avchat_left_type_audio_gray);
            } else {
                typeImage.setImageResource(R.drawable.avchat_left_type_video);
            }
            // This grey is replaced by color_191f25 in refreshContent for every handled state.
            statusLabel.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
        } else {// 呼出
            // For the handled states, refreshContent hides typeImage on sent rows, so the icon
            // chosen here is not seen.
            if (attachment.getType() == AVChatType.AUDIO) {
                typeImage.setImageResource(R.drawable.avchat_rigth_type_audio_black);
            } else {
                typeImage.setImageResource(R.drawable.avchat_right_type_video);
            }

        }
    }

    private void refreshContent() {
        // Starts empty, so a state outside the four cases leaves the label blank.
        String text = "";
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        // Each case sets the visibility of both icons because the holder is recycled, and a
        // previous message may have left the other icon shown.
        switch (attachment.getState()) {
            case Missed: // 未接听
                if (isReceivedMessage()) {
                    text = context.getString(R.string.avchat_no_pick_up);
                    typeImage.setVisibility(View.VISIBLE);
                    typeImageRigth.setVisibility(View.GONE);
                    statusLabel.setTextColor(ContextCompat.getColor(context, R.color.color_191f25));
                    typeImage.setImageResource(R.drawable.avchat_left_type_audio_gray);
                } else {
                    text = context.getString(R.string.avchat_cancel);
                    statusLabel.setTextColor(ContextCompat.getColor(context, R.color.color_191f25));
                    typeImage.setVisibility(View.GONE);
                    typeImageRigth.setVisibility(View.VISIBLE);
                    typeImageRigth.setImageResource(R.drawable.avchat_rigth_type_audio_black);
                }
                break;
            case Success: // 接通，显示时长
                // The attachment's duration is formatted by TimeUtil.secToTime and appended after
                // the avchat_time prefix string.
                text = context.getString(R.string.avchat_time) + TimeUtil.secToTime(attachment.getDuration());
                if (isReceivedMessage()) {
                    typeImage.setVisibility(View.VISIBLE);
                    typeImageRigth.setVisibility(View.GONE);
                    statusLabel.setTextColor(ContextCompat.getColor(context, R.color.color_191f25));
                    typeImage.setImageResource(R.drawable.avchat_left_type_audio_gray);
                } else {
                    statusLabel.setTextColor(ContextCompat.getColor(context, R.color.color_191f25));
                    typeImage.setVisibility(View.GONE);
                    typeImageRigth.setVisibility(View.VISIBLE);
                    typeImageRigth.setImageResource(R.drawable.avchat_rigth_type_audio_black);

                }
                break;
            // Received rows reuse the no-pick-up text from Missed, while sent rows show the
            // avchat_invalid_channel_id string.
            case Rejected: // 已拒绝
                if (isReceivedMessage()) {
                    text = context.getString(R.string.avchat_no_pick_up);
                    typeImage.setVisibility(View.VISIBLE);
                    typeImageRigth.setVisibility(View.GONE);
                    statusLabel.setTextColor(ContextCompat.getColor(context, R.color.color_191f25));
                    typeImage.setImageResource(R.drawable.avchat_left_type_audio_gray);
                } else {
                    text = context.getString(R.string.avchat_invalid_channel_id);
                    statusLabel.setTextColor(ContextCompat.getColor(context, R.color.color_191f25));
                    typeImage.setVisibility(View.GONE);
                    typeImageRigth.setVisibility(View.VISIBLE);
                    typeImageRigth.setImageResource(R.drawable.avchat_rigth_type_audio_black);


                }
                break;
            case Canceled: // 已取消
                // Both directions share the cancel text, the same string a sent Missed call shows.
                text = context.getString(R.string.avchat_cancel);
                if (isReceivedMessage()) {
                    typeImage.setVisibility(View.VISIBLE);
                    typeImageRigth.setVisibility(View.GONE);
                    statusLabel.setTextColor(ContextCompat.getColor(context, R.color.color_191f25));
                    typeImage.setImageResource(R.drawable.avchat_left_type_audio_gray);
                } else {
                    statusLabel.setTextColor(ContextCompat.getColor(context, R.color.color_191f25));
                    typeImage.setVisibility(View.GONE);
                    typeImageRigth.setVisibility(View.VISIBLE);
                    typeImageRigth.setImageResource(R.drawable.avchat_rigth_type_audio_black);
                }
                break;
        }

        statusLabel.setText(text);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The inherited intercept flag stops navigation after the base click handling has already
        // run.
        if (intercept) {
            return;
        }

        // Navigation uses only the session id from the message, not the attachment's call type or
        // state.
        IMAVChatActivity.navigateToAvchat(context, message.getSessionId(), 1, 1);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }
}

/*
 * Renders system notification messages. The attachment's show type picks the layout: "2" loads a
 * picture into the lower frame, "3" loads a picture into the top frame and sets its height from
 * the bitmap's shape, adding a play icon for type 35, and any other value hides both pictures and
 * caps the text at 10 lines. A "more info" row appears when the remote extension or the attachment
 * names a target. For received messages, the name and avatar come from the attachment's secret
 * nickname and header when present. A click opens a web page for attachment type 35 (shared URL)
 * or type 8 (extension "URL").
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.activity.ZalentWebActivity;
import com.teltadex.kdb.ui.module.im.extention.SystemNotificationAttachment;
import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

public class SystemNotificationViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle;

    private TextView mContent;

    /**
     * Row shown when the notification has something to open; see the check at the end of
     * bindContentView.
     */
    private LinearLayout mLineaMoreInfo;
    /**
     * Picture and play icon used by show type "2".
     */
    private ImageView mImgPicture;
    private ImageView mImgPlay;
    private FrameLayout mFramPicture;

    /**
     * Picture and play icon used by show type "3", where the picture height follows the bitmap's
     * shape.
     */
    private ImageView mImgPictureTop;
    private ImageView mImgPlayTop;
    private FrameLayout mFramPictureTop;

    public SystemNotificationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mContent = (TextView) findViewById(R.id.tv_content);
        mLineaMoreInfo = (LinearLayout) findViewById(R.id.linea_more_info);
        mImgPicture = (ImageView) findViewById(R.id.img_picture);
        mImgPlay = (ImageView) findViewById(R.id.img_play);
        mImgPictureTop = (ImageView) findViewById(R.id.img_picture_top);
        mImgPlayTop = (ImageView) findViewById(R.id.img_play_top);
        mFramPicture = (FrameLayout) findViewById(R.id.fram_picture);
        mFramPictureTop = (FrameLayout) findViewById(R.id.fram_picture_top);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_system_notification;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void bindContentView() {
        SystemNotificationAttachment attachment = (SystemNotificationAttachment) message.getAttachment();
        //先隐藏视频播放图标
        mImgPlayTop.setVisibility(View.GONE);

        // A null or empty title removes the title view from the layout.
        if (!TextUtils.isEmpty(attachment.getTitle())) {
            mTvTitle.setText(attachment.getTitle());
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        // The constant comes first in equals, so a null show type falls through to the text-only
        // branch.
        if ("2".equals(attachment.getSecretShowType())) {
            mFramPicture.setVisibility(View.VISIBLE);
            mFramPictureTop.setVisibility(View.GONE);
            // A placeholder is shown while the picture loads and the default app icon if loading
            // fails.
            Glide.with(mImgPicture.getContext())
                    .load(attachment.getPhoto())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_app_default)
                            .placeholder(R.drawable.icon_app_default))
                    .into(mImgPicture);
        } else if ("3".equals(attachment.getSecretShowType())) {
            mFramPicture.setVisibility(View.GONE);
            mFramPictureTop.setVisibility(View.VISIBLE);
            // The picture is loaded as a Bitmap into a custom target so its shape is known before
            // the view's height is set.
            Glide.with(mImgPictureTop.getContext())
                    .asBitmap()
                    .load(attachment.getPhoto())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_app_default)
                            .placeholder(R.drawable.icon_app_default))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mImgPictureTop.getLayoutParams();
                                // Landscape pictures get a height of 2/3 of the view's measured
                                // width and all others 4/3; for example a width of 300px gives
                                // 200px for landscape and 400px for portrait or square.
                                if (resource.getWidth() > resource.getHeight()) {
                                    lp.height = mImgPictureTop.getMeasuredWidth() * 2 / 3;
                                } else {
                                    lp.height = mImgPictureTop.getMeasuredWidth() * 4 / 3;
                                }
                                mImgPictureTop.setLayoutParams(lp);
                                mImgPictureTop.setImageBitmap(resource);
                            }
                        }
                    });
            //是否为视频播放消息
            if (attachment.getType() == 35) {
                mImgPlayTop.setVisibility(View.VISIBLE);
            }
        } else {
            mFramPicture.setVisibility(View.GONE);
            mFramPictureTop.setVisibility(View.GONE);
            // Without a picture the content may use up to 10 lines.
            mContent.setMaxLines(10);
        }

        mContent.setText(attachment.getContent());

        Map<String, Object> extension = message.getRemoteExtension();
        // The row is shown if the extension has a non-empty "URL" or router URL, has any of the
        // customer, cooperate or take-look ids (an empty value still counts), or the attachment
        // has a non-empty shared URL; for example an extension holding only "cust_id" shows the
        // row.
        if (extension != null
                && ((extension.get("URL") != null && !TextUtils.isEmpty(extension.get("URL").toString()))
                || (extension.get(NotificationClickUtils.ANDROID_ROUTER_URL) != null && !TextUtils.isEmpty(extension.get(NotificationClickUtils.ANDROID_ROUTER_URL).toString()))
                || extension.get("CUST_ID") != null
                || extension.get("cust_id") != null
                || extension.get("cooperateId") != null
                || extension.get("takeLookRecordId") != null
                || !TextUtils.isEmpty(attachment.getSharedUrl()))) {
            mLineaMoreInfo.setVisibility(View.VISIBLE);
        } else {
            mLineaMoreInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置昵称
     */
    @Override
    public void setNameTextView() {
        // The base class sets the name first; when NoshowName is set, its result is kept as it is.
        super.setNameTextView();

        if (NoshowName)
            return;

        SystemNotificationAttachment attachment = (SystemNotificationAttachment) message.getAttachment();
        // A secret nickname replaces the name and forces the view visible; otherwise the sender's
        // team member name in this session is used.
        if (!TextUtils.isEmpty(attachment.getSecretNikeName())) {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(attachment.getSecretNikeName());
        } else {
            nameTextView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
        }
    }


    @Override
    public void setHeadImageView() {
        SystemNotificationAttachment attachment = (SystemNotificationAttachment) message.getAttachment();
        // Only received messages with an attachment get the custom avatar; sent messages and a
        // null attachment use the base class.
        if (attachment != null && message.getDirect() == MsgDirectionEnum.In) {
            HeadImageView headImageView = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView OtherheadImageView = isReceivedMessage() ? avatarRight : avatarLeft;
            // Middle items show no avatar on the sender's side.
            if (isMiddleItem()) {
                headImageView.setVisibility(View.GONE);
            } else {
                headImageView.setVisibility(View.VISIBLE);

                String sessionId = message.getSessionId();
                // The "sys_notice" session uses the fixed notice icon; otherwise the sender's own
                // avatar is loaded when there is no secret header, and the secret header when
                // there is one.
                if ("sys_notice".equals(sessionId)) {
                    headImageView.loadBlurAvatar(R.drawable.icon_sys_notice);
                } else if (TextUtils.isEmpty(attachment.getSecretHeader())) {
                    headImageView.loadBuddyAvatar(message.getFromAccount());
                } else {
                    headImageView.loadAvatar(attachment.getSecretHeader());
                }

                // For received messages the opposite avatar is narrowed to 22dp, then made
                // invisible so it still holds a slot without being drawn.
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) OtherheadImageView.getLayoutParams();
                    lp.width = ScreenUtil.dip2px(22.0f);
                    OtherheadImageView.setLayoutParams(lp);
                }
                OtherheadImageView.setVisibility(View.INVISIBLE);
            }

            // When head images are off, both avatars are removed, overriding the choices above.
            if (!isShowHeadImage()) {
                headImageView.setVisibility(View.GONE);
                OtherheadImageView.setVisibility(View.GONE);
            } else {
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) OtherheadImageView.getLayoutParams();
                    lp.width = ScreenUtil.dip2px(22.0f);
                    OtherheadImageView.setLayoutParams(lp);
                }
                OtherheadImageView.setVisibility(View.INVISIBLE);
            }
        } else {
            super.setHeadImageView();
        }
    }

    @Override
    protected void onItemClick() {
        // The base class handles the click first and may set intercept, which stops this handler.
        super.onItemClick();

        if (intercept)
            return;

        SystemNotificationAttachment attachment = (SystemNotificationAttachment) message.getAttachment();
        if (null == attachment) {
            return;
        }

        Map<String, Object> extension = message.getRemoteExtension();

        // Type 35 opens the shared URL, and type 8 opens the extension "URL" in a transparent
        // full-screen web page; any other type does nothing beyond the base class.
        switch (attachment.getType()) {
            case 35:
                context.startActivity(ZalentWebActivity.navigateToZalentWeb(context, attachment.getSharedUrl()));
                break;
            case 8:
                if (null != extension && null != extension.get("URL")) {
                    context.startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(context, extension.get("URL").toString(), false));
                }
                break;
        }
    }
}

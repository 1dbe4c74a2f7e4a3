/*
 * Renders a house cooperation request card and lets both parties act on it. On first bind,
 * bindContentView copies the remote extension into the local extension and keeps it in loaclMap.
 * It then fills in the house photo and text from the attachment. The status text or buttons are
 * chosen by matching the customer and house archive ids against NimUIKit.getAccount(). Button taps
 * go through senCooperationEvent, which posts a HouseCooperationEvent on EventBus, and a card tap
 * opens a detail screen or shows a toast. loaclMap is shared by binding, the click handlers and
 * the role checks, so a bind must happen before any of them run.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CooperationStatus;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.event.HouseCooperationEvent;
import com.teltadex.kdb.ui.module.im.extention.HouseCooperationStepAttachment;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.ToastUtils;
import com.teltadex.kdb.utils.html.Html;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * house P2p cooperation tip
 */
public class HouseCooperationStepViewHolder extends FrameMsgViewHolderBase {

    /**
     * Keys read from the message's extension map. Most values are converted with toString, so they
     * may arrive as numbers or strings; cooperateType is the exception and is cast to Integer.
     */
    public static final String COOPERATION_ID = "cooperateId";

    public static final String CUST_ARCHIVEID = "cooperateArchiveId";

    public static final String HOUSE_ARCHIVEID = "houseArchiveId";

    public static final String HOUSE_USAGE = "houseUsage";

    public static final String HOUSE_CASE_TYPE = "caseType";

    public static final String CUST_CASE_TYPE = "custCaseType";

    public static final String COOPERATE_TYPE = "cooperateType";

    public static final String COOPERATION_STATUS = "cooperateStatus";

    public static final String TIPS = "tips";

    public static final String HOUSE_ID = "caseId";

    public static final String CITYSHAREFLAG = "cityShareFlag";

    private ImageView mImgHousePhoto, mImgTag;

    private TextView mTvMsgTitle;

    private TextView mTvHouseMatchTitle;

    private TextView mTvContent;

    private TextView mTvProposer;

    private RelativeLayout mLayoutHouseInfo;
    private LinearLayout mLinearButton;
    private String mHouseId;

    private TextView mTvTipContent;

    /**
     * Taken from loaclMap on each bind that reaches the status section, and sent with every
     * HouseCooperationEvent.
     */
    private String mCooperationId;

    private String houseCaseType;
    private TextView mTvOperation, mTvRefuse, mLine, mTvWaite;

    private LinearLayout mLinParentCooperation;

    /**
     * Local extension of the message currently bound; it is null before the first bind and is
     * replaced on every bind.
     */
    Map<String, Object> loaclMap;

    public HouseCooperationStepViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mImgHousePhoto = (ImageView) findViewById(R.id.img_house);
        mImgTag = (ImageView) findViewById(R.id.img_tag);
        mTvMsgTitle = (TextView) findViewById(R.id.tv_msg_title);
        mTvHouseMatchTitle = (TextView) findViewById(R.id.tv_intruduce);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvProposer = (TextView) findViewById(R.id.tv_proposer);
        mTvOperation = (TextView) findViewById(R.id.tv_operation);
        mTvRefuse = (TextView) findViewById(R.id.tv_refuse);
        mLine = (TextView) findViewById(R.id.line);
        mTvWaite = (TextView) findViewById(R.id.tv_waite);
        mLinParentCooperation = (LinearLayout) findViewById(R.id.lin_parent_cooperation);
        mLayoutHouseInfo = (RelativeLayout) findViewById(R.id.layout_house_info);
        mLinearButton = (LinearLayout) findViewById(R.id.linear_button);
        mTvTipContent = (TextView) findViewById(R.id.tv_tip_content);
    }

    @Override
    protected void bindContentView() {
        HouseCooperationStepAttachment attachment = (HouseCooperationStepAttachment) message.getAttachment();
        // The remote extension is copied only when no local extension exists, so a local extension
        // already on the message takes precedence over the remote values.
        if (message.getLocalExtension() == null) {
            message.setLocalExtension(message.getRemoteExtension());
        }
        loaclMap = message.getLocalExtension();
        if (loaclMap == null) return;

        if (attachment != null) {
            mTvMsgTitle.setText(new com.teltadex.kdb.utils.html.Html().fromHtml("<font color='#191f25'<big>合作申请</big></font>"));
            // Glide shows the default house picture while the photo loads and also when the load
            // fails.
            Glide.with(context).load(attachment.getHousePhoto())
                    .apply(new RequestOptions()
                            .error(R.drawable.default_house_list_pic)
                            .placeholder(R.drawable.default_house_list_pic)).into(mImgHousePhoto);
            mTvHouseMatchTitle.setText(attachment.getHouseTitle());
            if (!TextUtils.isEmpty(attachment.getHouseInfo())) {
                // House info of exactly two lines is split into a large title and a content line:
                // "A\nB" puts A in the title and B in mTvContent. Any other line count puts the
                // whole text in the title and leaves mTvContent unchanged.
                String[] houseFeatures = attachment.getHouseInfo().split("\n");
                if (2 == houseFeatures.length) {
                    String option = "<font color='#191f25'<big>" + houseFeatures[0] + "</big></font>";
                    mTvHouseMatchTitle.setText(new com.teltadex.kdb.utils.html.Html().fromHtml(option));
                    mTvContent.setText(houseFeatures[1]);
                } else {
                    mTvHouseMatchTitle.setText(attachment.getHouseInfo());
                }
            }


            // Without a status or a cooperation id, only the house info is refreshed; the buttons,
            // tips and status views keep their earlier state.
            if (loaclMap == null || loaclMap.get(COOPERATION_STATUS) == null || loaclMap.get(COOPERATION_ID) == null) {
                return;
            }
            //list的可见项目
            mLinearButton.setVisibility(View.VISIBLE);
            mTvTipContent.setVisibility(View.GONE);
            mTvOperation.setVisibility(View.GONE);
            mTvRefuse.setVisibility(View.GONE);

            mTvProposer.setVisibility(View.GONE);
            mTvWaite.setVisibility(View.GONE);


            if (loaclMap.get(TIPS) != null && !TextUtils.isEmpty(loaclMap.get(TIPS).toString())) {
                mTvTipContent.setText(loaclMap.get(TIPS).toString());
                mTvTipContent.setVisibility(View.VISIBLE);
            } else {
                mTvTipContent.setVisibility(View.GONE);
            }
            if (loaclMap.get(HOUSE_CASE_TYPE) != null) {
                houseCaseType = loaclMap.get(HOUSE_CASE_TYPE).toString();
            }
            if (loaclMap.get(HOUSE_ID) != null) {
                mHouseId = loaclMap.get(HOUSE_ID).toString();
            }

            if (loaclMap.get(COOPERATION_ID) != null) {
                mCooperationId = loaclMap.get(COOPERATION_ID).toString();
            }

            // Roles come from matching the signed-in account against the archive ids; an account
            // matching neither id gets no status view. The customer check runs first, so an
            // account matching both ids is treated as the customer.
            if (isCustAccount()) {
                //客户
                if (loaclMap == null || (loaclMap != null && loaclMap.get(COOPERATION_STATUS) == null)) {
                    mTvWaite.setText("请等待对方同意合作");
                    mTvWaite.setVisibility(View.VISIBLE);
                } else if (loaclMap != null && loaclMap.get(COOPERATION_STATUS) != null && StringUtil.getIntNumber(loaclMap.get(COOPERATION_STATUS).toString()) == CooperationStatus.WAIT_COOPERATION) {
                    mTvWaite.setText("请等待对方同意合作");
                    mTvWaite.setVisibility(View.VISIBLE);
                } else if (loaclMap != null && loaclMap.get(COOPERATION_STATUS) != null && CooperationStatus.ALLOW_COOPERATION == StringUtil.getIntNumber(loaclMap.get(COOPERATION_STATUS).toString())) {
                    mTvWaite.setText("已同意合作");
                    mTvWaite.setVisibility(View.VISIBLE);
                } else if (loaclMap != null && loaclMap.get(COOPERATION_STATUS) != null && CooperationStatus.REFUSED_COOPERATION == StringUtil.getIntNumber(loaclMap.get(COOPERATION_STATUS).toString())) {
                    // A refused customer sees only mTvProposer, and tapping it sends the request
                    // again with WAIT_COOPERATION.
                    mTvProposer.setVisibility(View.VISIBLE);
                }
            } else if (isHouseAccount()) {
                // 经纪人,没有状态或者0值--》 mLine    mTvOperation    mTvRefuse
                if (loaclMap == null || (loaclMap != null && loaclMap.get(COOPERATION_STATUS) == null)) {
                    // The house side gets accept and refuse buttons while the request is waiting,
                    // and only a status text once it has been accepted or refused.
                    mTvOperation.setVisibility(View.VISIBLE);
                    mTvRefuse.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                } else if (loaclMap != null && loaclMap.get(COOPERATION_STATUS) != null && StringUtil.getIntNumber(loaclMap.get(COOPERATION_STATUS).toString()) == CooperationStatus.WAIT_COOPERATION) {
                    mTvOperation.setVisibility(View.VISIBLE);
                    mTvRefuse.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                } else if (loaclMap != null && loaclMap.get(COOPERATION_STATUS) != null && CooperationStatus.ALLOW_COOPERATION == StringUtil.getIntNumber(loaclMap.get(COOPERATION_STATUS).toString())) {
                    mTvWaite.setText("已同意合作");
                    mTvWaite.setVisibility(View.VISIBLE);
                } else if (loaclMap != null && loaclMap.get(COOPERATION_STATUS) != null && CooperationStatus.REFUSED_COOPERATION == StringUtil.getIntNumber(loaclMap.get(COOPERATION_STATUS).toString())) {
                    mTvWaite.setText("已拒绝合作");
                    mTvWaite.setVisibility(View.VISIBLE);
                }
            }

            // A cityShareFlag of "0" shows the tag image and hides the whole button area,
            // overriding the role buttons chosen above. onItemClick treats the same flag as a
            // removed listing and shows a toast.
            if (loaclMap.get(CITYSHAREFLAG) != null && "0".equals(loaclMap.get(CITYSHAREFLAG).toString())) {
                mImgTag.setVisibility(View.VISIBLE);
                mLinearButton.setVisibility(View.GONE);
            } else {
                mImgTag.setVisibility(View.GONE);
            }

            // Listeners are set on every bind and read loaclMap only when tapped, so they act on
            // the message bound at tap time. Each handler needs caseId and caseType, which
            // senCooperationEvent parses as integers.
            mTvOperation.setOnClickListener(v -> {
                if (loaclMap.get(HOUSE_ID) == null || loaclMap.get(HOUSE_CASE_TYPE) == null) {
                    return;
                }
                senCooperationEvent(CooperationStatus.ALLOW_COOPERATION);
            });

            mTvRefuse.setOnClickListener(v -> {
                if (loaclMap.get(HOUSE_ID) == null || loaclMap.get(HOUSE_CASE_TYPE) == null) {
                    return;
                }
                senCooperationEvent(CooperationStatus.REFUSED_COOPERATION);
            });

            mTvProposer.setOnClickListener(v -> {
                if (loaclMap.get(HOUSE_ID) == null || loaclMap.get(HOUSE_CASE_TYPE) == null) {
                    return;
                }
                senCooperationEvent(CooperationStatus.WAIT_COOPERATION);
            });
        }
    }

    /**
     * from is 1 when the account matches the house archive id and 2 otherwise. cooperateType is
     * cast straight to Integer, so a string value would throw ClassCastException. caseId and
     * caseType go through Integer.valueOf, so "12" becomes 12 but non-numeric text throws
     * NumberFormatException. The event also carries the message and the requested status.
     */
    private void senCooperationEvent(int status) {
        HouseCooperationEvent cooperationEvent = new HouseCooperationEvent();
        cooperationEvent.setCooperationId(mCooperationId);
        cooperationEvent.setFrom(isHouseAccount() ? 1 : 2);
        if (loaclMap.get(HOUSE_USAGE) != null) {
            cooperationEvent.setHouseUsage(loaclMap.get(HOUSE_USAGE).toString());
        }
        if (loaclMap.get(COOPERATE_TYPE) != null) {

            cooperationEvent.setCooperateType((Integer) loaclMap.get(COOPERATE_TYPE));
        }
        cooperationEvent.setHouseId(Integer.valueOf(loaclMap.get(HOUSE_ID).toString()));
        cooperationEvent.setHouseCaseType(Integer.valueOf(loaclMap.get(HOUSE_CASE_TYPE).toString()));
        cooperationEvent.setMessage(message);
        cooperationEvent.setCooperationStatus(status);
        EventBus.getDefault().post(cooperationEvent);
    }

    @Override
    protected void onItemClick() {
        // Without caseId and caseType the tap does nothing. This does not call super, so the base
        // class's router-URL navigation and intercept are not used for this card.
        if (loaclMap == null || loaclMap.get(HOUSE_ID) == null || loaclMap.get(HOUSE_CASE_TYPE) == null) {
            return;
        }
        //对方置顶的房源和客源是否级联下线的
        if (loaclMap.get(CITYSHAREFLAG) != null && "0".equals(loaclMap.get(CITYSHAREFLAG).toString())) {
            ToastUtils.showToast(context, "房源已下架");
            return;
        }
        // The house side opens the plain house detail with integer ids; any other account opens
        // the cooperation detail with the raw string values.
        if (isHouseAccount()) {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, Integer.valueOf(loaclMap.get(HOUSE_CASE_TYPE).toString()),
                    Integer.valueOf(loaclMap.get(HOUSE_ID).toString())));
        } else {
            context.startActivity(HouseCooperationDetailActivity.navigateToHouseCooperationDetailActivity(context, loaclMap.get(HOUSE_CASE_TYPE).toString(), loaclMap.get(HOUSE_ID).toString()));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.cooperation_house_p2p_viewholder;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        // Consumes the long press, so no further long-press handling runs for this card.
        return true;
    }

    @Override
    public void setHeadImageView() {
        HouseCooperationStepAttachment attachment = (HouseCooperationStepAttachment) message.getAttachment();
        ((Activity) context).getIntent().getBooleanExtra("intent_hind_head", false);

        // For incoming messages with an attachment, the sender's avatar is shown unless
        // isMiddleItem or isShowHeadImage hides it. The opposite avatar is made invisible, and
        // narrowed to 22dp when isReceivedMessage, so it still holds its space. A false
        // isShowHeadImage hides both avatars. Outgoing messages and messages without an attachment
        // use the base layout.
        if (attachment != null && message.getDirect() == MsgDirectionEnum.In) {
            HeadImageView leftHead = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView rightHead = isReceivedMessage() ? avatarRight : avatarLeft;
            if (isMiddleItem()) {
                leftHead.setVisibility(View.GONE);
            } else {
                leftHead.setVisibility(View.VISIBLE);
                leftHead.loadBuddyAvatar(message.getFromAccount());
                if (isReceivedMessage()) {  // 收到的消息，显示左侧
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) rightHead.getLayoutParams();
                    layoutParam.width = ScreenUtil.dip2px(22);
                    rightHead.setLayoutParams(layoutParam);
                    rightHead.setVisibility(View.INVISIBLE);
                }
                rightHead.setVisibility(View.INVISIBLE);
            }
            if (!isShowHeadImage()) {
                leftHead.setVisibility(View.GONE);
                rightHead.setVisibility(View.GONE);
            } else {
                if (isReceivedMessage()) {  // 收到的消息，显示左侧
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) rightHead.getLayoutParams();
                    layoutParam.width = ScreenUtil.dip2px(22);
                    rightHead.setLayoutParams(layoutParam);
                    rightHead.setVisibility(View.INVISIBLE);
                }
                rightHead.setVisibility(View.INVISIBLE);
            }
        } else {
            super.setHeadImageView();
        }
    }

    /**
     * 是否是客户角色
     */
    private boolean isCustAccount() {
        // String.valueOf lets a numeric id match the account string: 1001 and "1001" both match
        // the account "1001".
        return loaclMap.get(CUST_ARCHIVEID) != null && String.valueOf(loaclMap.get(CUST_ARCHIVEID)).equals(NimUIKit.getAccount());
    }

    /**
     * 是否是经纪人角色
     */
    private boolean isHouseAccount() {
        // Same match against the house archive id; it decides both the role branch in
        // bindContentView and the from value of events.
        return loaclMap.get(HOUSE_ARCHIVEID) != null && String.valueOf(loaclMap.get(HOUSE_ARCHIVEID)).equals(NimUIKit.getAccount());
    }
}

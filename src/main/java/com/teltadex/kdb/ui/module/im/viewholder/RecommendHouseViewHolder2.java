/*
 * Renders a recommendation for one house as a card. The card holds a rounded photo, the building
 * name, a second subject line, a round head image from the entry's wxPhoto, an order-state stamp
 * and a grab button. bindContentView takes the first entry of the RecommendHouseAttachment and
 * fills the card. It then reads the entry's order state from the message's local extension, keyed
 * by vipQueueId, to set the stamp and the button. onClick turns a button tap into a RecommendEvent
 * posted on the default EventBus, using the attachment and state stored by the last bind.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.event.RecommendEvent;
import com.teltadex.kdb.ui.module.im.extention.RecommendHouseAttachment;
import com.teltadex.kdb.ui.module.im.utils.TodayRecommendUtils;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.RoundedCornersTransform;
import com.teltadex.kdb.utils.Lists;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendHouseViewHolder2 extends FrameMsgViewHolderBase implements View.OnClickListener {
    private RecommendHouseAttachment mAttachment;
    private RelativeLayout mHouseMessageLin;
    private TextView mTvMsgTitle;
    private RelativeLayout mHouseMessageLinMain;
    private ImageView mImgHousePhoto;
    private TextView mTvSubject1;
    private ImageView mImgHead;
    private TextView mTvSubject2;
    private CommonShapeButton mBtnGetHouse;
    private ImageView mImgStamp;
    /**
     * mAttachment, mHouseInfo and orderState are cleared and refilled on each bind, and onClick
     * reads them later.
     */
    private RecommendHouseAttachment.WtListBean mHouseInfo;
    private Integer orderState;

    public RecommendHouseViewHolder2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mHouseMessageLin = (RelativeLayout) findViewById(R.id.house_message_lin);
        mTvMsgTitle = (TextView) findViewById(R.id.tv_msgTitle);
        mHouseMessageLinMain = (RelativeLayout) findViewById(R.id.house_message_lin_main);
        mImgHousePhoto = (ImageView) findViewById(R.id.img_house_photo);
        mTvSubject1 = (TextView) findViewById(R.id.tv_subject1);
        mImgHead = (ImageView) findViewById(R.id.img_head);
        mTvSubject2 = (TextView) findViewById(R.id.tv_subject2);
        mBtnGetHouse = (CommonShapeButton) findViewById(R.id.btn_get_house);
        mImgStamp = (ImageView) findViewById(R.id.img_stamp);
        // 给控件添加事件
        mBtnGetHouse.setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {
        // Clearing state first keeps an early return below from leaving the previous message's
        // state for onClick.
        orderState = null;
        mAttachment = (RecommendHouseAttachment) message.getAttachment();
        mHouseInfo = null;
        if (mAttachment == null || Lists.isEmpty(mAttachment.getWtList())) {
            return;
        }
        List<RecommendHouseAttachment.WtListBean> list = mAttachment.getWtList();
        // Only the first entry is displayed; any later entries are ignored.
        mHouseInfo = list.get(0);
        if (mHouseInfo == null) {
            return;
        }
        mTvMsgTitle.setText(TextUtils.isEmpty(mAttachment.getContent()) ? "" : mAttachment.getContent());
        mTvSubject1.setText(!TextUtils.isEmpty(mHouseInfo.getBuildName()) ? mHouseInfo.getBuildName() : "");
        mTvSubject2.setText(TodayRecommendUtils.getSubject2ForHouseOrder(mHouseInfo));
        // The photo is cropped to fill the view and passed through RoundedCornersTransform with
        // two 10dp values and two zeros. The no-picture background shows while loading and when
        // the load fails.
        Glide.with(context).load(mHouseInfo.getThumbUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(ScreenUtil.dip2px(10), ScreenUtil.dip2px(10), 0, 0))
                        .error(R.drawable.bg_recommend_house_list_no_pic)
                        .placeholder(R.drawable.bg_recommend_house_list_no_pic).centerCrop())
                .into(mImgHousePhoto);
        Glide.with(context).load(mHouseInfo.getWxPhoto())
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.icon_head_default_home)
                        .error(R.drawable.icon_head_default_home))
                .into(mImgHead);
        // The state is looked up only after the texts and images are set, so an entry's content is
        // drawn whatever the state turns out to be.
        orderState = TodayRecommendUtils.getOrderStateFromLocalExt(message.getLocalExtension(), String.valueOf(mHouseInfo.getVipQueueId()));
        // 状态图章
        int imgResId = TodayRecommendUtils.getStampImageRes(orderState);
        if (imgResId != 0) {
            mImgStamp.setVisibility(View.VISIBLE);
            mImgStamp.setImageResource(imgResId);
        } else {
            mImgStamp.setVisibility(View.GONE);
        }
        // A null, grab-able or grabbed state gives an enabled button at full opacity. Any other
        // state gives half opacity and a disabled button that receives no taps.
        mBtnGetHouse.setAlpha(orderState == null || TodayRecommendUtils.isGrabAble(orderState) || TodayRecommendUtils.isGrabed(orderState) ? 1 : 0.5f);
        mBtnGetHouse.setEnabled(orderState == null || TodayRecommendUtils.isGrabAble(orderState) || TodayRecommendUtils.isGrabed(orderState));
        // Grabbed orders read "去查看" and all others read "抢房源". onClick uses the same isGrabed test
        // to choose which event to post.
        mBtnGetHouse.setText(TodayRecommendUtils.isGrabed(orderState) ? "去查看" : "抢房源");
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_recommend_house2;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public void onClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's TAG_CLASS_NAME tag onto the button as a string, which becomes "null"
        // when the parent has none.
        v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (v.getId()) {
            case R.id.btn_get_house:
                // Both branches post the bound message and attachment and differ only in the value
                // passed: 1 for a grabbed order, 0 otherwise. Neither posts when the attachment is
                // missing or its list is empty.
                if (TodayRecommendUtils.isGrabed(orderState)) {
                    if (mAttachment != null && Lists.notEmpty(mAttachment.getWtList())) {
                        EventBus.getDefault().post(new RecommendEvent(message, mAttachment, 1));
                    }
                } else {
                    if (mAttachment != null && Lists.notEmpty(mAttachment.getWtList())) {
                        EventBus.getDefault().post(new RecommendEvent(message, mAttachment, 0));
                    }
                }
                break;
            default:
                break;
        }
    }
}

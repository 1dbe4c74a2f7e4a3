/*
 * Renders a recommendation that pairs one customer with a list of matched houses. bindContentView
 * takes the first customer entry of the RecommendCustomerAttachment. It reads that customer's
 * order state from the message's local extension, keyed by vipQueueId. That state sets the stamp,
 * the send-all button and a fresh CustomerMatchedHouseAdapter. Single-house grab taps arrive
 * through the adapter's subject and send-all taps through onClick. Both post a RecommendEvent on
 * the default EventBus, built from fields written during the last bind.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.event.RecommendEvent;
import com.teltadex.kdb.ui.module.im.adapter.CustomerMatchedHouseAdapter;
import com.teltadex.kdb.ui.module.im.extention.RecommendCustomerAttachment;
import com.teltadex.kdb.ui.module.im.utils.TodayRecommendUtils;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.Lists;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendCustomerViewHolder extends FrameMsgViewHolderBase implements View.OnClickListener {
    private RelativeLayout mHouseMessageLin;
    private TextView mTvMsgTitle;
    private LinearLayout mHouseMessageCustomerMain;
    private ImageView mImgHead;
    private TextView mTvCustomer;
    private TextView mTvSubject1;
    private TextView mTvSubject2;
    private ImageView mImgStamp;
    private LinearLayout mViewSplitLine;
    private RecyclerView mRecycleMatchedHouse;
    private CommonShapeButton mBtnSendAllToCustomer;
    private RecommendCustomerAttachment mAttachment;
    private RecommendCustomerAttachment.WtListBean mCustomerInfo;
    private List<RecommendCustomerAttachment.HouseListBean> mHouseInfoList;
    /**
     * Subscription to the current adapter's grab-click subject. It is kept so it can be disposed
     * on the next bind.
     */
    private Disposable dis;
    private Integer orderState;

    public RecommendCustomerViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mHouseMessageLin = (RelativeLayout) findViewById(R.id.house_message_lin);
        mTvMsgTitle = (TextView) findViewById(R.id.tv_msgTitle);
        mHouseMessageCustomerMain = (LinearLayout) findViewById(R.id.house_message_customer_main);
        mImgHead = (ImageView) findViewById(R.id.img_head);
        mTvCustomer = (TextView) findViewById(R.id.tv_customer);
        mTvSubject1 = (TextView) findViewById(R.id.tv_subject1);
        mTvSubject2 = (TextView) findViewById(R.id.tv_subject2);
        mImgStamp = (ImageView) findViewById(R.id.img_stamp);
        mViewSplitLine = (LinearLayout) findViewById(R.id.view_split_line);
        mRecycleMatchedHouse = (RecyclerView) findViewById(R.id.recycle_matched_house);
        mBtnSendAllToCustomer = (CommonShapeButton) findViewById(R.id.btn_send_all_to_customer);
    }

    @Override
    protected void bindContentView() {
        // Clearing state first means an early return below leaves nothing from the previously
        // bound message for the click handlers to use.
        orderState = null;
        mAttachment = (RecommendCustomerAttachment) message.getAttachment();
        mCustomerInfo = null;
        mHouseInfoList = null;
        if (mAttachment == null || Lists.isEmpty(mAttachment.getWtList())) {
            return;
        }
        List<RecommendCustomerAttachment.WtListBean> list = mAttachment.getWtList();
        // Only the first customer is shown; any later entries are ignored.
        mCustomerInfo = list.get(0);
        if (mCustomerInfo == null) {
            return;
        }
        mHouseInfoList = mCustomerInfo.getHouseList();
        orderState = TodayRecommendUtils.getOrderStateFromLocalExt(message.getLocalExtension(), String.valueOf(mCustomerInfo.getVipQueueId()));
        // 状态图章
        int imgResId = TodayRecommendUtils.getStampImageRes(orderState);
        // A result of 0 hides the stamp view; any other value is used as the stamp drawable.
        if (imgResId != 0) {
            mImgStamp.setVisibility(View.VISIBLE);
            mImgStamp.setImageResource(imgResId);
        } else {
            mImgStamp.setVisibility(View.GONE);
        }
        // Alpha and enabled use the same test: a null, grab-able or grabbed state gives an enabled
        // button at full opacity. Any other state dims the button to half opacity and disables it,
        // so onClick does not run for it.
        mBtnSendAllToCustomer.setAlpha(orderState == null || TodayRecommendUtils.isGrabAble(orderState) || TodayRecommendUtils.isGrabed(orderState) ? 1 : 0.5f);
        mBtnSendAllToCustomer.setEnabled(orderState == null || TodayRecommendUtils.isGrabAble(orderState) || TodayRecommendUtils.isGrabed(orderState));
        mBtnSendAllToCustomer.setOnClickListener(this);
        mBtnSendAllToCustomer.setText(TodayRecommendUtils.isGrabed(orderState) ? "去查看" : "全部推荐");
        mRecycleMatchedHouse.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built on every bind, so the subscription to the old adapter has to be
        // dropped.
        CustomerMatchedHouseAdapter adapter = new CustomerMatchedHouseAdapter();
        mRecycleMatchedHouse.setAdapter(adapter);
        adapter.setData(orderState, mHouseInfoList);
        // Disposing before resubscribing stops the old adapter's subject from posting events
        // through this holder, which may now show a different message.
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }
        dis = adapter.getGrabBtnClickSubject().subscribe(
                (item) -> {
                    if (mAttachment != null && mCustomerInfo != null) {
                        RecomHouseBody body = new RecomHouseBody();
                        List<RecommendCustomerAttachment.HouseListBean> beanList = new ArrayList<>();
                        beanList.add(item);
                        TodayRecommendUtils.setRecomHouseBody2(body, beanList, mCustomerInfo.getWxId());
                        EventBus.getDefault().post(new RecommendEvent(message, mAttachment, body));
                    }
                }
        );
        mTvMsgTitle.setText(TextUtils.isEmpty(mAttachment.getContent()) ? "" : mAttachment.getContent());
        mTvCustomer.setText(!TextUtils.isEmpty(mCustomerInfo.getWxNickname()) ? mCustomerInfo.getWxNickname() : "");
        mTvSubject1.setText(TodayRecommendUtils.getSubject1(mCustomerInfo.getVipCaseType(), mCustomerInfo.getBuildName()));
        mTvSubject2.setText(TodayRecommendUtils.getSubject2ForCusOrder(mCustomerInfo));
        Glide.with(context).load(mCustomerInfo.getWxPhoto())
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.drawable.icon_head_default_home)
                        .error(R.drawable.icon_head_default_home))
                .into(mImgHead);
    }


    @Override
    protected int getContentResId() {
        return R.layout.viewholder_recommend_customer;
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
        // Copies the parent's TAG_CLASS_NAME tag onto the button as a string. It becomes "null"
        // when the parent has no such tag.
        v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (v.getId()) {
            case R.id.btn_send_all_to_customer:
                if (TodayRecommendUtils.isGrabed(orderState)) {
                    if (mAttachment != null && Lists.notEmpty(mAttachment.getWtList())) {
                        // For a grabbed order the event carries the value 1 instead of a request
                        // body.
                        EventBus.getDefault().post(new RecommendEvent(message, mAttachment, 1));
                    }
                } else {
                    // Otherwise a body listing every matched house with the customer's wxId is
                    // posted. Nothing is sent when the house list is empty or binding stopped
                    // early.
                    if (mAttachment != null && Lists.notEmpty(mHouseInfoList) && mCustomerInfo != null) {
                        RecomHouseBody body = new RecomHouseBody();
                        TodayRecommendUtils.setRecomHouseBody2(body, mHouseInfoList, mCustomerInfo.getWxId());
                        EventBus.getDefault().post(new RecommendEvent(message, mAttachment, body));
                    }
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Renders a chat message whose attachment holds a title and a list of recommended plans, shown
 * centred with no bubble. On bind it casts the message attachment, sets the title, fills a
 * height-capped nested list through a fresh sub-adapter and makes this holder the detail button's
 * click listener. A click sends a tracking event, copies the parent's tracking tag onto the button
 * and opens the detail screen with the message and its time.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.im.activity.RecommendManyDetailActivity;
import com.teltadex.kdb.ui.module.im.adapter.RecommendManySubAdapter;
import com.teltadex.kdb.ui.module.im.extention.RecommendManyAttachment;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.MaxHeightRecyclerView;
import com.teltadex.kdb.utils.DefaultLinearDecoration;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 「多套方案」消息。
 */
public class RecommendManyViewHolder extends FrameMsgViewHolderBase implements View.OnClickListener {

    private CommonShapeButton mBtnGotoDetail;
    private MaxHeightRecyclerView mRecycleMatchedHouse;
    /**
     * Attachment of the message bound most recently; it is replaced on every bind.
     */
    private RecommendManyAttachment mAttachment;
    private TextView mTvMsgTitle;

    public RecommendManyViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mBtnGotoDetail = (CommonShapeButton) findViewById(R.id.btn_goto_detail);
        mRecycleMatchedHouse = (MaxHeightRecyclerView) findViewById(R.id.recycle_matched_house);
        mTvMsgTitle = (TextView) findViewById(R.id.tv_msgTitle);

    }

    @Override
    protected void bindContentView() {
        // The cast assumes the attachment is a RecommendManyAttachment; any other type throws
        // ClassCastException.
        mAttachment = (RecommendManyAttachment) message.getAttachment();
        // A null or empty content becomes an empty title rather than a null text.
        mTvMsgTitle.setText(TextUtils.isEmpty(mAttachment.getContent()) ? "" : mAttachment.getContent());
        // Holders are reused, so the 8dp gap is added only when the list has no decoration yet;
        // without this check each rebind would stack one more gap.
        if (mRecycleMatchedHouse.getItemDecorationCount() == 0) {
            int height = ScreenUtil.dip2px(8);
            mRecycleMatchedHouse.addItemDecoration(new DefaultLinearDecoration(height));
            // The list receives the same pixel height as its fixed divider height, so the
            // decoration and the list use one value.
            mRecycleMatchedHouse.setFixedHeightOfDividerItemDecoration(height);
        }
        // A new layout manager and sub-adapter are made on every bind, so no rows from the message
        // bound before are kept.
        mRecycleMatchedHouse.setLayoutManager(new LinearLayoutManager(context));
        RecommendManySubAdapter subAdapter = new RecommendManySubAdapter();
        mRecycleMatchedHouse.setAdapter(subAdapter);
        subAdapter.setData(message, mAttachment.getWtList());
        // The holder is the listener itself, and onClick picks the action by view id.
        mBtnGotoDetail.setOnClickListener(this);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * 居中展示。
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_recommend_many;
    }

    @Override
    public void onClick(View v) {
        // The event is sent before the tag copy below, so it sees the tag the button held before
        // this click.
        BuriedPointManager.distributePoint(v);
        // 将父布局上的埋点位置标记复制到点击的控件上
        String location = String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME));
        v.setTag(BuriedPointManager.TAG_CLASS_NAME, location);
        switch (v.getId()) {
            case R.id.btn_goto_detail:
                // Only the detail button is handled; a click from any other id does nothing after
                // the tracking steps.
                v.getContext().startActivity(RecommendManyDetailActivity.getRecommendManyDetailIntent(v.getContext(), message,
                        message.getTime()));
                break;
        }
    }
}

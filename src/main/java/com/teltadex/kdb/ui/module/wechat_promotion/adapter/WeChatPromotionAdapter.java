package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.SlideViewPager;

import javax.inject.Inject;

/**
 * The share way pages of the WeChat promotion tab. The fragment builds one holder per share way
 * and hands them over in order; a single way shows one picture, a batch way a pager of templates.
 */
public class WeChatPromotionAdapter extends WechatPromotionViewPagerAdapter {

    @Inject
    public WeChatPromotionAdapter() {
    }

    /**
     * Page of a share way with one picture (item_promotion_single).
     */
    public static class SingleViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvSrc;
        public TextView mTvTitle;
        public TextView mTvTip;
        public TextView mTvMakeMoneyLabel;
        public CommonShapeButton mCsbMake;

        public SingleViewHolder(View itemView) {
            super(itemView);
            mIvSrc = itemView.findViewById(R.id.iv_src);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTip = itemView.findViewById(R.id.tv_tip);
            mTvMakeMoneyLabel = itemView.findViewById(R.id.tv_make_money_label);
            mCsbMake = itemView.findViewById(R.id.csb_make);
        }
    }

    /**
     * Page of a batch share way: a pager of templates (item_promotion_multi).
     */
    public static class MultiViewHolder extends RecyclerView.ViewHolder {
        public SlideViewPager mRecycleView;
        public TextView mTvTitle;
        public TextView mTvTip;
        public TextView mTvMakeMoneyLabel;
        public CommonShapeButton mCsbMake;
        public CommonShapeButton mCsbChange;

        public MultiViewHolder(View itemView) {
            super(itemView);
            mRecycleView = itemView.findViewById(R.id.recycle_view);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTip = itemView.findViewById(R.id.tv_tip);
            mTvMakeMoneyLabel = itemView.findViewById(R.id.tv_make_money_label);
            mCsbMake = itemView.findViewById(R.id.csb_make);
            mCsbChange = itemView.findViewById(R.id.csb_change);
        }
    }
}

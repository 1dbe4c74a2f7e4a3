package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over views that were built beforehand: each page is the item view of one holder.
 */
public class WechatPromotionViewPagerAdapter extends PagerAdapter {

    private final List<RecyclerView.ViewHolder> mViewHolders = new ArrayList<>();

    public void setViewHolders(List<RecyclerView.ViewHolder> viewHolders) {
        mViewHolders.clear();
        if (viewHolders != null) {
            mViewHolders.addAll(viewHolders);
        }
        notifyDataSetChanged();
    }

    public List<RecyclerView.ViewHolder> getViewHolders() {
        return mViewHolders;
    }

    @Override
    public int getCount() {
        return mViewHolders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mViewHolders.get(position).itemView;
        // A view is attached to one parent at a time; a page rebuilt after a data change may
        // still hang on its old place.
        if (itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

/*
 * Shows a single-choice list of FilterCommonBean names from item_select_price_or_area2. The
 * checked flag sets the text colour and, when the layout has R.id.view, that view's background. A
 * click first reports the bean and then rewrites the checked flags of the whole list in place
 * before redrawing every row.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Single-choice list of price, area or room presets. A tap emits the bean (still in its old checked
 * state), then checks only that bean and redraws.
 */
public class HouseListSelectPriceOrAreaAdapter extends RecyclerView.Adapter<HouseListSelectPriceOrAreaAdapter.ViewHolder> {

    private PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();
    private List<FilterCommonBean> filterCommonBeanList;

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Keeps the caller's list, so checked flags change on the caller's own beans.
     */
    public void setData(List<FilterCommonBean> list) {
        this.filterCommonBeanList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_price_or_area2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterCommonBean bean = filterCommonBeanList.get(position);
        holder.mTvPriceOrArea.setText(bean.getName());
        // Checked text and the checked view share select_region_checked_tv; an unchecked view uses
        // select_price_or_area_checked_bg.
        int color = bean.isChecked() ? R.color.select_region_checked_tv : R.color.select_region_unchecked_tv;
        holder.mTvPriceOrArea.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), color));
        // With no R.id.view in the layout, only the text colour shows the choice.
        if (holder.mView != null) {
            holder.mView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                    bean.isChecked() ? R.color.select_region_checked_tv : R.color.select_price_or_area_checked_bg));
        }
        holder.mLinearContent.setOnClickListener(v -> {
            // This is emitted before the flags change, so a subscriber reading bean.isChecked()
            // sees the old state; true there means the row already chosen was tapped again.
            mOnClickSubject.onNext(bean);
            // Clearing every flag first leaves exactly one bean checked. With rows A (checked) and
            // B, tapping B clears A and B, then checks B.
            for (FilterCommonBean filterCommonBean : filterCommonBeanList) {
                filterCommonBean.setChecked(false);
            }
            bean.setChecked(true);
            // A full refresh is needed because the row checked before, wherever it sits in the
            // list, must be redrawn as well.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return filterCommonBeanList == null ? 0 : filterCommonBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvPriceOrArea;
        View mView;
        View mLinearContent;

        ViewHolder(View itemView) {
            super(itemView);
            mTvPriceOrArea = itemView.findViewById(R.id.tv_price_or_area);
            mView = itemView.findViewById(R.id.view);
            View content = itemView.findViewById(R.id.linear_content);
            // Without linear_content the whole row takes the click.
            mLinearContent = content != null ? content : itemView;
        }
    }
}

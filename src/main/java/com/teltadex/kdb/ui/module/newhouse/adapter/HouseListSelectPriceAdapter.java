/*
 * Shows a single-choice list of price or area filter options. setData replaces the list and
 * redraws it, and each bound row colors its label and its underline view by the bean's checked
 * flag. Tapping a row publishes that bean on the subject from getOnClickSubject. It then clears
 * every bean's flag, checks the tapped bean and redraws the whole list. The checked state
 * therefore lives in the beans themselves and is shared with whoever owns the list.
 */
package com.teltadex.kdb.ui.module.newhouse.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectPriceAdapter extends RecyclerView.Adapter<HouseListSelectPriceAdapter.ViewHolder> {

    /**
     * A PublishSubject delivers only to observers subscribed at the time of the tap, so callers
     * should subscribe before the list is shown.
     */
    private PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();
    private List<FilterCommonBean> selectPriceOrAreaBeanList;
    private int selectedPosition = 0;

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * The list is stored by reference, so checked-flag changes made here also appear in the
     * caller's list.
     */
    public void setData(List<FilterCommonBean> list) {
        selectPriceOrAreaBeanList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_price_or_area2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterCommonBean bean = selectPriceOrAreaBeanList.get(position);
        holder.mTvPriceOrArea.setText(bean.getName());
        // Checked rows use the checked color for both the text and the view. Unchecked rows use
        // the unchecked text color and a separate background color for the view.
        if (bean.isChecked()) {
            holder.mTvPriceOrArea.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    R.color.select_region_checked_tv));
            holder.view.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mTvPriceOrArea.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    R.color.select_region_unchecked_tv));
            holder.view.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_price_or_area_checked_bg));
        }

        holder.mLinearContent.setOnClickListener(v -> {
            // The bean is emitted before the flags change, so a subscriber that reads the list at
            // that moment still sees the previous selection checked.
            mOnClickSubject.onNext(bean);
            for (int i = 0; i < selectPriceOrAreaBeanList.size(); i++) {
                FilterCommonBean filterCommonBean = selectPriceOrAreaBeanList.get(i);
                filterCommonBean.setChecked(false);
            }
            bean.setChecked(true);
            // A full refresh is needed because the previously checked row, wherever it is, must be
            // redrawn unchecked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, counts as empty.
        return selectPriceOrAreaBeanList == null ? 0 : selectPriceOrAreaBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price_or_area)
        TextView mTvPriceOrArea;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

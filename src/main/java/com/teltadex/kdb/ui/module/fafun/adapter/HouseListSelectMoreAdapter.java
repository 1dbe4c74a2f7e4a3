/*
 * Shows a list of FilterCommonBean names as centred text, gold when a bean is checked and dark
 * when it is not. setData stores the list and redraws every row. onBindViewHolder reads each
 * bean's name and flag and wires the row's click to push the row's position into the subject;
 * getItemCount reports 0 while no list is set.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * One option group of the "more" filter popup. A tap only emits the row's position; the popup
 * decides which beans are checked (single or multiple choice) and then refreshes this adapter.
 */
public class HouseListSelectMoreAdapter extends RecyclerView.Adapter<HouseListSelectMoreAdapter.ViewHolder> {

    /**
     * Subscribers get the value of getAdapterPosition, which is RecyclerView.NO_POSITION (-1) when
     * the row is being removed or the data changed before the next layout, so a listener must
     * check it before indexing the list.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    private List<FilterCommonBean> filterCommonBeanList;

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Keeps the caller's list, so the popup's changes to the checked flags show after a refresh.
     */
    public void setData(List<FilterCommonBean> filterCommonBeanList) {
        this.filterCommonBeanList = filterCommonBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_select_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This never runs before setData, because getItemCount returns 0 while the list is null
        // and so no row is bound.
        FilterCommonBean bean = filterCommonBeanList.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvName.setGravity(Gravity.CENTER);
        // Both branches set a colour because holders are recycled; dropping one would let a row
        // keep the previous row's colour.
        if (bean.isChecked()) {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary_ffb109));
        } else {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_101d37));
        }
        // The position is read when the click happens rather than taken from position, so the
        // emitted index stays right if rows shift without a rebind.
        holder.mRelaContent.setOnClickListener(v -> mOnClickSubject.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Null only until setData is first called.
        return filterCommonBeanList == null ? 0 : filterCommonBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        View mRelaContent;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            View content = view.findViewById(R.id.rela_content);
            // When the layout has no rela_content the whole row takes the click, so the listener
            // target is never null.
            mRelaContent = content != null ? content : view;
        }
    }
}

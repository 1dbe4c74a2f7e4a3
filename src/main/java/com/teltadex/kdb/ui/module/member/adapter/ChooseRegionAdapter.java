/*
 * Shows a list of regions in a RecyclerView, highlights at most one row chosen by index, and shows
 * each region's count in brackets. Callers pass the list through setData and the highlighted index
 * through setSelectedPosition, and both redraw every row. A tap on a row's content area emits that
 * row's adapter position on the subject returned by getOnClickSubject.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import android.support.annotation.NonNull;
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
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.RegionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseRegionAdapter extends RecyclerView.Adapter<ChooseRegionAdapter.ViewHolder> {

    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    private List<RegionModel> regionModelList;
    /**
     * Index of the highlighted row. The start value -1 matches no position, so no row is
     * highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;// 选中的位置

    @Inject
    public ChooseRegionAdapter() {
    }

    /**
     * A PublishSubject delivers only the taps that happen after a subscriber joins; earlier taps
     * are lost.
     */
    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * The list is kept by reference, so changes made to it later show only after another notify
     * call.
     */
    public void setData(List<RegionModel> regionModelList) {
        this.regionModelList = regionModelList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChooseRegionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_region_personal_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseRegionAdapter.ViewHolder holder, int pos) {
        // Needs a list from setData. While the list is null, getItemCount returns 0, so no bind
        // happens.
        RegionModel regionModel = regionModelList.get(pos);
        holder.mTvSelectRegionName.setText(regionModel.getRegionName());
        if (this.selectedPosition == pos) {
            //选中状态
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_191f25));
            holder.mLineSelect.setVisibility(View.VISIBLE);
        } else {
            //未选中状态
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_a3a5a8));
            holder.mLineSelect.setVisibility(View.INVISIBLE);
        }

        int number = regionModel.getChooseNumber();
        // A count of 3 shows as "(3)". Zero or a negative count clears the text, which also wipes
        // what a reused holder showed before.
        if (number > 0) {
            holder.mTvNumber.setText("("+number+")");
        } else {
            holder.mTvNumber.setText("");
        }

        // The listener is set again on each bind, so a recycled holder reports the position it was
        // last bound to.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(pos));
    }

    @Override
    public int getItemCount() {
        return regionModelList == null ? 0 : regionModelList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;
        @BindView(R.id.tv_number)
        TextView mTvNumber;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;
        @BindView(R.id.line_select)
        TextView mLineSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

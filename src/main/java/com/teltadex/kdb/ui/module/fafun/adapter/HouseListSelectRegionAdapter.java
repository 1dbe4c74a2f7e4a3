/*
 * Shows RegionModel names, highlighting the row at selectedPosition with a dark text colour and,
 * if the layout has one, a visible underline. The chosen index is held in the adapter, not in the
 * models, and it changes only through setSelectedPosition. A tap only emits the position, so the
 * owner must call setSelectedPosition for the highlight to move.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.RegionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Region column of the region popup. A tap emits the row position; the row at selectedPosition is
 * drawn as selected.
 */
public class HouseListSelectRegionAdapter extends RecyclerView.Adapter<HouseListSelectRegionAdapter.ViewHolder> {

    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    private List<RegionModel> regionModelList;
    /**
     * -1 matches no row, so nothing is highlighted until an index is set; an index past the end of
     * the list highlights nothing either.
     */
    private int selectedPosition = -1;

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * selectedPosition survives this call, so a new list shows the old index as selected unless it
     * is reset.
     */
    public void setData(List<RegionModel> regionModelList) {
        this.regionModelList = regionModelList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Both the old and the new row must be redrawn, so every row is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_region_personal_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RegionModel regionModel = regionModelList.get(position);
        holder.mTvName.setText(regionModel.getRegionName());
        boolean selected = selectedPosition == position;
        holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.color_191f25 : R.color.color_a3a5a8));
        if (holder.mLineSelect != null) {
            // INVISIBLE rather than GONE keeps the space the line takes, so rows keep their size
            // whether selected or not.
            holder.mLineSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        if (holder.mTvNumber != null) {
            // This is cleared on every bind so a recycled row never shows old text here.
            holder.mTvNumber.setText("");
        }
        holder.mContent.setOnClickListener(v -> mOnClickSubject.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return regionModelList == null ? 0 : regionModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        TextView mTvNumber;
        View mLineSelect;
        View mContent;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_select_region_name);
            mTvNumber = view.findViewById(R.id.tv_number);
            mLineSelect = view.findViewById(R.id.line_select);
            View content = view.findViewById(R.id.linear_content);
            mContent = content != null ? content : view;
        }
    }
}

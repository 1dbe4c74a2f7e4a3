/*
 * Shows SectionModel names in one text colour and marks the row at selectedPosition with a
 * colorPrimary background behind the name; every other row gets color_f7f8f8. The selection is
 * held only in the adapter and moves only through setSelectedPosition. A tap just emits the row's
 * position for the owner to act on.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.SectionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Section column of the region popup. A tap emits the row position; the row at selectedPosition
 * (-1 for none) is drawn as selected.
 */
public class HouseListSelectSectionAdapter extends RecyclerView.Adapter<HouseListSelectSectionAdapter.ViewHolder> {

    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    private List<SectionModel> sectionModelList;
    private int selectedPosition = -1;

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * selectedPosition is kept, so after a new list the same index stays highlighted until the
     * owner resets it, for example to -1.
     */
    public void setData(List<SectionModel> sectionModelList) {
        this.sectionModelList = sectionModelList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section_personal_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SectionModel sectionModel = sectionModelList.get(position);
        holder.mTvName.setText(sectionModel.getSectionName());
        // Every row gets the same text colour; only the background tells the selected row apart.
        holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_191f25));
        holder.mTvName.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                selectedPosition == position ? R.color.colorPrimary : R.color.color_f7f8f8));
        // The position is read at click time and can be RecyclerView.NO_POSITION (-1) while rows
        // are changing.
        holder.mContent.setOnClickListener(v -> mOnClickSubject.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return sectionModelList == null ? 0 : sectionModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        View mContent;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_select_region_name);
            View content = view.findViewById(R.id.linear_content);
            // Without linear_content the whole row takes the click.
            mContent = content != null ? content : view;
        }
    }
}

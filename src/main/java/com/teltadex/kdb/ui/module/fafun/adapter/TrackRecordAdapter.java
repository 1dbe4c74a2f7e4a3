/*
 * Shows the track content of each TrackListModel.TrackModel in a TextView built in code, full
 * width with 12dp padding and 14sp dark text. setData replaces the list, turning null into an
 * empty list, and redraws. Rows have no click handling.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.model.entity.TrackListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Follow-up (track) records of a house, one text per row.
 */
public class TrackRecordAdapter extends RecyclerView.Adapter<TrackRecordAdapter.ViewHolder> {

    private List<TrackListModel.TrackModel> data = new ArrayList<>();

    @Inject
    public TrackRecordAdapter() {
    }

    public void setData(List<TrackListModel.TrackModel> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 12dp is converted by the screen density and truncated; at density 2.0 that is 24px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#191F25"));
        // The row is added straight to the RecyclerView, so it takes RecyclerView.LayoutParams;
        // MATCH_PARENT width lets long text wrap within the row.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvContent.setText(data.get(position).getTrackContent());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);
            // The item view is the TextView itself, so this cast holds only while
            // onCreateViewHolder builds a bare TextView.
            mTvContent = (TextView) itemView;
        }
    }
}

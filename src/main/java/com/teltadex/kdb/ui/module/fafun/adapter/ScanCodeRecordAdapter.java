/*
 * Builds each row in code, a white vertical LinearLayout holding a title and a time TextView,
 * instead of inflating a layout. The rows are filled from ScanCodeModel. The ViewHolder receives
 * both TextViews straight from onCreateViewHolder, so no view lookups are needed. setList swaps
 * the whole list and redraws, and a tap emits that row's model.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.model.entity.ScanCodeModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Scan (VR measuring) records: the house title and the record time. A tap emits the record.
 */
public class ScanCodeRecordAdapter extends RecyclerView.Adapter<ScanCodeRecordAdapter.ViewHolder> {

    private final PublishSubject<ScanCodeModel> onItemClick = PublishSubject.create();
    private List<ScanCodeModel> list = new ArrayList<>();

    @Inject
    public ScanCodeRecordAdapter() {
    }

    public PublishSubject<ScanCodeModel> getOnItemClick() {
        return onItemClick;
    }

    public void setList(List<ScanCodeModel> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 15dp becomes pixels through the screen density; at density 2.0 this gives 30px on each
        // side.
        int padding = dp(parent, 15);
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1dp bottom margin leaves a thin gap between rows.
        params.bottomMargin = dp(parent, 1);
        layout.setLayoutParams(params);

        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#191F25"));
        layout.addView(title);

        TextView time = new TextView(parent.getContext());
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        time.setTextColor(Color.parseColor("#A3A5A8"));
        time.setPadding(0, dp(parent, 6), 0, 0);
        layout.addView(time);
        return new ViewHolder(layout, title, time);
    }

    private static int dp(View view, int value) {
        // The cast truncates: 15dp at density 1.5 is 22.5px and becomes 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScanCodeModel model = list.get(position);
        holder.mTvTitle.setText(model.getShowTitle());
        // The update time is shown when it is not null, otherwise the creation time; an empty but
        // non-null update time leaves the line blank.
        holder.mTvTime.setText(model.getUpdateTime() != null ? model.getUpdateTime() : model.getCreationTime());
        // The listener captures the model bound to this row, and every setList rebinds, so a tap
        // reports the bean currently shown.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        TextView mTvTime;

        ViewHolder(View itemView, TextView title, TextView time) {
            super(itemView);
            mTvTitle = title;
            mTvTime = time;
        }
    }
}

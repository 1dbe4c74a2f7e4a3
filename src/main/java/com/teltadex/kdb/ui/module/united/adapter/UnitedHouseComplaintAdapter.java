/*
 * Shows complaint reasons as tag-styled TextViews built in code, and keeps the picks in a set
 * beside the reasons list. setReasons swaps the data and resets the picks. Each bind colours a tag
 * by whether its text is in the set. The click handler flips that membership, redraws the row and
 * publishes the joined text, which getSelectioText also returns on demand.
 */
package com.teltadex.kdb.ui.module.united.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Complaint reasons of a united house as toggle tags. Each tap toggles a reason and emits the
 * selected reasons joined by "," (empty when none is selected).
 */
public class UnitedHouseComplaintAdapter extends RecyclerView.Adapter<UnitedHouseComplaintAdapter.ViewHolder> {

    private final PublishSubject<String> mOnClickSubject = PublishSubject.create();
    /**
     * Picks are kept by text, not by position, so two equal reasons share one selected state. They
     * also appear only once in the joined output.
     */
    private List<String> reasons = new ArrayList<>();
    /**
     * Selected reasons, in the order they were picked.
     */
    private final Set<String> selected = new LinkedHashSet<>();

    @Inject
    public UnitedHouseComplaintAdapter() {
    }

    public PublishSubject<String> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setReasons(ArrayList<String> reasons) {
        // A null argument becomes an empty list, so counting and binding never see null. Old picks
        // are cleared because they may not exist in the new list.
        this.reasons = reasons == null ? new ArrayList<>() : reasons;
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * The selected reasons joined by ",", or "" when none is selected.
     */
    public String getSelectioText() {
        // Joins in pick order, not list order. Tapping "B" and then "A" gives "B,A", and tapping
        // "B" again leaves "A".
        return TextUtils.join(",", selected);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is a bare TextView with no layout file. ViewHolder casts itemView to TextView,
        // so the root view must stay a TextView.
        TextView tag = new TextView(parent.getContext());
        int vertical = dp(parent, 9);
        tag.setPadding(dp(parent, 8), vertical, dp(parent, 8), vertical);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(parent, 6);
        params.rightMargin = dp(parent, 6);
        tag.setLayoutParams(params);
        return new ViewHolder(tag);
    }

    /**
     * The cast truncates toward zero. At a density of 1.5, 9 dp is 13.5, which becomes 13 px.
     */
    private static int dp(View view, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String reason = reasons.get(position);
        boolean checked = selected.contains(reason);
        holder.mTvReason.setText(reason);
        holder.mTvReason.setTextColor(Color.parseColor(checked ? "#FF5400" : "#191F25"));
        // A new drawable is built on each bind, so recycled rows never share or keep an old
        // background.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(holder.itemView, 2));
        background.setColor(Color.parseColor(checked ? "#FFF2EB" : "#F7F8F8"));
        background.setStroke(dp(holder.itemView, 1), Color.parseColor(checked ? "#FF5400" : "#F7F8F8"));
        holder.mTvReason.setBackground(background);
        holder.itemView.setOnClickListener(v -> {
            // remove returns false only when the reason was absent. One call therefore either
            // unselects the reason, or leads to add selecting it.
            if (!selected.remove(reason)) {
                selected.add(reason);
            }
            // Reads the position at click time rather than the bound position, which could be
            // stale if rows moved since this bind.
            notifyItemChanged(holder.getAdapterPosition());
            mOnClickSubject.onNext(getSelectioText());
        });
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvReason;

        ViewHolder(View itemView) {
            super(itemView);
            mTvReason = (TextView) itemView;
        }
    }
}

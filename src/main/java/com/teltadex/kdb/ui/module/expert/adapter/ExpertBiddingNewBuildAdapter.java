/*
 * Builds each row's views in code as a centred vertical stack: round avatar, one-line name and
 * one-line end time. It binds one NewBuildingBiddingUserModel per position. setData replaces the
 * whole list and refreshes every row, so there are no per-item change animations. The ViewHolder
 * keeps direct references to the three views, so binding needs no lookups.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.NewBuildingBiddingUserModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The experts currently bidding on a new building: avatar, name and when their term ends.
 */
public class ExpertBiddingNewBuildAdapter extends RecyclerView.Adapter<ExpertBiddingNewBuildAdapter.ViewHolder> {

    /**
     * Never null after setData, which swaps null for an empty list; a list passed in is kept by
     * reference, not copied.
     */
    private List<NewBuildingBiddingUserModel> data = new ArrayList<>();

    @Inject
    public ExpertBiddingNewBuildAdapter() {
    }

    public void setData(List<NewBuildingBiddingUserModel> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(parent, 6);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView head = new ImageView(parent.getContext());
        int size = dp(parent, 40);
        layout.addView(head, new LinearLayout.LayoutParams(size, size));

        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(Color.parseColor("#191F25"));
        // A single line with an end ellipsis keeps long names from making the row taller.
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setPadding(0, dp(parent, 4), 0, 0);
        layout.addView(name);

        TextView endTime = new TextView(parent.getContext());
        endTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        endTime.setTextColor(Color.parseColor("#A3A5A8"));
        endTime.setSingleLine(true);
        layout.addView(endTime);
        return new ViewHolder(layout, head, name, endTime);
    }

    /**
     * Converts dp to pixels for the current screen and truncates the float to int; at density 1.5,
     * 6 dp gives 9 px and 40 dp gives 60 px.
     */
    private static int dp(View view, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewBuildingBiddingUserModel model = data.get(position);
        // circleCrop rounds the avatar. The default avatar shows while loading and when the load
        // fails, so a missing or broken url still leaves a picture.
        Glide.with(holder.itemView.getContext()).load(model.getBiddingHeadUrl())
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.drawable.icon_default_avatar)
                        .error(R.drawable.icon_default_avatar))
                .into(holder.mImgHead);
        holder.mTvName.setText(model.getBiddingUserName());
        // An empty or null end time shows nothing rather than the expiry suffix on its own;
        // otherwise the time is shown followed by the suffix.
        holder.mTvEndTime.setText(TextUtils.isEmpty(model.getEndTime()) ? "" : model.getEndTime() + "到期");
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgHead;
        TextView mTvName;
        TextView mTvEndTime;

        ViewHolder(View itemView, ImageView head, TextView name, TextView endTime) {
            super(itemView);
            mImgHead = head;
            mTvName = name;
            mTvEndTime = endTime;
        }
    }
}

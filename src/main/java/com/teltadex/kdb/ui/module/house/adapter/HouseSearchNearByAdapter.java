/*
 * Turns a list of buildings into text chips built entirely in code, one TextView per row with no
 * layout file. setBuildModelList replaces the list and redraws it. onBindViewHolder writes the
 * name and rebinds the tap listener, and taps are pushed to a subject the screen subscribes to.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.BuildingModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Buildings near the user as tappable chips (laid out by a flexbox manager). A tap emits the
 * building.
 */
@ActivityScope
public class HouseSearchNearByAdapter extends RecyclerView.Adapter<HouseSearchNearByAdapter.ViewHolder> {

    private PublishSubject<BuildingModel> publishSubject = PublishSubject.create();
    private List<BuildingModel> buildModelList = new ArrayList<>();

    @Inject
    public HouseSearchNearByAdapter() {
    }

    public PublishSubject<BuildingModel> getPublishSubject() {
        return publishSubject;
    }

    public void setBuildModelList(List<BuildingModel> buildModelList) {
        // The list is kept by reference. Null becomes an empty list, so no chips are shown.
        this.buildModelList = buildModelList == null ? new ArrayList<>() : buildModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // Padding, corner radius and text size are given in dp or sp, so chips keep the same
        // physical size across screen densities.
        int horizontal = dp(chip, 12);
        int vertical = dp(chip, 6);
        chip.setPadding(horizontal, vertical, horizontal, vertical);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setTextColor(Color.parseColor("#191F25"));
        chip.setSingleLine(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F7F8F8"));
        background.setCornerRadius(dp(chip, 2));
        chip.setBackground(background);
        // Wrap-content on both axes sizes each chip to its own text, and the single-line setting
        // keeps that text to one row.
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(chip);
    }

    private static int dp(View view, int value) {
        // Converts dp to pixels by screen density and truncates the result. For example, 2 dp at
        // density 2.75 is 5.5, which gives 5 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BuildingModel model = buildModelList.get(position);
        holder.mTvName.setText(model.getBuildingName());
        // The listener is set on each bind so a recycled chip emits its current building. The view
        // is passed to BuriedPointManager first.
        holder.itemView.setOnClickListener(v -> {
            BuriedPointManager.distributePoint(v);
            publishSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return buildModelList == null ? 0 : buildModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always makes the item view a TextView.
            mTvName = (TextView) itemView;
        }
    }
}

/*
 * Shows building search results in a RecyclerView and reports taps through two Rx subjects instead
 * of callbacks. setModels replaces the rows together with one permission flag and one URL shared
 * by every row, then redraws everything. onBindViewHolder fills each row and attaches listeners
 * that push the tapped model into publishSubject, or the stored URL into onEarnFdOnclickSubject.
 * Callers subscribe through the two getters; a PublishSubject delivers only items emitted after
 * subscription, so a tap before anyone subscribes reaches no one.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.BuildingModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSearchResultOnlyBuildAdapter extends RecyclerView.Adapter<HouseSearchResultOnlyBuildAdapter.ViewHolder> {

    private PublishSubject<BuildingModel> publishSubject = PublishSubject.create();
    private PublishSubject<String> onEarnFdOnclickSubject = PublishSubject.create();
    private List<BuildingModel> models = new ArrayList<>();
    private boolean hasFDPermission;
    private String jumpUrl;

    @Inject
    public HouseSearchResultOnlyBuildAdapter() {
    }

    public PublishSubject<BuildingModel> getPublishSubject() {
        return publishSubject;
    }

    public PublishSubject<String> getOnEarnFdOnclickSubject() {
        return onEarnFdOnclickSubject;
    }

    /**
     * Keeps the caller's list itself, so a later clearData empties that same list; a null list is
     * accepted and shows zero rows.
     */
    public void setModels(List<BuildingModel> models, boolean hasFDPermission, String jumpUrl) {
        this.models = models;
        this.hasFDPermission = hasFDPermission;
        this.jumpUrl = jumpUrl;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (models != null) {
            models.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_search_result_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final BuildingModel model = models.get(i);
        viewHolder.mTvBuildName.setText(model.getBuildingName());
        // Joins region and section with a hyphen, e.g. region "East" and section "Park" give
        // "East-Park"; a null part prints as "null".
        viewHolder.mTvBuildRegion.setText(model.getRegionName() + "-" + model.getSectionName());
        viewHolder.mTvType.setText("小区");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointManager.distributePoint(v);
                // After distributePoint, the row view gets the parent's class-name tag as a
                // string, which becomes "null" when the parent has no such tag.
                v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                publishSubject.onNext(model);
            }
        });
        // Every row uses the flag and URL from the last setModels call, so the earn view shows on
        // all rows or on none.
        viewHolder.mTvEarnFd.setVisibility(hasFDPermission ? View.VISIBLE : View.GONE);
        viewHolder.mTvEarnFd.setOnClickListener(v -> onEarnFdOnclickSubject.onNext(jumpUrl));
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_build_region)
        TextView mTvBuildRegion;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_earn_fd)
        TextView mTvEarnFd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

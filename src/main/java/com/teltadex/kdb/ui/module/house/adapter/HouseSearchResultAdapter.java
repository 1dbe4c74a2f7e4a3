/*
 * Shows the search hits for a keyword, mixing buildings and business sections in one list.
 * setModels hands in the hits with the commission permission and a jump URL. Each bind chooses the
 * name, region line and type label by whether the hit is a building, and taps go out through two
 * subjects. The private join helper builds a building's region line.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.SearchContentType;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Buildings and sections found by a search keyword. A row tap emits its model, and the earn button
 * (shown with the commission permission) emits the jump URL shared by all rows.
 */
@ActivityScope
public class HouseSearchResultAdapter extends RecyclerView.Adapter<HouseSearchResultAdapter.ViewHolder> {

    private PublishSubject<BuildAndSectionModel> publishSubject = PublishSubject.create();
    private PublishSubject<String> onEarnFdOnclickSubject = PublishSubject.create();
    private List<BuildAndSectionModel> models = new ArrayList<>();
    private boolean hasFDPermission;
    private String jumpUrl;

    @Inject
    public HouseSearchResultAdapter() {
    }

    public PublishSubject<BuildAndSectionModel> getPublishSubject() {
        return publishSubject;
    }

    public PublishSubject<String> getOnEarnFdOnclickSubject() {
        return onEarnFdOnclickSubject;
    }

    public void setModels(List<BuildAndSectionModel> models, boolean hasFDPermission, String jumpUrl) {
        // The list is stored as given, with no null guard, unlike the history adapter.
        // getItemCount and clearData check for null instead, so a null list shows no rows.
        this.models = models;
        this.hasFDPermission = hasFDPermission;
        this.jumpUrl = jumpUrl;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (models != null) {
            // Empties the caller's own list in place, since setModels keeps the reference.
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
        final BuildAndSectionModel model = models.get(i);
        // Type 1 is a building (community), any other type a business section.
        boolean isBuilding = model.getType() == SearchContentType.BUILDING_NAME;
        viewHolder.mTvBuildName.setText(isBuilding ? model.getBuildingName() : model.getSectionName());
        // Buildings show region and section joined, so a building with no region shows just its
        // section. Sections show only their region name.
        viewHolder.mTvBuildRegion.setText(isBuilding
                ? join(model.getRegionName(), model.getSectionName())
                : model.getRegionName());
        viewHolder.mTvType.setText(isBuilding ? "小区" : "商圈");
        viewHolder.itemView.setOnClickListener(v -> {
            BuriedPointManager.distributePoint(v);
            publishSubject.onNext(model);
        });
        // The earn button appears only for buildings when the permission is on. It is also reset
        // to GONE on each bind, so recycled rows don't keep it.
        viewHolder.mTvEarnFd.setVisibility(hasFDPermission && isBuilding ? View.VISIBLE : View.GONE);
        // Every row emits the same jumpUrl that was passed to setModels.
        viewHolder.mTvEarnFd.setOnClickListener(v -> onEarnFdOnclickSubject.onNext(jumpUrl));
    }

    /**
     * "A" and "B" give "A-B"; an empty part is left out.
     */
    private static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            // A null or empty first part gives the second part. A null second part becomes "", so
            // setText never receives null, and two empty parts give "".
            return second == null ? "" : second;
        }
        if (TextUtils.isEmpty(second)) {
            // Here the first part is non-empty, so an empty or null second part returns the first
            // part alone, with no trailing dash.
            return first;
        }
        return first + "-" + second;
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    /**
     * Holds the same four views as the history adapter's holder, taken from the same layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvBuildName;
        TextView mTvBuildRegion;
        TextView mTvType;
        TextView mTvEarnFd;

        ViewHolder(View itemView) {
            super(itemView);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
            mTvBuildRegion = itemView.findViewById(R.id.tv_build_region);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvEarnFd = itemView.findViewById(R.id.tv_earn_fd);
        }
    }
}

/*
 * Shows one name per row for the current search level and reports taps through a PublishSubject.
 * The caller loads each level with setBuildModelList, giving the list and its level number. The
 * level decides the suffix added to every name. A subscriber to getOnItemOnclickSubject receives
 * the FaFaBuildModel of each tapped row.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaBuildModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Results of one level of the house dictionary search (community, building, unit or house). A tap
 * emits the picked entry.
 */
public class BuildingSearchListForTriplePlayAdapter extends RecyclerView.Adapter<BuildingSearchListForTriplePlayAdapter.ViewHolder> {

    /**
     * A PublishSubject only delivers taps made after a subscriber attaches; taps before that are
     * lost.
     */
    private PublishSubject<FaFaBuildModel> onItemOnclickSubject = PublishSubject.create();
    private List<FaFaBuildModel> buildModelList = new ArrayList<>();
    /**
     * 1 community, 2 building, 3 unit, 4 house.
     */
    private int pageType = 1;

    @Inject
    public BuildingSearchListForTriplePlayAdapter() {
    }

    public PublishSubject<FaFaBuildModel> getOnItemOnclickSubject() {
        return onItemOnclickSubject;
    }

    /**
     * Keeps the caller's list as given, without copying it, and turns null into an empty list. The
     * whole list is redrawn because every row's suffix depends on the new level.
     */
    public void setBuildModelList(List<FaFaBuildModel> buildModelList, int pageType) {
        this.buildModelList = buildModelList == null ? new ArrayList<>() : buildModelList;
        this.pageType = pageType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click lambda captures model. A rebind replaces the listener, so a recycled row emits
        // the entry it currently shows.
        FaFaBuildModel model = buildModelList.get(position);
        // If the layout has no tv_build_name, the row stays blank but can still be tapped.
        if (holder.mTvBuildName != null) {
            holder.mTvBuildName.setText(model.getNAME() + getSuffix());
        }
        holder.itemView.setOnClickListener(v -> onItemOnclickSubject.onNext(model));
    }

    /**
     * Buildings, units and houses are shown with their unit word, e.g. "3" as "3栋".
     */
    private String getSuffix() {
        // Level 1 and any unknown level add nothing. At level 3, a name "2" is shown as "2単元" is
        // wrong; it is shown as "2单元".
        switch (pageType) {
            case 2:
                return "栋";
            case 3:
                return "单元";
            case 4:
                return "室";
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return buildModelList == null ? 0 : buildModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvBuildName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
        }
    }
}

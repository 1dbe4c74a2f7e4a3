/*
 * Lists buildings in a RecyclerView and reports taps through two PublishSubjects. A row tap emits
 * that row's BuildingModel, and a tap on the earn text emits the jump URL given to setData.
 * setData replaces the list, the permission flag and the URL together, then redraws. Every row
 * therefore shows the earn text only when permission is granted, and every row emits the same URL.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.BuildingModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchExpertBuildAdapter extends RecyclerView.Adapter<SearchExpertBuildAdapter.ViewHolder> {

    /**
     * Emits the BuildingModel of a tapped row.
     */
    private PublishSubject<BuildingModel> publishSubject;
    /**
     * The adapter's own list, which setData empties and refills. A null argument leaves zero rows,
     * and later adds or removals on the caller's list do not reach the adapter.
     */
    private List<BuildingModel> models;
    /**
     * URL emitted by the earn tap of every row. It is whatever setData last received, including
     * null.
     */
    private String jumpUrl;
    private boolean hasFDPermission;
    private PublishSubject<String> onEarnFdOnclickSubject;

    public PublishSubject<String> getOnEarnFdOnclickSubject() {
        return onEarnFdOnclickSubject;
    }

    @Inject
    public SearchExpertBuildAdapter() {
        publishSubject = PublishSubject.create();
        onEarnFdOnclickSubject = PublishSubject.create();
        models = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_expert_search_build, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildingModel model = models.get(position);
        holder.mTvBuildName.setText(model.getBuildingName());
        holder.itemView.setOnClickListener(view -> publishSubject.onNext(model));
        // Visibility is set on each bind because reused holders may carry a state from a call with
        // a different permission.
        holder.mTvEarnFd.setVisibility(hasFDPermission ? View.VISIBLE : View.GONE);
        holder.mTvEarnFd.setOnClickListener(v -> {
            onEarnFdOnclickSubject.onNext(jumpUrl);
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * The list is cleared even when models is null, so a null call empties the screen.
     */
    public void setData(List<BuildingModel> models, boolean hasFDPermission, String jumpUrl) {

        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        this.hasFDPermission = hasFDPermission;
        this.jumpUrl = jumpUrl;
        notifyDataSetChanged();
    }

    public PublishSubject<BuildingModel> getPublishSubject() {
        return publishSubject;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_earn_fd)
        TextView mTvEarnFd;
        @BindView(R.id.ll_to_earn)
        View llToEarn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The container is made visible once per holder. Only the earn text's visibility
            // changes from bind to bind.
            llToEarn.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows a list of buildings as rows of names in a RecyclerView and reports which row was tapped.
 * Callers push a list through setData(), which replaces the adapter's own copy and redraws every
 * row. Each bound row's click handler emits that row's model on the shared PublishSubject, so a
 * screen subscribes through getPublishSubject() to learn which building was chosen.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.ChooseBuildItemModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchExpertNewBuildAdapter extends RecyclerView.Adapter<SearchExpertNewBuildAdapter.ViewHolder> {
    /**
     * A hot subject: only subscribers attached at the moment of a click see that item, and nothing
     * is replayed to later subscribers.
     */
    private PublishSubject<ChooseBuildItemModel> publishSubject = PublishSubject.create();
    /**
     * Owned list that the adapter reads from; setData copies into it, so later changes to the
     * caller's list are not seen.
     */
    private List<ChooseBuildItemModel> models = new ArrayList<>();

    @Inject
    public SearchExpertNewBuildAdapter(){}

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent with attachToRoot false so the row picks up the parent's layout params
        // without being added twice.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_expert_search_build, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChooseBuildItemModel model = models.get(position);
        holder.mTvBuildName.setText(model.getBuildName());
        // The listener captures this position's model, so rebinding a recycled holder replaces it
        // and a click always reports the currently shown item.
        holder.itemView.setOnClickListener(v -> publishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Passing null or an empty list clears the adapter to zero rows; any other list replaces the
     * previous contents in order.
     */
    public void setData(List<ChooseBuildItemModel> models){
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        // A full refresh redraws every row, since no per-item diff is computed.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvBuildName from the inflated row before the holder is handed back for
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }

    public PublishSubject<ChooseBuildItemModel> getPublishSubject() {
        return publishSubject;
    }

}

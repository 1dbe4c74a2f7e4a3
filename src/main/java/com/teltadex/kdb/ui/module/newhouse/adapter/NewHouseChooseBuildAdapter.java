/*
 * Displays buildings to choose from, one row each with the building name and a region line.
 * setList replaces the list wholesale. Each tap on a row publishes its model on the subject from
 * getOnClickSubject, and the adapter keeps no selection state of its own. The adapter is annotated
 * with ActivityScope, so a component of that scope hands out one shared instance.
 */
package com.teltadex.kdb.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
public class NewHouseChooseBuildAdapter extends RecyclerView.Adapter<NewHouseChooseBuildAdapter.ViewHolder> {

    @Inject
    public NewHouseChooseBuildAdapter() {

    }

    /**
     * Starts empty so that getItemCount works before setList is called.
     */
    private List<ChooseBuildItemModel> list = new ArrayList<>();

    private PublishSubject<ChooseBuildItemModel> mOnClickSubject = PublishSubject.create();

    public void setList(List<ChooseBuildItemModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public PublishSubject<ChooseBuildItemModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_choose_build, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseBuildItemModel model = list.get(position);
        // Labels are set only when there is text, so an empty name leaves whatever the view
        // already shows.
        if (!TextUtils.isEmpty(model.getBuildName())) {
            holder.mTvBuildName.setText(model.getBuildName());
        }
        // Region and section are joined with a dash. Region A with section B gives A-B, a section
        // alone gives -B, and when both are empty the label is left untouched.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getRegionName())) {
            stringBuilder.append(model.getRegionName());
        }
        if (!TextUtils.isEmpty(model.getSectionName())) {
            stringBuilder.append("-").append(model.getSectionName());
        }
        String string = stringBuilder.toString();
        if (!TextUtils.isEmpty(string)) {
            holder.mTvBuildRegion.setText(string);
        }

        holder.itemView.setOnClickListener(v -> {
            // Emits the model captured when the row was bound.
            mOnClickSubject.onNext(model);
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_build_region)
        TextView mTvBuildRegion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

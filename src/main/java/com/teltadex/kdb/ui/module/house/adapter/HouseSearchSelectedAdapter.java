/*
 * Keeps the list of buildings and business sections the user has picked in a search and shows each
 * as a row with a delete button. addBuild appends a pick unless an entry with the same id is
 * already held, and setBuildModelList swaps in a whole list. The delete button removes its row and
 * emits the removed model on publishSubject for subscribers. Every change redraws the whole list
 * with notifyDataSetChanged.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.SearchContentType;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.utils.Lists;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSearchSelectedAdapter extends RecyclerView.Adapter<HouseSearchSelectedAdapter.ViewHolder> {

    private PublishSubject<BuildAndSectionModel> publishSubject = PublishSubject.create();
    private List<BuildAndSectionModel> buildModelList = new ArrayList<>();

    @Inject
    public HouseSearchSelectedAdapter() {
    }

    public PublishSubject<BuildAndSectionModel> getPublishSubject() {
        return publishSubject;
    }

    /**
     * The duplicate check collects the building id and the section id of every held entry,
     * whatever its type. A BUILDING_NAME pick is compared with building ids and a BUSINESS pick
     * with section ids. With held ids building "12" and section "7", a BUSINESS pick with section
     * "7" is dropped, while a BUILDING_NAME pick with id "7" is added.
     */
    public void addBuild(BuildAndSectionModel buildModel) {
        if (Lists.notEmpty(buildModelList)) {
            List<String> buildIdList = new ArrayList<>();
            List<String> sectionIdList = new ArrayList<>();

            for (BuildAndSectionModel tempBuildModel : buildModelList) {
                buildIdList.add(tempBuildModel.getBuildId());
                sectionIdList.add(tempBuildModel.getSectionId());
            }

            if (SearchContentType.BUILDING_NAME == buildModel.getType()) {
                if (!buildIdList.contains(buildModel.getBuildId())) {
                    buildModelList.add(buildModel);
                    notifyDataSetChanged();
                }
            } else if (SearchContentType.BUSINESS == buildModel.getType()) {
                if (!sectionIdList.contains(buildModel.getSectionId())) {
                    buildModelList.add(buildModel);
                    notifyDataSetChanged();
                }
            }
        } else {
            // With an empty held list the pick is added with no type or id check; on a non-empty
            // list, a pick of any other type is not added.
            buildModelList.add(buildModel);
            notifyDataSetChanged();
        }
    }

    public void setBuildModelList(List<BuildAndSectionModel> newBuildModelList) {
        this.buildModelList = newBuildModelList;
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself rather than a copy, so edits made through it change what the
     * adapter holds.
     */
    public List<BuildAndSectionModel> getBuildModelList() {
        return buildModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_search_selected_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final BuildAndSectionModel buildModel = buildModelList.get(position);
        // Building picks show the building name; every other type shows the section name.
        if (SearchContentType.BUILDING_NAME == buildModel.getType()) {
            viewHolder.mTvText.setText(buildModel.getBuildingName());
        } else {
            viewHolder.mTvText.setText(buildModel.getSectionName());
        }

        viewHolder.mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                // Removes by the holder's current adapter position and refreshes all rows before
                // emitting, so listeners see a list that no longer holds the item.
                int currentPosition = viewHolder.getAdapterPosition();
                // A holder that is no longer laid out reports NO_POSITION, and the size check
                // covers a list shrunk since binding. In either case the tap removes nothing and
                // emits nothing.
                if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= buildModelList.size()) {
                    return;
                }
                buildModelList.remove(currentPosition);
                notifyDataSetChanged();
                publishSubject.onNext(buildModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return buildModelList != null ? buildModelList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView mTvText;
        @BindView(R.id.img_delete)
        ImageView mImgDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists hot cities as short text cells, tints the cell whose id matches the selected city, and
 * pushes the tapped city out through a PublishSubject. setData replaces the list and the selection
 * together and redraws every cell. The adapter never changes its own selection, so moving the
 * highlight takes another setData call.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.CityListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.ViewHolder> {

    private List<CityListModel> mSelectCityModels;
    /**
     * The click lambdas read this field when they fire, so a subject swapped in through
     * setPublishSubject also receives taps from rows that are already bound.
     */
    PublishSubject<CityListModel> mPublishSubject = PublishSubject.create();
    private CityListModel mCityListModel;

    public PublishSubject<CityListModel> getPublishSubject() {
        return mPublishSubject;
    }

    public void setPublishSubject(PublishSubject<CityListModel> mPublishSubject) {
        this.mPublishSubject = mPublishSubject;
    }


    public void setData(List<CityListModel> mSelectCityModels, CityListModel mCityListModel) {
        this.mCityListModel = mCityListModel;
        this.mSelectCityModels = mSelectCityModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_hot_city_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CityListModel model = mSelectCityModels.get(position);
        // Removes every occurrence of 市 from the displayed name; the model keeps the full name.
        holder.mTvName.setText(mSelectCityModels.get(position).getCityName().replace("市", ""));
        // With a null selection every cell gets the default colour. Otherwise equals is called on
        // the selection's id, so that id has to be non-null.
        if (mCityListModel != null && mCityListModel.getCityId().equals(model.getCityId())) {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.mTvName.getContext(), R.color.button_fcde15));
        } else {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.mTvName.getContext(), R.color.color_191f25));
        }

        holder.itemView.setOnClickListener(view -> {
            mPublishSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return mSelectCityModels == null ? 0 : mSelectCityModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}

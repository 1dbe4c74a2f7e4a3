/*
 * Shows nearby points of interest in a RecyclerView, one row per PoiInfoConvertModel, and reports
 * row taps through a PublishSubject. setPoiInfoConvertModelList replaces the list and refreshes
 * every row. onBindViewHolder fills in the name and the distance. It then shows either a plain
 * address line or, for bus and subway entries, a flow of station labels that getStationList builds
 * from the semicolon-separated address. getDistance turns a raw distance into text with a unit.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.PoiInfoConvertModel;
import com.teltadex.kdb.ui.widget.LabelFlowLayout;
import com.teltadex.kdb.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildingAroundMatingAdapter extends RecyclerView.Adapter<BuildingAroundMatingAdapter.ViewHolder> {

    private List<PoiInfoConvertModel> poiInfoConvertModelList = new ArrayList<>();

    /**
     * Emits the model of a tapped row. As a PublishSubject it reaches only observers subscribed at
     * the moment of the tap, so subscribe through getOnClickSubject before taps matter.
     */
    private PublishSubject<PoiInfoConvertModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public BuildingAroundMatingAdapter() {

    }

    public void setPoiInfoConvertModelList(List<PoiInfoConvertModel> poiInfoConvertModelList) {
        this.poiInfoConvertModelList = poiInfoConvertModelList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_mating, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PoiInfoConvertModel poiInfoConvertModel = poiInfoConvertModelList.get(position);
        if (!TextUtils.isEmpty(poiInfoConvertModel.getName())) {
            holder.mTvName.setText(poiInfoConvertModel.getName());
        }
        holder.mTvDistance.setText(getDistance(poiInfoConvertModel.getDistance()));
        if (poiInfoConvertModel.isBusOrSubway()) {
            holder.mTvAddress.setVisibility(View.GONE);
            // The address is split on semicolons here, so it must be non-null for bus and subway
            // entries; "A;B" yields two labels.
            List<TextView> list = getStationList(poiInfoConvertModel.getAddress(), holder.itemView.getContext());
            // One params instance is shared by every label of the row, giving each a top margin of
            // 10 and a left margin of 8 in raw pixels, not dp.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = 10;
            params.leftMargin = 8;
            holder.mFlowLayoutInfo.setVisibility(View.VISIBLE);
            // Holders are reused across positions, so labels left from an earlier row are removed
            // before this row's labels are added.
            holder.mFlowLayoutInfo.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                holder.mFlowLayoutInfo.addView(list.get(i), params);
            }
        } else {
            holder.mFlowLayoutInfo.setVisibility(View.GONE);
            holder.mTvAddress.setVisibility(View.VISIBLE);
            holder.mTvAddress.setText(poiInfoConvertModel.getAddress());
        }
        holder.itemView.setOnClickListener(view -> mOnClickSubject.onNext(poiInfoConvertModel));
    }

    public PublishSubject<PoiInfoConvertModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Distances above 3000 are divided by 1000 and formatted with the pattern "##0.#" plus the
     * kilometre unit, so 3500 becomes 3.5 before formatting. Up to and including 3000, the value
     * is truncated to an int plus the metre unit, so 2999.7 shows 2999.
     */
    private String getDistance(double distance) {
        double dbl = distance;
        String unit;
        if (dbl > 3000) {
            dbl = dbl / 1000;
            unit = "公里";
            return NumberHelper.formatNumber(dbl, "##0.#") + unit;
        } else {
            unit = "米";
            return (int) dbl + unit;
        }
    }

    /**
     * Builds one white 13sp label, padded 8 by 2 pixels, for each segment of the address split on
     * ';'. String.split drops trailing empty segments, so "A;B;" still gives two labels, while an
     * empty address gives one empty label.
     */
    private List<TextView> getStationList(String address, Context context) {
        List<TextView> list = new ArrayList<>();
        String[] stationArray = address.split(";");
        for (int i = 0; i < stationArray.length; i++) {
            TextView mTextView = new TextView(context);
            mTextView.setText(stationArray[i]);
            mTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            mTextView.setBackgroundResource(R.drawable.bg_button_building_around);
            mTextView.setTextSize(13);
            mTextView.setPadding(8, 2, 8, 2);
            list.add(mTextView);
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return poiInfoConvertModelList != null ? poiInfoConvertModelList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.linear_station_info)
        LinearLayout mLinearStationInfo;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_distance)
        TextView mTvDistance;
        @BindView(R.id.flow_layout)
        LabelFlowLayout mFlowLayoutInfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists houses to choose for an entrust. Each row shows a cover, title, region and building,
 * layout and area, and price, plus a check box that appears only in selection mode. Checked state
 * lives in mSelected, keyed by house id and kept apart from the rows, so it survives rebinding and
 * list replacement. setHasRecommendIds has to be called before setModelList, because the pre-check
 * happens only while rows load. Row taps toggle a house while selection mode is on, and getIds and
 * getSelectHouseInfoModels return copies in check order.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Houses offered for an entrust. In selection mode each row has a check box; the houses already
 * recommended start checked. The chosen houses are read back in the order they were checked.
 */
public class HouseSelectAdapter extends RecyclerView.Adapter<HouseSelectAdapter.ViewHolder> {

    /**
     * The rows in display order. setModelList replaces them and deleteItem removes one.
     */
    private final List<HouseInfoModel> modelList = new ArrayList<>();
    /**
     * Checked houses by house id, in the order they were checked.
     */
    private final LinkedHashMap<Integer, HouseInfoModel> mSelected = new LinkedHashMap<>();
    /**
     * Read only inside setModelList, where it decides which loaded houses start checked.
     */
    private final List<Integer> mHasRecommendIds = new ArrayList<>();
    /**
     * Maps a region id to its name. If an id repeats, the later name replaces the earlier one.
     */
    private final Map<Integer, String> mRegionNames = new LinkedHashMap<>();
    /**
     * While false, the check boxes are hidden and taps are ignored, but mSelected keeps its
     * entries.
     */
    private boolean isSelected;
    /**
     * At most two decimals without trailing zeros: 89.50 gives "89.5".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Inject
    public HouseSelectAdapter() {
    }

    /**
     * true shows the check boxes.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        // A full redraw is needed because the visibility of every row's check box changes.
        notifyDataSetChanged();
    }

    /**
     * Ids of the houses the caller has already chosen; they start checked when their rows load.
     */
    public void setHasRecommendIds(List<Integer> ids) {
        mHasRecommendIds.clear();
        if (ids != null) {
            mHasRecommendIds.addAll(ids);
        }
        // New ids check nothing on their own. They take effect at the next setModelList.
        notifyDataSetChanged();
    }

    /**
     * Region names by id, for rows whose house carries only the region id.
     */
    public void setRegionInfo(List<Integer> regionIds, List<String> regionNames) {
        mRegionNames.clear();
        if (regionIds != null && regionNames != null) {
            // Pairs stop at the shorter list: ids [1, 2, 3] with two names map only 1 and 2. There
            // is no redraw here, so the names appear at the next bind.
            for (int i = 0; i < regionIds.size() && i < regionNames.size(); i++) {
                mRegionNames.put(regionIds.get(i), regionNames.get(i));
            }
        }
    }

    /**
     * Replaces the rows with the whole loaded list.
     */
    public void setModelList(List<HouseInfoModel> list) {
        modelList.clear();
        if (list != null) {
            modelList.addAll(list);
            for (HouseInfoModel model : list) {
                // mSelected is never cleared here. Checked houses missing from the new list stay
                // in getIds. A recommended house the user unchecked is checked again each time the
                // list is set. A house already checked keeps its place in the order.
                if (mHasRecommendIds.contains(model.getHouseId()) && !mSelected.containsKey(model.getHouseId())) {
                    mSelected.put(model.getHouseId(), model);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<HouseInfoModel> getModelList() {
        return modelList;
    }

    public void deleteItem(HouseInfoModel houseInfoModel) {
        // The row is removed by the model's equals, while its selection is removed by house id.
        modelList.remove(houseInfoModel);
        mSelected.remove(houseInfoModel.getHouseId());
        notifyDataSetChanged();
    }

    /**
     * House ids of the checked houses.
     */
    public List<Integer> getIds() {
        // A copy in check order: checking house 7 and then house 3 gives [7, 3].
        return new ArrayList<>(mSelected.keySet());
    }

    public ArrayList<HouseInfoModel> getSelectHouseInfoModels() {
        return new ArrayList<>(mSelected.values());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseInfoModel model = modelList.get(position);
        Glide.with(holder.itemView)
                .load(model.getThumbnailUrl())
                .apply(new RequestOptions().placeholder(R.drawable.default_united_house_list_pic).error(R.drawable.default_united_house_list_pic))
                .into(holder.mHouseItemImage);
        holder.mTvTitle.setText(model.getHouseTitle());
        // The house's own region name is preferred, then the name from setRegionInfo. The result
        // is null when neither exists.
        String region = !TextUtils.isEmpty(model.getRegionName()) ? model.getRegionName() : mRegionNames.get(model.getRegionId());
        StringBuilder build = new StringBuilder();
        if (!TextUtils.isEmpty(region)) {
            build.append(region).append(" ");
        }
        if (!TextUtils.isEmpty(model.getBuildingName())) {
            build.append(model.getBuildingName());
        }
        // trim drops the trailing space left when there is a region but no building name.
        holder.mTvBuildName.setText(build.toString().trim());
        StringBuilder info = new StringBuilder();
        // Example: room 2, hall 1 and acreage 89.5 give "2室1厅 | 89.5㎡". An acreage of 0 or less
        // leaves out the area part.
        info.append(model.getHouseRoom()).append("室").append(model.getHouseHall()).append("厅");
        if (model.getHouseAcreage() > 0) {
            info.append(" | ").append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
        }
        holder.mTvHouseInfo.setText(info.toString());
        // Case type 1 is a sale in 万; rents show their own unit.
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE) {
            holder.mTvHouseTotalPrice.setText(decimalFormat.format(model.getHouseTotalPrice()) + "万");
            // Setting null when the unit price is not positive clears any text left in a recycled
            // row.
            holder.mTvHouseUnitPrice.setText(model.getHouseUnitPrice() > 0 ? decimalFormat.format(model.getHouseUnitPrice()) + "元/㎡" : null);
        } else {
            // An empty unit text falls back to 元/月, as in FootPrintAdapter2.
            String unit = TextUtils.isEmpty(model.getHousePriceUnitCn()) ? "元/月" : model.getHousePriceUnitCn();
            holder.mTvHouseTotalPrice.setText(decimalFormat.format(model.getHouseTotalPrice()) + unit);
            holder.mTvHouseUnitPrice.setText(null);
        }

        // Both states are set on every bind because holders are recycled between houses.
        holder.mCbCheck.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.mCbCheck.setChecked(mSelected.containsKey(model.getHouseId()));
        // The box only shows the state; the whole row takes the tap.
        holder.mCbCheck.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            if (!isSelected) {
                return;
            }
            // Unchecking and then checking again moves the house to the end of the check order.
            if (mSelected.containsKey(model.getHouseId())) {
                mSelected.remove(model.getHouseId());
            } else {
                mSelected.put(model.getHouseId(), model);
            }
            // getAdapterPosition gives the row's position at tap time rather than at bind time,
            // and only that row is redrawn.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbCheck;
        ImageView mHouseItemImage;
        TextView mTvTitle;
        TextView mTvBuildName;
        TextView mTvHouseInfo;
        TextView mTvHouseTotalPrice;
        TextView mTvHouseUnitPrice;

        ViewHolder(View itemView) {
            super(itemView);
            mCbCheck = itemView.findViewById(R.id.cb_check);
            mHouseItemImage = itemView.findViewById(R.id.house_item_image);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
            mTvHouseInfo = itemView.findViewById(R.id.tv_house_info);
            mTvHouseTotalPrice = itemView.findViewById(R.id.tv_house_total_price);
            mTvHouseUnitPrice = itemView.findViewById(R.id.tv_house_unit_price);
        }
    }
}

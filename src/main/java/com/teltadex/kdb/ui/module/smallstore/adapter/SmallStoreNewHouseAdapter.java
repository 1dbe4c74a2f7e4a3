package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.utils.GlideLoadUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * New buildings shown in the broker's small store. A row tap emits the building for its detail;
 * the delete button emits it for removal from the store.
 */
public class SmallStoreNewHouseAdapter extends RecyclerView.Adapter<SmallStoreNewHouseAdapter.ViewHolder> {

    private final List<NewHouseInfoModel> mHouseList = new ArrayList<>();
    private final PublishSubject<NewHouseInfoModel> onItemClickSubject = PublishSubject.create();
    private final PublishSubject<NewHouseInfoModel> onDeleteClickSubject = PublishSubject.create();
    /**
     * At most two decimals without trailing zeros: 89.50 gives "89.5".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Inject
    public SmallStoreNewHouseAdapter() {
    }

    public PublishSubject<NewHouseInfoModel> getOnItemClickSubject() {
        return onItemClickSubject;
    }

    public PublishSubject<NewHouseInfoModel> getOnDeleteClickSubject() {
        return onDeleteClickSubject;
    }

    /**
     * Replaces the rows with the whole loaded list.
     */
    public void setHouseList(List<NewHouseInfoModel> houseList) {
        mHouseList.clear();
        if (houseList != null) {
            mHouseList.addAll(houseList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_new_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewHouseInfoModel model = mHouseList.get(position);
        GlideLoadUtils.loadRound(holder.mHouseItemImage, model.getPhotoUrl(), 2, R.drawable.default_house_list_pic, R.drawable.default_house_list_pic);
        holder.mTvTitle.setText(model.getBuildName());
        holder.mTvBuildName.setText(joinNonEmpty(" ", model.getRegionName(), model.getSectionName()));
        holder.mTvHouseInfo.setText(joinNonEmpty(" | ", model.getHouseUsage(), roomText(model.getRoomText()), areaText(model)));
        // The price text comes ready from the server; the average price is the fallback.
        String price = !TextUtils.isEmpty(model.getPriceText()) ? model.getPriceText()
                : !TextUtils.isEmpty(model.getAveragePrice()) ? model.getAveragePrice() + "元/㎡" : "价格待定";
        holder.mTvHouseUnitPrice.setText(price);
        holder.itemView.setOnClickListener(v -> onItemClickSubject.onNext(model));
        holder.mTvDelete.setOnClickListener(v -> onDeleteClickSubject.onNext(model));
    }

    /**
     * "2 3" gives "2/3居"; empty stays empty.
     */
    private String roomText(String roomText) {
        if (TextUtils.isEmpty(roomText)) {
            return null;
        }
        return roomText.trim().replace(" ", "/") + "居";
    }

    /**
     * 80 and 120 give "80-120㎡"; equal or single bounds give one value.
     */
    private String areaText(NewHouseInfoModel model) {
        double min = model.getAreaMin();
        double max = model.getAreaMax();
        if (min <= 0 && max <= 0) {
            return null;
        }
        if (min <= 0 || max <= 0 || min == max) {
            return decimalFormat.format(Math.max(min, max)) + "㎡";
        }
        return decimalFormat.format(min) + "-" + decimalFormat.format(max) + "㎡";
    }

    private static String joinNonEmpty(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        return mHouseList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mHouseItemImage;
        TextView mTvTitle;
        TextView mTvBuildName;
        TextView mTvHouseInfo;
        TextView mTvHouseUnitPrice;
        TextView mTvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            mHouseItemImage = itemView.findViewById(R.id.house_item_image);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
            mTvHouseInfo = itemView.findViewById(R.id.tv_house_info);
            mTvHouseUnitPrice = itemView.findViewById(R.id.tv_house_unit_price);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}

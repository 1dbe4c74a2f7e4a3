/*
 * Binds HouseInfoModel rows into item_united_house_list views. The model's union type, case type
 * and usage decide the placeholder, the price layout and the info line. On each bind, the read
 * state is looked up in preferences under a key built from the archive id and case type. The
 * ArchiveModel given with the list also decides the own-house flag sent with each tap. Every view
 * write goes through a helper that ignores null views, so the layout may leave out any of them.
 */
package com.teltadex.kdb.ui.module.united.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PrefUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * United (shared-sale) and cooperation houses. Rows already opened (kept per archive and case type
 * under "pref_untited_house_list_read") are greyed. A tap emits the house and whether it is the
 * user's own house.
 */
public class UnitedHouseListAdapter extends RecyclerView.Adapter<UnitedHouseListAdapter.ViewHolder> {

    private final PublishSubject<Pair<HouseInfoModel, Boolean>> mOnClickSubject = PublishSubject.create();
    /**
     * Rounds to at most two decimals and drops trailing zeros: 120.0 shows as "120", and 89.456
     * shows as "89.46".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private List<HouseInfoModel> modelList = new ArrayList<>();
    /**
     * May be null. Then the read-state key uses archive id 0, and no row counts as the user's own.
     */
    private ArchiveModel mArchiveModel;

    @Inject
    public UnitedHouseListAdapter() {
    }

    public PublishSubject<Pair<HouseInfoModel, Boolean>> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setModelList(List<HouseInfoModel> modelList, ArchiveModel archiveModel) {
        // A null list is stored as an empty list, so binding and counting need no further null
        // checks.
        this.modelList = modelList == null ? new ArrayList<>() : modelList;
        this.mArchiveModel = archiveModel;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseInfoModel model = modelList.get(position);
        // A union type of "1" picks the other default image. That image serves both while loading
        // and when the load fails.
        int placeholder = "1".equals(model.getUnionType()) ? R.drawable.icon_united_defualt : R.drawable.default_united_house_list_pic;
        if (holder.mHouseItemImage != null) {
            Glide.with(holder.itemView.getContext()).load(model.getThumbnailUrl())
                    .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                    .into(holder.mHouseItemImage);
        }
        // INVISIBLE rather than GONE keeps the video icon's space, so the row layout does not
        // shift between rows with and without video.
        setVisibility(holder.mHouseItemVideo, model.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        setText(holder.mTvTitle, model.getHouseTitle());
        setText(holder.mTvBuildName, TextUtils.isEmpty(model.getBuildingName()) ? "" : model.getBuildingName());
        setText(holder.mTvHouseInfo, getHouseInfo(model));
        // The badge needs both union type "1" and a non-empty thumbnail URL. A "1" house without a
        // picture gets no badge.
        setVisibility(holder.mImgHouseUnited, "1".equals(model.getUnionType()) && !TextUtils.isEmpty(model.getThumbnailUrl()) ? View.VISIBLE : View.GONE);

        // Lease rows show the total with the model's own unit text and hide the unit price. Every
        // other case type takes the else branch with the sale string resources. For example, a
        // lease total of 3500.0 with an empty unit shows "3500".
        if (CaseType.CASE_TYPE_LEASE == model.getCaseType()) {
            String unit = TextUtils.isEmpty(model.getHousePriceUnitCn()) ? "" : model.getHousePriceUnitCn();
            setText(holder.mTvHouseTotalPrice, decimalFormat.format(model.getHouseTotalPrice()) + unit);
            setVisibility(holder.mTvHouseUnitPrice, View.GONE);
        } else {
            setText(holder.mTvHouseTotalPrice, holder.itemView.getContext()
                    .getString(R.string.sale_house_total_price_unit, decimalFormat.format(model.getHouseTotalPrice())));
            setVisibility(holder.mTvHouseUnitPrice, View.VISIBLE);
            setText(holder.mTvHouseUnitPrice, holder.itemView.getContext()
                    .getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        }

        // The key combines the archive id and the case type. Archive 12 with case type 2 reads
        // "pref_untited_house_list_read12_2", so each user and case type has a separate read list.
        int archiveId = mArchiveModel != null ? mArchiveModel.getArchiveId() : 0;
        // Preferences are read on every bind, on the thread that binds rows. This adapter only
        // reads the list and never adds to it.
        List<String> readList = PrefUtils.getListData(holder.itemView.getContext(),
                "pref_untited_house_list_read" + archiveId + "_" + model.getCaseType(), String.class);
        // A row counts as read when its unionId is in the stored list. An empty or missing list
        // leaves every row unread.
        boolean read = Lists.notEmpty(readList) && readList.contains(model.getUnionId());
        // The read colour replaces both the dark and the highlight colour. The first colour goes
        // to title, info and unit price, and the second to building name and total price.
        int titleColor = ContextCompat.getColor(holder.itemView.getContext(), read ? R.color.auxiliaryTextColor : R.color.color_191f25);
        int priceColor = ContextCompat.getColor(holder.itemView.getContext(), read ? R.color.auxiliaryTextColor : R.color.color_ff5400);
        setColor(holder.mTvTitle, titleColor);
        setColor(holder.mTvHouseInfo, titleColor);
        setColor(holder.mTvHouseUnitPrice, titleColor);
        setColor(holder.mTvBuildName, priceColor);
        setColor(holder.mTvHouseTotalPrice, priceColor);

        // Decided at bind time from the archive's user id. A null archive or null user correlation
        // makes the flag false.
        boolean isSelf = mArchiveModel != null && mArchiveModel.getUserCorrelation() != null
                && mArchiveModel.getUserCorrelation().getUserId() == model.getUserId();
        // The listener captures this bind's model and flag. Rebinding the holder replaces it, so a
        // tap always reports the row currently shown.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(new Pair<>(model, isSelf)));
    }

    /**
     * e.g. "3室2厅1卫 | 89㎡" for homes and villas, the area alone for other usages.
     */
    private String getHouseInfo(HouseInfoModel model) {
        // Homes ("住宅") and villas ("别墅") get the room part. With 3 rooms, 2 halls, 0 toilets, 89 ㎡
        // and 0 floors, the result is "3室2厅 | 89㎡". A shop of 120.5 ㎡ on 6 floors gives "120.5㎡ |
        // 共6层".
        StringBuilder sb = new StringBuilder();
        boolean home = "住宅".equals(model.getHouseUsage()) || "别墅".equals(model.getHouseUsage());
        if (home) {
            sb.append(model.getHouseRoom()).append("室").append(model.getHouseHall()).append("厅");
            // A toilet count of 0 is left out rather than shown as "0卫".
            if (model.getHouseToilet() != 0) {
                sb.append(model.getHouseToilet()).append("卫");
            }
        }
        if (model.getHouseAcreage() > 0) {
            // The separator is added only when the room part comes before the area.
            if (home) {
                sb.append(" | ");
            }
            sb.append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
        }
        // The floor part is skipped when the total floor count is zero or less.
        if (model.getTotalFloors() > 0) {
            sb.append(" | 共").append(model.getTotalFloors()).append("层");
        }
        return sb.toString();
    }

    /**
     * findViewById returns null when the layout lacks an id, so these helpers skip such views
     * instead of failing.
     */
    private static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    private static void setColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public int getItemCount() {
        return modelList == null ? 0 : modelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mHouseItemImage;
        ImageView mHouseItemVideo;
        TextView mTvHouseInfo;
        TextView mTvBuildName;
        TextView mTvTitle;
        TextView mTvHouseTotalPrice;
        TextView mTvHouseUnitPrice;
        ImageView mImgHouseUnited;

        /**
         * Views are looked up once per holder and reused for every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mHouseItemImage = itemView.findViewById(R.id.house_item_image);
            mHouseItemVideo = itemView.findViewById(R.id.house_item_video);
            mTvHouseInfo = itemView.findViewById(R.id.tv_house_info);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvHouseTotalPrice = itemView.findViewById(R.id.tv_house_total_price);
            mTvHouseUnitPrice = itemView.findViewById(R.id.tv_house_unit_price);
            mImgHouseUnited = itemView.findViewById(R.id.img_house_united);
        }
    }
}

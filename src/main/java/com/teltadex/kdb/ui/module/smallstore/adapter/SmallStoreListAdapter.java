/*
 * Fills a RecyclerView with listing cards, binding each WeiDianInforModel to a row with its
 * picture, title, layout-and-floor text, tags, building name and price. Callers replace or refresh
 * the rows with setWeiDianInforModels, flushData or clearData, and each of these redraws every
 * row. The ArchiveModel passed in with the rows decides, row by row, whether exact floor numbers
 * are shown. Taps are not handled here; each tap is pushed as an (item, correlated) pair onto a
 * PublishSubject exposed by getOnClickSubject. Tags are collected in a shared scratch list that
 * each bind fills and then renders.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.teltadex.kdb.model.entity.WeiDianInforModel;
import com.teltadex.kdb.utils.TagViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreListAdapter extends RecyclerView.Adapter<SmallStoreListAdapter.ViewHolder> {
    /**
     * setWeiDianInforModels replaces this list, but flushData and clearData clear and refill it in
     * place. After setWeiDianInforModels, those calls therefore change the caller's list.
     */
    private List<WeiDianInforModel> weiDianInforModels;
    /**
     * The pattern "#.##" prints at most two decimals and drops trailing zeros, e.g. 89.50 → "89.5"
     * and 100.0 → "100".
     */
    private DecimalFormat decimalFormat;

    /**
     * A PublishSubject delivers only taps made after a subscriber attaches, so subscribe before
     * rows can be tapped.
     */
    private PublishSubject<Pair<WeiDianInforModel, Boolean>> mOnClickSubject;
    /**
     * Scratch list reused by setHouseTags on every bind; initHouseTagList creates it on first use.
     */
    private List<HouseTagModel> mHouseListTag;
    /**
     * Archive from the latest refresh call. When it is null, every row is uncorrelated.
     */
    private ArchiveModel mArchiveModel;


    /**
     * The list starts empty, so flushData and clearData can run before any data arrives.
     */
    @Inject
    public SmallStoreListAdapter() {

        decimalFormat = new DecimalFormat("#.##");
        this.mOnClickSubject = PublishSubject.create();
        weiDianInforModels = new ArrayList<>();
    }
    public PublishSubject<Pair<WeiDianInforModel, Boolean>> getOnClickSubject() {
        return mOnClickSubject;
    }


    /**
     * Adopts the given list itself rather than a copy. A null list gives zero rows through
     * getItemCount.
     */
    public void setWeiDianInforModels(List<WeiDianInforModel> weiDianInforModels, ArchiveModel archiveModel) {
        this.weiDianInforModels = weiDianInforModels;
        this.mArchiveModel = archiveModel;
        notifyDataSetChanged();
    }

    /**
     * Clears the current rows before copying in the new ones. A null list leaves the adapter empty
     * but still stores the archive.
     */
    public void flushData(List<WeiDianInforModel> houseListModels, ArchiveModel archiveModel, boolean isChange) {
        weiDianInforModels.clear();

        this.mArchiveModel = archiveModel;
        if (houseListModels != null) {
            weiDianInforModels.addAll(houseListModels);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        weiDianInforModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WeiDianInforModel weiDianInforModel = weiDianInforModels.get(position);
        Glide.with(holder.mHouseItemImage.getContext())
                .load(weiDianInforModel.getSmallPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_united_house_list_pic)
                        .error(R.drawable.default_united_house_list_pic))
                .into(holder.mHouseItemImage);

       holder. mHouseItemVideo.setVisibility(weiDianInforModel.getHasVideo() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.mTvTitle.setText(weiDianInforModel.getTitle());
        StringBuilder houseDesc = new StringBuilder();
        // Only residential (住宅) and villa (别墅) listings get a rooms/halls prefix, e.g. room 3,
        // hall 2 → "3室2厅".
        if ("住宅".equals(weiDianInforModel.getHouseUsage()) || "别墅".equals(weiDianInforModel.getHouseUsage())) {
            houseDesc.append(weiDianInforModel.getRoom()).append("室").append(weiDianInforModel.getHall()).append("厅");
        }
        if (weiDianInforModel.getArea() > 0) {
            if ("住宅".equals(weiDianInforModel.getHouseUsage()) || "别墅".equals(weiDianInforModel.getHouseUsage())) {
                // The " | " separator appears only after that prefix; other usages start directly
                // with the area, e.g. "120㎡".
                houseDesc.append(" | ").append(decimalFormat.format(weiDianInforModel.getArea())).append("㎡");
            } else {
                houseDesc.append(decimalFormat.format(weiDianInforModel.getArea())).append("㎡");
            }
        }

        // A row is correlated when the archive's correlated user id equals the listing's user id.
        // This flag picks the floor format below and is sent with each tap.
        boolean isCorrelated = mArchiveModel != null && mArchiveModel.getUserCorrelation() != null && mArchiveModel.getUserCorrelation().getUserId() == weiDianInforModel.getUserId();
        if ("车库".equals(weiDianInforModel.getHouseUsage()) || "厂房".equals(weiDianInforModel.getHouseUsage()) || "仓库".equals(weiDianInforModel.getHouseUsage())) {
            // garages, factories and warehouses show no floor info
        } else if ("别墅".equals(weiDianInforModel.getHouseUsage())) {
            if (weiDianInforModel.getFloors() > 0) {
                houseDesc.append(" | ").append("共").append(weiDianInforModel.getFloors()).append("层");
            }
        } else if ("写字楼".equals(weiDianInforModel.getHouseUsage()) || "商铺".equals(weiDianInforModel.getHouseUsage())) {

            if (isCorrelated) {
                // Correlated rows show the exact floor, e.g. floor 5 of 18 → " | 5/18层".
                houseDesc.append(" | ").append(weiDianInforModel.getFloor()).append("/").append(weiDianInforModel.getFloors()).append("层");
            } else {
                if (weiDianInforModel.getFloors() > 0 && TextUtils.isEmpty(weiDianInforModel.getFloorsType())) {
                    houseDesc.append(" | ").append("-/").append(weiDianInforModel.getFloors()).append("层");
                } else if (weiDianInforModel.getFloors() <= 0 && !TextUtils.isEmpty(weiDianInforModel.getFloorsType())) {
                    houseDesc.append(weiDianInforModel.getFloorsType()).append("/-").append("层");
                } else if (weiDianInforModel.getFloors() > 0 && !TextUtils.isEmpty(weiDianInforModel.getFloorsType())) {
                    houseDesc.append(" | ").append(weiDianInforModel.getFloorsType()).append("/").append(weiDianInforModel.getFloors()).append("层");
                }
            }

        } else {
            if (isCorrelated) {
                houseDesc.append(" | ").append(weiDianInforModel.getFloor()).append("/").append(weiDianInforModel.getFloors()).append("层");
            } else {
                // A missing floor type becomes empty and a missing total becomes "-", e.g. no type
                // and 0 floors → " | /-层".
                houseDesc.append(" | ").append(weiDianInforModel.getFloorsType() == null ? "" : weiDianInforModel.getFloorsType()).append(weiDianInforModel.getFloors() > 0 ? "/" + weiDianInforModel.getFloors() + "层" : "/-层");
            }
        }

        String buildName = !TextUtils.isEmpty(weiDianInforModel.getBuildName()) ? weiDianInforModel.getBuildName() : "";

        holder.mTvHouseInfo.setText(houseDesc);
        holder.mTvBuildName.setText(buildName);
        setHouseTags(holder.mLayoutHouseTags, weiDianInforModel);
        // Lease rows append their unit text to the total and hide the unit price. Sale rows format
        // both values through string resources.
        if (CaseType.CASE_TYPE_LEASE == weiDianInforModel.getCaseType()) {
            String unit;
            unit = !TextUtils.isEmpty(weiDianInforModel.getHousePriceUnitCn()) ? weiDianInforModel.getHousePriceUnitCn() : "";
            String totalPrice = decimalFormat.format(weiDianInforModel.getTotalPrice()) + unit;
            SpannableString totalString = new SpannableString(totalPrice);
            holder.mTvHouseTotalPrice.setText(totalString);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            // Visibility is reset here because a recycled holder may still have the unit price
            // GONE from an earlier lease row.
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String totalPriceShow = holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(weiDianInforModel.getTotalPrice()));
            SpannableString totalPriceString = new SpannableString(totalPriceShow);
            // Worked unit price: total 120 over 90㎡ → 1,200,000 / 90 = 13333.3, rounded to 13333
            // before formatting. An area of 0 shows "暂无单价" instead.
            holder.mTvHouseTotalPrice.setText(totalPriceString);
            // The item carries no unit price, so it is the total (in 万) over the area, as the house
            // detail derives it; with no area there is none.
            holder.mTvHouseUnitPrice.setText(weiDianInforModel.getArea() > 0 ? holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(Math.round(weiDianInforModel.getTotalPrice() * 10000d / weiDianInforModel.getArea()))) : "暂无单价");
        }
        // The listener captures this row's item and flag at bind time, and each rebind replaces
        // it, so a recycled view emits its current item.
        holder.itemView.setOnClickListener(v -> {
            mOnClickSubject.onNext(new Pair<>(weiDianInforModel, isCorrelated));
        });
    }

    /**
     * Adds a union-type tag first ("1" adds 业主直卖, "2" adds a commission tag), then each non-empty
     * house tag, and hands the list to TagViewUtils.
     */
    private void setHouseTags(FlexboxLayout flexboxLayout, WeiDianInforModel weiDianInforModel) {
        List<String> list = weiDianInforModel.getHouseTag();
        String unionType = weiDianInforModel.getUnionType();

        initHouseTagList();
        // Needed because a recycled FlexboxLayout still holds the previous row's tags.
        flexboxLayout.removeAllViews();
        if ("1".equals(unionType)) {
            mHouseListTag.add(new HouseTagModel("业主直卖", 6));

        } else if ("2".equals(unionType)) {
            String cooperateRatio = null;
            // Keeps only the digits, e.g. "50%" → "50". When no digits remain, no commission tag
            // is added.
            Pattern p = Pattern.compile("[^0-9]");
            if (!TextUtils.isEmpty(weiDianInforModel.getCooperateRatioText())) {
                cooperateRatio = p.matcher(weiDianInforModel.getCooperateRatioText()).replaceAll("").trim();
            }

            if (!TextUtils.isEmpty(cooperateRatio)) {
                // "%%" prints a literal percent sign, e.g. "合作 您可分佣50%".
                mHouseListTag.add(new HouseTagModel(String.format(Locale.getDefault(), "合作 您可分佣%s%%", cooperateRatio), 7));
            }
        }

        if (list != null && !list.isEmpty()) {
            for (String houseTag : list) {
                if (!TextUtils.isEmpty(houseTag)) {
                    mHouseListTag.add(new HouseTagModel(houseTag, 5));
                }
            }
        }


        // The list is emptied after rendering so the next bind starts with no tags. When there is
        // nothing to render, the layout stays empty.
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            TagViewUtils.setTagView(mHouseListTag.size(), mHouseListTag, flexboxLayout.getContext(), flexboxLayout);
            mHouseListTag.clear();
        }
    }

    /**
     * Creates the list on first use; it then lasts as long as the adapter.
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list stored by setWeiDianInforModels.
        return weiDianInforModels != null ? weiDianInforModels.size() : 0;
    }

    /**
     * Field names must match the ones the binding class assigns, and the constructor fills them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.house_item_image)
        ImageView mHouseItemImage;
        @BindView(R.id.house_item_video)
        ImageView mHouseItemVideo;
        @BindView(R.id.house_item_vr)
        ImageView mHouseItemVr;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;

        @BindView(R.id.cv_image)
        CardView mCvImage;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;

        public ViewHolder(View view) {
            super(view);
            // Binds the annotated fields from the inflated item view, so a missing id fails here
            // rather than later in onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }

}

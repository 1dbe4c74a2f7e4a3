/*
 * Shows a timeline of visit-behaviour records. Each row pairs a time header and either nested
 * sub-entries or plain text with a summary of one house: photo, title, layout and area line, floor
 * line, building name, tags and price. setCustBehaviorItemModels stores the list and an archive,
 * then marks the first row of each relative-time label so that only that row shows the header.
 * onBindViewHolder builds each row from its model and emits taps on two subjects: a tap on the
 * house panel pushes the model to publishSubject, and a tap on the whole row pushes the model
 * together with the isSelf flag.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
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
import com.teltadex.kdb.model.entity.VisitCustBehaviorItemModel;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.TagViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Built by injection through the empty constructor. The list stays empty until
 * setCustBehaviorItemModels runs.
 */
@ActivityScope
public class SmallVisitRecordAdapter extends RecyclerView.Adapter<SmallVisitRecordAdapter.ViewHolder> {

    /**
     * Replaced by reference, not copied, in setCustBehaviorItemModels. It can therefore become
     * null, and getItemCount guards against that.
     */
    private List<VisitCustBehaviorItemModel> custListItemModels = new ArrayList<>();         // 数据集合

    /**
     * Emits the record whose house panel was tapped. The field is public and is also returned by
     * getPublishSubject.
     */
    public PublishSubject<VisitCustBehaviorItemModel> publishSubject = PublishSubject.create();

    /**
     * With mIntegers this decides which rows carry a time header. The first position in the list
     * with a given relative-time label gets the header; both sets are worked out afresh for each
     * list set.
     */
    private Set<String> mSet = new HashSet<>();//已显示过的时间

    /**
     * Filled in list order by setCustBehaviorItemModels. A bind can add further positions, which
     * stay until the next list is set.
     */
    private Set<Integer> mIntegers = new HashSet<>();//需要显示时间的位置

    /**
     * Scratch list shared by every call to setHouseTags. It is created lazily, filled for one row
     * and cleared once that row's tags are drawn.
     */
    private List<HouseTagModel> mHouseListTag;

    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, so 89.50 shows as 89.5 and 120.0
     * as 120.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Passed in with the list. When it and its user correlation are present, its user id decides
     * isSelf for every row.
     */
    private ArchiveModel mArchiveModel;
    @Inject
    public SmallVisitRecordAdapter() {

    }

    /**
     * Emits on a whole-row tap with the record and whether the record's user id matched the
     * archive's.
     */
    private PublishSubject<Pair<VisitCustBehaviorItemModel, Boolean>> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Pair<VisitCustBehaviorItemModel, Boolean>> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Worked case: if the creation times give the labels A, A, B, A, then mSet becomes {A, B} and
     * the header positions {0, 2}. Row 3 repeats A, so it gets no header. Both sets are cleared
     * first so that labels from an earlier list can't hide headers.
     */
    public void setCustBehaviorItemModels(List<VisitCustBehaviorItemModel> custBehaviorItemModels, ArchiveModel mArchiveModel) {
        this.custListItemModels = custBehaviorItemModels;
        this.mArchiveModel = mArchiveModel;
        mSet.clear();
        mIntegers.clear();
        // Checking for null in the loop condition lets a null list through, leaving both sets
        // empty and zero items.
        for (int i = 0; custBehaviorItemModels != null && i < custBehaviorItemModels.size(); i++) {
            if (mSet.add(DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(custBehaviorItemModels.get(i).getCreationTime())))) {
                mIntegers.add(i);
            }
        }
        // A full refresh, because every position and header marker may have changed.
        notifyDataSetChanged();
    }


    public PublishSubject<VisitCustBehaviorItemModel> getPublishSubject() {
        return publishSubject;
    }

    @Override
    public SmallVisitRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_small_visit_adapter, parent, false));
    }

    /**
     * Sets every view of the row in both branches of each choice, because a recycled holder keeps
     * whatever the previous row left.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VisitCustBehaviorItemModel model = custListItemModels.get(position);
        holder.mViewFirstLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.mRecycleViewCust.setVisibility(View.VISIBLE);
        String createTime = DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(model.getCreationTime()));
        // When the label is the same one computed at set time, it is already in mSet, so the
        // header shows only at marked positions. Other rows hide the circle and the time and keep
        // the line above visible, which joins them to the row before.
        if (mSet.contains(createTime) && !mIntegers.contains(position)) {
            holder.mViewCircle.setVisibility(View.GONE);
            holder.mTvTrackTime.setVisibility(View.GONE);//跟踪时间
            holder.mViewFirstLine.setVisibility(View.VISIBLE);
        } else {
            holder.mViewCircle.setVisibility(View.VISIBLE);
            holder.mTvTrackTime.setVisibility(View.VISIBLE);//跟踪时间
            holder.mViewFirstLine.setVisibility(View.INVISIBLE);
            // Recording a label that wasn't seen at set time makes later rows with that label
            // count as repeats.
            mSet.add(createTime);
            holder.mTvTrackTime.setText(createTime);
            mIntegers.add(position);
        }
        List<VisitCustDynamicModel> list = model.getList();
        // Records with sub-entries show them in the nested list, using a fresh ChildAdapter on
        // each bind, and hide the text and the solid dot. Other records show their trimmed
        // behaviour text, or empty text.
        if (Lists.notEmpty(list)) {
            holder.mRecycleViewCust.setVisibility(View.VISIBLE);

            holder.mRecycleViewCust.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            holder.mRecycleViewCust.setAdapter(new ChildAdapter(list));
            holder.mTvContent.setVisibility(View.GONE);
            holder.mViewSolidCircle.setVisibility(View.GONE);
        } else {
            holder.mRecycleViewCust.setVisibility(View.GONE);
            holder.mTvContent.setVisibility(View.VISIBLE);//跟踪内容
            holder.mViewSolidCircle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.getBehaviorContent())) {
                holder.mTvContent.setText(model.getBehaviorContent().trim());
            } else {
                holder.mTvContent.setText("");
            }
        }
        // The house panel shows only for a positive case id.
        if (model.getCaseId() > 0) {
            holder.mLinContent.setVisibility(View.VISIBLE);//查看房源
        } else {
            holder.mLinContent.setVisibility(View.GONE);//查看房源
        }

        // The listener is set again on each bind so that it captures this row's model, not the one
        // from a recycled row.
        holder.mLinContent.setOnClickListener(v -> publishSubject.onNext(model));

        // The same default house picture shows while the photo loads and when loading fails.
        Glide.with(holder.mHouseItemImage.getContext())
                .load(model.getPhotoUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_united_house_list_pic)
                        .error(R.drawable.default_united_house_list_pic))
                .into(holder.mHouseItemImage);
        //房屋标题-------------------------------
        holder.mTvTitle.setText(model.getHouseTitle());


        // Worked case: a 住宅 or 别墅 record with room 3, hall 2, wei 1 and area 89.5 begins "3室2厅1卫 |
        // 89.5㎡". An empty wei appends two spaces instead, and an empty hall is skipped.
        StringBuilder houseInfoBuilder = new StringBuilder();
        if ("住宅".equals(model.getHouseUseage()) || "别墅".equals(model.getHouseUseage())) {
            houseInfoBuilder.append(model.getHouseRoom());
            houseInfoBuilder.append("室");

            if (!TextUtils.isEmpty(model.getHouseHall())) {
                houseInfoBuilder.append(model.getHouseHall());
                houseInfoBuilder.append("厅");
            }

            if (!TextUtils.isEmpty(model.getHouseWei())) {
                houseInfoBuilder.append(model.getHouseWei());
                houseInfoBuilder.append("卫");
            } else {
                houseInfoBuilder.append("  ");
            }

        }

        // Other usages get the bare area with no leading separator.
        if (model.getHouseArea() > 0) {
            if ("住宅".equals(model.getHouseUseage()) || "别墅".equals(model.getHouseUseage())) {
                houseInfoBuilder.append(" | ");
                houseInfoBuilder.append(decimalFormat.format(model.getHouseArea()));
                houseInfoBuilder.append("㎡");
            } else {
                houseInfoBuilder.append(decimalFormat.format(model.getHouseArea()));
                houseInfoBuilder.append("㎡");
            }
        }

        boolean isSelf = false;
        // isSelf holds only when the archive and its user correlation exist and its user id equals
        // the record's. It picks the floor format and travels with row taps.
        if (mArchiveModel != null && mArchiveModel.getUserCorrelation() != null && mArchiveModel.getUserCorrelation().getUserId() == model.getUserId()) {
            isSelf = true;
        }
        // Floor part of the line. Garages, factories and warehouses add nothing here. A villa with
        // floors 3 adds " | 共3层". In the other usages isSelf shows the record's own floor: with
        // floor 5 and floors 18 that gives " | 5/18层", and with floors 0 it gives " | 5-层".
        if ("车库".equals(model.getHouseUseage()) || "厂房".equals(model.getHouseUseage()) || "仓库".equals(model.getHouseUseage())) {
            //车库、厂房、仓库不显示楼层
        } else if ("别墅".equals(model.getHouseUseage())) {
            if (model.getFloors() > 0) {
                houseInfoBuilder.append(" | ");
                houseInfoBuilder.append("共");
                houseInfoBuilder.append(model.getFloors());
                houseInfoBuilder.append("层");
            }
        } else if ("写字楼".equals(model.getHouseUseage()) || "商铺".equals(model.getHouseUseage())) {
            //房屋信息:------foorType-----
            if (isSelf) {
                if (model.getFloors() > 0) {
                    houseInfoBuilder.append(" | ");
                    houseInfoBuilder.append(model.getFloor());
                    houseInfoBuilder.append("/");
                    houseInfoBuilder.append(model.getFloors());
                    houseInfoBuilder.append("层");
                } else {
                    houseInfoBuilder.append(" | ");
                    houseInfoBuilder.append(model.getFloor());
                    houseInfoBuilder.append("-");
                    houseInfoBuilder.append("层");
                }
            } else {
                //非自己
                if (model.getFloors() > 0) {
                    //TODO  此处没有做国际化
                    if (TextUtils.isEmpty(model.getFloorsType())) {
                        houseInfoBuilder.append(" | ");
                        houseInfoBuilder.append("-/");
                        houseInfoBuilder.append(model.getFloors());
                        houseInfoBuilder.append("层");
                    } else {
                        houseInfoBuilder.append(" | ");
                        houseInfoBuilder.append(model.getFloorsType());
                        houseInfoBuilder.append("/");
                        houseInfoBuilder.append(model.getFloors());
                        houseInfoBuilder.append("层");
                    }
                } else {
                    if (!TextUtils.isEmpty(model.getFloorsType())) {
                        houseInfoBuilder.append(" | ");
                        houseInfoBuilder.append(model.getFloorsType());
                        houseInfoBuilder.append("/-");
                        houseInfoBuilder.append("层");
                    }
                }
            }

        } else {
            //房屋信息:------foorType-----
            if (isSelf) {
                if (model.getFloors() > 0) {
                    houseInfoBuilder.append(" | ");
                    houseInfoBuilder.append(model.getFloor());
                    houseInfoBuilder.append("/");
                    houseInfoBuilder.append(model.getFloors());
                    houseInfoBuilder.append("层");
                } else {
                    houseInfoBuilder.append(" | ");
                    houseInfoBuilder.append(model.getFloor());
                    houseInfoBuilder.append("-");
                    houseInfoBuilder.append("层");
                }
            } else {
                // Unlike offices and shops, this branch always appends the separator and the type,
                // with null taken as empty. A record with neither a type nor floors therefore ends
                // " | /-层".
                houseInfoBuilder.append(" | ");
                houseInfoBuilder.append(model.getFloorsType() == null ? "" : model.getFloorsType());
                //非自己
                if (model.getFloors() > 0) {
                    houseInfoBuilder.append("/");
                    houseInfoBuilder.append(model.getFloors());
                    houseInfoBuilder.append("层");
                } else {
                    houseInfoBuilder.append("/-");
                    houseInfoBuilder.append("层");
                }
            }
        }
        //楼盘名称--------------------------------------
        String buildName = "";
        if (!TextUtils.isEmpty(model.getBuildName())) {
            buildName = model.getBuildName();
        }
        holder.mTvBuildName.setText(buildName);
        holder.mTvHouseInfo.setText(houseInfoBuilder);
        setHouseTags(holder.mLayoutHouseTags, model);

        // Lease rows show the price followed by the model's unit text, so 3500 with unit text U
        // shows "3500U", and they hide the unit price. Other rows fill the total and unit price
        // through the string resources.
        if (CaseType.CASE_TYPE_LEASE == model.getCaseType()) {
            String houseTotalPriceUnitStr = "";
            if (!TextUtils.isEmpty(model.getPriceUnitCn())) {
                houseTotalPriceUnitStr = model.getPriceUnitCn();
            }

            String mHouseTotal = decimalFormat.format(model.getHousePrice()) + houseTotalPriceUnitStr;
            SpannableString spannableString = new SpannableString(mHouseTotal);

            holder.mTvHouseTotalPrice.setText(spannableString);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String totalPrice = holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(model.getHousePrice()));
            SpannableString spannableString = new SpannableString(totalPrice);

            holder.mTvHouseTotalPrice.setText(spannableString);
            //房屋售价--单价------------------------------------------------------------------
            String unitPrice = holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice()));
            holder.mTvHouseUnitPrice.setText(unitPrice);
        }

        // Copied into a final local so the lambda can capture it.
        boolean finalIsSelf = isSelf;
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(new Pair<>(model, finalIsSelf)));
    }

    /**
     * Delegates to the base class, so every row uses one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    //设置标签
    private void setHouseTags(FlexboxLayout layoutHouseTags, VisitCustBehaviorItemModel model) {
        // Builds one HouseTagModel for each non-empty label and hands them to TagViewUtils.
        // removeAllViews runs first so that a recycled row drops its old tags even when the new
        // record has none.
        List<String> houseLabels = model.getHouseTag();

        initHouseTagList();
        layoutHouseTags.removeAllViews();

        if (houseLabels != null && !houseLabels.isEmpty()) {
            for (String houseTagModel : houseLabels) {
                if (TextUtils.isEmpty(houseTagModel)) {
                    continue;
                }
                mHouseListTag.add(new HouseTagModel(houseTagModel, 5));
            }
        }

        // Leaves the layout empty when no label survived. Nothing was added, so no clear is
        // needed.
        if (mHouseListTag == null || mHouseListTag.isEmpty()) {
            return;
        }

        TagViewUtils.setTagView(mHouseListTag.size(), mHouseListTag, layoutHouseTags.getContext(), layoutHouseTags);
        // Clearing keeps one row's tags out of the next bind, since the list is shared.
        mHouseListTag.clear();
    }

    /**
     * 房源标签相关
     */
    private void initHouseTagList() {
        // Created on first use and then reused, never replaced.
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return custListItemModels != null ? custListItemModels.size() : 0;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching view-binding
     * class, by the ids in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_first_line)
        View mViewFirstLine;
        @BindView(R.id.view_solid_circle)
        View mViewSolidCircle;
        @BindView(R.id.view_circle)
        View mViewCircle;
        @BindView(R.id.view_bottom)
        View mViewBottom;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
        @BindView(R.id.house_item_image)
        ImageView mHouseItemImage;
        @BindView(R.id.house_item_video)
        ImageView mHouseItemVideo;
        @BindView(R.id.house_item_vr)
        ImageView mHouseItemVr;
        @BindView(R.id.cv_image)
        CardView mCvImage;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.recycle_view_cust)
        RecyclerView mRecycleViewCust;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.lin_content)
        View mLinContent;
        @BindView(R.id.tv_intention_degree)
        TextView mTvIntentionDegree;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

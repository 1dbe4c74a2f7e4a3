/*
 * Shows house listings in a RecyclerView in two row styles: ordinary rows bound through
 * SoSoViewHolder (with ImageViewHolder adding a thumbnail) and shared-sale rows bound through
 * UnitedViewHolder. setHouseList copies the models in and refreshes the list. getItemViewType
 * picks the style for each model, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder writes text, colors and click listeners. Taps are not handled here; they are
 * pushed into PublishSubjects that callers get from the getters and subscribe to. mCaseType (from
 * setCaseType) and mArchiveModel (from the two-argument setHouseList) feed price formatting, the
 * read-state preference key and the isSelf floor display, so they should be set before rows are
 * bound.
 */
package com.teltadex.kdb.ui.module.zhaofun.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.teltadex.kdb.model.annotation.HouseSoSoFloorType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PrefUtils;
import com.teltadex.kdb.utils.TagViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@ActivityScope
public class HouseSoSoListIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType: 1 for a row with a thumbnail, 2 for a text-only
     * row and 3 for a shared-sale row. Only 3 changes which layout is inflated.
     */
    private static final int ITEM_TYPE_TEXT_AND_IMAGE = 1;
    private static final int ITEM_TYPE_TEXT = ITEM_TYPE_TEXT_AND_IMAGE + 1;
    private static final int ITEM_TYPE_UNITED_SELL = 3;

    /**
     * The adapter's own list of rows. It stays null until the first setHouseList, and getItemCount
     * treats null as zero rows.
     */
    private List<HouseInfoModel> mHouseList;
    /**
     * Scratch list reused by setHouseTags. It is filled for one row, rendered, then emptied, so
     * tags are not carried from row to row.
     */
    private List<HouseTagModel> mHouseListTag;
    /**
     * Emits the model of a tapped ordinary row. The subject lives as long as the adapter, so
     * subscribers keep receiving across setHouseList calls.
     */
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();
    /**
     * Emits the model when the contact icon is tapped, or when the status text is tapped while
     * that icon is visible.
     */
    private PublishSubject<HouseInfoModel> mOnClickCallSubject = PublishSubject.create();
    /**
     * Emits a tapped shared-sale row's model together with isSelf, which is true when the listing
     * belongs to the archive's user.
     */
    private PublishSubject<Pair<HouseInfoModel,Boolean>> mUnitedOnClickSubject = PublishSubject.create();
    /**
     * Formats areas and prices with at most two decimals and no trailing zeros: 89.456 gives
     * "89.46" and 90.0 gives "90".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Ordinary rows compare this with CaseType.CASE_TYPE_LEASE and use it in their read-state key.
     * Shared-sale rows use the model's own case type instead.
     */
    private int mCaseType;
    /**
     * Supplies the archive id for the read-state key (0 when null) and the user id for the isSelf
     * check.
     */
    private ArchiveModel mArchiveModel;
    private PublishSubject<HouseInfoModel> mOnLongClickSubject = PublishSubject.create();

    @Inject
    public HouseSoSoListIntroAdapter() {

    }

    public PublishSubject<HouseInfoModel> getOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnClickCallSubject() {
        return mOnClickCallSubject;
    }

    public PublishSubject<Pair<HouseInfoModel, Boolean>> getUnitedOnClickSubject() {
        return mUnitedOnClickSubject;
    }

    /**
     * Only affects rows bound afterwards, because no refresh is triggered here. Call it before
     * setHouseList or notify afterwards.
     */
    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }

    /**
     * Only ITEM_TYPE_UNITED_SELL gets the shared-sale layout. Both text types inflate the image
     * layout, and a missing thumbnail then shows the default house picture.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_UNITED_SELL) {
            return new UnitedViewHolder(inflater.inflate(R.layout.item_united_house_list, parent, false));
        }
        return new ImageViewHolder(inflater.inflate(R.layout.item_house_zhaofun_intro, parent, false));
    }

    /**
     * Rows are recycled, so every view state touched below (text, visibility, colors, listeners)
     * is written on each bind and not only when it differs from the default.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HouseInfoModel model = mHouseList.get(position);
        if (holder instanceof SoSoViewHolder) {
            SoSoViewHolder soSoViewHolder = (SoSoViewHolder) holder;
            // ImageViewHolder extends SoSoViewHolder, so this inner check only adds the thumbnail;
            // the shared text fields below are bound for both holder types.
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // The placeholder and error drawables are both the default house picture, so it
                // shows while loading and when the URL is empty or fails.
                Glide.with(imageViewHolder.mImgHousePic)
                        .load(model.getThumbnailUrl() == null ? "" : model.getThumbnailUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_house_list_pic)
                                .placeholder(R.drawable.default_house_list_pic)
                        )
                        .into(imageViewHolder.mImgHousePic);

            }

            soSoViewHolder.mTvHouseTitle.setText(model.getHouseTitle());

            StringBuilder buildingName = new StringBuilder();
            if (!TextUtils.isEmpty(model.getBuildingName())) {
                if (TextUtils.isEmpty(buildingName.toString())) {
                    buildingName.append(model.getBuildingName());
                } else {
                    buildingName.append(" | ").append(model.getBuildingName());
                }
            }
            // The building name line is hidden when the model has no building name.
            soSoViewHolder.mTvHouseBuildingName.setVisibility(TextUtils.isEmpty(buildingName) ? View.GONE : View.VISIBLE);
            soSoViewHolder.mTvHouseBuildingName.setText(buildingName);

            // Builds the summary line from parts joined by " | ": usage, room layout, area, then
            // floor. For example, usage "住宅", 3 rooms, 2 halls, 1 toilet, 89.5 ㎡ and floor 5 of 18
            // give "住宅 | 3室2厅1卫 | 89.5㎡ | 5/18层".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(model.getHouseUsage())) {
                sb.append(model.getHouseUsage());
            }
            StringBuilder result = new StringBuilder();
            // Room, hall and toilet counts apply only to the usages "住宅" and "别墅". Zero counts are
            // left out, so 3 rooms, 0 halls and 0 toilets give just "3室".
            if ("住宅".equals(model.getHouseUsage()) || "别墅".equals(model.getHouseUsage())) {
                if (model.getHouseRoom() != 0) {
                    result.append(model.getHouseRoom()).append("室");
                }
                if (model.getHouseHall() != 0) {
                    result.append(model.getHouseHall()).append("厅");
                }
                if (model.getHouseToilet() != 0) {
                    result.append(model.getHouseToilet()).append("卫");
                }
            }
            if (!TextUtils.isEmpty(result)) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(" | ").append(result);
                } else {
                    sb.append(result);
                }
            }
            // A zero area is left out. Otherwise the area is formatted with decimalFormat and
            // followed by ㎡.
            if (model.getHouseAcreage() != 0) {

                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(" | ").append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
                } else {
                    sb.append(decimalFormat.format(model.getHouseAcreage())).append("㎡");

                }
            }
            // With both floors positive, the exact "current/total" form is used. A non-positive
            // current floor with a known total is matched against the HouseSoSoFloorType codes for
            // a level word, falling back to "共N层". With only the current floor known the text is
            // "在N层", and with neither it is two spaces.
            if (model.getCurrentFloor() > 0 && model.getTotalFloors() > 0) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(" | ").append(model.getCurrentFloor()).append("/").append(model.getTotalFloors()).append("层");
                } else {
                    sb.append(model.getCurrentFloor()).append("/").append(model.getTotalFloors()).append("层");
                }
            } else if (model.getTotalFloors() > 0 && model.getCurrentFloor() <= 0) {
                if (HouseSoSoFloorType.HIGH == model.getCurrentFloor()) {
                    sb.append(" | ").append("高层").append("/").append(model.getTotalFloors()).append("层");
                } else if (HouseSoSoFloorType.MIDDLE == model.getCurrentFloor()) {
                    sb.append(" | ").append("中层").append("/").append(model.getTotalFloors()).append("层");
                } else if (HouseSoSoFloorType.LOW == model.getCurrentFloor()) {
                    sb.append(" | ").append("低层").append("/").append(model.getTotalFloors()).append("层");
                } else {
                    sb.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                }
            } else if (model.getTotalFloors() <= 0 && model.getCurrentFloor() > 0) {
                sb.append(" | ").append("在").append(model.getCurrentFloor()).append("层");
            } else {
                sb.append("  ");
            }

            soSoViewHolder.mTvHouseRoomIntro.setText(sb);
            // Lease rows: a non-positive total shows "面议". Otherwise the formatted amount is
            // followed by the model's price unit text when present, so 3500 with no unit text
            // prints "3500". The unit price line is hidden.
            if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                if (model.getHouseTotalPrice() <= 0) {
                    soSoViewHolder.mTvHouseTotalPrice.setText("面议");
                } else if (!TextUtils.isEmpty(model.getHousePriceUnitCn())) {
                    String priceUnit = "";
                    if (!TextUtils.isEmpty(model.getHousePriceUnitCn())) {
                        priceUnit = model.getHousePriceUnitCn();
                    }
                    String totalPrice = decimalFormat.format(model.getHouseTotalPrice()) + priceUnit;
                    SpannableString spannableString = new SpannableString(totalPrice);
                    soSoViewHolder.mTvHouseTotalPrice.setText(spannableString);


                } else {
                    soSoViewHolder.mTvHouseTotalPrice.setText(decimalFormat.format(model.getHouseTotalPrice()));
                }
                soSoViewHolder.mTvHouseUnitPrice.setVisibility(View.GONE);

            } else {
                // Sale rows show the unit price only when it is positive. Both prices go through
                // string resources that take the decimalFormat text as their argument.
                soSoViewHolder.mTvHouseUnitPrice.setVisibility(model.getHouseUnitPrice() <= 0 ? View.GONE : View.VISIBLE);
                if (model.getHouseTotalPrice() <= 0) {
                    soSoViewHolder.mTvHouseTotalPrice.setText("面议");
                } else {
                    String totalPrice = soSoViewHolder.mTvHouseTotalPrice.getContext()
                            .getString(R.string.sale_house_total_price_unit, decimalFormat.format(model.getHouseTotalPrice()));
                    soSoViewHolder.mTvHouseTotalPrice.setText(totalPrice);
                }
                soSoViewHolder.mTvHouseUnitPrice.setText(soSoViewHolder.mTvHouseUnitPrice.getContext()
                        .getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
            }

            // Each bind installs a fresh listener, so a recycled view emits the model it currently
            // shows.
            holder.itemView.setOnClickListener(view -> mOnClickSubject.onNext(model));
            // The time line is hidden first and shown again only when a publish or refresh time
            // exists, so a recycled row without times does not show one.
            soSoViewHolder.mTvViewTime.setVisibility(View.GONE);
            // Errors from parsing or formatting the times are caught and printed, so one bad
            // timestamp does not stop the rest of the bind.
            try {
                if (!TextUtils.isEmpty(model.getPubTime()) || !TextUtils.isEmpty(model.getInTime())) {
                    soSoViewHolder.mTvViewTime.setVisibility(View.VISIBLE);
                    soSoViewHolder.mTvViewTime.setText(getTimeSpanable(soSoViewHolder.itemView.getContext(), model.getPubTime(), model.getInTime()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The status defaults are reset before the flags below are applied: gray 9sp text,
            // hidden status and hidden contact icon.
            soSoViewHolder.mTvHouseStatus.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseStatus.getContext(),
                    R.color.soso_house_list_gray_default));
            soSoViewHolder.mTvHouseStatus.setTextSize(9);
            soSoViewHolder.mIgvContract.setVisibility(View.GONE);
            soSoViewHolder.mTvHouseStatus.setVisibility(View.GONE);
            // A non-zero houseSign shows a suspicion label. Value 1 selects the first text, and
            // any other non-zero value selects the second.
            if (model.getHouseSign() != 0) {
                soSoViewHolder.mTvHouseStatus.setVisibility(View.VISIBLE);
                soSoViewHolder.mTvHouseStatus.setText(model.getHouseSign() == 1 ? "疑似经纪人房源" : "疑似虚假信息");
            }
            soSoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseTitle.getContext(), R.color.titleTextColor));

            // sosoStatusFlag 3 or 1 shows the contact icon and replaces any houseSign label text.
            // Other values remove compound drawables from the status text.
            if (model.getSosoStatusFlag() == 3) {     //soso房源已录入
                soSoViewHolder.mIgvContract.setVisibility(View.VISIBLE);
                soSoViewHolder.mTvHouseStatus.setVisibility(View.VISIBLE);
                soSoViewHolder.mTvHouseStatus.setText("房源已录入");
            } else if (model.getSosoStatusFlag() == 1) {
                soSoViewHolder.mIgvContract.setVisibility(View.VISIBLE);
                soSoViewHolder.mTvHouseStatus.setVisibility(View.VISIBLE);
                soSoViewHolder.mTvHouseStatus.setText("已查看");
            } else {
                soSoViewHolder.mTvHouseStatus.setCompoundDrawables(null, null, null, null);
            }
            //siteFlag 11-疑似已下架
            if (model.getSiteFlag() == 11) {
                // This is applied after the status flags, so it overrides them: the contact icon
                // is hidden and the status text switches to R.color.colorPrimary_ffb109.
                soSoViewHolder.mIgvContract.setVisibility(View.GONE);
                soSoViewHolder.mTvHouseStatus.setVisibility(View.VISIBLE);
                soSoViewHolder.mTvHouseStatus.setTextColor(soSoViewHolder.itemView.getContext().getResources().getColor(R.color.colorPrimary_ffb109));
                soSoViewHolder.mTvHouseStatus.setText("疑似对方网站已下架");
            }
            if (model.isComplaintFlag()) {
                soSoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseTitle.getContext(), R.color.soso_house_list_gray));
            }
            soSoViewHolder.mIgvContract.setOnClickListener(view -> mOnClickCallSubject.onNext(model));
            // The status text forwards to the call subject only while the contact icon is visible.
            // Otherwise an empty listener replaces whatever listener a recycled row set earlier.
            if (soSoViewHolder.mIgvContract.getVisibility() == View.VISIBLE) {
                soSoViewHolder.mTvHouseStatus.setOnClickListener(view -> mOnClickCallSubject.onNext(model));
            } else {
                soSoViewHolder.mTvHouseStatus.setOnClickListener(view -> {

                });
            }

            // Read state: the preference key joins the archive id (0 without an archive) and
            // mCaseType, so archive 42 and case type 2 give "pref_untited_house_list_read42_2". A
            // house id stored in that list dims the title, summary and unit price.
            int archiveId = mArchiveModel != null ? mArchiveModel.getArchiveId() : 0;
            List<String> houseIdList = PrefUtils.getListData(holder.itemView.getContext(), "pref_untited_house_list_read" + archiveId + "_" + mCaseType, String.class);
            if (Lists.notEmpty(houseIdList)) {
                if (houseIdList.contains("" + model.getHouseId())) {
                    soSoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseTitle.getContext(), R.color.auxiliaryTextColor));
                    soSoViewHolder.mTvHouseRoomIntro.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseRoomIntro.getContext(), R.color.auxiliaryTextColor));
                    soSoViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseUnitPrice.getContext(), R.color.auxiliaryTextColor));
                } else {
                    soSoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseTitle.getContext(), R.color.color_191f25));
                    soSoViewHolder.mTvHouseTotalPrice.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseTotalPrice.getContext(), R.color.color_fa5741));
                    soSoViewHolder.mTvHouseBuildingName.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseBuildingName.getContext(), R.color.color_fa5741));
                    soSoViewHolder.mTvHouseRoomIntro.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseRoomIntro.getContext(), R.color.color_191f25));
                    soSoViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseUnitPrice.getContext(), R.color.color_191f25));
                }
            } else {
                // With no stored list, every row gets the unread colors.
                soSoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseTitle.getContext(), R.color.color_191f25));
                soSoViewHolder.mTvHouseTotalPrice.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseTotalPrice.getContext(), R.color.color_fa5741));
                soSoViewHolder.mTvHouseBuildingName.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseBuildingName.getContext(), R.color.color_fa5741));
                soSoViewHolder.mTvHouseRoomIntro.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseRoomIntro.getContext(), R.color.color_191f25));
                soSoViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(soSoViewHolder.mTvHouseUnitPrice.getContext(), R.color.color_191f25));

            }
        } else if (holder instanceof UnitedViewHolder) {
            UnitedViewHolder unitedViewHolder = (UnitedViewHolder) holder;
            // The default picture depends on unionType: "1" uses the united icon, and any other
            // value uses the default united house picture. The URL is passed to Glide as it is,
            // null included.
            if ("1".equals(model.getUnionType())) {
                Glide.with(unitedViewHolder.mHouseItemImage.getContext())
                        .load(model.getThumbnailUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_united_defualt)
                                .error(R.drawable.icon_united_defualt))
                        .into(unitedViewHolder.mHouseItemImage);

            } else {
                Glide.with(unitedViewHolder.mHouseItemImage.getContext())
                        .load(model.getThumbnailUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_united_house_list_pic)
                                .error(R.drawable.default_united_house_list_pic))
                        .into(unitedViewHolder.mHouseItemImage);
            }
            // The video marker uses INVISIBLE rather than GONE, so it keeps its space when there
            // is no video.
            unitedViewHolder.mHouseItemVideo.setVisibility(model.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
            unitedViewHolder.mTvTitle.setText(model.getHouseTitle());
            int archiveId = mArchiveModel != null ? mArchiveModel.getArchiveId() : 0;

            // This uses the same key scheme as ordinary rows but with the model's own case type,
            // and read rows are matched by unionId instead of houseId.
            List<String> houseIdList = PrefUtils.getListData(unitedViewHolder.itemView.getContext(), "pref_untited_house_list_read" + archiveId + "_" + model.getCaseType(), String.class);
            if (Lists.notEmpty(houseIdList)) {
                if (houseIdList.contains(model.getUnionId())) {
                    unitedViewHolder.mTvTitle.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvTitle.getContext(), R.color.auxiliaryTextColor));
                    unitedViewHolder.mTvHouseInfo.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvTitle.getContext(), R.color.auxiliaryTextColor));
                    unitedViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvHouseUnitPrice.getContext(), R.color.auxiliaryTextColor));
                } else {
                    unitedViewHolder.mTvTitle.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvTitle.getContext(), R.color.color_191f25));
                    unitedViewHolder.mTvHouseInfo.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvTitle.getContext(), R.color.color_191f25));
                    unitedViewHolder.mTvBuildName.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvBuildName.getContext(), R.color.color_ff5400));
                    unitedViewHolder.mTvHouseTotalPrice.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvHouseTotalPrice.getContext(), R.color.color_ff5400));
                    unitedViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvHouseUnitPrice.getContext(), R.color.color_191f25));
                }
            } else {
                unitedViewHolder.mTvTitle.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvTitle.getContext(), R.color.color_191f25));
                unitedViewHolder.mTvHouseInfo.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvTitle.getContext(), R.color.color_191f25));
                unitedViewHolder.mTvBuildName.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvBuildName.getContext(), R.color.color_ff5400));
                unitedViewHolder.mTvHouseTotalPrice.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvHouseTotalPrice.getContext(), R.color.color_ff5400));
                unitedViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(unitedViewHolder.mTvHouseUnitPrice.getContext(), R.color.color_191f25));
            }

            // Rows with usage "住宅" or "别墅" always start with room and hall counts, even when they
            // are zero, for example "2室1厅1卫". A zero toilet count becomes two spaces.
            StringBuilder stringBuilder = new StringBuilder();
            if ("住宅".equals(model.getHouseUsage()) || "别墅".equals(model.getHouseUsage())) {
                stringBuilder.append(model.getHouseRoom()).append("室").append(model.getHouseHall()).append("厅");
                if (model.getHouseToilet() != 0) {
                    stringBuilder.append(model.getHouseToilet()).append("卫");
                } else {
                    stringBuilder.append("  ");
                }
            }
            // The area is preceded by " | " only after a room layout. Rows with other usages start
            // the line with the area.
            if (model.getHouseAcreage() > 0) {
                if ("住宅".equals(model.getHouseUsage()) || "别墅".equals(model.getHouseUsage())) {
                    stringBuilder.append(" | ").append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
                } else {
                    stringBuilder.append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
                }
            }
            // isSelf is true only when the archive's correlated user id equals the listing's user
            // id. It chooses exact floors over the floorsType label and is also emitted with the
            // click.
            boolean isSelf = false;
            if (mArchiveModel != null && mArchiveModel.getUserCorrelation() != null &&
                    mArchiveModel.getUserCorrelation().getUserId() == model.getUserId()
                    ) {
                isSelf = true;
            }
            // The usages "车库", "厂房" and "仓库" get no floor part. "别墅" adds only "共N层", and only
            // when the total is known.
            if ("车库".equals(model.getHouseUsage()) || "厂房".equals(model.getHouseUsage()) || "仓库".equals(model.getHouseUsage())) {

            } else if ("别墅".equals(model.getHouseUsage())) {
                if (model.getTotalFloors() > 0) {
                    stringBuilder.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                }
            } else if ("写字楼".equals(model.getHouseUsage()) || "商铺".equals(model.getHouseUsage())) {
                // For "写字楼" and "商铺", the owner sees current/total, or "N-层" without a total.
                // Others see floorsType and total, with "-" for the missing side and no floor part
                // when both are missing; for example, floorsType X and 20 floors give " | X/20层".
                if (isSelf) {
                    if (model.getTotalFloors() > 0) {
                        stringBuilder.append(" | ").append(model.getCurrentFloor()).append("/").append(model.getTotalFloors()).append("层");
                    } else {
                        stringBuilder.append(" | ").append(model.getCurrentFloor()).append("-").append("层");
                    }
                } else {
                    if (model.getTotalFloors() > 0 && TextUtils.isEmpty(model.getFloorsType())) {
                        stringBuilder.append(" | ").append("-/").append(model.getTotalFloors()).append("层");
                    } else if (model.getTotalFloors() <= 0 && !TextUtils.isEmpty(model.getFloorsType())) {
                        stringBuilder.append(" | ").append(model.getFloorsType()).append("/-").append("层");
                    } else if (model.getTotalFloors() > 0 && !TextUtils.isEmpty(model.getFloorsType())) {
                        stringBuilder.append(" | ").append(model.getFloorsType()).append("/").append(model.getTotalFloors()).append("层");
                    }

                }
            } else {
                // For other usages, the owner sees the same exact form. Others always get a floor
                // part, with an empty label when floorsType is null and "/-层" when the total is
                // unknown.
                if (isSelf) {
                    if (model.getTotalFloors() > 0) {
                        stringBuilder.append(" | ").append(model.getCurrentFloor()).append("/").append(model.getTotalFloors()).append("层");
                    } else {
                        stringBuilder.append(" | ").append(model.getCurrentFloor()).append("-").append("层");
                    }

                } else {
                    stringBuilder.append(" | ").append(model.getFloorsType() == null ? "" : model.getFloorsType());
                    if (model.getTotalFloors() > 0) {
                        stringBuilder.append("/").append(model.getTotalFloors()).append("层");
                    } else {
                        stringBuilder.append("/-").append("层");
                    }

                }
            }
            String buileName = "";
            if (!TextUtils.isEmpty(model.getBuildingName())) {
                buileName = model.getBuildingName();
            }
            unitedViewHolder.mTvBuildName.setText(buileName);
            unitedViewHolder.mTvHouseInfo.setText(stringBuilder);
            setHouseTags(unitedViewHolder.mLayoutHouseTags, model);

            // The united marker shows only for unionType "1" with a non-empty thumbnail URL.
            if ("1".equals(model.getUnionType()) && !TextUtils.isEmpty(model.getThumbnailUrl())) {
                unitedViewHolder.mImgHouseUnited.setVisibility(View.VISIBLE);
            } else {
                unitedViewHolder.mImgHouseUnited.setVisibility(View.GONE);
            }
            // The price follows the model's case type. Lease shows the amount plus the unit text
            // and hides the unit price, so a zero total prints "0". Sale always shows both prices.
            if (CaseType.CASE_TYPE_LEASE == model.getCaseType()) {
                String priceUnit = "";
                if (!TextUtils.isEmpty(model.getHousePriceUnitCn())) {
                    priceUnit = model.getHousePriceUnitCn();
                }
                String totalPrice = decimalFormat.format(model.getHouseTotalPrice()) + priceUnit;
                SpannableString spannableString = new SpannableString(totalPrice);

                unitedViewHolder.mTvHouseTotalPrice.setText(spannableString);
                unitedViewHolder.mTvHouseUnitPrice.setVisibility(View.GONE);
            } else {
                unitedViewHolder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
                String totalPrice = unitedViewHolder.mTvHouseTotalPrice.getContext()
                        .getString(R.string.sale_house_total_price_unit, decimalFormat.format(model.getHouseTotalPrice()));
                SpannableString spannableString = new SpannableString(totalPrice);
                unitedViewHolder.mTvHouseTotalPrice.setText(spannableString);
                unitedViewHolder.mTvHouseUnitPrice.setText(unitedViewHolder.mTvHouseUnitPrice.getContext()
                        .getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));

            }
            // Copied into an effectively final local so the click lambda can capture it.
            boolean finalIsSelf = isSelf;
            unitedViewHolder.itemView.setOnClickListener(view -> mUnitedOnClickSubject.onNext(new Pair<>(model, finalIsSelf)));
        }
    }

    /**
     * Joins the refresh time (from inTime) and the publish time (from pubTime), each formatted by
     * DateTimeHelper. The refresh part comes first, followed by two spaces. Either part is dropped
     * when its input or formatted text is empty, so the result can be empty.
     */
    private SpannableString getTimeSpanable(Context context, String pubTime, String inTime) {
        String updateTime = "";
        String posTime = "";
        if (!TextUtils.isEmpty(inTime)) {
            updateTime = DateTimeHelper.getNewBuildingTimeStr(DateTimeHelper.parseToDate(inTime));
        }
        if (!TextUtils.isEmpty(pubTime)) {
            posTime = DateTimeHelper.getNewBuildingTimeStr(DateTimeHelper.parseToDate(pubTime));
        }
        String sb = "";
        if (!TextUtils.isEmpty(updateTime)) {
            sb += updateTime + " 刷新" + "  ";
        }
        if (!TextUtils.isEmpty(posTime)) {
            sb += posTime + " 发布";
        }
        return new SpannableString(sb);
    }

    /**
     * Lazily creates the shared tag scratch list on first use.
     */
    private void initHouseTagList() {
        if (null == mHouseListTag) {
            mHouseListTag = new ArrayList<>();
        }
    }


    /**
     * Returns the adapter's own list and not a copy, so changes made by the caller alter the rows
     * without notifying the adapter.
     */
    public List<HouseInfoModel> getModelList() {
        return mHouseList;
    }

    /**
     * Rebuilds the tag row. Old tag views are removed, then a cooperation tag is added first for
     * unionType "2", then each non-empty house tag. TagViewUtils renders the collected tags into
     * the FlexboxLayout.
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, HouseInfoModel moder) {
        List<String> houseTag = moder.getHouseTag();
        final String unionType = moder.getUnionType();

        initHouseTagList();

        layoutHouseTags.removeAllViews();

        // The condition passes only for unionType "2". The cooperation ratio keeps only its
        // digits, so "30%" becomes "30" and the tag reads "合作 您可分佣30%", because "%%" in the format
        // emits a literal percent sign.
        if (!"1".equals(unionType) && "2".equals(unionType)) {
            String result = null;
            Pattern p = Pattern.compile("[^0-9]");
            if (!TextUtils.isEmpty(moder.getCooperateRatioText())) {
                Matcher m = p.matcher(moder.getCooperateRatioText());
                result = m.replaceAll("").trim();
            }

            if (!TextUtils.isEmpty(result)) {
                // Tag type 7 for the cooperation tag and 5 for plain house tags are passed through
                // to TagViewUtils with the text.
                mHouseListTag.add(new HouseTagModel(String.format(Locale.getDefault(),
                        "合作 您可分佣%s%%", result), 7));
            }

        }

        if (houseTag != null && !houseTag.isEmpty()) {
            for (String house_tag : houseTag) {
                if (!TextUtils.isEmpty(house_tag)) {
                    mHouseListTag.add(new HouseTagModel(house_tag, 5));
                }
            }
        }
        // Clearing after rendering keeps the shared list empty for the next row. With no tags, the
        // layout is simply left empty.
        if (null != mHouseListTag && !mHouseListTag.isEmpty()) {
            TagViewUtils.setTagView(mHouseListTag.size(), mHouseListTag, layoutHouseTags.getContext(),
                    layoutHouseTags);
            mHouseListTag.clear();
        }
    }

    /**
     * Shared-sale models take priority. Among the others, a null thumbnail URL (not an empty one)
     * selects the text-only type. With no list yet, the base adapter's default type is returned.
     */
    @Override
    public int getItemViewType(int position) {
        if (null == mHouseList) {
            return super.getItemViewType(position);
        }

        if (mHouseList.get(position).isIfShareSale()) {
            return ITEM_TYPE_UNITED_SELL;
        } else if (mHouseList.get(position).getThumbnailUrl() == null) {
            return ITEM_TYPE_TEXT;
        } else {
            return ITEM_TYPE_TEXT_AND_IMAGE;
        }
    }

    /**
     * Copies the given rows into the adapter's own list, reusing it after the first call, and
     * redraws everything. The archive model from an earlier call is kept. A null argument throws,
     * because its size is read.
     */
    public void setHouseList(List<HouseInfoModel> houseList) {
        if (null == mHouseList) {
            mHouseList = new ArrayList<>(houseList.size());
        } else {
            mHouseList.clear();
        }
        mHouseList.addAll(houseList);
        notifyDataSetChanged();
    }

    /**
     * Works like the one-argument form but also replaces the archive model used for read-state
     * keys and isSelf.
     */
    public void setHouseList(List<HouseInfoModel> houseList, ArchiveModel archiveModel) {
        if (null == mHouseList) {
            mHouseList = new ArrayList<>(houseList.size());
        } else {
            mHouseList.clear();
        }
        mHouseList.addAll(houseList);
        mArchiveModel = archiveModel;
        notifyDataSetChanged();
    }

    /**
     * A list not yet set counts as empty, so no bind is attempted before setHouseList.
     */
    @Override
    public int getItemCount() {
        return mHouseList == null ? 0 : mHouseList.size();
    }

    /**
     * Holder for ordinary rows. ButterKnife.bind looks up the binding for the runtime class, so an
     * ImageViewHolder gets its own binding, which also fills these fields, from this constructor.
     */
    public static class SoSoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_title)
        TextView mTvHouseTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvHouseBuildingName;
        @BindView(R.id.tv_house_room_intro)
        TextView mTvHouseRoomIntro;
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        @BindView(R.id.tv_house_status)
        TextView mTvHouseStatus;

        @BindView(R.id.tv_view_time)
        TextView mTvViewTime;
        @BindView(R.id.igv_contract)
        ImageView mIgvContract;

        public SoSoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for shared-sale rows inflated from item_united_house_list, bound when it is
     * constructed.
     */
    static class UnitedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.house_item_image)
        ImageView mHouseItemImage;
        @BindView(R.id.house_item_video)
        ImageView mHouseItemVideo;
        @BindView(R.id.house_item_vr)
        ImageView mHouseItemVr;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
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
        @BindView(R.id.img_house_united)
        ImageView mImgHouseUnited;

        public UnitedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds the thumbnail view. Its binding is created by the parent constructor's bind call, so no
     * bind call is needed here.
     */
    public static class ImageViewHolder extends SoSoViewHolder {
        @BindView(R.id.img_house_pic)
        ImageView mImgHousePic;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Removes the first element equal to model and redraws the whole list. It does nothing when
     * the list is null or empty.
     */
    public void deleteItem(HouseInfoModel model) {
        if (Lists.notEmpty(mHouseList)) {
            mHouseList.remove(model);
            notifyDataSetChanged();
        }
    }
}

/*
 * Shows house listings in a RecyclerView and reports row actions to subscribers. A setModelList
 * overload stores the list and display flags and calls notifyDataSetChanged; onBindViewHolder then
 * reads those flags and fills each row's text, images, tags, prices, site logos and action
 * controls. Taps and long presses push the bound row's model into PublishSubjects, which callers
 * reach through the getters. Three selection lists are shared by all rows: the choice-mode picks,
 * the checkbox selection, and a Gson-made snapshot of the preselected houses. Flag setters without
 * a notify call take effect only at the next bind.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.TagViewUtils;
import com.teltadex.kdb.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class FaFunHouseListAdapter extends RecyclerView.Adapter<FaFunHouseListAdapter.ViewHolder> {
    /**
     * Formats with at most two decimals and drops trailing zeros, so 89.50 prints as "89.5" and
     * 120.0 as "120".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private List<HouseInfoModel> modelList;
    /**
     * PublishSubject only delivers to observers already subscribed, so clicks made before a caller
     * subscribes are lost.
     */
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();
    private PublishSubject<HouseInfoModel> mOnSiteClickSubject = PublishSubject.create();
    private PublishSubject<HouseInfoModel> mOnShareClickSubject = PublishSubject.create();
    private PublishSubject<HouseInfoModel> mOnSwitchClickSubject = PublishSubject.create();
    private PublishSubject<HouseInfoModel> mOnSwitchPromotionClickSubject = PublishSubject.create();
    private PublishSubject<HouseInfoModel> mOnLongClickSubject = PublishSubject.create();
    /**
     * When true, tapping a house that already has videos shows a toast instead of emitting a
     * click.
     */
    private boolean isFromHouseVideo;
    private boolean isChoiceModel;
    /**
     * Houses toggled in choice mode; contains and remove depend on how HouseInfoModel defines
     * equals.
     */
    private ArrayList<HouseInfoModel> mChoiceItems = new ArrayList<>();
    /**
     * Houses checked through mCbHouseItem; in the yjqf mode it is pre-filled with the
     * zero-commission houses.
     */
    private List<HouseInfoModel> mSelectedHouses = new ArrayList<>();
    /**
     * Separate copy of the preselected houses, taken when the list is set, so later toggles in
     * mSelectedHouses do not change it.
     */
    private List<HouseInfoModel> mSelectedHousesForYjqf = new ArrayList<>();
    private boolean showMakeMoney;
    private boolean showMakeMoneyFromWeb;
    private boolean isFromYjqf;
    private boolean enabledSelectItem;
    private ArchiveModel mArchiveModel;
    private boolean isHideShare;
    /**
     * Scratch list reused by setHouseTags for each row and emptied after every use.
     */
    private List<HouseTagModel> mHouseListTag;

    @Inject
    public FaFunHouseListAdapter() {
    }

    public PublishSubject<HouseInfoModel> getOnSwitchClickSubject() {
        return mOnSwitchClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnSwitchPromotionClickSubject() {
        return mOnSwitchPromotionClickSubject;
    }

    public PublishSubject<HouseInfoModel> getmOnShareClickSubject() {
        return mOnShareClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getmOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    public PublishSubject<HouseInfoModel> getmOnSiteClickSubject() {
        return mOnSiteClickSubject;
    }

    /**
     * This overload leaves the share, make-money and yjqf flags and both selection lists as they
     * were.
     */
    public void setModelList(List<HouseInfoModel> modelList, ArchiveModel mArchiveModel) {
        this.modelList = modelList;
        this.mArchiveModel = mArchiveModel;
        notifyDataSetChanged();
    }

    public void setFromHouseVideo(boolean fromHouseVideo) {
        isFromHouseVideo = fromHouseVideo;
    }

    public void setChoiceModel(boolean choiceModel) {
        isChoiceModel = choiceModel;
    }

    /**
     * Same as the six-argument overload with isFromYjqf false, which clears both selection lists.
     */
    public void setModelList(List<HouseInfoModel> modelList, ArchiveModel mArchiveModel, boolean isHideShare, boolean showMakeMoney, boolean showMakeMoneyFromWeb) {
        setModelList(modelList, mArchiveModel, isHideShare, showMakeMoney, showMakeMoneyFromWeb, false);
    }

    /**
     * The showMakeShare argument is stored in showMakeMoney, which picks the share icon in
     * onBindViewHolder.
     */
    public void setModelList(List<HouseInfoModel> modelList, ArchiveModel mArchiveModel, boolean isHideShare, boolean showMakeShare, boolean showMakeMoneyFromWeb, boolean isFromYjqf) {
        this.modelList = modelList;
        this.mArchiveModel = mArchiveModel;
        this.isHideShare = isHideShare;
        this.showMakeMoney = showMakeShare;
        this.showMakeMoneyFromWeb = showMakeMoneyFromWeb;
        this.isFromYjqf = isFromYjqf;

        // Both selection lists are emptied on every call, so earlier picks never carry over to a
        // new list.
        mSelectedHousesForYjqf.clear();
        mSelectedHouses.clear();
        // Outside yjqf mode, enabledSelectItem keeps whatever value it had before. In this mode,
        // checkboxes are switched on and every house whose ZeroCommissionRent is 1 starts
        // selected.
        if (isFromYjqf) {
            enabledSelectItem = true;
            if (Lists.notEmpty(modelList)) {
                for (HouseInfoModel houseInfoModel : modelList) {
                    if (1 == houseInfoModel.getZeroCommissionRent()) {
                        mSelectedHouses.add(houseInfoModel);
                    }
                }
            }
            if (Lists.notEmpty(mSelectedHouses)) {
                // deep copy of the preselected houses
                Gson gson = new Gson();
                // Serializing to JSON and parsing back builds new model objects, so later changes
                // to the listed models do not reach the snapshot.
                String json = gson.toJson(mSelectedHouses);
                mSelectedHousesForYjqf.addAll((Collection<HouseInfoModel>) gson.fromJson(json, new TypeToken<List<HouseInfoModel>>() {
                }.getType()));
            }
        }
        notifyDataSetChanged();
    }

    public void setEnabledSelectItem(boolean enabledSelectItem) {
        this.enabledSelectItem = enabledSelectItem;
    }

    public List<HouseInfoModel> getModelList() {
        return modelList;
    }

    /**
     * Returns the live list that row taps change, not a copy.
     */
    public List<HouseInfoModel> getSelectedHouses() {
        return mSelectedHouses;
    }

    public List<HouseInfoModel> getSelectedHousesForYjqf() {
        return mSelectedHousesForYjqf;
    }

    /**
     * Removes the first model equal to the argument and rebinds all rows; a null or empty list is
     * left untouched.
     */
    public void deleteItem(HouseInfoModel houseInfoModel) {
        if (Lists.notEmpty(modelList)) {
            modelList.remove(houseInfoModel);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fafun_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HouseInfoModel model = modelList.get(position);
        holder.mLlCheck.setVisibility(isChoiceModel ? View.VISIBLE : View.GONE);
        // A recycled holder may still show another row's state, so the check mark is recomputed
        // from mChoiceItems on every bind.
        holder.mCbCheck.setChecked(mChoiceItems.contains(model));
        Glide.with(holder.mHouseItemImage.getContext())
                .load(model.getThumbnailUrl())
                .apply(new RequestOptions().placeholder(R.drawable.default_united_house_list_pic).error(R.drawable.default_united_house_list_pic))
                .into(holder.mHouseItemImage);
        // INVISIBLE rather than GONE keeps the video badge's space, so the layout does not shift
        // between rows.
        holder.mHouseItemVideo.setVisibility(model.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.mTvTitle.setText(model.getHouseTitle());
        StringBuilder houseInfoBuilder = new StringBuilder();
        // Room counts appear only for residential (住宅) and villa (别墅) usages.
        if ("住宅".equals(model.getHouseUsage()) || "别墅".equals(model.getHouseUsage())) {
            houseInfoBuilder.append(model.getHouseRoom()).append("室").append(model.getHouseHall()).append("厅").append(model.getHouseToilet()).append("卫");
        }
        // Example: a residential house with 3 rooms, 2 halls, 1 bathroom and 89.5 ㎡ gives "3室2厅1卫
        // | 89.5㎡". Other usages get the area with no leading separator, because they have no room
        // text before it.
        if (model.getHouseAcreage() > 0) {
            if ("住宅".equals(model.getHouseUsage()) || "别墅".equals(model.getHouseUsage())) {
                houseInfoBuilder.append(" | ").append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
            } else {
                houseInfoBuilder.append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
            }
        }
        // Garages, factories and warehouses show no floor text. Villas show only the total floor
        // count, for example " | 共3层". All other usages show current/total, for example " |
        // 5/18层".
        if (!"车库".equals(model.getHouseUsage()) && !"厂房".equals(model.getHouseUsage()) && !"仓库".equals(model.getHouseUsage())) {
            if ("别墅".equals(model.getHouseUsage())) {
                if (model.getTotalFloors() > 0) {
                    houseInfoBuilder.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                }
            } else {
                houseInfoBuilder.append(" | ").append(model.getCurrentFloor()).append("/").append(model.getTotalFloors()).append("层");
            }
        }
        String houseDesc = !TextUtils.isEmpty(model.getBuildingName()) ? model.getBuildingName() : "";
        // Resource 0 means no drawable, so the true-house icon is added only when isTrueHouse is
        // set.
        holder.mTvHouseInfo.setCompoundDrawablesWithIntrinsicBounds(model.isTrueHouse() ? R.drawable.icon_true_house : 0, 0, 0, 0);
        holder.mTvHouseInfo.setText(houseInfoBuilder);
        holder.mTvBuildName.setText(houseDesc);


        // The union flag is hidden first, and only audit statuses "0", "1", "2" and "3" make it
        // visible with an icon; any other status leaves it hidden.
        if (model.isIfShareSale()) {
            holder.mIgvUnionFlag.setVisibility(View.GONE);

            if (("0").equals(model.getAuditStatus())) {
                holder.mIgvUnionFlag.setVisibility(View.VISIBLE);
                holder.mIgvUnionFlag.setImageResource(R.drawable.icon_union_process);
            } else if (("1").equals(model.getAuditStatus())) {
                holder.mIgvUnionFlag.setVisibility(View.VISIBLE);
                holder.mIgvUnionFlag.setImageResource(R.drawable.icon_union_fail);
            } else if (("2").equals(model.getAuditStatus()) || ("3").equals(model.getAuditStatus())) {
                holder.mIgvUnionFlag.setVisibility(View.VISIBLE);
                holder.mIgvUnionFlag.setImageResource(R.drawable.icon_union_share);
            }
        } else {
            holder.mIgvUnionFlag.setVisibility(View.GONE);
        }

        setHouseTags(holder.mLayoutHouseTags, model);

        String houseTotalPriceStr = "";
        // Leases show the total price followed by the model's own unit text and hide the unit
        // price. Sales fill both views through string resources that take the formatted number.
        if (CaseType.CASE_TYPE_LEASE == model.getCaseType()) {
            String housePriceUnitCn = "";
            if (!TextUtils.isEmpty(model.getHousePriceUnitCn())) {
                housePriceUnitCn = model.getHousePriceUnitCn();
            }
            houseTotalPriceStr = decimalFormat.format(model.getHouseTotalPrice()) + housePriceUnitCn;
            holder.mTvHouseTotalPrice.setText(houseTotalPriceStr);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            houseTotalPriceStr = holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(model.getHouseTotalPrice()));
            holder.mTvHouseTotalPrice.setText(houseTotalPriceStr);
            // houseTotalPriceStr is reused here to hold the formatted unit price.
            houseTotalPriceStr = holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice()));
            holder.mTvHouseUnitPrice.setText(houseTotalPriceStr);
        }

        List<WebsiteModel> webSiteList = modelList.get(position).getWebSiteList();
        if (webSiteList != null && !webSiteList.isEmpty()) {
            // The logo row is cleared in both branches, so logos left over from a recycled row
            // never remain.
            holder.mLayoutWebsites.removeAllViews();
            for (WebsiteModel websiteModel : webSiteList) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = PhoneCompat.dp2px(holder.itemView.getContext(), 5f);
                ImageView imageView = new ImageView(holder.itemView.getContext());
                // Each site logo is loaded at 20 dp square, with a 5 dp right margin set on the
                // layout params above.
                Glide.with(holder.itemView.getContext()).load(websiteModel.getSiteLogo()).apply(new RequestOptions().override(PhoneCompat.dp2px(holder.itemView.getContext(), 20f), PhoneCompat.dp2px(holder.itemView.getContext(), 20f))).into(imageView);
                holder.mLayoutWebsites.addView(imageView, layoutParams);
            }
        } else {
            holder.mLayoutWebsites.removeAllViews();
        }
        holder.mLlWebsites.setVisibility(Lists.isEmpty(webSiteList) ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind so that each lambda captures this row's model, not
        // the one from the holder's earlier use.
        holder.mLlWebsites.setOnClickListener(v -> mOnSiteClickSubject.onNext(model));
        holder.mTvShare.setOnClickListener(v -> mOnShareClickSubject.onNext(model));
        holder.mTvShare.setCompoundDrawablesWithIntrinsicBounds(showMakeMoney ? R.drawable.icon_fafa_list_share_for_money : R.drawable.icon_fafa_list_share, 0, 0, 0);
        holder.mLayoutMakeMoneyFromWeb.setVisibility(showMakeMoneyFromWeb ? View.VISIBLE : View.GONE);
        // The make-money layout emits on the same subject as the share button, so subscribers
        // cannot tell the two apart.
        holder.mLayoutMakeMoneyFromWeb.setOnClickListener(v -> mOnShareClickSubject.onNext(model));
        // In choice mode, a house whose status id is not 1 is refused with a toast saying it is
        // invalid and cannot be recommended. Otherwise the tap toggles membership in mChoiceItems
        // and updates only this row's checkbox, with no notify call.
        holder.mLlCheck.setOnClickListener(v -> {
            if (isChoiceModel) {
                if (1 != model.getHouseStatusId()) {
                    ToastUtils.showToast(v.getContext(), "该房源为无效房源，不能推荐");
                    return;
                }
                if (mChoiceItems.contains(model)) {
                    mChoiceItems.remove(model);
                } else {
                    mChoiceItems.add(model);
                }
                holder.mCbCheck.setChecked(mChoiceItems.contains(model));
            }
        });

        // Uses the same choice-mode toggle as mLlCheck. Outside choice mode, a click is emitted
        // unless the list is in video mode and the house already has videos.
        holder.mLayoutHouseContent.setOnClickListener(v -> {
            if (isChoiceModel) {
                if (1 != model.getHouseStatusId()) {
                    ToastUtils.showToast(v.getContext(), "该房源为无效房源，不能推荐");
                    return;
                }
                if (mChoiceItems.contains(model)) {
                    mChoiceItems.remove(model);
                } else {
                    mChoiceItems.add(model);
                }
                holder.mCbCheck.setChecked(mChoiceItems.contains(model));
            } else {
                if (model.getHouseVideoNumber() > 0 && isFromHouseVideo) {
                    ToastUtils.showToast(holder.mLayoutHouseContent.getContext(), "该房源已有视频");
                    return;
                }
                mOnClickSubject.onNext(model);
            }

        });

        // Returns false in both branches, so the long press is never reported as handled; in
        // choice mode nothing is emitted.
        holder.mLayoutHouseContent.setOnLongClickListener(v -> {
            if (isChoiceModel) {
                return false;
            } else {
                mOnLongClickSubject.onNext(model);
                return false;
            }
        });

        // A house whose status id is not 1 loses its share and promotion controls, and shows the
        // change-state button unless sharing is hidden. A valid house shows the share button when
        // it has the marketing promotion tag, and the promotion switch when it does not.
        if (1 != model.getHouseStatusId()) {
            holder.mRelShare.setVisibility(View.GONE);
            holder.mRelPromotionSwitch.setVisibility(View.GONE);
            if (!isHideShare) {
                holder.mTvChangeState.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvChangeState.setVisibility(View.GONE);
            if (isHideShare) {
                holder.mRelShare.setVisibility(View.GONE);
                holder.mRelPromotionSwitch.setVisibility(View.GONE);
            } else {
                if (model.isMarketingPromotionTag()) {
                    holder.mRelShare.setVisibility(View.VISIBLE);
                    holder.mRelPromotionSwitch.setVisibility(View.GONE);
                } else {
                    holder.mRelShare.setVisibility(View.GONE);
                    holder.mRelPromotionSwitch.setVisibility(View.VISIBLE);
                }

            }
        }

        // The listener follows the visibility decided just above, so a hidden switch is left with
        // no listener.
        if (holder.mRelPromotionSwitch.getVisibility() == View.VISIBLE) {
            holder.mIvPromotionSwitch.setOnClickListener(view -> mOnSwitchPromotionClickSubject.onNext(model));
        } else {
            holder.mIvPromotionSwitch.setOnClickListener(null);
        }

        if (holder.mTvChangeState.getVisibility() == View.VISIBLE) {
            holder.mTvChangeState.setOnClickListener(v -> mOnSwitchClickSubject.onNext(model));
        } else {
            holder.mTvChangeState.setOnClickListener(null);
        }

        holder.mCbHouseItem.setVisibility(enabledSelectItem ? View.VISIBLE : View.GONE);
        // The check mark comes from mSelectedHouses, which may already contain the yjqf houses
        // selected in setModelList.
        if (enabledSelectItem) {
            if (mSelectedHouses.contains(model)) {
                holder.mCbHouseItem.setChecked(true);
            } else {
                holder.mCbHouseItem.setChecked(false);
            }
            // Tapping the row toggles the house in mSelectedHouses and rebinds every row so that
            // all checkboxes reflect the change.
            holder.itemView.setOnClickListener(v -> {
                if (mSelectedHouses.contains(model)) {
                    mSelectedHouses.remove(model);
                } else {
                    mSelectedHouses.add(model);
                }
                notifyDataSetChanged();
            });
        }

        // This runs last, so in yjqf mode it hides every action control regardless of the
        // visibility chosen above.
        if (isFromYjqf) {
            holder.mRelShare.setVisibility(View.GONE);
            holder.mRelPromotionSwitch.setVisibility(View.GONE);
            holder.mTvChangeState.setVisibility(View.GONE);
            holder.mLayoutMakeMoneyFromWeb.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the scratch tag list the first time it is needed.
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Builds the tag chips for one row: a cooperation tag (type 7) comes first, then each
     * non-empty house tag (type 5), and a zero-commission tag (type 8) is then inserted at index
     * 0. For example, a shared house with ratio text "50%", tags ["A", ""] and ZeroCommissionRent
     * 1 gives [零中介费, 合作 您可50%, A].
     */
    private void setHouseTags(FlexboxLayout fbhouseTags, HouseInfoModel houseModel) {
        List<String> houseTag = houseModel.getHouseTag();
        initHouseTagList();
        fbhouseTags.removeAllViews();

        //共享标签
        if (houseModel.isCityShareStatus() && !TextUtils.isEmpty(houseModel.getCooperateRatioText())) {
            mHouseListTag.add(new HouseTagModel(String.format(Locale.getDefault(), "合作 您可%s", houseModel.getCooperateRatioText()), 7));
        }

        if (houseTag != null && !houseTag.isEmpty()) {
            for (String tag : houseTag) {
                if (!TextUtils.isEmpty(tag)) {
                    mHouseListTag.add(new HouseTagModel(tag, 5));
                }
            }
        }

        if (1 == houseModel.getZeroCommissionRent()) {
            mHouseListTag.add(0, new HouseTagModel("零中介费", 8));
        }
        TagViewUtils.setTagView(4, mHouseListTag, fbhouseTags.getContext(), fbhouseTags);
        // Clearing the list after rendering makes the next row start from an empty list.
        mHouseListTag.clear();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can lay out before setModelList is
        // called.
        return modelList != null ? modelList.size() : 0;
    }

    /**
     * Returns the live choice list, which row taps keep changing.
     */
    public ArrayList<HouseInfoModel> getChoiceItems() {
        return mChoiceItems;
    }

    /**
     * The fields are package-private and left unassigned here; ButterKnife.bind fills them through
     * the generated binding class in the same package.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View mLayoutHouseContent;
        LinearLayout mLlCheck;
        CheckBox mCbCheck;
        ImageView mHouseItemImage;
        ImageView mHouseItemVideo;
        ImageView mHouseItemVr;
        TextView mTvHouseInfo;
        TextView mTvBuildName;
        CardView mCvImage;
        TextView mTvTitle;
        FlexboxLayout mLayoutHouseTags;
        TextView mTvHouseTotalPrice;
        TextView mTvHouseUnitPrice;
        LinearLayout mLlWebsites;
        LinearLayout mLayoutWebsites;
        TextView mTvShare;
        RelativeLayout mRelShare;
        ImageView mIgvUnionFlag;
        LinearLayout mLayoutMakeMoneyFromWeb;
        RelativeLayout mRelPromotionSwitch;
        ImageView mIvPromotionSwitch;
        TextView mTvChangeState;
        CheckBox mCbHouseItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a RecyclerView list of cooperation records, each row combining a house card, the other
 * party's contact block and a status line with action buttons. setModelList supplies the records
 * together with a reference archive and refreshes the whole list. onBindViewHolder then fills the
 * time header and calls setHouseInfo, which calls setHouseTags, and setCooperateInfo, which calls
 * loadHeadPhoto. Whether a row is shown from the house owner's side or the applicant's side is
 * decided by comparing the reference archive's id with the record's two archive ids. Clicks are
 * not handled here: each one is pushed into one of six PublishSubjects that callers get from the
 * getters and subscribe to.
 */
package com.teltadex.kdb.ui.module.cooperation.adapter;

import android.support.annotation.NonNull;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CooperateArchiveModel;
import com.teltadex.kdb.model.entity.CooperateListItemModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.StringUtil;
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
public class CooperationRecordAdapter extends RecyclerView.Adapter<CooperationRecordAdapter.ViewHolder> {

    /**
     * Starts empty so counting and binding work before setModelList; setModelList keeps the
     * caller's list object itself rather than a copy.
     */
    private List<CooperateListItemModel> itemModels = new ArrayList<>();
    /**
     * Prints at most two decimals and drops trailing zeros: 90.0 gives "90" and 89.126 gives
     * "89.13". It is used for area and prices.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Scratch list shared by every setHouseTags call; it is created lazily and emptied after being
     * handed to TagViewUtils, so one row's tags do not carry over to the next.
     */
    private List<HouseTagModel> mHouseListTag;
    /**
     * Reference archive set together with the list. Its archive id decides which side of each
     * cooperation a row is shown from, and its user id decides isOwnUser in setHouseInfo; when it
     * is null, neither side matches.
     */
    private ArchiveModel mArchiveModel;
    /**
     * A PublishSubject delivers only to observers subscribed when the click happens, so callers
     * must subscribe before rows can be tapped. This one carries the record plus whether the house
     * belongs to the reference archive's user.
     */
    private PublishSubject<Pair<CooperateListItemModel, Boolean>> mOnClickHouseInfoSubject = PublishSubject.create();
    private PublishSubject<CooperateListItemModel> mOnClickReapplyForCooperationSubject = PublishSubject.create();
    /**
     * The IM, phone, agree and refuse subjects carry strings: the other party's archive id, their
     * mobile number, and the record id for both agree and refuse.
     */
    private PublishSubject<String> mOnClickIMSubject = PublishSubject.create();
    private PublishSubject<String> mOnClickPhoneSubject = PublishSubject.create();
    private PublishSubject<String> mOnClickAgreeSubject = PublishSubject.create();
    private PublishSubject<String> mOnClickRefuseSubject = PublishSubject.create();

    public PublishSubject<Pair<CooperateListItemModel, Boolean>> getOnClickHouseInfoSubject() {
        return mOnClickHouseInfoSubject;
    }

    public PublishSubject<CooperateListItemModel> getOnClickReapplyForCooperationSubject() {
        return mOnClickReapplyForCooperationSubject;
    }

    public PublishSubject<String> getOnClickIMSubject() {
        return mOnClickIMSubject;
    }

    public PublishSubject<String> getOnClickPhoneSubject() {
        return mOnClickPhoneSubject;
    }

    public PublishSubject<String> getOnClickAgreeSubject() {
        return mOnClickAgreeSubject;
    }

    public PublishSubject<String> getOnClickRefuseSubject() {
        return mOnClickRefuseSubject;
    }

    /**
     * Empty so the adapter can be provided by injection; its data arrives later through
     * setModelList.
     */
    @Inject
    public CooperationRecordAdapter() {
    }

    /**
     * Records and archive are replaced together and every row is redrawn, since a new archive can
     * change a row's status text even when its record did not change.
     */
    public void setModelList(List<CooperateListItemModel> itemModels, ArchiveModel mArchiveModel) {
        this.itemModels = itemModels;
        this.mArchiveModel = mArchiveModel;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CooperationRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored; attachToRoot is false because
        // the RecyclerView attaches rows itself, while parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cooperation_record_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CooperationRecordAdapter.ViewHolder holder, final int position) {
        final CooperateListItemModel model = itemModels.get(position);
        holder.mViewSplit.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        String content = null;
        // The label prefers the update time and falls back to the creation time; with neither, the
        // text is null.
        if (!TextUtils.isEmpty(model.getUpdateTime())) {
            content = DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(model.getUpdateTime()));
        } else if (!TextUtils.isEmpty(model.getCreationTime())) {
            content = DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(model.getCreationTime()));
        }
        holder.mTvTime.setText(content);
        // Rows after the first are grouped under one header. When this row's relative-time label
        // equals the previous row's, the header is hidden and the split line is shown instead; the
        // first row always shows its header and no split line.
        if (itemModels.size() >= 2 && position >= 1) {
            String timeContent = null;
            if (!TextUtils.isEmpty(model.getUpdateTime())) {
                timeContent = model.getUpdateTime();
            } else if (!TextUtils.isEmpty(model.getCreationTime())) {
                timeContent = model.getCreationTime();
            }
            CooperateListItemModel itemModel = itemModels.get(position - 1);
            String preContent = null;
            if (!TextUtils.isEmpty(itemModel.getUpdateTime())) {
                preContent = itemModel.getUpdateTime();
            } else if (!TextUtils.isEmpty(itemModel.getCreationTime())) {
                preContent = itemModel.getCreationTime();
            }
            if (DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(timeContent)).equals(DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(preContent)))) {
                holder.mTvTime.setVisibility(View.GONE);
                holder.mViewSplit.setVisibility(View.VISIBLE);
            } else {
                holder.mTvTime.setVisibility(View.VISIBLE);
                holder.mViewSplit.setVisibility(View.GONE);
            }
        } else {
            holder.mTvTime.setVisibility(View.VISIBLE);
            holder.mViewSplit.setVisibility(View.GONE);
        }
        setHouseInfo(holder, model);
        // A row is an incoming request when the reference archive matches the house archive, and
        // an outgoing one when it matches the applicant archive. An archive id of zero or less
        // matches neither; if both ids match, the applicant branch in setCooperateInfo runs second
        // and its settings win.
        boolean isHouseArchive = false;
        boolean isCooperateArchive = false;
        if (mArchiveModel != null) {
            if (mArchiveModel.getArchiveId() > 0 && mArchiveModel.getArchiveId() == StringUtil.parseInteger(model.getHouseArchiveId())) {// 房源档案
                isHouseArchive = true;
            } else {
                isHouseArchive = false;
            }
            if (mArchiveModel.getArchiveId() > 0 && mArchiveModel.getArchiveId() == StringUtil.parseInteger(model.getCooperateArchiveId())) {// 申请合作档案
                isCooperateArchive = true;
            }
        }
        setCooperateInfo(holder, isHouseArchive, isCooperateArchive, model);
    }

    private void setCooperateInfo(final ViewHolder holder, boolean isHouseArchive, boolean isCooperateArchive, final CooperateListItemModel model) {
        // Rows are recycled, so status text, actions and contact fields are reset first. A status
        // other than 0, 1 or 2, or a row matching neither side, keeps this blank status with chat,
        // phone, agree, refuse and reapply hidden.
        holder.mTvCooperationStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_a3a5a8));
        holder.mTvCooperationStatus.setText(null);// 不同状态不同文案
        holder.mImgMessage.setVisibility(View.GONE);// 聊天
        holder.mImgPhone.setVisibility(View.GONE);// 电话
        holder.mTvAgree.setVisibility(View.GONE);// 同意
        holder.mTvRefuse.setVisibility(View.GONE);// 拒绝
        holder.mImgSoldOut.setVisibility(View.GONE);
        holder.mTvCooperationAgain.setVisibility(View.GONE);// 重新申请合作
        holder.mTvUserName.setText(null);
        holder.mUserStore.setText(null);
        holder.mUserStore.setVisibility(View.GONE);
        model.getCooperateArchive();
        loadHeadPhoto(holder, model);
        // A share flag of 0 shows the sold-out badge. Below, the same flag also hides agree and
        // refuse on pending incoming requests and the reapply button on refused outgoing ones.
        holder.mImgSoldOut.setVisibility(model.getCityShareFlag() == 0 ? View.VISIBLE : View.GONE);// 0取消合作
        // On incoming requests, pending rows offer agree and refuse, accepted rows offer chat and
        // phone in green, and refused rows offer neither.
        if (isHouseArchive) {// 对方发起的
            if (model.getCooperateStatus() == 0) {// 待确定
                holder.mTvCooperationStatus.setText("对方发起了合作申请待您确定");
                holder.mTvCooperationStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_a3a5a8));
                if (model.getCityShareFlag() == 0) {
                    holder.mTvAgree.setVisibility(View.GONE);
                    holder.mTvRefuse.setVisibility(View.GONE);
                } else {
                    holder.mTvAgree.setVisibility(View.VISIBLE);
                    holder.mTvRefuse.setVisibility(View.VISIBLE);
                }
            } else if (1 == model.getCooperateStatus()) {// 同意
                holder.mTvCooperationStatus.setText("您同意了对方的合作申请");
                holder.mTvCooperationStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_44bc6e));
                holder.mImgMessage.setVisibility(View.VISIBLE);
                holder.mImgPhone.setVisibility(View.VISIBLE);
            } else if (2 == model.getCooperateStatus()) {// 拒绝
                holder.mTvCooperationStatus.setText("您拒绝了对方的合作申请");
                holder.mTvCooperationStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_a3a5a8));
            }
        }
        // On outgoing requests, chat is offered in every known status, phone only once accepted,
        // and reapply only after a refusal while the share flag is not 0.
        if (isCooperateArchive) {// 申请合作的
            if (model.getCooperateStatus() == 0) {// 等待
                holder.mTvCooperationStatus.setText("等待对方同意合作...");
                holder.mTvCooperationStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_a3a5a8));
                holder.mImgMessage.setVisibility(View.VISIBLE);
            } else if (1 == model.getCooperateStatus()) {// 对方同意合作
                holder.mTvCooperationStatus.setText("对方同意了您的合作申请");
                holder.mTvCooperationStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_44bc6e));
                holder.mImgMessage.setVisibility(View.VISIBLE);
                holder.mImgPhone.setVisibility(View.VISIBLE);
            } else if (2 == model.getCooperateStatus()) {// 对方拒绝合作
                holder.mTvCooperationStatus.setText("对方拒绝了您的合作申请");
                holder.mTvCooperationStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_a3a5a8));
                holder.mImgMessage.setVisibility(View.VISIBLE);
                if (model.getCityShareFlag() == 0) {
                    holder.mTvCooperationAgain.setVisibility(View.GONE);
                } else {
                    holder.mTvCooperationAgain.setVisibility(View.VISIBLE);
                }
            }
        }
        // Listeners are set again on every bind so they capture this row's model rather than the
        // one the recycled holder showed before; views set to GONE take no taps.
        holder.mTvCooperationAgain.setOnClickListener(view -> mOnClickReapplyForCooperationSubject.onNext(model));
        holder.mImgMessage.setOnClickListener(v -> {
            // Nothing is emitted when the other party's archive is missing.
            if (model.getCooperateArchive() != null)
                mOnClickIMSubject.onNext(model.getCooperateArchive().getArchiveId());
        });
        holder.mImgPhone.setOnClickListener(v -> {
            if (model.getCooperateArchive() != null)
                mOnClickPhoneSubject.onNext(model.getCooperateArchive().getUserMobile());
        });
        // Agree and refuse both emit the record id, so subscribers can tell them apart only by
        // which subject fired.
        holder.mTvAgree.setOnClickListener(v -> mOnClickAgreeSubject.onNext(model.getId()));
        holder.mTvRefuse.setOnClickListener(v -> mOnClickRefuseSubject.onNext(model.getId()));

    }

    /**
     * Loads the other party's avatar, name and company. When there is no such archive, these
     * views keep the reset values set by the caller.
     */
    private void loadHeadPhoto(ViewHolder holder, CooperateListItemModel model) {
        CooperateArchiveModel archiveModel = model.getCooperateArchive();
        if (archiveModel != null) {
            // The request uses the application context, so Glide does not tie it to an activity's
            // lifecycle. The default user icon shows while loading and on failure, and the photo
            // is cropped to a circle.
            Glide.with(App.getInstance()).load(archiveModel.getUserPhoto()).apply(RequestOptions.placeholderOf(R.drawable.icon_user_defualt)
                    .circleCrop()
                    .error(R.drawable.icon_user_defualt))
                    .into(holder.mImgUserHead);
            holder.mTvUserName.setText(archiveModel.getUserName());
            holder.mUserStore.setText(archiveModel.getCompName());
            holder.mUserStore.setVisibility(TextUtils.isEmpty(archiveModel.getCompName()) ? View.GONE : View.VISIBLE);
        }
    }

    private void setHouseInfo(ViewHolder holder, CooperateListItemModel model) {
        // getHouse must not return null here, because its fields are read without a check.
        HouseInfoModel houseInfo = model.getHouse();
        Glide.with(holder.mHouseItemImage.getContext()).load(houseInfo.getThumbnailUrl()).apply(new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic)).into(holder.mHouseItemImage);
        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without video line
        // up the same way.
        holder.mHouseItemVideo.setVisibility(houseInfo.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.mTvTitle.setText(houseInfo.getHouseTitle());
        StringBuilder builder = new StringBuilder();
        // Only the 住宅 and 别墅 usages get a room layout: 3 rooms, 2 halls and 1 toilet give
        // "3室2厅1卫", and a toilet count of 0 is replaced by two spaces.
        if ("住宅".equals(houseInfo.getHouseUsage())
                || "别墅".equals(houseInfo.getHouseUsage())) {
            builder.append(houseInfo.getHouseRoom()).append("室").append(houseInfo.getHouseHall()).append("厅");
            if (houseInfo.getHouseToilet() != 0) {
                builder.append(houseInfo.getHouseToilet()).append("卫");
            } else {
                builder.append("  ");
            }
        }

        // The area gets a " | " separator only after a room layout, so 89.5 becomes "3室2厅1卫 |
        // 89.5㎡" for those usages and "89.5㎡" for others. An area of 0 or less is left out.
        if (houseInfo.getHouseAcreage() > 0) {
            if ("住宅".equals(houseInfo.getHouseUsage())
                    || "别墅".equals(houseInfo.getHouseUsage())) {
                builder.append(" | ").append(decimalFormat.format(houseInfo.getHouseAcreage()))
                        .append("㎡");
            } else {
                builder.append(decimalFormat.format(houseInfo.getHouseAcreage()))
                        .append("㎡");
            }

        }
        // True only when the reference archive's user id equals the house's user id; that user
        // sees the exact current floor, and everyone else sees floorsType instead.
        boolean isOwnUser = mArchiveModel != null && mArchiveModel.getUserCorrelation() != null &&
                mArchiveModel.getUserCorrelation().getUserId() == houseInfo.getUserId();
        // Floor text by usage: 车库, 厂房 and 仓库 get none, 别墅 gets only the total as "共N层", 写字楼 and 商铺
        // take the last branch, and other usages take the middle one. For example, the owner's
        // view of floor 5 of 18 appends " | 5/18层", and with no total it appends " | 5-层".
        if ("车库".equals(houseInfo.getHouseUsage())
                || "厂房".equals(houseInfo.getHouseUsage())
                || "仓库".equals(houseInfo.getHouseUsage())) {
            // 车库、厂房、仓库不显示楼层
        } else if ("别墅".equals(houseInfo.getHouseUsage())) {
            if (houseInfo.getTotalFloors() > 0) {
                builder.append(" | ").append("共").append(houseInfo.getTotalFloors()).append("层");
            }
        } else if (!"写字楼".equals(houseInfo.getHouseUsage())
                && !"商铺".equals(houseInfo.getHouseUsage())) {
            if (isOwnUser) {
                if (houseInfo.getTotalFloors() > 0) {
                    builder.append(" | ").append(houseInfo.getCurrentFloor()).append("/").append(houseInfo.getTotalFloors()).append("层");
                } else {
                    builder.append(" | ").append(houseInfo.getCurrentFloor()).append("-").append("层");
                }
            } else {
                if (houseInfo.getTotalFloors() > 0) {
                    builder.append(" | ").append(houseInfo.getFloorsType()).append("/").append(houseInfo.getTotalFloors()).append("层");
                } else {
                    builder.append(" | ").append(houseInfo.getFloorsType()).append("/-").append("层");
                }
            }
        } else {
            if (isOwnUser) {
                if (houseInfo.getTotalFloors() > 0) {
                    builder.append(" | ").append(houseInfo.getCurrentFloor()).append("/").append(houseInfo.getTotalFloors()).append("层");
                } else {
                    builder.append(" | ").append(houseInfo.getCurrentFloor()).append("-").append("层");
                }
            } else {
                // For other users' offices and shops, a missing floorsType shows as "-" and a
                // missing total as "/-". When both are missing, no floor text is added.
                if (houseInfo.getTotalFloors() > 0 && TextUtils.isEmpty(houseInfo.getFloorsType())) {
                    builder.append(" | ").append("-/").append(houseInfo.getTotalFloors()).append("层");
                } else if (houseInfo.getTotalFloors() <= 0 && !TextUtils.isEmpty(houseInfo.getFloorsType())) {
                    builder.append(houseInfo.getFloorsType()).append("/-").append("层");
                } else if (houseInfo.getTotalFloors() > 0 && !TextUtils.isEmpty(houseInfo.getFloorsType())) {
                    builder.append(" | ").append(houseInfo.getFloorsType()).append("/").append(houseInfo.getTotalFloors()).append("层");
                }
            }
        }
        String cName = TextUtils.isEmpty(houseInfo.getBuildingName()) ? "" : houseInfo.getBuildingName();
        holder.mTvHouseInfo.setText(builder);
        holder.mTvBuildName.setText(cName);
        setHouseTags(holder.mLayoutHouseTags, houseInfo);
        // Lease rows show a single price, the formatted total followed by the unit text, and hide
        // the unit price. Sale rows fill both price lines from string resources with the formatted
        // total and unit prices.
        if (houseInfo.getCaseType() == CaseType.CASE_TYPE_LEASE) {
            String resource = TextUtils.isEmpty(houseInfo.getHousePriceUnitCn()) ? "" : houseInfo.getHousePriceUnitCn();
            String price = decimalFormat.format(houseInfo.getHouseTotalPrice()) + resource;
            SpannableString spannableString = new SpannableString(price);
            holder.mTvHouseTotalPrice.setText(spannableString);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String total_price_unit = holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(houseInfo.getHouseTotalPrice()));
            SpannableString spannableString = new SpannableString(total_price_unit);
            holder.mTvHouseTotalPrice.setText(spannableString);
            holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(houseInfo.getHouseUnitPrice())));
        }
        // The pair carries the record and isOwnUser, so subscribers know whether the house belongs
        // to the reference user without working it out again.
        holder.mRealHouseInfo.setOnClickListener(view -> mOnClickHouseInfoSubject.onNext(new Pair<>(model, isOwnUser)));
    }

    /**
     * The cooperation tag comes first, then each non-empty house tag, and all are laid out by
     * TagViewUtils; with no tags the layout is just left empty.
     */
    private void setHouseTags(FlexboxLayout layout, HouseInfoModel houseModel) {
        List<String> tagList = houseModel.getHouseTag();
        initHouseTagList();
        // Old children must go first because the FlexboxLayout comes from a recycled row.
        layout.removeAllViews();
        // Every non-digit is removed from the ratio text, so "分佣30%" becomes "30" and the tag
        // reads "合作 您可分佣30%", since %% in the format prints one %. Text without digits produces no
        // tag.
        Pattern pattern = Pattern.compile("[^0-9]");
        String cooperateRatio = null;
        if (!TextUtils.isEmpty(houseModel.getCooperateRatioText())) {
            cooperateRatio = pattern.matcher(houseModel.getCooperateRatioText()).replaceAll("")
                    .trim();
        }
        if (!TextUtils.isEmpty(cooperateRatio)) {
            mHouseListTag.add(new HouseTagModel(String.format(Locale.getDefault(), "合作 您可分佣%s%%", cooperateRatio), 7));
        }
        if (tagList != null && !tagList.isEmpty()) {
            for (String item : tagList) {
                if (!TextUtils.isEmpty(item)) {
                    mHouseListTag.add(new HouseTagModel(item, 5));
                }
            }
        }
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            TagViewUtils.setTagView(mHouseListTag.size(), mHouseListTag, layout.getContext(), layout);
            // Clearing here keeps the shared scratch list empty for the next row's bind.
            mHouseListTag.clear();
        }
    }

    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setModelList accepts, counts as zero rows.
        return itemModels != null ? itemModels.size() : 0;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class, so every id must exist in cooperation_record_list_item or binding fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_cooperation_status)
        TextView mTvCooperationStatus;
        @BindView(R.id.tv_cooperation_again)
        TextView mTvCooperationAgain;
        @BindView(R.id.house_item_image)
        ImageView mHouseItemImage;
        @BindView(R.id.img_sold_out)
        ImageView mImgSoldOut;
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
        @BindView(R.id.real_house_info)
        RelativeLayout mRealHouseInfo;
        @BindView(R.id.img_user_head)
        ImageView mImgUserHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.user_store)
        TextView mUserStore;
        @BindView(R.id.img_message)
        ImageView mImgMessage;
        @BindView(R.id.img_phone)
        ImageView mImgPhone;
        @BindView(R.id.tv_agree)
        TextView mTvAgree;
        @BindView(R.id.tv_refuse)
        TextView mTvRefuse;
        @BindView(R.id.rela_btn)
        RelativeLayout mRelaBtn;
        @BindView(R.id.view_split)
        View mViewSplit;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

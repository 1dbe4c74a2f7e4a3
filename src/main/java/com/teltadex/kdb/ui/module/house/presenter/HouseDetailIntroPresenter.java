/*
 * Turns a loaded house detail into what the intro section of a house detail screen shows: title,
 * price, room layout, floor area and tag chips. It also handles the edit, complaint and
 * search-mark clicks from that section. onHouseLoaded must run first, because it stores the detail
 * model and its house info model, and the setters and click handlers read those fields. The price,
 * layout and area setters build spannables whose last character is drawn at half size and pass
 * them to the view. Tags wait for the logged-in archive, which arrives asynchronously. Marking a
 * house posts to the soso repository, and on success it notifies the view and an optional
 * ReportSuccess callback.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.MarkSosoHouseBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

@ActivityScope
public class HouseDetailIntroPresenter extends BasePresenter<HouseDetailIntroContract.View> implements HouseDetailIntroContract.Presenter {

    private HouseRepository houseRepository;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 5.0 formats as "5" and 123.456 as
     * "123.46".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    /**
     * One half-size span shared by setPriceText and setHouseAcreage to shrink the trailing unit
     * character; setHouseType creates its own spans instead.
     */
    private RelativeSizeSpan mTextSizeSpan = new RelativeSizeSpan(0.5f);
    private HouseDetailModel mHouseDetailModel;
    private boolean isShareSale;
    private PrefManager mPrefManager;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    /**
     * Set only by onHouseLoaded; if a loaded detail has no info model, this keeps its previous
     * value, which is null the first time.
     */
    private HouseInfoModel mHouseInfoModel;
    private int archiveId;
    /**
     * Public so the members injector can assign it after construction, which means it is still
     * null while the constructor runs.
     */
    @Inject
    public SosoRepository mSosoRepository;

    /**
     * Optional listener; when null, a successful mark only updates the view.
     */
    private ReportSuccess success;

    @Inject
    public HouseDetailIntroPresenter(HouseRepository houseRepository, PrefManager prefManager, CommonRepository commonRepository, MemberRepository memberRepository) {
        this.houseRepository = houseRepository;
        this.mPrefManager = prefManager;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
    }

    @Override
    public void onHouseLoaded(HouseDetailModel houseDetailModel, boolean isShareSale) {
        mHouseDetailModel = houseDetailModel;
        this.isShareSale = isShareSale;
        // With no info model nothing is shown, and the later setters would read whatever
        // mHouseInfoModel already held.
        if (houseDetailModel.getHouseInfoModel() != null) {
            mHouseInfoModel = houseDetailModel.getHouseInfoModel();
            getView().showHouseIntro(mHouseInfoModel, isShareSale);
            // An entrusted house with an empty title falls back to its building name; other houses
            // pass the title through even if it is empty.
            if (mHouseInfoModel.isEntrustHouse()) {
                getView().showHouseTitle(mHouseDetailModel.isCanEdit(), TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getHouseTitle()) ? mHouseDetailModel.getHouseInfoModel().getBuildingName() : mHouseDetailModel.getHouseInfoModel().getHouseTitle());
            } else {
                getView().showHouseTitle(mHouseDetailModel.isCanEdit(), mHouseDetailModel.getHouseInfoModel().getHouseTitle());
            }
            // The mark entry is shown for any status flag except 2, unless a complaint is flagged;
            // flag 3 also shows the system intro. This method only turns these on and never hides
            // them.
            if (mHouseInfoModel.isSosoHouse()) {
                if (2 != mHouseInfoModel.getSosoStatusFlag() && !mHouseInfoModel.isComplaintFlag()) {
                    getView().isShowSosoMark(true);
                }
                if (mHouseInfoModel.getSosoStatusFlag() == 3) {
                    getView().showIntroySystem(true);
                }
            }
        }
    }

    @Override
    public void onClickEditHouseIntro() {
        if (mHouseDetailModel == null) {
            return;
        }
        HouseInfoModel houseInfo = mHouseDetailModel.getHouseInfoModel();
        // A recorded complaint time blocks editing, even for editable houses, and the time is
        // inserted into the dialog text instead.
        if (houseInfo != null && !TextUtils.isEmpty(houseInfo.getComplaintTime())) {
            String notice = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，暂不能编辑，请在24小时内进行申诉，逾期将视为投诉成功", houseInfo.getComplaintTime());
            getView().showEditNoticeDialog(notice);
            return;
        }

        // If the house cannot be edited, the click does nothing.
        if (mHouseDetailModel.isCanEdit()) {
            getView().showHouseIntroEdit(mHouseDetailModel);
        }
    }

    @Override
    public void onClickSosoMark() {
        // The picker's choice comes back through one of the onSelectedSosoHouseMark overloads,
        // depending on the tag type.
        getView().showSosoTagMark(mHouseDetailModel.getCaseType());
    }

    @Override
    public void setPriceText() {
        // Lease: a total of zero or less shows the fixed negotiable label with no unit; otherwise
        // the formatted total is shown with the model's unit text.
        if (CaseType.CASE_TYPE_LEASE == mHouseDetailModel.getCaseType()) {
            //租赁
            if (mHouseInfoModel.getLeaseTotalPrice() <= 0) {
                getView().showPriceText("面议", null);
            } else {
                getView().showPriceText(mDecimalFormat.format(mHouseInfoModel.getLeaseTotalPrice()), mHouseInfoModel.getHousePriceUnitCn());
            }
        } else {
            //出售
            double unitPrice = mHouseInfoModel.getHouseUnitPrice();
            // Sale with no stored unit price: it is derived as total × 10000 / area and rounded,
            // e.g. total 300 and area 100 give round(3000000 / 100) = 30000. A zero area skips
            // this and avoids dividing by zero.
            if (unitPrice <= 0 && mHouseInfoModel.getHouseAcreage() > 0) {
                unitPrice = Math.round(mHouseInfoModel.getHouseTotalPrice() * 10000d / mHouseInfoModel.getHouseAcreage());
            }

            // A unit price that is still zero or less shows a placeholder text instead of a
            // formatted price.
            String unitStr = unitPrice <= 0 ? "暂无单价" : getApplicationContext().getString(R.string.sale_house_unit_price_unit, mDecimalFormat.format(unitPrice));

            if (mHouseInfoModel.getSaleTotalPrice() <= 0) {
                getView().showPriceText("面议", unitStr);
            } else {
                SpannableString priceSpannable = new SpannableString(getApplicationContext().getString(R.string.sale_house_total_price_unit, mDecimalFormat.format(mHouseInfoModel.getSaleTotalPrice())));
                // Shrinks only the last character of the formatted total, which is the unit
                // character of the resource string.
                priceSpannable.setSpan(mTextSizeSpan, priceSpannable.length() - 1, priceSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                getView().showPriceText(priceSpannable, unitStr);
            }
        }
    }

    @Override
    public void setHouseType() {
        // Only these two usages get a room layout; any other usage sends null so the view can
        // leave the layout empty.
        if ("住宅".equals(mHouseInfoModel.getHouseUsage()) ||
                "别墅".equals(mHouseInfoModel.getHouseUsage())) {
            SpannableString roomSpannable = new SpannableString(mHouseInfoModel.getHouseRoom() + "室");
            roomSpannable.setSpan(new RelativeSizeSpan(0.5f), roomSpannable.length() - 1, roomSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableString hallSpannable = new SpannableString(mHouseInfoModel.getHouseHall() + "厅");
            hallSpannable.setSpan(new RelativeSizeSpan(0.5f), hallSpannable.length() - 1, hallSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableString toiletSpannable = new SpannableString(mHouseInfoModel.getHouseToilet() + "卫");
            toiletSpannable.setSpan(new RelativeSizeSpan(0.5f), toiletSpannable.length() - 1, toiletSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Example: 3 rooms, 2 halls, 1 toilet gives "3室2厅1卫" with each unit character at half
            // size. An entrusted house with no halls shows only "3室".
            if (mHouseInfoModel.isEntrustHouse() && mHouseInfoModel.getHouseHall() <= 0) {
                getView().showHouseType(roomSpannable);
            } else {
                getView().showHouseType(TextUtils.concat(roomSpannable, hallSpannable, toiletSpannable));
            }
        } else {
            getView().showHouseType(null);
        }
    }

    @Override
    public void setHouseAcreage() {
        // Example: an area of 89.5 becomes "89.5㎡", with the ㎡ at half size.
        SpannableString acreageSpannable = new SpannableString(mDecimalFormat.format(mHouseInfoModel.getHouseAcreage()) + "㎡");
        acreageSpannable.setSpan(mTextSizeSpan, acreageSpannable.length() - 1, acreageSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getView().showHouseAcreage(acreageSpannable);
    }

    @Override
    public void onClickComplain() {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        // A complaint status of "0" stops here with a toast, so the complaint screen is not opened
        // again.
        if ("0".equals(mHouseDetailModel.getHouseInfoModel().getComplaintStatus())) {
            getView().toast("你已提交投诉，我们将尽快处理并答复，请耐心等待");
            return;
        }
        // With no complaint copies, the click does nothing.
        if (mHouseDetailModel.getHouseInfoModel().getComplaintCopies() != null) {
            getView().navigateToUnitedHouseComplaintActivity(mHouseDetailModel);
        }
    }

    @Override
    public void setHouseTag() {
        // The subscription is tied to the view's lifecycle, so setTagData runs only for archives
        // emitted while the view is alive.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> setTagData(archiveModel));
    }

    private void setTagData(ArchiveModel archiveModel) {
        // Soso houses return before showHouseTag, so the view receives no tag list for them from
        // here.
        if (mHouseInfoModel.isSosoHouse()) {
            return;
        }
        List<HouseTagModel> list = new ArrayList<>();
        String unionType = mHouseInfoModel.getUnionType();
        // The viewer counts as owner only when a logged-in archive with user data exists and its
        // user id matches the house's user id.
        boolean isOwner = archiveModel != null && archiveModel.getUserCorrelation() != null && archiveModel.getUserCorrelation().getUserId() == mHouseInfoModel.getUserId();

        // Union type "1" adds one tag of kind 6. Union type "2", or an owner viewer, can add a
        // cooperation tag of kind 7, but only if the ratio text has digits and city share is on.
        if ("1".equals(unionType)) {
            list.add(new HouseTagModel("业主直卖", 6));
        } else if ("2".equals(unionType) || isOwner) {
            String radio = null;
            // All non-digits are removed, so a ratio text of "30%" leaves "30", and the %% in the
            // format gives a literal percent sign.
            Pattern pattern = Pattern.compile("[^0-9]");
            if (!TextUtils.isEmpty(mHouseInfoModel.getCooperateRatioText())) {
                radio = pattern.matcher(mHouseInfoModel.getCooperateRatioText()).replaceAll("").trim();
            }

            if (!TextUtils.isEmpty(radio) && mHouseInfoModel.isCityShareStatus()) {
                list.add(new HouseTagModel(String.format(Locale.getDefault(), "合作 您可分佣%s%%", radio), 7));
            }
        }

        // Non-empty house tags follow in their original order as kind 5; empty strings are
        // skipped.
        if (mHouseInfoModel.getHouseTag() != null && !mHouseInfoModel.getHouseTag().isEmpty()) {
            for (String tag : mHouseInfoModel.getHouseTag()) {
                if (!TextUtils.isEmpty(tag)) {
                    list.add(new HouseTagModel(tag, 5));
                }
            }
        }
        // Inserted at index 0 so the zero-commission chip always comes before the union and house
        // tags.
        if (1 == mHouseInfoModel.getZeroCommissionRent()) {
            list.add(0, new HouseTagModel("零中介费", 8));
        }
        getView().showHouseTag(list);
    }

    @Override
    public void onSelectedSosoHouseMark(MarkSosoHouseBody.MarkTag selectd) {
        // The request uses the current house's id, search time and repeat id, and the picked tag's
        // id as the value.
        MarkSosoHouseBody markTag = new MarkSosoHouseBody();
        markTag.setHouseId(mHouseInfoModel.getHouseId());
        markTag.setHouseValue(selectd.getId());
        markTag.setTime(mHouseInfoModel.getSosoSearchTime());
        markTag.setRepeatId(mHouseInfoModel.getSosoRepeatId());
        // On completion it shows a toast, tells the view the mark succeeded and then fires the
        // optional callback; errors go only to the default observer handling.
        mSosoRepository.addMarkToHouse(mHouseDetailModel.getCaseType(), markTag)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("标记成功");
                        getView().markSuccess();
                        if (success != null)
                            success.fun();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onSelectedSosoHouseMark(MarkSosoHouseBody.MarkLeaseTag selectd) {
        MarkSosoHouseBody markTag = new MarkSosoHouseBody();
        markTag.setHouseId(mHouseInfoModel.getHouseId());
        markTag.setHouseValue(selectd.getId());
        markTag.setTime(mHouseInfoModel.getSosoSearchTime());
        markTag.setRepeatId(mHouseInfoModel.getSosoRepeatId());
        mSosoRepository.addMarkToHouse(mHouseDetailModel.getCaseType(), markTag)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("标记成功");
                        getView().markSuccess();
                        if (success != null)
                            success.fun();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getArchiveModel() {

    }

    /**
     * Replaces any earlier callback; passing null turns notification off.
     */
    public void setReportCallBack(ReportSuccess success) {
        this.success = success;
    }

    /**
     * Called after a soso mark request completes successfully.
     */
    public interface ReportSuccess {
        void fun();
    }

}

/*
 * Drives an edit screen for a house listing's intro data: title, room counts, area, price, lease
 * price unit and feature tags. On create it reads the house detail from the fragment arguments and
 * shows its values. It also loads the sensitive keywords, the tag dictionary and, for leases, the
 * allowed price units. The view then calls onVerifyHouseInfo to start a fresh HouseIntroBody, and
 * each get* method validates one field into it, returning true when the input was rejected.
 * onSaveData range-checks the price, submits the body and on success copies it back into the
 * shared HouseInfoModel; onClickClose and verifyHouseInfoWhetherToChange compare against that
 * model to decide whether to ask before leaving.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;
import com.teltadex.kdb.model.entity.FafunEditUpdateEvent;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseIntroEditFragment;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseIntroBody;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.NumberUtil;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.SensitiveWordFilter;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NewHouseIntroEditPresenter extends BaseHousePresenter<HouseIntroEditContract.View> implements HouseIntroEditContract.Presenter {

    private HouseDetailModel houseDetailModel;
    private int mCaseType;
    /**
     * Never reassigned in the shown code, so the price-required checks in getSaleHousePrice and
     * getLeaseHousePrice always run when their case type matches.
     */
    private boolean isCoreInformationRequired = true;
    /**
     * Lease price units allowed for this usage, filled as a side effect of the dictionary filter
     * in initializeHouseInfo. The unit picker, getLeaseHousePrice and getPriceUnitCn read it, and
     * it stays empty until that query emits or when the case is not a lease.
     */
    private List<DicDefinitionModel> mPriceUnitModelList;
    private HouseInfoModel mHouseInfo;
    private HouseRepository mHouseRepository;
    private String mHouseUsage;
    /**
     * Edited values collected by the get* methods and sent by onSaveData; it is null until
     * onVerifyHouseInfo builds it, so that call has to come first.
     */
    private HouseIntroBody houseIntroBody;
    private CommonRepository mCommonRepository;
    private SensitiveWordFilter mSensitiveWordFilter;
    /**
     * Sensitive words found in the last title given to onHouseCharactTitleFilter; getHouseTitle
     * rejects the title while this list is non-empty.
     */
    private ArrayList<String> charaTitleSensitiveWord = new ArrayList<>();
    /**
     * Tags chosen in the last getHouseTags call; null before then, which
     * verifyHouseTagsWhetherToChange treats the same as an empty selection.
     */
    private List<DicFunTagModel> mCheckedHouseTags;

    @Inject
    public NewHouseIntroEditPresenter(CommonRepository commonRepository, HouseRepository houseRepository, SensitiveWordFilter sensitiveWordFilter) {
        mCommonRepository = commonRepository;
        mHouseRepository = houseRepository;
        mSensitiveWordFilter = sensitiveWordFilter;

    }

    /**
     * Runs once when the bound lifecycle reaches ON_CREATE, before the user can edit.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseInfo() {
        houseDetailModel = getArguments().getParcelable(HouseIntroEditFragment.ARGS_HOUSE_MODEL);
        // Without a house model or its info every field stays null and nothing is shown, so the
        // later methods that read mHouseInfo assume these returns were not taken.
        if (houseDetailModel == null) {
            return;
        }
        mHouseInfo = houseDetailModel.getHouseInfoModel();
        if (mHouseInfo == null) {
            return;
        }
        mHouseUsage = mHouseInfo.getHouseUsage();
        mCaseType = houseDetailModel.getCaseType();
        // Lease shows price plus its unit text; any other case type shows only the sale price,
        // both normalised by NumberUtil.rvZeroAndDot.
        if (CaseType.CASE_TYPE_LEASE == mCaseType) {
            getView().showLeasePriceAndUnit(NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice())), mHouseInfo.getHousePriceUnitCn());
            if ("元/平米*天".equals(mHouseInfo.getHousePriceUnitCn())) {
                // For this per-area-per-day unit the price may carry decimals: one to seven digits
                // without a leading zero, then an optional point with up to two digits, so "12.5"
                // and "12." pass while "012" and "1.234" fail.
                getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})(\\.|\\.[0-9]{1,2})?$");
            } else {
                // Any other unit takes whole numbers only, so "12.5" is refused here.
                getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})$");
            }
        } else {
            getView().showSalePrice(NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice())));
        }
        getView().showHouseInfo(mHouseInfo);

        mCommonRepository.getAdminSysParams()
                .subscribe(adminSysParamsModelMap -> {
                    // The admin keyword parameter is one string split on "|"; for "a|b|a" the set
                    // holds a and b, duplicates dropped, and that set seeds the filter used by
                    // onHouseCharactTitleFilter.
                    String[] keyWord = adminSysParamsModelMap.get(AdminParamsConfig.AD_KEY_WORDS).getParamValue().split("\\|");
                    HashSet<String> hashSet = new HashSet<>();
                    Collections.addAll(hashSet, keyWord);
                    mSensitiveWordFilter.initKeyWord(hashSet);
                }, Throwable::printStackTrace);
        // Room, hall, toilet and balcony counts apply only to the two usages listed; getHouseType
        // uses the same test.
        if ("住宅".equals(mHouseUsage) || "别墅".equals(mHouseUsage)) {
            getView().showHouseType(mHouseInfo.getHouseRoom(), mHouseInfo.getHouseHall(), mHouseInfo.getHouseToilet(), mHouseInfo.getHouseBalcony());
        }
        // Created before the lease query so the filter below can add to it and the picker never
        // sees null.
        mPriceUnitModelList = new ArrayList<>();
        // Tags offered depend on case type and usage id; the house's stored tag names are matched
        // to dictionary entries by name so the view can preselect them.
        mCommonRepository.queryHouseTagByUsageId(mCaseType, mHouseInfo.getHouseUsageId())
                .subscribe(tagsModel -> {
                    List<DicFunTagModel> tempModelList = new ArrayList<>();
                    if (mHouseInfo.getHouseTag() != null) {
                        for (String mHouseFutureTag : mHouseInfo.getHouseTag()) {
                            for (DicFunTagModel dicFunTagModel : tagsModel) {
                                // The inner break takes the first dictionary entry with a matching
                                // name; a stored name with no match or an empty name selects
                                // nothing.
                                if (!TextUtils.isEmpty(mHouseFutureTag) && mHouseFutureTag.equals(dicFunTagModel.getTagsName())) {
                                    tempModelList.add(dicFunTagModel);
                                    break;
                                }
                            }
                        }
                    }
                    // The view gets the full tag list and the preselected subset, e.g. stored
                    // names X and Z with dictionary X, Y, Z gives subset X, Z.
                    getView().showHouseTags(tagsModel, tempModelList);
                }, Throwable::printStackTrace);
        if (CaseType.CASE_TYPE_LEASE == mCaseType) {
            mCommonRepository.queryDicDefinitionsByTypes(DicType.PRICE_UNIT).toSingle()
                    .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels)
                            .filter(dicDefinitionModel -> {
                                if (dicDefinitionModel == null) {
                                    return false;
                                }
                                String dicValue = dicDefinitionModel.getDicValue();
                                // Selects which dictionary values become units for this usage: the
                                // first and third usage strings allow values 1, 5 and 3, while the
                                // other two and the default also allow 4.
                                switch (mHouseUsage) {
                                    case "住宅":
                                        if ("1".equals(dicValue) || "5".equals(dicValue) || "3".equals(dicValue)) {
                                            mPriceUnitModelList.add(dicDefinitionModel);
                                        }
                                        break;
                                    case "商铺":
                                        if ("1".equals(dicValue) || "5".equals(dicValue) || "3".equals(dicValue) || "4".equals(dicValue)) {
                                            mPriceUnitModelList.add(dicDefinitionModel);
                                        }
                                        break;
                                    case "别墅":
                                        if ("1".equals(dicValue) || "5".equals(dicValue) || "3".equals(dicValue)) {
                                            mPriceUnitModelList.add(dicDefinitionModel);
                                        }
                                        break;
                                    case "写字楼":
                                        if ("1".equals(dicValue) || "5".equals(dicValue) || "3".equals(dicValue) || "4".equals(dicValue)) {
                                            mPriceUnitModelList.add(dicDefinitionModel);
                                        }
                                        break;
                                    default:
                                        if ("1".equals(dicValue) || "5".equals(dicValue) || "3".equals(dicValue) || "4".equals(dicValue)) {
                                            mPriceUnitModelList.add(dicDefinitionModel);
                                        }
                                        break;
                                }
                                // Every non-null entry passes; the real output is what was added
                                // to mPriceUnitModelList above, not this filtered list.
                                return true;
                            })
                            .toList())
                    .doOnSuccess(dicDefinitionModels -> {
                        // When the house has no unit text yet, the first allowed unit becomes the
                        // displayed default.
                        if (TextUtils.isEmpty(mHouseInfo.getHousePriceUnitCn())) {
                            getView().showLeasePriceUnit(mPriceUnitModelList.get(0).getDicCnMsg());
                        }
                    })
                    .subscribe(dicDefinitionModels -> {
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onSelectPriceUnit(String current) {
        // Opens the unit picker with the current text and the usage-filtered unit list.
        getView().showSelectData("租金单位", current, mPriceUnitModelList);
    }

    @Override
    public void onClickClose(String houseTitle, String housePriceUnit, String houseSalePrice, String houseLeasePrice, String houseRoom, String houseHall,
                             String houseToilet, String houseBalcony, String houseAcreage) {
        // Each stored field is compared with the raw view input in a fixed order, and the first
        // difference shows the confirm dialog and stops. The local names say "Correct" but they
        // hold whether the value changed; the unit is checked only for a lease.
        boolean housePriceUnitCorrect = mCaseType == CaseType.CASE_TYPE_LEASE && verifyWhetherToChange(housePriceUnit, mHouseInfo.getHousePriceUnitCn());
        if (housePriceUnitCorrect) {
            getView().showConfirmAndCancelDialog();
            return;
        }
        boolean houseNameCorrect = verifyWhetherToChange(houseTitle, mHouseInfo.getHouseTitle());
        if (houseNameCorrect) {
            getView().showConfirmAndCancelDialog();
            return;
        }
        boolean houseRoomsCorrect = verifyWhetherToChange(houseRoom, String.valueOf(mHouseInfo.getHouseRoom()));
        if (houseRoomsCorrect) {
            getView().showConfirmAndCancelDialog();
            return;
        }
        boolean houseHallsCorrect = verifyWhetherToChange(houseHall, String.valueOf(mHouseInfo.getHouseHall()));
        if (houseHallsCorrect) {
            getView().showConfirmAndCancelDialog();
            return;
        }
        boolean houseToiletsCorrect = verifyWhetherToChange(houseToilet, String.valueOf(mHouseInfo.getHouseToilet()));
        if (houseToiletsCorrect) {
            getView().showConfirmAndCancelDialog();
            return;
        }
        boolean houseBalconiesCorrect = verifyWhetherToChange(houseBalcony, String.valueOf(mHouseInfo.getHouseBalcony()));
        if (houseBalconiesCorrect) {
            getView().showConfirmAndCancelDialog();
            return;
        }
        // Both sides of the area comparison pass through rvZeroAndDot so the stored double and the
        // typed text are compared in the same form.
        boolean whetherChange = verifyWhetherToChange(houseAcreage, NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseAcreage())));
        if (whetherChange) {
            getView().showConfirmAndCancelDialog();
            return;
        }
        // Lease compares the lease price input, any other case the sale price input, against the
        // same stored total price.
        boolean totalPriceCorrect = (mCaseType == CaseType.CASE_TYPE_LEASE) ? verifyWhetherToChange(houseLeasePrice, NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice())))
                : verifyWhetherToChange(houseSalePrice, NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice())));
        if (totalPriceCorrect) {
            getView().showConfirmAndCancelDialog();
            return;
        }

        // Tags are checked last; verifyHouseTagsWhetherToChange reads mCheckedHouseTags, so a
        // selection not yet reported through getHouseTags counts as empty.
        boolean houseTagsCorrect = verifyHouseTagsWhetherToChange();
        if (houseTagsCorrect) {
            getView().showConfirmAndCancelDialog();
            return;
        }
        // Reached only when no field differed, so the screen closes without asking.
        getView().finish();
    }


    @Override
    public boolean onHouseCharactTitleFilter(String charactTitle) {
        // The result is kept so getHouseTitle and getCharaTitleSensitiveWord can use it after this
        // check.
        charaTitleSensitiveWord = mSensitiveWordFilter.getSensitiveWord(charactTitle, 1);
        return !charaTitleSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getCharaTitleSensitiveWord() {
        return charaTitleSensitiveWord;
    }

    @Override
    public void onVerifyHouseInfo() {
        houseIntroBody = new HouseIntroBody();
        // Seeds the counts from the stored house so usages that skip getHouseType still send the
        // current values.
        if (mHouseInfo != null) {
            houseIntroBody.setHouseRoom(String.valueOf(mHouseInfo.getHouseRoom()));
            houseIntroBody.setHouseHall(String.valueOf(mHouseInfo.getHouseHall()));
            houseIntroBody.setHouseToilet(String.valueOf(mHouseInfo.getHouseToilet()));
            houseIntroBody.setHouseBalcony(mHouseInfo.getHouseBalcony());
        }
    }

    @Override
    public boolean getHouseTitle(String inputTitle) {
        // True from this helper rejects the input and ends validation; the order is empty check,
        // sensitive words, then minimum length.
        boolean houseTitle = verificationEmptyData(inputTitle, "请输入房源标题");
        if (houseTitle) {
            return true;
        }
        // Relies on onHouseCharactTitleFilter having run on the same title; otherwise the last
        // stored result is used.
        if (!charaTitleSensitiveWord.isEmpty()) {
            getView().toast("标题包含敏感词");
            return true;
        }
        boolean charactTitle = verificationTitleInputLength(inputTitle, "房源标题至少10个字");
        if (charactTitle) {
            return true;
        }
        // The title is stored only after every check passed.
        houseIntroBody.setHouseTitle(inputTitle);
        return false;
    }

    @Override
    public boolean getHouseType(String houseRoom, String houseHall, String houseToilet, String houseBalcony) {
        // For other usages nothing is validated and the counts seeded by onVerifyHouseInfo are
        // left as they are.
        if ("住宅".equals(mHouseUsage) || "别墅".equals(mHouseUsage)) {
            // Each count is checked with an upper bound of 10 and its own empty and too-large
            // messages; the first failure returns true.
            boolean whetherEligible = verificationHouseTypeInputCorrect(mHouseUsage, houseRoom, 10, "几室为空", "请输入小于10的室数");
            if (whetherEligible) {
                return true;
            }
            whetherEligible = verificationHouseTypeInputCorrect(mHouseUsage, houseHall, 10, "几厅为空", "请输入小于10的厅数");
            if (whetherEligible) {
                return true;
            }
            whetherEligible = verificationHouseTypeInputCorrect(mHouseUsage, houseToilet, 10, "几卫为空", "请输入小于10的卫生间数");
            if (whetherEligible) {
                return true;
            }
            whetherEligible = verificationHouseTypeInputCorrect(mHouseUsage, houseBalcony, 10, "阳台为空", "请输入小于10的阳台数");
            if (whetherEligible) {
                return true;
            }
            // All four counts are written only after all four passed, so a partial failure leaves
            // the seeded values in place.
            houseIntroBody.setHouseRoom(houseRoom);
            houseIntroBody.setHouseHall(houseHall);
            houseIntroBody.setHouseToilet(houseToilet);
            houseIntroBody.setHouseBalcony(houseBalcony);
        }
        return false;
    }

    @Override
    public boolean getHouseAcreage(String houseAcreage) {
        boolean whetherEligible = verificationHouseAcreage(houseAcreage, mHouseUsage, mCaseType);
        if (whetherEligible) {
            return true;
        }
        // The area is stored in normalised form, the same form the change checks compare against.
        houseIntroBody.setHouseAcreage(NumberUtil.rvZeroAndDot(houseAcreage));
        return false;
    }

    @Override
    public void selectedItem(DicDefinitionModel data) {

    }

    @Override
    public boolean getSaleHousePrice(String sellingPrice) {
        boolean housePrice;
        boolean forceSaleHousePrice;
        // An empty price is rejected only for a sale; any other case stores the input as given.
        if (mCaseType == CaseType.CASE_TYPE_SALE) {
            forceSaleHousePrice = isCoreInformationRequired;
            if (forceSaleHousePrice) {
                housePrice = verificationEmptyData(sellingPrice, "价格为空");
                if (housePrice) {
                    return true;
                }
            }
        }
        houseIntroBody.setHousePrice(NumberUtil.rvZeroAndDot(sellingPrice));
        return false;
    }

    @Override
    public boolean getLeaseHousePrice(String housePrice, String houseCurrencyUnit) {
        boolean price;
        // The empty-price check applies only to CASE_TYPE_BUY_LEASE; for other types an empty
        // price is skipped and the body keeps any earlier price.
        if (mCaseType == CaseType.CASE_TYPE_BUY_LEASE) {
            boolean forceLeaseHousePrice = isCoreInformationRequired;
            if (forceLeaseHousePrice) {
                price = verificationEmptyData(housePrice, "价格为空");
                if (price) {
                    return true;
                }
            }
        }
        if (!TextUtils.isEmpty(housePrice)) {
            houseIntroBody.setHousePrice(NumberUtil.rvZeroAndDot(housePrice));
        }
        // Maps the chosen unit's display text back to its dictionary value by matching
        // getDicCnMsg.
        for (DicDefinitionModel rentUnitModel : mPriceUnitModelList) {
            if (houseCurrencyUnit.equals(rentUnitModel.getDicCnMsg())) {
                houseIntroBody.setHousePriceUnit(rentUnitModel.getDicValue());
                break;
            }
        }
        // When no unit matched and none was set before, the body falls back to unit value "1".
        if (TextUtils.isEmpty(houseIntroBody.getHousePriceUnit())) {
            houseIntroBody.setHousePriceUnit("1");
        }
        return false;
    }

    @Override
    public void getHouseTags(List<DicFunTagModel> checkedHouseTagList) {
        // Kept for verifyHouseTagsWhetherToChange, which compares this selection with the stored
        // tag names.
        mCheckedHouseTags = checkedHouseTagList;
        if (mCheckedHouseTags == null || mCheckedHouseTags.isEmpty()) {
            houseIntroBody.setHouseTags(null);
        } else {
            // Ids are joined with "|" and no trailing separator, so ids 3, 7 and 12 give "3|7|12".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mCheckedHouseTags.size(); i++) {
                builder.append(mCheckedHouseTags.get(i).getTagsId());
                if (i == mCheckedHouseTags.size() - 1) {
                    builder.append("");
                } else {
                    builder.append("|");
                }
            }
            houseIntroBody.setTagIds(builder.toString());
        }
    }

    /**
     * Works from houseIntroBody, so it reflects only what the get* methods stored. Because &&
     * binds tighter than ||, the unit test applies only to a lease. The unit is turned back into
     * display text before comparing, and the first true check ends the chain.
     */
    @Override
    public boolean verifyHouseInfoWhetherToChange() {
        //价格公示单位  价格  标题  房型  面积  房源特色标签
        if (verifyHouseTagsWhetherToChange() || mCaseType == CaseType.CASE_TYPE_LEASE && verifyWhetherToChange(getPriceUnitCn(houseIntroBody.getHousePriceUnit()), mHouseInfo.getHousePriceUnitCn())
                || verifyWhetherToChange(houseIntroBody.getHouseTitle(), mHouseInfo.getHouseTitle())
                || verifyWhetherToChange(houseIntroBody.getHouseRoom(), String.valueOf(mHouseInfo.getHouseRoom()))
                || verifyWhetherToChange(houseIntroBody.getHouseHall(), String.valueOf(mHouseInfo.getHouseHall()))
                || verifyWhetherToChange(houseIntroBody.getHouseToilet(), String.valueOf(mHouseInfo.getHouseToilet()))
                || verifyWhetherToChange(houseIntroBody.getHouseBalcony(), String.valueOf(mHouseInfo.getHouseBalcony()))
                || verifyWhetherToChange(houseIntroBody.getHouseAcreage(), NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseAcreage())))
                || verifyWhetherToChange(houseIntroBody.getHousePrice(), NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice())))) {
            return true;
        }
        return false;
    }

    /**
     * Returns the display text for a unit value, or the value itself when no allowed unit has it,
     * so an unmatched value still compares against the stored text.
     */
    private String getPriceUnitCn(String dicValue) {
        for (DicDefinitionModel rentUnitModel : mPriceUnitModelList) {
            if (rentUnitModel.getDicValue() != null && rentUnitModel.getDicValue().equals(dicValue)) {
                return rentUnitModel.getDicCnMsg();
            }
        }
        return dicValue;
    }

    private boolean verifyHouseTagsWhetherToChange() {
        List<String> houseTags = mHouseInfo.getHouseTag();
        // Four cases by emptiness: both empty is unchanged, only the new selection present is
        // changed, and only the stored tags present is a change that clears the field.
        if ((mCheckedHouseTags == null || mCheckedHouseTags.isEmpty()) && (houseTags == null || houseTags.isEmpty())) {
            return false;
        }
        if ((mCheckedHouseTags != null && !mCheckedHouseTags.isEmpty()) && (houseTags == null || houseTags.isEmpty())) {
            return true;
        }
        if ((mCheckedHouseTags == null || mCheckedHouseTags.isEmpty()) && (houseTags != null && !houseTags.isEmpty())) {
            // Besides reporting a change, this marks tagIds to be sent as null so the server
            // clears the stored tags.
            houseIntroBody.setNeedToNullField("tagIds");
            return true;
        }
        if ((mCheckedHouseTags != null && !mCheckedHouseTags.isEmpty()) && (houseTags != null && !houseTags.isEmpty())) {
            // With both present, a size difference is a change; otherwise each chosen tag name
            // must appear among the stored names, e.g. stored A, B and chosen B, C differ on C.
            if (mCheckedHouseTags.size() != houseTags.size()) {
                return true;
            }
            for (DicFunTagModel model : mCheckedHouseTags) {
                if (!houseTags.contains(model.getTagsName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSaveData() {
        // A second tap within 1000 ms is ignored so the same edit is not submitted twice.
        if (PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }
        // The unit price is derived only for a sale with both area and price present.
        if (mCaseType == CaseType.CASE_TYPE_SALE && !TextUtils.isEmpty(houseIntroBody.getHouseAcreage()) && !TextUtils.isEmpty(houseIntroBody.getHousePrice())) {
            BigDecimal houseAcreage = new BigDecimal(houseIntroBody.getHouseAcreage());
            BigDecimal housePrice = new BigDecimal(houseIntroBody.getHousePrice());
            BigDecimal housePriceDecimal = housePrice.multiply(new BigDecimal(10000));
            // Price is scaled by 10000 and divided by area to zero decimals with rounding mode 4,
            // half up; price 150 and area 89 give 1500000 / 89 = 16853.93, stored as "16854".
            String result = housePriceDecimal.divide(houseAcreage, 0, 4).toPlainString();
            houseIntroBody.setHouseUnitPrice(result);
        }
        houseIntroBody.setHouseId(mHouseInfo.getHouseId());
        houseIntroBody.setShowPhone(true);
        // A sale price must lie between 5 and 9999999 (the messages give the unit as ten-thousand
        // yuan); outside that range a toast is shown and nothing is sent.
        if (CaseType.CASE_TYPE_SALE == mCaseType) {
            if (StringUtil.parseDouble(houseIntroBody.getHousePrice()) < 5) {
                getView().toast("价格不得低于5万元");
                return;
            } else if (StringUtil.parseDouble(houseIntroBody.getHousePrice()) > 9999999) {
                getView().toast("价格不得高于9999999万元");
                return;
            }
            houseSaleIntroEdit();
        } else {
            // Lease and other types allow 0.1 to 99999; the body is submitted only when the value
            // is inside that range.
            if (houseIntroBody != null) {
                if (StringUtil.parseDouble(houseIntroBody.getHousePrice()) < 0.1) {
                    getView().toast("价格不得低于0.1元");
                    return;
                } else if (StringUtil.parseDouble(houseIntroBody.getHousePrice()) > 99999) {
                    getView().toast("价格不得高于99999元");
                    return;
                }
            }
            houseSaleIntroEdit();
        }
    }

    private void houseSaleIntroEdit() {
        // The request is bound to the view's lifecycle through compose, and the progress bar shown
        // in onStart is dismissed in both onSuccess and onError.
        mHouseRepository
                .houseSaleIntroEdit(mCaseType, houseIntroBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("提交中");
                    }

                    @Override
                    public void onSuccess(Object model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // On success the submitted values are copied into the shared house model
                        // so the detail screen shows the edit without reloading.
                        mHouseInfo.setHouseTitle(houseIntroBody.getHouseTitle());
                        mHouseInfo.setHouseRoom(StringUtil.parseInteger(houseIntroBody.getHouseRoom()));
                        mHouseInfo.setHouseHall(StringUtil.parseInteger(houseIntroBody.getHouseHall()));
                        mHouseInfo.setHouseToilet(StringUtil.parseInteger(houseIntroBody.getHouseToilet()));
                        mHouseInfo.setHouseBalcony(houseIntroBody.getHouseBalcony());
                        mHouseInfo.setHouseAcreage(StringUtil.parseDouble(houseIntroBody.getHouseAcreage()));
                        mHouseInfo.setHouseTotalPrice(StringUtil.parseDouble(houseIntroBody.getHousePrice()));
                        // The unit price is copied only when onSaveData computed it, which happens
                        // only for a sale.
                        if (!TextUtils.isEmpty(houseIntroBody.getHouseUnitPrice())) {
                            mHouseInfo.setHouseUnitPrice(Double.parseDouble(houseIntroBody.getHouseUnitPrice()));
                        }
                        mHouseInfo.setHousePriceUnitId(houseIntroBody.getHousePriceUnit());
                        // The unit text and tag names are cleared, leaving only their ids, before
                        // DicConverter.convertVoCN is given the model.
                        mHouseInfo.setHousePriceUnitCn(null);
                        mHouseInfo.setHouseTagId(houseIntroBody.getTagIds());
                        mHouseInfo.setHouseTag(null);
                        DicConverter.convertVoCN(mHouseInfo);
                        houseDetailModel.setHouseInfoModel(mHouseInfo);
                        // The view is handed the updated detail and a FafunEditUpdateEvent is
                        // posted to other subscribers before the screen closes.
                        getView().notifyHouseDetail(houseDetailModel);
                        getView().toast("编辑信息成功");
                        EventBus.getDefault().post(new FafunEditUpdateEvent());
                        getView().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 房源录入输入框输入限制(销售价格/面积)
     */
    public void initializeInputReg() {
        // The area input pattern comes from a string resource and is set for every case type.
        getView().setHouseAcreageReg(getApplicationContext().getResources()
                .getString(R.string.reg_house_acrreage));
        // Sale and lease share the sale price pattern through the fall-through; any other case
        // type leaves the price pattern unset.
        switch (mCaseType) {
            case CaseType.CASE_TYPE_SALE:
            case CaseType.CASE_TYPE_LEASE:
                getView().setHouseSalePriceReg(getApplicationContext().getResources()
                        .getString(R.string.reg_house_sale_price));
                break;
            default:
        }
    }
}

/*
 * Presenter for the second step of customer registration, or for editing an existing customer,
 * that collects what the customer wants in a home: buy or rent type, usage, budget, area, room
 * count, floor, regions and sections, and buildings. On ON_CREATE, initData reads the intent
 * parameters, fills the picker lists and seeds newRequestBody from the existing detail model when
 * there is one. It then loads the HOUSE_USEAGE dictionary and pushes the initial selections to the
 * view. Each onXClick method computes picker indices from newRequestBody, and the matching
 * setXSelected method writes the choice back. Activity results fill in the regions, sections and
 * buildings. updateCustInfo sends only the fields that changed. initData must run first, because
 * every other method reads newRequestBody.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.model.body.CusRegistIntentParmBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.model.event.NewCustRegistedEvent;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerRequireInfoEditPresenter extends BasePresenter<CustomerRequireInfoEditContract.View> implements CustomerRequireInfoEditContract.Presenter {

    @Inject
    CustomerRepository customerRepository;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    ParmParserUtil parmParserUtil;

    /**
     * Multimap from dictionary type to definitions, filled asynchronously by initData. It stays
     * null until the query succeeds, so readers of this map must run after that.
     */
    private Map<String, Collection<DicDefinitionModel>> mCusSelectedData;

    /**
     * Area picker values, built once by initDicList. The high lists in this class end with the
     * "以上" sentinel, while the low lists do not.
     */
    private ArrayList<String> areaLowList;
    private ArrayList<String> areaHightList;

    /**
     * Budget values start empty and are refilled from the city configuration on every
     * onHouseBudgetClick success, so setHouseBudgetSelected may only run after a picker built from
     * them.
     */
    private ArrayList<String> budgetLowList = new ArrayList<>();
    private ArrayList<String> budgetHightList = new ArrayList<>();

    private ArrayList<String> houseFloorTypeLowList;
    private ArrayList<String> houseFloorTypeHightList;

    private ArrayList<String> houseFloorLowList;
    private ArrayList<String> houseFloorHightList;

    /**
     * Buildings chosen for the customer; it is rebuilt lazily from newRequestBody, or replaced by
     * the building search result.
     */
    private ArrayList<BuildAndSectionModel> selectedPlotExpect;


    private int caseType;
    /**
     * Stored and returned only; nothing in this class reads it.
     */
    private DicDefinitionModel selectedCusLevel;
    private CustomerDetailModel custDetailModel;

    /**
     * Working copy of the request that every setter in this presenter edits; updateCustInfo and
     * newCusRegistIntentParmBody send it on.
     */
    private CustomerRegistOrUpdateBody newRequestBody;

    public CustomerRegistOrUpdateBody getNewRequestBody() {
        return newRequestBody;
    }

    private CusRegistIntentParmBody cusRegistIntentParmBody;

    public CusRegistIntentParmBody getCusRegistIntentParmBody() {
        return cusRegistIntentParmBody;
    }

    public CustomerDetailModel getCustDetailModel() {
        return custDetailModel;
    }

    /**
     * Lazily rebuilds the list from the space-separated ids and names in newRequestBody on first
     * use, then keeps returning the cached list until onActivityResult replaces it.
     */
    public ArrayList<BuildAndSectionModel> getSelectedPlotExpect() {
        if (selectedPlotExpect == null) {
            selectedPlotExpect = getSelectedBuildList();
        }
        return selectedPlotExpect;
    }

    public int getCaseType() {
        return caseType;
    }

    public DicDefinitionModel getSelectedCusLevel() {
        return selectedCusLevel;
    }

    @Inject
    public CustomerRequireInfoEditPresenter() {

    }

    /**
     * Paired with the registration in initData, so the presenter stops receiving
     * NewCustRegistedEvent once its owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyFragment() {
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unchecked")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() throws IllegalAccessException {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated ON_CREATE harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cusRegistIntentParmBody = (CusRegistIntentParmBody) getIntent().getSerializableExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT);
        // Without the intent extra there is neither a case type nor a request to build, so the
        // screen cannot continue.
        if (cusRegistIntentParmBody == null) {
            throw new IllegalAccessException("客源登记Intent参数不能为空");
        }
        caseType = cusRegistIntentParmBody.getCaseType();
        custDetailModel = cusRegistIntentParmBody.getCustomerDetailModel();

        initDicList();
        // The body starts with exactly one empty phone entry; justPushUpdateReqBody later reads
        // index 0 of this list.
        newRequestBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        initRequestBody(newRequestBody, custDetailModel);

        // A detail model means an existing customer is being edited, so the button saves directly
        // instead of advancing to the next step.
        if (custDetailModel != null) {
            getView().showGotoBtn("保存");
        } else {
            getView().showGotoBtn("下一步 (2/3)");
        }

        getView().showProgressBar();

        // Only HOUSE_USEAGE is queried; the list is flattened and regrouped with toMultimap, so
        // each key maps to the definitions of that type.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_USEAGE)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .subscribe(dicDefinitionModels -> {
                    getView().dismissProgressBar();
                    mCusSelectedData = dicDefinitionModels;
                    // For a new customer there is no stored region text, so the view gets an empty
                    // string.
                    String regSectionNameCn = custDetailModel != null ? custDetailModel.getRegSectionNameCn() : "";
                    if (CaseType.CASE_TYPE_BUY_SALE == cusRegistIntentParmBody.getCaseType()) {
                        List<DicDefinitionModel> houseBuyTypes = getBuyTypeSelParm();
                        List<String> houseBuyTypeDefault = getHouseBuyTypeDefault(houseBuyTypes);
                        // The default is also written into newRequestBody, so a user who never
                        // touches the selector still submits it; for a new rental, the "不限"
                        // default becomes null there.
                        setBuyOrRentType(houseBuyTypeDefault);

                        getView().showBuyTypeSel(houseBuyTypes, houseBuyTypeDefault);
                    } else if (CaseType.CASE_TYPE_BUY_LEASE == cusRegistIntentParmBody.getCaseType()) {
                        List<DicDefinitionModel> houseRentTypes = getLeaseTypeSelParm();
                        List<String> houseRentTypeDefault = getHouseRentTypeDefault(houseRentTypes);
                        setBuyOrRentType(houseRentTypeDefault);

                        getView().showLeaseTypeSel(houseRentTypes, houseRentTypeDefault);
                    }

                    // The casts to List hold because RxJava's toMultimap collects each group into
                    // an ArrayList by default.
                    List<DicDefinitionModel> houseUsageTypes = (List<DicDefinitionModel>) mCusSelectedData.get(DicType.HOUSE_USEAGE);
                    getView().showHouseUsageSel(
                            (List<DicDefinitionModel>) mCusSelectedData.get(DicType.HOUSE_USEAGE),
                            parmParserUtil.parseSelectedDicValue(newRequestBody.getHouseUseage(), " ", houseUsageTypes));

                    getView().loadDataSuc(newRequestBody, regSectionNameCn);
                }, throwable -> {
                    // On failure only the progress bar is hidden; mCusSelectedData stays null and
                    // no selectors are shown.
                    getView().dismissProgressBar();
                });
    }

    @Override
    public void initRequestBody(CustomerRegistOrUpdateBody reqBody, CustomerDetailModel detailModel) {
        if (detailModel != null) {
            parmParserUtil.initReqBodyFromOld(reqBody, detailModel);

            reqBody.setCustomerBuyOrRentType(detailModel.getTypeOfBuyOrRent());
            reqBody.setHouseUseage(detailModel.getHouseUseage());
            reqBody.setHousePriceLow(detailModel.getHousePriceLow());
            reqBody.setHousePriceHigh(detailModel.getHousePriceHigh());
            reqBody.setHouseAreaLow(detailModel.getHouseAreaLow());
            reqBody.setHouseAreaHigh(detailModel.getHouseAreaHigh());
            reqBody.setHouseRegion(detailModel.getHouseRegion());
            reqBody.setRegionName(detailModel.getRegionName());
            reqBody.setSectionId(detailModel.getSectionId());
            reqBody.setSectionName(detailModel.getSectionName());
            reqBody.setBuildId(detailModel.getBuildId());
            reqBody.setBuildName(detailModel.getBuildName());

            reqBody.setHouseRoom(detailModel.getHouseRoom());
            reqBody.setHouseRoom1(detailModel.getHouseRoom1());
            reqBody.setHouseFloorLow(detailModel.getHouseFloorLow());
            reqBody.setHouseFloorHigh(detailModel.getHouseFloorHigh());
        }
    }

    /**
     * For a new customer the default is the dicValue of the "不限" entry, which getLeaseTypeSelParm
     * gives as "". When editing, a null stored type yields a single "" so that "不限" shows
     * selected. Otherwise the stored type is parsed with a space separator.
     */
    private List<String> getHouseRentTypeDefault(List<DicDefinitionModel> houseRentTypes) {
        /*房源出租类型默认值*/
        List<String> houseRentTypeDefault = new ArrayList<>();
        if (!Lists.isEmpty(houseRentTypes)) {
            if (custDetailModel == null) {
                for (int i = 0; i < houseRentTypes.size(); i++) {
                    /*默认不限*/
                    if ("不限" .equals(houseRentTypes.get(i).getDicCnMsg())) {
                        houseRentTypeDefault.add(houseRentTypes.get(i).getDicValue());
                        break;
                    }
                }
            } else {
                if (newRequestBody.getCustomerBuyOrRentType() == null) {
                    houseRentTypeDefault.addAll(Arrays.asList(""));
                } else {
                    List<String> selectedDicValue = parmParserUtil.parseSelectedDicValue(newRequestBody.getCustomerBuyOrRentType(), " ");
                    if (selectedDicValue != null) {
                        houseRentTypeDefault.addAll(selectedDicValue);
                    }
                }
            }
        }
        return houseRentTypeDefault;
    }

    /**
     * A new customer gets every buy type preselected; for the two entries of getBuyTypeSelParm
     * that is ["1", "2"]. An edited customer gets the stored type parsed with a space separator,
     * or nothing if parsing returns null.
     */
    private List<String> getHouseBuyTypeDefault(List<DicDefinitionModel> houseBuyTypes) {
        /*购买类型默认值*/
        List<String> houseBuyTypeDefault = new ArrayList<>();
        if (!Lists.isEmpty(houseBuyTypes)) {
            if (custDetailModel == null) {
                for (int i = 0; i < houseBuyTypes.size(); i++) {
                    houseBuyTypeDefault.add(houseBuyTypes.get(i).getDicValue());
                }
            } else {
                List<String> selectedDicValue = parmParserUtil.parseSelectedDicValue(newRequestBody.getCustomerBuyOrRentType(), " ");
                if (selectedDicValue != null) {
                    houseBuyTypeDefault.addAll(selectedDicValue);
                }

            }
        }
        return houseBuyTypeDefault;
    }

    /**
     * The "不限" entry carries an empty value, and setBuyOrRentType reads an empty value as no
     * restriction.
     */
    private List<DicDefinitionModel> getLeaseTypeSelParm() {

        List<DicDefinitionModel> houseUsageTypes = new ArrayList<>();

        houseUsageTypes.add(new DicDefinitionModel("不限", ""));
        houseUsageTypes.add(new DicDefinitionModel("合租", "1"));
        houseUsageTypes.add(new DicDefinitionModel("整租", "2"));

        return houseUsageTypes;
    }

    private  List<DicDefinitionModel> getBuyTypeSelParm() {
        /*购买类型：二手房 新房*/
        List<DicDefinitionModel> houseBuyTypes = new ArrayList<>();
        houseBuyTypes.add(new DicDefinitionModel("二手房", "1"));
        houseBuyTypes.add(new DicDefinitionModel("新房", "2"));
        return houseBuyTypes;
    }

    /**
     * Counts: area low runs 0 to 600 in steps of 10 (61 entries); area high runs 60 to 600 (55
     * entries) plus "以上" (56 entries). Rooms run 1 to 8, with 9 entries on the high side. Floors
     * run 1 to 90, with 91 entries on the high side.
     */
    private void initDicList() {
        // 房源面积
        areaLowList = new ArrayList<>();
        for (int i = 0; i <= 600; i = i + 10) {
            areaLowList.add(String.valueOf(i));
        }

        areaHightList = new ArrayList<>();
        for (int i = 60; i <= 600; i = i + 10) {
            areaHightList.add(String.valueOf(i));
        }
        areaHightList.add("以上");

        // 房源户型
        houseFloorTypeLowList = new ArrayList<>();
        for (int i = 1; i <= 8; i = i + 1) {
            houseFloorTypeLowList.add(String.valueOf(i));
        }

        houseFloorTypeHightList = new ArrayList<>();
        for (int i = 1; i <= 8; i = i + 1) {
            houseFloorTypeHightList.add(String.valueOf(i));
        }
        houseFloorTypeHightList.add("以上");

        // 房源几层
        houseFloorLowList = new ArrayList<>();
        for (int i = 1; i <= 90; i = i + 1) {
            houseFloorLowList.add(String.valueOf(i));
        }

        houseFloorHightList = new ArrayList<>();
        for (int i = 1; i <= 90; i = i + 1) {
            houseFloorHightList.add(String.valueOf(i));
        }
        houseFloorHightList.add("以上");

    }

    /**
     * Reads from the map filled in initData; it returns null when that type was not loaded.
     */
    @SuppressWarnings("unchecked")
    private List<DicDefinitionModel> getCusProfessionSelParm() {
        return (List<DicDefinitionModel>) mCusSelectedData.get(DicType.CAREER_TYPE);
    }

    @SuppressWarnings("unchecked")
    private List<DicDefinitionModel> getCusAgeSelParm() {
        return (List<DicDefinitionModel>) mCusSelectedData.get(DicType.AGE_TYPE);
    }

    @Override
    public void setSelectCusLevel(DicDefinitionModel selectedCusLevel) {
        this.selectedCusLevel = selectedCusLevel;
    }

    @Override
    public void setHouseUsage(List<String> choseValues, List<String> labels) {
        // The labels are ignored; only the chosen dictionary values are stored, combined by
        // parmParserUtil with a space separator.
        newRequestBody.setHouseUseage(parmParserUtil.getDicValueStrs(choseValues, " "));
    }

    /**
     * Any empty value means no restriction, and that is stored as null instead of a joined string.
     * For example, ["", "1"] gives null, while ["1", "2"] is passed to getDicValueStrs with a
     * space separator.
     */
    @Override
    public void setBuyOrRentType(List<String> values) {
        boolean isAll = false;
        for (int i = values.size() - 1; i >= 0; i--) {
            /*空值表示不限*/
            if ("".equals(values.get(i))) {
                isAll = true;
                break;
            }
        }
        newRequestBody.setCustomerBuyOrRentType(isAll ? null : parmParserUtil.getDicValueStrs(values, " "));
    }

    /**
     * 获取城市配置参数,更新预算
     */
    public void onHouseBudgetClick() {

        getView().showProgressBar();

        mCommonRepository.getCityRegSection().toSingle()
                .subscribe(new DefaultDisposableSingleObserver<CityRegSectionModel>() {
                    @Override
                    public void onSuccess(CityRegSectionModel value) {
                        getView().dismissProgressBar();

                        String budgetArray;
                        // Sale and lease cases read different city price arrays; any case type
                        // other than CASE_TYPE_BUY_SALE uses the lease array.
                        if (caseType == CaseType.CASE_TYPE_BUY_SALE) {
                            budgetArray = value.getCity().getPriceSaleArray();
                        } else {
                            budgetArray = value.getCity().getPriceLeaseArray();
                        }
                        // With no configured prices the previous budget lists and the picker are
                        // left as they were.
                        if (TextUtils.isEmpty(budgetArray)) {
                            return;
                        }
                        String[] budgetArr = budgetArray.split(",");
                        if (budgetArr.length == 0) {
                            return;
                        }

                        budgetLowList.clear();
                        budgetHightList.clear();

                        // Sale prices are divided by 10000 with integer division, so "1500000"
                        // becomes "150"; lease prices are kept as they are. A non-numeric entry
                        // throws NumberFormatException here.
                        for (int i = 0; i < budgetArr.length; i++) {
                            if (caseType == CaseType.CASE_TYPE_BUY_SALE) {
                                budgetLowList.add(String.valueOf(Integer.parseInt(budgetArr[i]) / 10000));
                            } else {
                                budgetLowList.add(String.valueOf(Integer.parseInt(budgetArr[i])));
                            }
                        }

                        // The high list is the low list plus "以上", so low position i and high
                        // position i name the same amount.
                        budgetHightList.addAll(budgetLowList);
                        budgetHightList.add("以上");

                        // Stored prices are matched against these list strings. Prices saved
                        // through setHouseBudgetSelected are therefore in the list's unit, not the
                        // raw city unit.
                        getView().initHouseBudgetPicker(budgetLowList, budgetHightList,
                                getDoubleValueListIndex(newRequestBody.getHousePriceLow(), budgetLowList, null),
                                getDoubleValueListIndex(newRequestBody.getHousePriceHigh(), budgetHightList, newRequestBody.getHousePriceLow()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * @param lowerBound 需要处理以上
     */
    private int getDoubleValueListIndex(Double targetValue, ArrayList<String> listWitoutEnd, Double lowerBound) {
        int index = 0;
        if (targetValue != null) {
            /*当上界和下届一样时，这时候就需要选择以上*/
            if (lowerBound != null && lowerBound.compareTo(targetValue) == 0) {
                index = listWitoutEnd.size() - 1;
            } else {
                // The number is turned into text by NumberHelper with the pattern "##0.#" so that
                // it can be compared with the list strings.
                index = listWitoutEnd.indexOf(NumberHelper.formatNumber(targetValue.doubleValue(), "##0.#"));
            }
        }
        return index != -1 ? index : 0;
    }

    /**
     * Integer counterpart of getDoubleValueListIndex; houseRoomRoom plays the lower-bound role.
     * For example, rooms 3 to 3 give index 8, which is "以上" in the 9-entry high list, and a high
     * value of 5 gives indexOf("5"), which is 4.
     */
    private int getIntegerValueListIndex(Integer targetValue, ArrayList<String> listWitoutEnd, Integer houseRoomRoom) {
        int index = 0;
        if (targetValue != null) {
            /*当上界和下届一样时，这时候就需要选择以上*/
            if (houseRoomRoom != null && houseRoomRoom.compareTo(targetValue) == 0) {
                index = listWitoutEnd.size() - 1;
            } else {
                index = listWitoutEnd.indexOf(String.valueOf(targetValue));
            }
        }
        return index != -1 ? index : 0;
    }

    @Override
    public void setHouseBudgetSelected(int lowPosition, int highPosition) {
        newRequestBody.setHousePriceLow(Double.parseDouble(budgetLowList.get(lowPosition)));

        // "以上" is stored as a high bound equal to the low bound; the index helpers read it back
        // that way.
        if ("以上".equals(budgetHightList.get(highPosition))) {
            newRequestBody.setHousePriceHigh(newRequestBody.getHousePriceLow());
        } else {
            newRequestBody.setHousePriceHigh(Double.parseDouble(budgetHightList.get(highPosition)));
        }
    }

    @Override
    public void onHouseAreaClick() {
        // The high index uses the stored low area as its bound, so an open-ended range shows "以上".
        getView().initHouseAreaPicker(areaLowList, areaHightList, getDoubleValueListIndex(newRequestBody.getHouseAreaLow(), areaLowList, null), getDoubleValueListIndex(newRequestBody.getHouseAreaHigh(), areaHightList, newRequestBody.getHouseAreaLow()));
    }

    @Override
    public void setHouseAreaSelected(int lowPosition, int highPosition) {
        // For example, positions 10 and 55 store low 100.0 and, since entry 55 is "以上", high
        // 100.0; positions 10 and 4 store 100.0 and 100.0 as well.
        newRequestBody.setHouseAreaLow(Double.parseDouble(areaLowList.get(lowPosition)));

        if ("以上".equals(areaHightList.get(highPosition))) {
            newRequestBody.setHouseAreaHigh(newRequestBody.getHouseAreaLow());
        } else {
            newRequestBody.setHouseAreaHigh(Double.parseDouble(areaHightList.get(highPosition)));
        }

    }

    @Override
    public void onHouseFloorTypeClick() {
        getView().initHouseFloorTypePicker(houseFloorTypeLowList, houseFloorTypeHightList, getIntegerValueListIndex(newRequestBody.getHouseRoom(), houseFloorTypeLowList, null), getIntegerValueListIndex(newRequestBody.getHouseRoom1(), houseFloorTypeHightList, newRequestBody.getHouseRoom()));
    }

    @Override
    public void setHouseFloorTypeSelected(int lowPosition, int highPosition) {
        // Room counts are stored as Integers parsed from the list text, so "以上" is never parsed;
        // it is mapped to the low value instead.
        newRequestBody.setHouseRoom(Integer.parseInt(houseFloorTypeLowList.get(lowPosition)));

        if ("以上".equals(houseFloorTypeHightList.get(highPosition))) {
            newRequestBody.setHouseRoom1(newRequestBody.getHouseRoom());
        } else {
            newRequestBody.setHouseRoom1(Integer.parseInt(houseFloorTypeHightList.get(highPosition)));
        }

    }

    @Override
    public void onHouseFloorClick() {
        getView().initHouseFloorPicker(houseFloorLowList, houseFloorHightList, getIntegerValueListIndex(newRequestBody.getHouseFloorLow(), houseFloorLowList, null), getIntegerValueListIndex(newRequestBody.getHouseFloorHigh(), houseFloorHightList, newRequestBody.getHouseFloorLow()));
    }

    @Override
    public void setHouseFloorSelected(int lowPosition, int highPosition) {
        // Same scheme as the room picker, over floors 1 to 90.
        newRequestBody.setHouseFloorLow(Integer.parseInt(houseFloorLowList.get(lowPosition)));

        if ("以上".equals(houseFloorHightList.get(highPosition))) {
            newRequestBody.setHouseFloorHigh(newRequestBody.getHouseFloorLow());
        } else {
            newRequestBody.setHouseFloorHigh(Integer.parseInt(houseFloorHightList.get(highPosition)));
        }

    }

    public void onRegionExpectClick() {
        // The stored section ids are parsed with a space separator and converted to integers so
        // that the chooser can preselect them.
        getView().navigateToChooseRegionSectionActivity(parmParserUtil.convertStrToInteger(parmParserUtil.parseSelectedDicValue(newRequestBody.getSectionId(), " ")));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 1 is the region and section chooser, whose result holds space-separated
            // region and section ids.
            case 1:
                setServiceData(data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_REGIONIDS), data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_SECTIONIDS));
                break;
            case 2:
                // Building search results are applied only when the user confirmed with data;
                // otherwise the previous selection is kept.
                if(data == null || Activity.RESULT_OK != resultCode) {
                    return;
                }
                selectedPlotExpect = data.getParcelableArrayListExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL);
                parseBuildList(selectedPlotExpect);
                break;
        }
    }

    /**
     * Joins names and ids with single spaces in the same order, for example ids 7 and 9 with names
     * A and B give "7 9" and "A B". An empty or null list stores empty strings, which clears the
     * buildings.
     */
    private void parseBuildList(ArrayList<BuildAndSectionModel> buildList) {
        StringBuilder buildId = new StringBuilder();
        StringBuilder buildName = new StringBuilder();
        if (Lists.notEmpty(buildList)) {
            for (BuildAndSectionModel model : buildList) {
                if(buildName.length() != 0) {
                    buildName.append(" ");
                }
                buildName.append(model.getBuildingName());
                if(buildId.length() != 0) {
                    buildId.append(" ");
                }
                buildId.append(model.getBuildId());
            }
        }
        newRequestBody.setBuildId(buildId.toString());
        newRequestBody.setBuildName(buildName.toString());
        getView().showPlotExpect(buildName);
    }

    private ArrayList<BuildAndSectionModel> getSelectedBuildList() {
        ArrayList<BuildAndSectionModel> list = new ArrayList<>();
        List<String> buildIdList = parmParserUtil.parseSelectedDicValue(newRequestBody.getBuildId(), " ");
        List<String> buildNameList = parmParserUtil.parseSelectedDicValue(newRequestBody.getBuildName(), " ");
        // Ids and names are paired by position, so the list is rebuilt only when both parse to the
        // same non-zero count; otherwise it is empty.
        if(Lists.notEmpty(buildIdList) && Lists.notEmpty(buildNameList) && buildIdList.size() == buildNameList.size()) {
            for (int i = 0; i < buildIdList.size(); i++) {
                BuildAndSectionModel model = new BuildAndSectionModel();
                model.setBuildId(buildIdList.get(i));
                model.setBuildingName(buildNameList.get(i));
                // Every rebuilt entry gets type 1 so that it matches the form the building search
                // returns.
                model.setType(1);
                list.add(model);
            }
        }
        return list;
    }



    private void setServiceData(String regionidStr, String sectionidStr) {
        String[] regionids = null;
        String[] sectionids = null;
        // The ids are split only when both strings are non-empty; otherwise null arrays are passed
        // to the repository.
        if (!TextUtils.isEmpty(regionidStr) && !TextUtils.isEmpty(sectionidStr)) {
            regionidStr = regionidStr.trim();
            regionids = regionidStr.split(" ");

            sectionidStr = sectionidStr.trim();
            sectionids = sectionidStr.split(" ");
        }

        mCommonRepository.getRegionListByRegionIdAndSectionId(regionids, sectionids)
                .subscribe(this::setRegionSectionName, throwable -> {
                });

    }

    /**
     * Rebuilds four space-separated fields for the request and one display text. Names are joined
     * with "、" and then turned into spaces. Each region's sections follow it in parentheses, so
     * one region A with one section S1 displays "A(S1)". A region with no sections gets no
     * parentheses.
     */
    private void setRegionSectionName(List<RegionModel> regionModels) {
        StringBuilder regionNames = new StringBuilder();
        StringBuilder sectionNames = new StringBuilder();
        StringBuilder text = new StringBuilder();

        StringBuilder regionIds = new StringBuilder();
        StringBuilder sectionIds = new StringBuilder();

        for (int i = 0; i < regionModels.size(); i++) {
            RegionModel regionModel = regionModels.get(i);

            if (regionIds.length() != 0) {
                regionIds.append(" ");
            }
            regionIds.append(regionModel.getRegionId());

            String regionName = regionModel.getRegionName();
            if (i == 0) {
                text.append(regionName);
                regionNames.append(regionName);
            } else {
                text.append(" ").append(regionName);
                regionNames.append("、").append(regionName);
            }

            List<SectionModel> sectionModels = regionModel.getSectionList();
            for (int j = 0; j < sectionModels.size(); j++) {
                SectionModel sectionModel = sectionModels.get(j);

                String sectionName = sectionModel.getSectionName();

                if (sectionIds.length() != 0) {
                    sectionIds.append(" ");
                }
                sectionIds.append(sectionModels.get(j).getSectionId());

                // sectionNames spans all regions, so the separator is added to any name except the
                // very first one, while text restarts its parenthesis per region.
                if (TextUtils.isEmpty(sectionNames)) {
                    sectionNames.append(sectionName);
                } else {
                    sectionNames.append("、").append(sectionName);
                }

                if (j == 0) {
                    text.append("(");
                }

                if (j == 0) {
                    if (sectionModels.size() == 1) {
                        if (i == regionModels.size() - 1) {
                            sectionName = sectionName + ")";
                        } else {
                            sectionName = sectionName + ") ";
                        }
                    }
                } else {
                    if (j == sectionModels.size() - 1) {
                        sectionName = " " + sectionName + ") ";
                    } else {
                        sectionName = " " + sectionName;
                    }
                }
                text.append(sectionName);
            }
        }

        // Ids and names are replaced together, so they stay aligned for justPushUpdateReqBody,
        // which compares only the ids.
        newRequestBody.setHouseRegion(regionIds.toString());
        newRequestBody.setRegionName(regionNames.toString().replace("、", " "));
        newRequestBody.setSectionId(sectionIds.toString());
        newRequestBody.setSectionName(sectionNames.toString().replace("、", " "));

        getView().setRegionSection(text.toString());
    }

    /**
     * 编辑，更新客源信息
     */
    @Override
    public void updateCustInfo() {
        // Editing only: without the original detail model there is nothing to diff against.
        if (newRequestBody == null || custDetailModel == null) {
            return;
        }

        CustomerRegistOrUpdateBody updateReqBody = justPushUpdateReqBody();
        // A second body rebuilt from the original detail model gives the repository the unchanged
        // baseline alongside the diff and the full edited body.
        CustomerRegistOrUpdateBody baseInfoEditReq = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        initRequestBody(baseInfoEditReq, custDetailModel);

        getView().showProgressBar();

        customerRepository.saveOrUpdateCustInfo(caseType, updateReqBody, baseInfoEditReq, newRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        getView().dismissProgressBar();
                        // Posting the list update event lets the customer list refresh before the
                        // view reports success.
                        EventBus.getDefault().post(new CusListUpdateEvent());
                        getView().dataUpdateSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 只获取改变的值作为更新请求参数
     */
    @Override
    public CustomerRegistOrUpdateBody justPushUpdateReqBody() {
        // The update body starts with one blank phone entry, matching the single entry in
        // newRequestBody that initRequiredField receives as newPhone.
        CustomerRegistOrUpdateBody updateReqBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        FunPhoneParam oldPhone = updateReqBody.getPhones().get(0);
        FunPhoneParam newPhone = newRequestBody.getPhones().get(0);
        // parmParserUtil fills the required fields from the detail model and both phones. After
        // that, each requirement field is copied only when it differs from the stored customer:
        // space-separated lists are compared with isEqualStrArr and numbers with isEqual.
        parmParserUtil.initRequiredField(updateReqBody, custDetailModel, oldPhone, newPhone);
        if (!parmParserUtil.isEqualStrArr(newRequestBody.getCustomerBuyOrRentType(), custDetailModel.getTypeOfBuyOrRent())) {
            updateReqBody.setCustomerBuyOrRentType(newRequestBody.getCustomerBuyOrRentType());
        }
        if (!parmParserUtil.isEqualStrArr(newRequestBody.getHouseUseage(), custDetailModel.getHouseUseage())) {
            updateReqBody.setHouseUseage(newRequestBody.getHouseUseage());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getHousePriceLow(), custDetailModel.getHousePriceLow())) {
            updateReqBody.setHousePriceLow(newRequestBody.getHousePriceLow());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getHousePriceHigh(), custDetailModel.getHousePriceHigh())) {
            updateReqBody.setHousePriceHigh(newRequestBody.getHousePriceHigh());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getHouseAreaLow(), custDetailModel.getHouseAreaLow())) {
            updateReqBody.setHouseAreaLow(newRequestBody.getHouseAreaLow());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getHouseAreaHigh(), custDetailModel.getHouseAreaHigh())) {
            updateReqBody.setHouseAreaHigh(newRequestBody.getHouseAreaHigh());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getHouseRoom(), custDetailModel.getHouseRoom())) {
            updateReqBody.setHouseRoom(newRequestBody.getHouseRoom());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getHouseRoom1(), custDetailModel.getHouseRoom1())) {
            updateReqBody.setHouseRoom1(newRequestBody.getHouseRoom1());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getHouseFloorLow(), custDetailModel.getHouseFloorLow())) {
            updateReqBody.setHouseFloorLow(newRequestBody.getHouseFloorLow());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getHouseFloorHigh(), custDetailModel.getHouseFloorHigh())) {
            updateReqBody.setHouseFloorHigh(newRequestBody.getHouseFloorHigh());
        }
        // Names are sent along with their ids, but only the ids decide whether a change happened.
        if (!parmParserUtil.isEqualStrArr(newRequestBody.getSectionId(), custDetailModel.getSectionId())) {
            updateReqBody.setSectionId(newRequestBody.getSectionId());
            updateReqBody.setSectionName(newRequestBody.getSectionName());
        }
        if (!parmParserUtil.isEqualStrArr(newRequestBody.getHouseRegion(), custDetailModel.getHouseRegion())) {
            updateReqBody.setHouseRegion(newRequestBody.getHouseRegion());
            updateReqBody.setRegionName(newRequestBody.getRegionName());
        }
        if(!parmParserUtil.isEqualStrArr(newRequestBody.getBuildId(), custDetailModel.getBuildId())) {
            updateReqBody.setBuildId(newRequestBody.getBuildId());
            updateReqBody.setBuildName(newRequestBody.getBuildName());
        }
        return updateReqBody;
    }

    /**
     * Bundles the case type, the original detail model, the base info request from the incoming
     * intent and the edited body for the next registration step; initData must have run.
     */
    public CusRegistIntentParmBody newCusRegistIntentParmBody() {
        return new CusRegistIntentParmBody(caseType, custDetailModel, cusRegistIntentParmBody.getBaseInfoEditReq(), newRequestBody);
    }

    /**
     * Runs on the main thread. It closes the page only in new-registration mode and only while a
     * view is still attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustRegistedSuc(NewCustRegistedEvent event) {
        if(custDetailModel == null && getView() != null) {
            getView().finishPage();
        }
    }
}

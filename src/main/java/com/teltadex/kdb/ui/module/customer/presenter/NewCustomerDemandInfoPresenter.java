/*
 * Backs a screen that edits a customer's housing demand: budget, area, room and floor ranges, plus
 * usage, orientation, fitment and payment choices. onCreate reads the demand from the launching
 * intent, keeps a Gson deep copy as the baseline, and feeds the view its range filters. It then
 * starts dictionary lookups that fill the label choices and either confirm or clear each stored
 * id. The view reports every edit back through the edit methods, which write into the working
 * copy. operation validates that copy, sends a change set plus full snapshots of the old and new
 * state to the repository, and on success refreshes customer lists and closes the screen.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerDemandInfo;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.module.fafun.presenter.BaseHousePresenter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity-scoped presenter; all state lives in the working copy and baseline fields below, so one
 * instance serves exactly one edit session.
 */
@ActivityScope
public class NewCustomerDemandInfoPresenter extends BaseHousePresenter<NewCustomerDemandInfoContract.View>
        implements NewCustomerDemandInfoContract.Presenter {

    /**
     * Outer bounds handed to the view as the min and max of the budget filter; the area, room and
     * floor pairs below play the same role for their own filters.
     */
    private static final int BUDGET_MIN = 0;

    private static final int BUDGET_MAX = 9999999;

    private static final int PROPORTION_MIN = 0;

    private static final int PROPORTION_MAX = 99999;

    private static final int ROOM_MIN = 0;

    private static final int ROOM_MAX = 10;

    private static final int FLOOR_MIN = 0;

    private static final int FLOOR_MAX = 99;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    ParmParserUtil parmParserUtil;
    @Inject
    Gson mGson;

    /**
     * For example, 3.456 becomes "3.46" and 2.0 becomes "2".
     */
    private DecimalFormat mDecimalFormat;//用于保留2小数，并去后面的0

    /**
     * Budget tick values, set only inside the asynchronous city lookup, so this stays null until
     * that call succeeds.
     */
    private int[] priceData;

    private int[] proportionData;

    private int[] roomData;

    private int[] floorData;

    /**
     * Working copy of the demand; every edit method writes here, and this is what gets validated
     * and saved.
     */
    private NewCustomerDemandInfo data;

    /**
     * Snapshot taken at creation and never modified afterwards, so comparing it with data shows
     * exactly what the user (or the dictionary reconciliation) changed.
     */
    private NewCustomerDemandInfo backUp;

    @Inject
    public NewCustomerDemandInfoPresenter() {
        mDecimalFormat = new DecimalFormat("#.##");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Without the "DATA1" extra nothing is initialised and backUp stays null, which later
        // makes update return without saving.
        data = getIntent().getParcelableExtra("DATA1");
        if (data == null) {
            return;
        }
        // A JSON round trip gives a deep, independent copy; holding the same reference instead
        // would make every later comparison see no change.
        backUp = mGson.fromJson(mGson.toJson(data), NewCustomerDemandInfo.class);
        // Buy-sale cases get the purchase title; every other case type gets the rental title.
        getActivity().setTitle(data.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "购房需求编辑" : "租房需求编辑");
        // Budget setup waits on a network or cache lookup, so its filter can appear after the
        // synchronous area, room and floor filters.
        initBudget();
        initProportion();
        initRoom();
        initFloor();
        initHouseUsage();
        initHouseDirect();
        initHouseFitment();
        initPayType();
    }

    /**
     * Builds a range label only when both ends are present, e.g. ("2", "5", "室") gives "2-5室"; if
     * either end is empty it returns "".
     */
    private String getDefaultContent(String s1, String s2, String s3) {
        return !TextUtils.isEmpty(s1)
                && !TextUtils.isEmpty(s2) ? String.format("%s-%s%s", s1, s2, s3) : "";
    }

    private void initBudget() {
        mCommonRepository
                .getCityRegSection()
                .toSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CityRegSectionModel>(getView()) {
                    @Override
                    public void onSuccess(CityRegSectionModel model) {
                        super.onSuccess(model);
                        // Sale cases read the city's sale price list and every other case reads
                        // the lease list; both are comma-separated integers.
                        String priceSaleArray = data.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? model.getCity().getPriceSaleArray() : model.getCity().getPriceLeaseArray();
                        // fall back to the built-in ranges when the city has none configured
                        if (TextUtils.isEmpty(priceSaleArray)) {
                            if (CaseType.CASE_TYPE_BUY_SALE == data.getCaseType()) {
                                priceData = getActivity().getResources().getIntArray(R.array.customer_detail_edit_budget);
                            } else {
                                priceData = getActivity().getResources().getIntArray(R.array.customer_detail_rent_budget);
                            }
                        } else {
                            // A string made only of commas, such as ",,", splits to zero elements,
                            // so the method returns and the view never gets a budget filter.
                            String[] priceArrStr = priceSaleArray.split(",");
                            if (priceArrStr.length == 0) {
                                return;
                            }
                            priceData = new int[priceArrStr.length];
                            for (int i = 0; i < priceArrStr.length; i++) {
                                if (data.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
                                    // Sale prices are converted to units of ten thousand by
                                    // integer division, e.g. "1234567" becomes 123, to match the
                                    // "万" unit used below.
                                    priceData[i] = Integer.parseInt(priceArrStr[i]) / 10000;
                                } else {
                                    priceData[i] = Integer.parseInt(priceArrStr[i]);
                                }
                            }
                        }
                        String unit = data.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "万" : "元";
                        // Empty stored budgets reach the view as "0" through format.
                        getView().onInitBudgetFilter(BUDGET_MIN, BUDGET_MAX, format(data.getBudgetLow()), format(data.getBudgetHigh()),
                                unit, priceData);
                    }
                });
    }

    private void initProportion() {
        proportionData = getActivity().getResources().getIntArray(R.array.customer_detail_edit_area);
        getView().onInitProportionFilter(PROPORTION_MIN, PROPORTION_MAX, format(data.getProportionLow()),
                format(data.getProportionHigh()), "㎡", proportionData);
    }

    private void initRoom() {
        roomData = getActivity().getResources().getIntArray(R.array.customer_detail_edit_house_type);
        getView().onInitRoomFilter(ROOM_MIN, ROOM_MAX, format(data.getRoomLow()), format(data.getRoomHigh()), "室", roomData);
    }

    private void initFloor() {
        floorData = getActivity().getResources().getIntArray(R.array.customer_detail_edit_floor);
        getView().onInitFloorFilter(FLOOR_MIN, FLOOR_MAX, format(data.getFloorLow()), format(data.getFloorHigh()), "层", floorData);
    }

    /**
     * Empty or null input yields "0"; otherwise the number is parsed and trimmed, e.g. "120.50"
     * becomes "120.5".
     */
    private String format(String source) {
        if (TextUtils.isEmpty(source)) {
            return "0";
        }
        return mDecimalFormat.format(StringUtil.convertDouble(source));
    }

    /**
     * Loads all house-usage dictionary entries as labels. The view receives the full option list
     * first, then the subset already chosen.
     */
    private void initHouseUsage() {
        mCommonRepository
                .queryDicDefinitionsByTypes(DicType.HOUSE_USEAGE)
                .toObservable()
                .flatMap(list -> Observable.fromIterable(list))
                .map(model -> GroupLabelModel.LabelModel.convert(model))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(list -> {
                    if (Lists.isEmpty(list)) {
                        return;
                    }
                    getView().onInitHouseUesageData(list);
                    if (TextUtils.isEmpty(data.getHouseUseageId())) {
                        return;
                    }
                    // Stored usage ids are space-separated, the same format editHouseUseage
                    // writes. Matching uses exact equality, unlike the case-insensitive
                    // single-choice lookups below.
                    List<String> usages = Lists.split(data.getHouseUseageId(), " ");
                    List<GroupLabelModel.LabelModel> cur = new ArrayList<>();
                    for (GroupLabelModel.LabelModel model : list) {
                        if (usages.contains(model.getId())) {
                            cur.add(model);
                        }
                    }
                    // If none of the stored ids exists in the dictionary, both id and name are
                    // cleared. Because backUp still holds the old ids, the save will then send
                    // this clearing as a change.
                    if (Lists.isEmpty(cur)) {
                        data.setHouseUseageId(null);
                        data.setHouseUseageName(null);
                        return;
                    }
                    getView().onInitHouseUseage(cur);
                });
    }

    /**
     * Single-choice variant: the first label whose id matches the stored id, ignoring case,
     * supplies the display name and is preselected.
     */
    private void initHouseDirect() {
        mCommonRepository
                .queryDicDefinitionsByTypes(DicType.HOUSE_DIRECT)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(model -> GroupLabelModel.LabelModel.convert(model))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(list -> {
                    if (Lists.isEmpty(list)) {
                        return;
                    }
                    getView().onInitHouseDirectData(list);
                    if (TextUtils.isEmpty(data.getHouseDirectId())) {
                        return;
                    }
                    for (GroupLabelModel.LabelModel model : list) {
                        if (data.getHouseDirectId().equalsIgnoreCase(model.getId())) {
                            data.setHouseDirectName(model.getValue());
                            getView().onInitHouseDirect(model);
                            return;
                        }
                    }
                    // Reached only when no label matched, so an id unknown to the dictionary is
                    // dropped rather than saved back.
                    data.setHouseDirectId(null);
                    data.setHouseDirectName(null);
                });
    }

    private void initHouseFitment() {
        mCommonRepository
                .queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(model -> "1".equals(model.getDicValue())
                        || "2".equals(model.getDicValue())
                        || "3".equals(model.getDicValue())
                        || "6".equals(model.getDicValue())
                )
                .map(model -> GroupLabelModel.LabelModel.convert(model))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(list -> {
                    if (Lists.isEmpty(list)) {
                        return;
                    }
                    getView().onInitFitmentData(list);
                    if (TextUtils.isEmpty(data.getHouseFitmentId())) {
                        return;
                    }
                    for (GroupLabelModel.LabelModel model : list) {
                        if (data.getHouseFitmentId().equalsIgnoreCase(model.getId())) {
                            data.setHouseFitmentName(model.getValue());
                            getView().onInitHouseFitment(model);
                            return;
                        }
                    }
                    data.setHouseFitmentId(null);
                    data.setHouseFitmentName(null);
                });
    }

    private void initPayType() {
        mCommonRepository
                .queryDicDefinitionsByTypes(CaseType.CASE_TYPE_BUY_LEASE == data.getCaseType() ? DicType.RENT_ACCOUNT:DicType.BUY_PAYTYPE)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(model -> GroupLabelModel.LabelModel.convert(model))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(list -> {
                    if (Lists.isEmpty(list)) {
                        return;
                    }
                    getView().onInitPayTypeData(list);
                    if (TextUtils.isEmpty(data.getPayTypeId())) {
                        return;
                    }
                    for (GroupLabelModel.LabelModel model : list) {
                        if (data.getPayTypeId().equalsIgnoreCase(model.getId())) {
                            data.setPayTypeName(model.getValue());
                            getView().onInitPayType(model);
                            return;
                        }
                    }
                    data.setPayTypeId(null);
                    data.setPayTypeName(null);
                });
    }

    /**
     * Slider values are stored as decimal strings; they are checked for order only when operation
     * runs.
     */
    @Override
    public void editBudgetStart(int start) {
        data.setBudgetLow(String.valueOf(start));
    }

    @Override
    public void editBudgetEnd(int end) {
        data.setBudgetHigh(String.valueOf(end));
    }

    @Override
    public void editProportionStart(int start) {
        data.setProportionLow(String.valueOf(start));
    }

    @Override
    public void editProportionEnd(int end) {
        data.setProportionHigh(String.valueOf(end));
    }

    @Override
    public void editRoomStart(int start) {
        data.setRoomLow(String.valueOf(start));
    }

    @Override
    public void editRoomEnd(int end) {
        data.setRoomHigh(String.valueOf(end));
    }

    @Override
    public void editFloorStart(int start) {
        data.setFloorLow(String.valueOf(start));
    }

    @Override
    public void editFloorEnd(int floor) {
        data.setFloorHigh(String.valueOf(floor));
    }

    @Override
    public void editHouseUseage(List<GroupLabelModel.LabelModel> useages) {
        // Ids and names are joined with single spaces in the same order, so position i in both
        // strings refers to the same label; an empty or null list clears both.
        data.setHouseUseageId(Lists.isEmpty(useages)
                ? null : Lists.join(useages, GroupLabelModel.LabelModel::getId, " "));
        data.setHouseUseageName(!Lists.isEmpty(useages)
                ? Lists.join(useages, GroupLabelModel.LabelModel::getValue, " ") : null);
    }

    @Override
    public void editHouseDirect(List<GroupLabelModel.LabelModel> directs) {
        // Only the first selected label is kept, so this field holds at most one value.
        data.setHouseDirectId(Lists.isEmpty(directs) ? null : directs.get(0).getId());
        data.setHouseDirectName(!Lists.isEmpty(directs) ? directs.get(0).getValue() : null);
    }

    @Override
    public void editHouseFitment(List<GroupLabelModel.LabelModel> fitments) {
        data.setHouseFitmentId(Lists.isEmpty(fitments) ? null : fitments.get(0).getId());
        data.setHouseFitmentName(!Lists.isEmpty(fitments) ? fitments.get(0).getValue() : null);
    }

    @Override
    public void editPayType(List<GroupLabelModel.LabelModel> payTypes) {
        data.setPayTypeId(Lists.isEmpty(payTypes) ? null : payTypes.get(0).getId());
        data.setPayTypeName(!Lists.isEmpty(payTypes) ? payTypes.get(0).getValue() : null);
    }

    /**
     * Turns the range from getRange into a label: mode 1 gives "X unit以下", mode 2 gives "a-b
     * unit", mode 3 gives "b unit以上". For arrays {0,50,100}, start 50, end 100 and position 0.3,
     * it returns "50-65万".
     */
    @Override
    public String getIndicatorContent(int start, int end, float position, int[] arrays, String unit) {
        int[] ranges = getRange(start, end, position, arrays);
        switch (ranges[0]) {
            case 1:
                return String.format("%d%s以下", ranges[1], unit);
            case 2:
                return String.format("%d-%d%s", ranges[1], ranges[2], unit);
            case 3:
                return String.format("%d%s以上", ranges[2], unit);
            default:
                break;
        }
        return "";
    }

    @Override
    public int[] getRange(int start, int end, float position, int[] arrays) {
        if (start == -1) {
            //不限
            return new int[]{1, arrays[0], arrays[0]};
        } else if (end == -1) {
            //不限
            return new int[]{3, arrays[arrays.length - 1], arrays[arrays.length - 1]};
        } else {
            // Scans for start among the ticks; the loop exits either early (start is a tick) or
            // with index equal to the length (start is not a tick).
            int index = 0;
            for (; index < arrays.length; index++) {
                if (start == arrays[index]) {
                    if (index != arrays.length - 1) {
                        return new int[]{2, start, (int) (start + (end - start) * position)};
                    }
                    // Start equals the last tick, e.g. 100 in {0,50,100}, so there is no upper
                    // tick to interpolate toward; the result falls through to the open-ended mode
                    // 3.
                    break;
                }
            }
            // A start that matches no tick is returned unchanged as an explicit range {2, start,
            // end}.
            return index == arrays.length ? new int[]{2, start, end}
                    : new int[]{3, arrays[arrays.length - 1], arrays[arrays.length - 1]};
        }
    }

    /**
     * 保存参数有效性判断
     */
    private boolean isEffective() {
        // The checks short-circuit, so only the first failing rule shows a toast. Usage must be
        // present; orientation, fitment and payment type are optional.
        return isEffective(data.getBudgetLow(), data.getBudgetHigh(), "预算")
                && isEffective(data.getProportionLow(), data.getProportionHigh(), "面积")
                && isEffective(data.getRoomLow(), data.getRoomHigh(), "户型")
                && isEffective(data.getFloorLow(), data.getFloorHigh(), "楼层")
                && !verificationEmptyData(data.getHouseUseageId(), "请选择用途");
    }

    /**
     * 是否有效
     */
    private boolean isEffective(String low, String high, String content) {
        // Empty ends are rejected before comparing. Values are compared as numbers, so "9" against
        // "10" passes, and equal ends are allowed.
        if (TextUtils.isEmpty(low)) {
            getView().toast(String.format("请输入起始%s数值", content));
            return false;
        } else if (TextUtils.isEmpty(high)) {
            getView().toast(String.format("请输入终止%s数值", content));
            return false;
        } else if (StringUtil.convertDouble(low) > StringUtil.convertDouble(high)) {
            getView().toast(String.format("起始%s数值不能高于终止数值", content));
            return false;
        }
        return true;
    }


    @Override
    public void operation() {
        // A failed check has already shown its toast, so the method simply stops here.
        if (!isEffective()) {
            return;
        }
        update();
    }

    private void update() {
        // Covers the screen having opened without a demand extra, where onCreate returned before
        // taking the snapshot.
        if (data == null || backUp == null) {
            return;
        }
        // Three bodies are sent: only the changed fields, the full state before editing, and the
        // full state after editing.
        CustomerRegistOrUpdateBody updateBody = getChangeParams(data, backUp);
        // Each full snapshot starts from a phone list holding one empty FunPhoneParam before its
        // fields are filled.
        CustomerRegistOrUpdateBody customer = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
         fill(customer, data);
        CustomerRegistOrUpdateBody backUpParams = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        fill(backUpParams, backUp);
        mCustomerRepository
                .saveOrUpdateCustInfo(data.getCaseType(), updateBody, backUpParams,customer)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        // The event is posted before finishing so that customer lists refresh;
                        // RESULT_OK tells the caller the save went through.
                        EventBus.getDefault().post(new CusListUpdateEvent());
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
    }

    /**
     * Shared customer fields come from parmParserUtil; the demand fields are then written over
     * them. Empty strings become null rather than zero, budget and area are parsed as doubles, and
     * room and floor as ints. The low room bound goes to houseRoom and the high bound to
     * houseRoom1.
     */
    private void fill(CustomerRegistOrUpdateBody body, NewCustomerDemandInfo source) {
        parmParserUtil.fill(body, source);
        body.setHousePriceLow(TextUtils.isEmpty(source.getBudgetLow()) ? null :
                StringUtil.convertDouble(source.getBudgetLow()));
        body.setHousePriceHigh(TextUtils.isEmpty(source.getBudgetHigh()) ? null :
                StringUtil.convertDouble(source.getBudgetHigh()));
        body.setHouseAreaLow(TextUtils.isEmpty(source.getProportionLow()) ? null :
                StringUtil.convertDouble(source.getProportionLow()));
        body.setHouseAreaHigh(TextUtils.isEmpty(source.getProportionHigh()) ? null
                : StringUtil.convertDouble(source.getProportionHigh()));
        body.setHouseRoom(TextUtils.isEmpty(source.getRoomLow()) ? null :
                StringUtil.convertInt(source.getRoomLow()));
        body.setHouseRoom1(TextUtils.isEmpty(source.getRoomHigh()) ? null :
                StringUtil.convertInt(source.getRoomHigh()));
        body.setHouseFloorLow(TextUtils.isEmpty(source.getFloorLow()) ? null :
                StringUtil.convertInt(source.getFloorLow()));
        body.setHouseFloorHigh(TextUtils.isEmpty(source.getFloorHigh()) ? null :
                StringUtil.convertInt(source.getFloorHigh()));
        body.setHouseUseage(source.getHouseUseageId());
        body.setHouseDirect(source.getHouseDirectId());
        body.setHouseFitment(source.getHouseFitmentId());
        body.setPayType(source.getPayTypeId());
    }

    /**
     * Starts from the utility's change set and adds each demand field only when it differs from
     * the snapshot; unchanged fields keep whatever the utility set. A field cleared to empty is
     * sent as null, e.g. a budget low changed from "100" to "" becomes an explicit null.
     */
    private CustomerRegistOrUpdateBody getChangeParams(NewCustomerDemandInfo current, NewCustomerDemandInfo backup) {
        CustomerRegistOrUpdateBody changeBody = parmParserUtil.getChangeParams(current, backup);
        if (!parmParserUtil.isEqual(current.getBudgetLow(), backup.getBudgetLow())) {
            changeBody.setHousePriceLow(TextUtils.isEmpty(current.getBudgetLow()) ? null :
                    StringUtil.convertDouble(current.getBudgetLow()));
        }
        if (!parmParserUtil.isEqual(current.getBudgetHigh(), backup.getBudgetHigh())) {
            changeBody.setHousePriceHigh(TextUtils.isEmpty(current.getBudgetHigh()) ? null :
                    StringUtil.convertDouble(current.getBudgetHigh()));
        }
        if (!parmParserUtil.isEqual(current.getProportionLow(), backup.getProportionLow())) {
            changeBody.setHouseAreaLow(TextUtils.isEmpty(current.getProportionLow()) ? null :
                    StringUtil.convertDouble(current.getProportionLow()));
        }
        if (!parmParserUtil.isEqual(current.getProportionHigh(), backup.getProportionHigh())) {
            changeBody.setHouseAreaHigh(TextUtils.isEmpty(current.getProportionHigh()) ? null :
                    StringUtil.convertDouble(current.getProportionHigh()));
        }
        if (!parmParserUtil.isEqual(current.getRoomLow(), backup.getRoomLow())) {
            changeBody.setHouseRoom(TextUtils.isEmpty(current.getRoomLow()) ? null :
                    StringUtil.convertInt(current.getRoomLow()));
        }
        if (!parmParserUtil.isEqual(current.getRoomHigh(), backup.getRoomHigh())) {
            changeBody.setHouseRoom1(TextUtils.isEmpty(current.getRoomHigh()) ? null :
                    StringUtil.convertInt(current.getRoomHigh()));
        }
        if (!parmParserUtil.isEqual(current.getFloorLow(), backup.getFloorLow())) {
            changeBody.setHouseFloorLow(TextUtils.isEmpty(current.getFloorLow()) ? null :
                    StringUtil.convertInt(current.getFloorLow()));
        }
        if (!parmParserUtil.isEqual(current.getFloorHigh(), backup.getFloorHigh())) {
            changeBody.setHouseFloorHigh(TextUtils.isEmpty(current.getFloorHigh()) ? null :
                    StringUtil.convertInt(current.getFloorHigh()));
        }
        // Usage is compared as the whole space-joined id string, so reordering the same usages
        // also counts as a change.
        if (!parmParserUtil.isEqual(current.getHouseUseageId(), backup.getHouseUseageId())) {
            changeBody.setHouseUseage(current.getHouseUseageId());
        }
        if (!parmParserUtil.isEqual(current.getHouseDirectId(), backup.getHouseDirectId())) {
            changeBody.setHouseDirect(current.getHouseDirectId());
        }
        if (!parmParserUtil.isEqual(current.getHouseFitmentId(), backup.getHouseFitmentId())) {
            changeBody.setHouseFitment(current.getHouseFitmentId());
        }
        if (!parmParserUtil.isEqual(current.getPayTypeId(), backup.getPayTypeId())) {
            changeBody.setPayType(current.getPayTypeId());
        }
        return changeBody;
    }
}

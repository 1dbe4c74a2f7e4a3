/*
 * Drives a customer detail screen: it works out which customer case to show from the launching
 * intent, loads that case's detail record, and pushes each display field to the view. Dictionary
 * lookups turn the record's space-separated id lists into readable label and demand names. The
 * loaded CustomerDetailModel is shared mutable state: those lookups write resolved names back into
 * it and clear ids that match no option, and every edit action builds request bodies or
 * edit-screen inputs from it and then reloads through initData. Edit screens, dialing and
 * appointment scheduling return through PLauncher result callbacks or an EventBus SelectTimeEvent,
 * and many actions return early until isEffective reports that both models exist.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.SelectTimeType;
import com.teltadex.kdb.model.body.BuriedPointCallRequestBody;
import com.teltadex.kdb.model.body.InsetAppointmentRequestBody;
import com.teltadex.kdb.model.entity.AdminAppointmentTaskModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.CoreInfoStatusModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.model.entity.TakeLookBookListModel;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.model.CommonDetailInfo;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerCoreInfoEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerDemandInfoActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerIntentionInfoEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomersLabelActivity;
import com.teltadex.kdb.ui.module.customer.activity.TakeConfirmBookActivity;
import com.teltadex.kdb.ui.module.customer.model.anotation.CustomerStatus;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerLevel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerCoreInfo;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerDemandInfo;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerIntentionInfo;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.module.customer.utils.RegionAndSectionUtil;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.fafun.model.body.CreateTrackBody;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerDetailPresenter extends BasePresenter<CustomerDetailContract.View> implements CustomerDetailContract.Presenter {

    /**
     * Shown in place of an empty name and of every demand value that resolves to nothing.
     */
    private static final String EMPTY_TEXT_PLACEHOLDER = "--";

    /**
     * Set only in initData's success callback and replaced on every reload. It is null until the
     * first load completes, which isEffective and several public actions check before they read
     * it.
     */
    CustomerDetailModel customerDetailModel;
    /**
     * Identifies the case shown, by id and case type. It is set once in onCreate and stays null
     * when the intent carries neither a serialized model nor both id and type strings.
     */
    private CustomerModel customerModel;
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ParmParserUtil parmParserUtil;
    @Inject
    RegionAndSectionUtil regionAndSectionUtil;
    @Inject
    EntrustRepository entrustRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    BuriedPointRepository mBuriedPointRepository;
    @Inject
    HouseRepository mHouseRepository;

    /**
     * Grouped dictionary options for the demand fields, set by initIntentionDemand. findValue
     * records the customer's matched options on each group as its choice.
     */
    private List<GroupLabelModel> demandDicType;
    /**
     * Grouped dictionary options for the label fields, filled by initLabel and replaced by the
     * list the label editor returns. editLabel will not open while this is empty.
     */
    private List<GroupLabelModel> labelDicType;
    /**
     * endTime and startTime hold the last appointment window picked in the time selector.
     * clickAppointLook passes them back so the picker opens preselected, and insetAppointment
     * sends them as the plan times.
     */
    private String endTime;
    private String startTime;

    /**
     * Empty because every collaborator is field-injected after construction; none of the
     * repositories can be used inside this constructor.
     */
    @Inject
    public CustomerDetailPresenter() {

    }

    /**
     * Returns null until the first detail load has succeeded.
     */
    public CustomerDetailModel getCustomerDetailModel() {
        return customerDetailModel;
    }

    public CustomerModel getCustomerModel() {
        return customerModel;
    }

    /**
     * Registers with EventBus before anything else so onSelectTimeEvent can receive time-picker
     * results for as long as the screen lives. If no serialized CustomerModel arrives, a minimal
     * one is built from the case id and case type string extras. For example, a case id of "123"
     * with a case type of "1" gives a model that holds only those two values.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        EventBus.getDefault().register(this);
        customerModel = (CustomerModel) getIntent().getSerializableExtra(CustomerDetailActivity.INTENT_PARM_CUSTOMER_MODEL);
        if (null == customerModel) {
            String caseId = getIntent().getStringExtra(CustomerDetailActivity.INTENT_PARM_CASE_ID);
            String caseType = getIntent().getStringExtra(CustomerDetailActivity.INTENT_PARM_CASE_TYPE);
            // Both extras must be non-empty. If either is absent, customerModel stays null and
            // initData returns at once, so the screen receives no data.
            if (!TextUtils.isEmpty(caseId) && !TextUtils.isEmpty(caseType)) {
                customerModel = new CustomerModel();
                customerModel.setCaseType(StringUtil.parseInteger(caseType));
                customerModel.setCaseId(caseId);
            }
        }
        initData();
    }

    /**
     * Fetches the detail record for the current case. When the record has section ids, they are
     * split on spaces and resolved through regionAndSectionUtil first. The toList().map step waits
     * for that lookup to finish and then passes the original model on, dropping the region list.
     * Each call re-runs every init step below, so it is also the reload path after any edit.
     */
    private void initData() {
        if (customerModel == null) return;
        mCustomerRepository.getCustomerDetail(customerModel.getCaseType(), customerModel.getCaseId())
                .flatMap(model -> {
                    // A null section id or a split result of null skips the region lookup, and the
                    // record is emitted unchanged.
                    if (model.getSectionId() == null) return Single.just(model);
                    String[] parIds = Lists.split2(model.getSectionId(), " ");
                    if (parIds == null) return Single.just(model);
                    return regionAndSectionUtil.getCustomerRegionSection(model, parIds).toList().map(regionModels -> model);
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerDetailModel>(getView()) {
                    @Override
                    public void onSuccess(CustomerDetailModel customerDetailModel) {
                        super.onSuccess(customerDetailModel);
                        // The field must be assigned before the init calls, because each of them
                        // reads it rather than taking a parameter.
                        CustomerDetailPresenter.this.customerDetailModel = customerDetailModel;
                        // The steps from initCreateTime to initNotEffectiveStatus, plus
                        // showIntentionBuild, update the view at once. initLevel, initLabel,
                        // showIntentionRegion and initIntentionDemand each start their own query,
                        // so their results can reach the view in any order.
                        initCreateTime();
                        initLevel();
                        initHead();
                        initName();
                        initSex();
                        initTakeLookHouseNum();
                        initBrowseNum();
                        initMobile();
                        initWeChat();
                        initNotEffectiveStatus();
                        initLabel();
                        showIntentionRegion();
                        showIntentionBuild();
                        initIntentionDemand();
                    }
                });
    }

    /**
     * True once a case was identified and its detail has loaded at least once.
     */
    private boolean isEffective() {
        return customerModel != null && customerDetailModel != null;
    }

    /**
     * Builds the header line from two optional times, each formatted by DateTimeHelper. With both
     * present the result is "<created>录入   |   <last call>联系过". With only the last call it is
     * "<last call>联系过". With neither, an empty string is still sent to the view.
     */
    private void initCreateTime() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(customerDetailModel.getCreationTime())) {
            builder.append(String.format("%s录入", DateTimeHelper.getRecordTimeForCustomer(customerDetailModel.getCreationTime())));
            if (!TextUtils.isEmpty(customerDetailModel.getLastCallTime())) {
                builder.append("   |   ").append(DateTimeHelper.getRecordTimeForCustomer(customerDetailModel.getLastCallTime())).append("联系过");
            }
        } else if (!TextUtils.isEmpty(customerDetailModel.getLastCallTime())) {
            builder.append(DateTimeHelper.getRecordTimeForCustomer(customerDetailModel.getLastCallTime())).append("联系过");
        }
        getView().onInitCreateTime(builder.toString());
    }

    /**
     * Turns the customer-level dictionary into selectable CustomerLevel chips. Only entries whose
     * value is "1", "2" or "3" are kept. Each entry's display text is its Chinese message followed
     * by "级", and its checked background depends on the value. For example, entries with values
     * "1", "2", "3" and "4" give three chips, and a stored level of "2" selects the second.
     */
    private void initLevel() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.CUST_LEVEL)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel -> {
                    switch (dicDefinitionModel.getDicValue()) {
                        case "1":
                        case "2":
                        case "3":
                            return true;
                    }
                    return false;
                })
                .map(dicDefinitionModel -> {
                    CustomerLevel customerLevel = new CustomerLevel();
                    customerLevel.setId(dicDefinitionModel.getDicValue());
                    customerLevel.setValue(dicDefinitionModel.getDicCnMsg() + "级");
                    customerLevel.setUnCheckColor(R.drawable.shape_f7f7f7_bg_2dp_radius);
                    // The filter above allows only these three values, so every chip that reaches
                    // this point gets a checked background.
                    switch (dicDefinitionModel.getDicValue()) {
                        case "1":
                            customerLevel.setCheckedColor(R.drawable.bg_cust_leve_a);
                            break;
                        case "2":
                            customerLevel.setCheckedColor(R.drawable.bg_cust_leve_b);
                            break;
                        case "3":
                            customerLevel.setCheckedColor(R.drawable.bg_cust_leve_c);
                            break;
                    }
                    return customerLevel;
                })
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(customerLevels -> {
                    // An empty dictionary result shows no chips and leaves the stored level
                    // untouched.
                    if (Lists.isEmpty(customerLevels)) return;
                    getView().onInitLevelData(customerLevels);
                    // A customer with no level still gets the chip list, but nothing is selected.
                    if (TextUtils.isEmpty(customerDetailModel.getCustLevel())) return;
                    for (CustomerLevel customerLevel : customerLevels) {
                        // Matching ignores case against the dictionary value.
                        if (customerDetailModel.getCustLevel().equalsIgnoreCase(customerLevel.getId())) {
                            getView().onInitLevel(customerLevel);
                            return;
                        }
                    }
                    // A stored level that matches no chip is cleared from the model, together with
                    // its name, so anything built from the model afterwards sees no level.
                    customerDetailModel.setCustLevel(null);
                    customerDetailModel.setCustLevelName(null);
                });
    }

    private void initHead() {
        getView().onInitHead(customerDetailModel.getCustPhoto());
    }

    private void initName() {
        getView().onInitName(StringUtil.formatWhenEmpty(customerDetailModel.getCustName(), EMPTY_TEXT_PLACEHOLDER));
    }

    private void initSex() {
        // A null sex counts as false.
        getView().onInitSex(null != customerDetailModel.getCustSex() && customerDetailModel.getCustSex());
    }

    private void initTakeLookHouseNum() {
        // Both counts fall back to "0" when empty.
        getView().onInitTakeLookHouseNum(StringUtil.formatWhenEmpty(customerDetailModel.getLookHouseNum(), "0"));
    }

    private void initBrowseNum() {
        getView().onInitBrowseHouseNum(StringUtil.formatWhenEmpty(customerDetailModel.getBrowseHouseNum(), "0"));
    }

    private void initMobile() {
        getView().onInitMobile(customerDetailModel.getCellPhone());
    }

    private void initWeChat() {
        getView().onInitWeChat(customerDetailModel.getWechatNumber());
    }

    /**
     * The status constant is compared on the left, so a null status counts as valid instead of
     * throwing.
     */
    private void initNotEffectiveStatus() {
        // 0-无效
        getView().onInitInvalidStatus(CustomerStatus.STATUS_INVALID.equals(customerDetailModel.getCustStatus()));
    }

    /**
     * Loads every label dictionary type for this case type in one query. For lease cases it drops
     * two options by their Chinese text, then groups the options by dictionary type and titles
     * each group from getLabelMap. Each group is then matched against the customer's stored
     * space-separated ids: matched names are written back into the model, and ids that match
     * nothing are cleared. Group order follows the first appearance of each type in the query
     * result, not the order of the map.
     */
    private void initLabel() {
        Map<String, String> labelMap = getLabelMap();
        mCommonRepository.queryDicDefinitionsByTypes(
                labelMap.keySet().toArray(new String[labelMap.keySet().size()]))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel -> {
                    // Options whose text is 投资 or 刚需 are removed only when the case type is
                    // CASE_TYPE_BUY_LEASE; every other case type keeps them.
                    if (dicDefinitionModel.getDicCnMsg().equals("投资") && customerModel.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE) {
                        return false;
                    }
                    if (dicDefinitionModel.getDicCnMsg().equals("刚需") && customerModel.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE) {
                        return false;
                    }
                    return true;
                })
                .groupBy(DicDefinitionModel::getDicType)
                .concatMap(dicDefinitionModelObservable -> dicDefinitionModelObservable.toList().toObservable())
                .concatMap(dicDefinitionModels -> Observable.just(new GroupLabelModel(labelMap.get(dicDefinitionModels.get(0).getDicType()),
                        GroupLabelModel.LabelModel.convert(dicDefinitionModels))))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(groupLabelModels -> {
                    // With no groups, labelDicType keeps its previous value and showLabel is not
                    // called, so the label row is not refreshed.
                    if (Lists.isEmpty(groupLabelModels)) return;
                    labelDicType = groupLabelModels;
                    for (final GroupLabelModel model : groupLabelModels) {
                        // Matches on the group titles that getLabelMap assigns, and these must
                        // match exactly. A new label type needs a title there, a case here, a case
                        // in fill and a line in showLabel.
                        switch (model.getLabel()) {
                            case "年龄":
                                // Each case follows the same pattern. If some options match, their
                                // names are joined with spaces into the name field. For example, a
                                // stored age of "3 5" matching options 3 and 5 gives "<name of 3>
                                // <name of 5>". If none match, both the id and the name are set to
                                // null.
                                findValue(model, customerDetailModel.getCustAge(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setCustAgeName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setCustAge(null);
                                            customerDetailModel.setCustAgeName(null);
                                        }
                                    }
                                });
                                break;
                            case "职业":
                                findValue(model, customerDetailModel.getCustCareer(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setCustCareerName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setCustCareer(null);
                                            customerDetailModel.setCustCareerName(null);
                                        }
                                    }
                                });
                                break;
                            // Lease and buy cases use different titles for the same goal field, so
                            // both titles share this branch. The ability branch below works the
                            // same way.
                            case "购房目的":
                            case "租房目的":
                                findValue(model, customerDetailModel.getGoal(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setGoalName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setGoal(null);
                                            customerDetailModel.setGoalName(null);
                                        }
                                    }
                                });
                                break;
                            case "需求期限":
                                findValue(model, customerDetailModel.getLength(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setLengthName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setLength(null);
                                            customerDetailModel.setLengthName(null);
                                        }
                                    }
                                });
                                break;
                            case "承租能力":
                            case "购买能力":
                                findValue(model, customerDetailModel.getAbility(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setAbilityName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setAbility(null);
                                            customerDetailModel.setAbilityName(null);
                                        }
                                    }
                                });
                                break;
                            case "征信情况":
                                findValue(model, customerDetailModel.getCredit(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setCreditName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setCredit(null);
                                            customerDetailModel.setCreditName(null);
                                        }
                                    }
                                });
                                break;
                            case "交通工具":
                                findValue(model, customerDetailModel.getVehicle(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setVehicleName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setVehicle(null);
                                            customerDetailModel.setVehicleName(null);
                                        }
                                    }
                                });
                                break;
                            case "客户心态":
                                findValue(model, customerDetailModel.getMentality(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setMentalityName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setMentality(null);
                                            customerDetailModel.setMentalityName(null);
                                        }
                                    }
                                });
                                break;
                            case "客户现状":
                                findValue(model, customerDetailModel.getCustLiveCurrentStatus(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setCustLiveCurrentStatusName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setCustLiveCurrentStatus(null);
                                            customerDetailModel.setCustLiveCurrentStatusName(null);
                                        }
                                    }
                                });
                                break;
                            case "购房资格":
                                findValue(model, customerDetailModel.getCustQualification(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setCustQualificationName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setCustQualification(null);
                                            customerDetailModel.setCustQualificationName(null);
                                        }
                                    }
                                });
                                break;
                            case "家庭第几套购房":
                                findValue(model, customerDetailModel.getCustNumHouse(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            customerDetailModel.setCustNumHouseName(Lists.join(labelModels, model1 -> model1.getValue(), " "));
                                        } else {
                                            customerDetailModel.setCustNumHouse(null);
                                            customerDetailModel.setCustNumHouseName(null);
                                        }
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                    // Runs after the loop, once every findValue callback has finished, because
                    // findValue calls back synchronously.
                    showLabel();
                });
    }

    /**
     * Resolves a stored space-separated id list against one group's options. If the group has no
     * options it returns without calling back, so the model's values stay as they were. An empty
     * stored value calls back with null and does not touch the group's choice. Otherwise the
     * matches are kept in option order, not stored order. For example, a stored "2 9" against
     * options 1, 2, 3 gives [2], and 9 is dropped. The matches are also saved as the group's
     * choice, which the label editor and fill read later.
     */
    private void findValue(GroupLabelModel model, String value, Callback<List<GroupLabelModel.LabelModel>> callback) {
        if (Lists.isEmpty(model.getList())) return;
        if (TextUtils.isEmpty(value)) {
            callback.onHandle(null);
            return;
        }
        List<String> split = Lists.split(value, " ");
        List<GroupLabelModel.LabelModel> labels = new ArrayList<>();
        for (GroupLabelModel.LabelModel labelModel : model.getList()) {
            if (split.contains(labelModel.getId())) {
                labels.add(labelModel);
            }
        }
        model.setChoice(labels);
        callback.onHandle(labels);
    }

    /**
     * Maps each dictionary type to the group title used by the switch statements. LinkedHashMap
     * keeps insertion order, which fixes the order of types in the query. Lease cases get lease
     * wording for goal and ability; every other case type gets buy wording. Credit, purchase
     * qualification and home count are added only for CASE_TYPE_BUY_SALE.
     */
    private Map<String, String> getLabelMap() {
        Map<String, String> labelMap = new LinkedHashMap<>();
        // 年龄
        labelMap.put(DicType.AGE_TYPE, "年龄");
        // 职业
        labelMap.put(DicType.CAREER_TYPE, "职业");
        // 目的
        if (CaseType.CASE_TYPE_BUY_LEASE == customerModel.getCaseType()) {
            labelMap.put(DicType.GOAL_TYPE, "租房目的");
        } else {
            labelMap.put(DicType.GOAL_TYPE, "购房目的");
        }
        // 期限
        labelMap.put(DicType.LENGTH_TYPE, "需求期限");
        // 能力
        if (CaseType.CASE_TYPE_BUY_LEASE == customerModel.getCaseType()) {
            labelMap.put(DicType.ABILITY_TYPE, "承租能力");
        } else {
            labelMap.put(DicType.ABILITY_TYPE, "购买能力");
        }
        // 征信情况 求购才有此选项
        if (CaseType.CASE_TYPE_BUY_SALE == customerModel.getCaseType()) {
            labelMap.put(DicType.CREDIT_TYPE, "征信情况");
        }
        // 交通工具
        labelMap.put(DicType.VEHICLE_TYPE, "交通工具");
        // 心态
        labelMap.put(DicType.MENTALITY_TYPE, "客户心态");
        // 现状
        labelMap.put(DicType.CURRENT_STATUS, "客户现状");

        // 租客无购买资格字段
        if (CaseType.CASE_TYPE_BUY_SALE == customerModel.getCaseType()) {
            // 购房资格
            labelMap.put(DicType.BUY_QUALIFY, "购房资格");
            // 家庭第几套购房
            labelMap.put(DicType.BUY_NUM, "家庭第几套购房");
        }
        return labelMap;
    }

    /**
     * Shows the resolved names in a fixed order, whatever order the groups arrived in. Empty names
     * are skipped, so a customer with no labels sends an empty list. The pay-type name is written
     * by showIntentDemand, which runs from its own query. The text shown here is therefore
     * whatever the model holds at this moment: a value from the demand lookup if it finished
     * first, or the one the detail load returned.
     */
    private void showLabel() {
        List<String> texts = new ArrayList<>();
        if (!TextUtils.isEmpty(customerDetailModel.getCustAgeName())) texts.add(customerDetailModel.getCustAgeName());
        if (!TextUtils.isEmpty(customerDetailModel.getCustCareerName())) texts.add(customerDetailModel.getCustCareerName());
        if (!TextUtils.isEmpty(customerDetailModel.getPayTypeName())) texts.add(customerDetailModel.getPayTypeName());
        if (!TextUtils.isEmpty(customerDetailModel.getGoalName())) texts.add(customerDetailModel.getGoalName());
        if (!TextUtils.isEmpty(customerDetailModel.getLengthName())) texts.add(customerDetailModel.getLengthName());
        if (!TextUtils.isEmpty(customerDetailModel.getAbilityName())) texts.add(customerDetailModel.getAbilityName());
        if (!TextUtils.isEmpty(customerDetailModel.getCreditName())) texts.add(customerDetailModel.getCreditName());
        if (!TextUtils.isEmpty(customerDetailModel.getVehicleName())) texts.add(customerDetailModel.getVehicleName());
        if (!TextUtils.isEmpty(customerDetailModel.getMentalityName())) texts.add(customerDetailModel.getMentalityName());
        if (!TextUtils.isEmpty(customerDetailModel.getCustLiveCurrentStatusName())) texts.add(customerDetailModel.getCustLiveCurrentStatusName());
        if (!TextUtils.isEmpty(customerDetailModel.getCustQualificationName())) texts.add(customerDetailModel.getCustQualificationName());
        if (!TextUtils.isEmpty(customerDetailModel.getCustNumHouseName())) texts.add(customerDetailModel.getCustNumHouseName());
        getView().onInitLabelData(texts);
    }

    /**
     * Needs both region ids and section ids; if either is empty, nothing is sent to the view. It
     * queries regions with their sections and builds three strings: region names, section names,
     * and a combined text for display. Traced for one region R with sections S1, S2 and S3, the
     * combined text is "R(S1 S2 S3) ". For R with the single section S, it is "R(S)". A region
     * with no sections gets no parentheses. Errors are only printed, and the view keeps its
     * previous region text.
     */
    private void showIntentionRegion() {
        if (TextUtils.isEmpty(customerDetailModel.getHouseRegion())) return;
        if (TextUtils.isEmpty(customerDetailModel.getSectionId())) return;

        String[] regionIdsArr = Lists.split2(customerDetailModel.getHouseRegion(), " ");
        String[] sectionIdsArr = Lists.split2(customerDetailModel.getSectionId(), " ");

        mCommonRepository.getRegionListByRegionIdAndSectionId(regionIdsArr, sectionIdsArr)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(regionModelList -> {
                    StringBuilder regions = new StringBuilder();
                    StringBuilder sections = new StringBuilder();
                    StringBuilder allRegionAndSections = new StringBuilder();
                    for (int i = 0; i < regionModelList.size(); i++) {
                        RegionModel regionModel = regionModelList.get(i);
                        String regionName = regionModel.getRegionName();
                        if (i == 0) {
                            allRegionAndSections.append(regionName);
                            regions.append(regionName);
                        } else {
                            allRegionAndSections.append(" ");
                            allRegionAndSections.append(regionName);
                            regions.append("、");
                            regions.append(regionName);
                        }
                        List<SectionModel> sectionList = regionModel.getSectionList();
                        for (int j = 0; j < sectionList.size(); j++) {
                            String sectionName = sectionList.get(j).getSectionName();
                            // TextUtils.isEmpty accepts the builder as a CharSequence, so only the
                            // first section overall is written without a separator.
                            if (TextUtils.isEmpty(sections)) {
                                sections.append(sectionName);
                            } else {
                                sections.append("、");
                                sections.append(sectionName);
                            }
                            // The first section of each region opens the parenthesis. A sole
                            // section closes it itself, with a trailing space unless its region is
                            // the last. Middle sections get a leading space. The last of several
                            // sections gets a leading space and closes with ") ".
                            if (j == 0) {
                                allRegionAndSections.append("(");
                            }
                            if (j == 0) {
                                if (sectionList.size() == 1) {
                                    if (i == regionModelList.size() - 1) {
                                        sectionName = sectionName + ")";
                                    } else {
                                        sectionName = sectionName + ") ";
                                    }
                                }
                            } else if (j == sectionList.size() - 1) {
                                sectionName = " " + sectionName + ") ";
                            } else {
                                sectionName = " " + sectionName;
                            }
                            allRegionAndSections.append(sectionName);
                        }
                    }
                    // Separators become spaces, so the stored names are space-separated like the
                    // id fields. editIntention passes them to the edit screen.
                    customerDetailModel.setRegionName(regions.toString().replace("、", " "));
                    customerDetailModel.setSectionName(sections.toString().replace("、", " "));
                    getView().onInitRegion(allRegionAndSections.toString());
                }, Throwable::printStackTrace);
    }

    /**
     * Pairs building ids with names by position. The ids are used only to check the count. A
     * missing field or a count mismatch sends an empty list, which clears the buildings shown.
     * Rows are numbered from 1: three names give rows labelled 楼   盘   1： through 楼   盘   3：.
     */
    private void showIntentionBuild() {
        if (TextUtils.isEmpty(customerDetailModel.getBuildId()) || TextUtils.isEmpty(customerDetailModel.getBuildName())) {
            getView().onInitBuild(new ArrayList<>());
            return;
        }
        List<String> ids = Lists.split(customerDetailModel.getBuildId(), " ");
        List<String> names = Lists.split(customerDetailModel.getBuildName(), " ");
        if (ids.size() != names.size()) {
            getView().onInitBuild(new ArrayList<>());
            return;
        }
        List<CommonDetailInfo> items = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            items.add(getItem(String.format("楼   盘   %d：", i + 1), names.get(i), R.color.color_191f25));
        }
        getView().onInitBuild(items);
    }

    /**
     * Builds one label/value row with a colour resource id.
     */
    private CommonDetailInfo getItem(String label, String value, int color) {
        CommonDetailInfo commonDetailInfo = new CommonDetailInfo();
        commonDetailInfo.setLabel(label);
        commonDetailInfo.setValue(value);
        commonDetailInfo.setColor(color);
        return commonDetailInfo;
    }

    /**
     * Loads the demand dictionaries with the same grouping as initLabel but without the filter. An
     * empty result leaves demandDicType as it was and skips showIntentDemand, so the demand
     * section is not sent to the view at all.
     */
    private void initIntentionDemand() {
        Map<String, String> labelMap = getDemandMap();
        mCommonRepository.queryDicDefinitionsByTypes(
                labelMap.keySet().toArray(new String[labelMap.keySet().size()]))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .groupBy(DicDefinitionModel::getDicType)
                .concatMap(dicDefinitionModelObservable -> dicDefinitionModelObservable.toList().toObservable())
                .concatMap(dicDefinitionModels ->
                        Observable.just(new GroupLabelModel(labelMap.get(dicDefinitionModels.get(0).getDicType()), GroupLabelModel.LabelModel.convert(dicDefinitionModels))))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(groupLabelModels -> {

                    if (Lists.isEmpty(groupLabelModels)) return;
                    demandDicType = groupLabelModels;
                    showIntentDemand();
                });
    }

    /**
     * Payment options come from a different dictionary type for lease cases. Both types get the
     * title 付款方式, so one switch case in showIntentDemand handles either.
     */
    private Map<String, String> getDemandMap() {
        Map<String, String> demandMap = new LinkedHashMap<>();
        demandMap.put(DicType.HOUSE_USEAGE, "用途");
        demandMap.put(DicType.HOUSE_DIRECT, "朝向");
        demandMap.put(DicType.HOUSE_FITMENT, "装修");
        if (CaseType.CASE_TYPE_BUY_LEASE == customerModel.getCaseType()) {
            demandMap.put(DicType.RENT_ACCOUNT, "付款方式");
        } else {
            demandMap.put(DicType.BUY_PAYTYPE, "付款方式");
        }
        return demandMap;
    }

    /**
     * Builds the demand rows in two parts. First, dictionary-backed rows are added in the order
     * the groups arrived, with unmatched ids cleared from the model and names stored back as in
     * initLabel. Then five computed rows are inserted at index 1, followed by the number and memo
     * rows. For groups ordered 用途, 朝向, 装修, 付款方式, the result is 用途, 购房类型, 预算, 面积, 户型, 楼层, 朝向, 装修,
     * 付款方式, 编号, 备注.
     */
    private void showIntentDemand() {
        List<CommonDetailInfo> items = new ArrayList<>();
        // Placeholder layout: every row shows the placeholder, and no memo row is included.
        if (Lists.isEmpty(demandDicType)) {
            items.add(getItem("用        途：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("购房类型：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("预        算：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("面        积：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("户        型：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("楼        层：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("朝        向：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("装        修：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("付款方式：", EMPTY_TEXT_PLACEHOLDER, R.color.color_191f25));
            items.add(getItem("编        号：", EMPTY_TEXT_PLACEHOLDER, R.color.color_fe943e));
        } else {
            for (final GroupLabelModel model : demandDicType) {
                switch (model.getLabel()) {
                    case "用途":
                        findValue(model, customerDetailModel.getHouseUseage(), new Callback<List<GroupLabelModel.LabelModel>>() {
                            @Override
                            public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                // The id is cleared when nothing matched. The stored name becomes
                                // null when the joined text is empty, while the row itself shows
                                // the placeholder. The other three cases follow the same pattern.
                                if (Lists.isEmpty(labelModels)) {
                                    customerDetailModel.setHouseUseage(null);
                                }
                                String formattedText = Lists.join(labelModels, labelModel -> labelModel.getValue(), " ");
                                customerDetailModel.setHouseUseageName(StringUtil.formatWhenEmpty(formattedText, null));
                                items.add(getItem("用        途：", StringUtil.formatWhenEmpty(formattedText, EMPTY_TEXT_PLACEHOLDER),
                                        R.color.color_191f25));
                            }
                        });
                        break;
                    case "朝向":
                        findValue(model, customerDetailModel.getHouseDirect(), new Callback<List<GroupLabelModel.LabelModel>>() {
                            @Override
                            public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                if (Lists.isEmpty(labelModels)) {
                                    customerDetailModel.setHouseDirect(null);
                                }
                                String formattedText = Lists.join(labelModels, labelModel -> labelModel.getValue(), " ");
                                customerDetailModel.setHouseDirectName(StringUtil.formatWhenEmpty(formattedText, null));
                                items.add(getItem("朝        向：", StringUtil.formatWhenEmpty(formattedText, EMPTY_TEXT_PLACEHOLDER),
                                        R.color.color_191f25));
                            }
                        });
                        break;
                    case "装修":
                        findValue(model, customerDetailModel.getHouseFitment(), new Callback<List<GroupLabelModel.LabelModel>>() {
                            @Override
                            public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                if (Lists.isEmpty(labelModels)) {
                                    customerDetailModel.setHouseFitment(null);
                                }
                                String formattedText = Lists.join(labelModels, labelModel -> labelModel.getValue(), " ");
                                customerDetailModel.setHouseFitmentName(StringUtil.formatWhenEmpty(formattedText, null));
                                items.add(getItem("装        修：", StringUtil.formatWhenEmpty(formattedText, EMPTY_TEXT_PLACEHOLDER),
                                        R.color.color_191f25));
                            }
                        });
                        break;
                    case "付款方式":
                        findValue(model, customerDetailModel.getPayType(), new Callback<List<GroupLabelModel.LabelModel>>() {
                            @Override
                            public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                if (Lists.isEmpty(labelModels)) {
                                    customerDetailModel.setPayType(null);
                                }
                                String formattedText = Lists.join(labelModels, labelModel -> labelModel.getValue(), " ");
                                customerDetailModel.setPayTypeName(StringUtil.formatWhenEmpty(formattedText, null));
                                items.add(getItem("付款方式：", StringUtil.formatWhenEmpty(formattedText, EMPTY_TEXT_PLACEHOLDER),
                                        R.color.color_191f25));
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            // Inserting at index 1 needs at least one row already in items. findValue adds no row
            // for a group that has no options, and a group missing from the query adds none
            // either.
            List<CommonDetailInfo> tempItems = new ArrayList<>();
            tempItems.add(getItem("购房类型：", getTargetType(customerDetailModel.getTypeOfBuyOrRent()), R.color.color_191f25));
            tempItems.add(getItem("预        算：", getBudget(customerDetailModel), R.color.color_191f25));
            tempItems.add(getItem("面        积：", getProportion(customerDetailModel), R.color.color_191f25));
            tempItems.add(getItem("户        型：", getRoom(customerDetailModel), R.color.color_191f25));
            tempItems.add(getItem("楼        层：", getFloor(customerDetailModel), R.color.color_191f25));
            items.addAll(1, tempItems);
            items.add(getItem("编        号：", StringUtil.formatWhenEmpty(customerDetailModel.getCustNo(), EMPTY_TEXT_PLACEHOLDER), R.color.color_fe943e));
            items.add(getItem("备        注：", StringUtil.formatWhenEmpty(customerDetailModel.getCustMemo(), EMPTY_TEXT_PLACEHOLDER), R.color.color_191f25));
        }
        getView().onInitIntentDemandData(items);
    }

    /**
     * Each of these four helpers passes the raw low/high values to parmParserUtil and falls back
     * to the placeholder on empty output. Only the budget formatter receives the case type; the
     * others get null as their third argument.
     */
    private String getBudget(CustomerDetailModel customerDetailModel) {
        CharSequence housePrice = parmParserUtil.getHousePrice(customerDetailModel.getHousePriceLow(), customerDetailModel.getHousePriceHigh(), customerModel.getCaseType());
        return !TextUtils.isEmpty(housePrice) ? String.valueOf(housePrice) : EMPTY_TEXT_PLACEHOLDER;
    }

    private String getProportion(CustomerDetailModel customerDetailModel) {
        CharSequence houseArea = parmParserUtil.getHouseArea(customerDetailModel.getHouseAreaLow(), customerDetailModel.getHouseAreaHigh(), null);
        return !TextUtils.isEmpty(houseArea) ? String.valueOf(houseArea) : EMPTY_TEXT_PLACEHOLDER;
    }

    private String getRoom(CustomerDetailModel customerDetailModel) {
        CharSequence floorType = parmParserUtil.getFloorType(customerDetailModel.getHouseRoom(), customerDetailModel.getHouseRoom1(), null);
        return !TextUtils.isEmpty(floorType) ? String.valueOf(floorType) : EMPTY_TEXT_PLACEHOLDER;
    }

    private String getFloor(CustomerDetailModel customerDetailModel) {
        CharSequence floor = parmParserUtil.getFloor(customerDetailModel.getHouseFloorLow(), customerDetailModel.getHouseFloorHigh(), null);
        return !TextUtils.isEmpty(floor) ? String.valueOf(floor) : EMPTY_TEXT_PLACEHOLDER;
    }

    /**
     * Turns the space-separated house-type codes into readable names joined by "/". Buy-sale cases
     * use the buy parser and every other case type uses the rent parser. For example, "1 3" on a
     * buy-sale case gives "<buy type 1>/<buy type 3>". An empty value shows 不限 for lease cases and
     * the placeholder otherwise.
     */
    private String getTargetType(String typeOfBuyOrRent) {
        if (TextUtils.isEmpty(typeOfBuyOrRent) && customerModel.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE) {
            return "不限";
        }
        if (!TextUtils.isEmpty(typeOfBuyOrRent)) {
            StringBuilder builder = new StringBuilder();
            String[] split = typeOfBuyOrRent.split(" ");
            for (String type : split) {
                if (builder.length() != 0) {
                    builder.append("/");
                }
                if (customerModel.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
                    builder.append(parmParserUtil.parseBuyHouseType(type));
                } else {
                    builder.append(parmParserUtil.parseRentHouseType(type));
                }
            }
            return builder.toString();
        } else {
            return EMPTY_TEXT_PLACEHOLDER;
        }
    }

    /**
     * Builds two bodies from the same loaded model; the second differs only by the new level id.
     * update then sends just the difference. There is no isEffective check here, so this must be
     * called only after the detail has loaded. Each body starts with a single blank FunPhoneParam.
     */
    public void editLevel(CustomerLevel level) {
        CustomerRegistOrUpdateBody registOrUpdateBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        parmParserUtil.initReqBodyFromOld(registOrUpdateBody, customerDetailModel);

        CustomerRegistOrUpdateBody registOrUpdateBodyNew = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        parmParserUtil.initReqBodyFromOld(registOrUpdateBodyNew, customerDetailModel);
        registOrUpdateBodyNew.setCustLevel(level.getId());

        update(registOrUpdateBody, registOrUpdateBodyNew);
    }

    /**
     * Asks for confirmation before marking the customer invalid. An emission from the dialog's
     * click subject triggers setCustomerToInvalid.
     */
    public void showCustomerToInvalidDialog() {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getActivity());
        dialog.setTitle("温馨提醒").setSubTitle("确定删除该客源吗?").setConfirmText("确定").setCancelText("取消");
        dialog.getClickSubject().subscribe(o -> setCustomerToInvalid());
        dialog.show();
    }

    /**
     * Records a track entry of type "30" for this case. On success it posts a list-refresh event
     * and then closes the screen. A case id that cannot be parsed as an int leaves caseId at 0,
     * and the method returns without sending a request.
     */
    private void setCustomerToInvalid() {
        if (!isEffective()) return;

        int caseId = 0;
        try {
            caseId = Integer.parseInt(customerModel.getCaseId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (caseId == 0) return;

        CreateTrackBody body = new CreateTrackBody();
        body.caseId = caseId;
        body.caseType = customerModel.getCaseType();
        body.caseInfoNo = customerDetailModel.getCustNo();
        body.trackType = "30";

        getView().showProgressBar();
        mHouseRepository.createTrackInfo(body)
                .doOnSuccess(o -> EventBus.getDefault().post(new CusListUpdateEvent()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getActivity().finish();
                    }
                });
    }

    /**
     * Gate for signing a take-look confirmation. Whether a phone exists comes from the server
     * status, while the name is checked on the local detail. A missing phone, name, or both shows
     * a matching prompt. If both are present, the existing confirmation books are checked next.
     */
    public void getCoreInfoStatus() {
        if (!isEffective()) return;
        mCustomerRepository.getCoreInfoStatus(customerModel.getCaseId(), String.valueOf(customerModel.getCaseType()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CoreInfoStatusModel>(getView()) {
                    @Override
                    public void onSuccess(CoreInfoStatusModel coreInfoStatusModel) {
                        super.onSuccess(coreInfoStatusModel);
                        if (!coreInfoStatusModel.isHaveCellPhone() && TextUtils.isEmpty(customerDetailModel.getCustName()))
                            phoneOrNameNotFull("客户姓名和电话号码不完善，不能签订带看确认书");
                        else if (!coreInfoStatusModel.isHaveCellPhone())
                            phoneOrNameNotFull("客户电话号码未完善，不能签订带看确认书");
                        else if (TextUtils.isEmpty(customerDetailModel.getCustName()))
                            phoneOrNameNotFull("客户姓名未完善，不能签订带看确认书");
                        else
                            getConfirmBookList();
                    }
                });
    }

    /**
     * Shows a prompt with the confirm button hidden and the cancel text 去完善. Any emission of the
     * dialog's click subject opens the take-look book screen.
     */
    private void phoneOrNameNotFull(String subTitle) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getActivity());
        dialog.setCancelText("去完善", true)
                .hideConfim()
                .setTitle("温馨提示")
                .setSubTitle(subTitle);
        dialog.getClickSubject()
                .subscribe(o -> gotoTakeLookBook());

        dialog.show();
    }

    /**
     * Queries existing confirmation books with "1" for buy-sale cases and "2" for everything else.
     * With none, it opens the confirmation detail screen to create one; otherwise it opens the
     * take-look book screen.
     */
    private void getConfirmBookList() {
        mCustomerRepository.getTakeLookBookList(customerModel.getCaseId(), customerModel.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "1" : "2")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookBookListModel>(getView()) {
                    @Override
                    public void onSuccess(TakeLookBookListModel takeLookBookListModel) {
                        super.onSuccess(takeLookBookListModel);
                        if (null == takeLookBookListModel || takeLookBookListModel.getDetailList().size() <= 0) {
                            navigateToConfirmBookActivity(customerModel);
                        } else {
                            gotoTakeLookBook();
                        }
                    }
                });
    }

    private void gotoTakeLookBook() {
        Intent intent = TakeConfirmBookActivity.navigateToTakeConfirmBookActivity(getActivity(), customerModel, false, true);
        getActivity().startActivity(intent);
    }


    /**
     * Opens the confirmation detail screen with the customer tag 【求购】 or 【求租】; other case types
     * pass null. Only a RESULT_OK return continues on to the take-look confirmation screen.
     */
    private void navigateToConfirmBookActivity(CustomerModel customerModel) {
        String custType = null;
        if (CaseType.CASE_TYPE_BUY_SALE == customerModel.getCaseType()) {
            custType = "【求购】";
        } else if (CaseType.CASE_TYPE_BUY_LEASE == customerModel.getCaseType()) {
            custType = "【求租】";
        }
        Intent intent = ConfirmBookDetailActivity.navageteConfimBookDetailActivity(getActivity(), StringUtil.parseInteger(customerModel.getCaseId()), customerModel.getCaseType(),
                customerModel.getCustName(), customerModel.getCustPhoto(), custType);
        // PLauncher is initialised by casting the view to FragmentActivity, so the view must be
        // one. Every result-based launch in this class depends on this.
        PLauncher.init((FragmentActivity) getView())
                .startActivityForResult(intent, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        Intent takeConfirmIntent = TakeConfirmBookActivity.navigateToTakeConfirmBookActivity(getActivity(), getCustomerModel());
                        getActivity().startActivity(takeConfirmIntent);
                    }
                });
    }

    /**
     * With no appointment plan (flag 0), it opens the web time picker. Any previously chosen
     * window is preselected, and a parameter is always added to block past times. An empty picker
     * URL does nothing. The pick comes back as a SelectTimeEvent handled by onSelectTimeEvent.
     * With a plan, it opens that plan directly.
     */
    public void clickAppointLook() {
        if (customerDetailModel == null || customerModel == null) return;
        if (customerDetailModel.getIsAppointPlan() == 0) {
            String url = mCommonRepository.getSelectTimeUrl();
            if (TextUtils.isEmpty(url)) return;
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                String selectTime = DateTimeHelper.dealSelectTime(startTime, endTime);
                url = PhoneCompat.addUrlSelectTimeParameter(url, selectTime);
            }
            url = PhoneCompat.addNotChoosePastTimeParameter(url);
            Intent intent = WebFullTransparentActivity.navigateToWebActivityFoeSelectTime(getActivity(),
                    url, SelectTimeType.CUSTOMER_DETAIL_APPOINTMENT_LOOK, null, customerModel.getCaseId());
            getActivity().startActivity(intent);
        } else {
            navigateToEntrustDetail(customerDetailModel.getAppointmentId(), customerModel.getCaseId());
        }
    }

    /**
     * Opens the appointment plan screen for one plan id and customer id through the app-wide
     * intent helper.
     */
    private void navigateToEntrustDetail(String appointMentId, String customerId) {
        Intent intent = App.getInstance().getIntentUtil()
                .getAppointmentPlanManagerIntent(getActivity(), appointMentId, null, null, customerId, "1", null, null);
        getActivity().startActivity(intent);
    }

    public boolean isInvalidCustomer() {
        return customerDetailModel != null && CustomerStatus.STATUS_INVALID.equals(customerDetailModel.getCustStatus());
    }

    /**
     * EventBus delivers every SelectTimeEvent to all registered subscribers, so the type check
     * ignores picks made for other screens. The times are stored before navigation, because
     * insetAppointment reads them later from these fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeEvent(SelectTimeEvent event) {
        if (customerDetailModel == null || customerModel == null) return;
        if (SelectTimeType.CUSTOMER_DETAIL_APPOINTMENT_LOOK == event.getSelectTimeType()) {
            // 选择房源
            startTime = event.getStartTime();
            endTime = event.getEndTime();
            navigateToChooseHouseList(startTime, endTime, customerModel.getCaseId(), customerModel.getCaseType(),
                    customerDetailModel.getCustPhoto(), customerDetailModel.getCustName());
        }
    }

    /**
     * Opens house selection with a customer type of 1 for buy-sale, 2 for lease and 0 otherwise.
     * The last flag is true only when the customer id is non-empty and not "0". On RESULT_OK, the
     * result holds comma-separated house ids and a flag for houses outside the user's own
     * listings, and both are passed to insetAppointment.
     */
    private void navigateToChooseHouseList(String startTime, String endTime, String customerId, int caseType,
                                           String custPhoto, String custName) {
        String custType = null;
        if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
            custType = "【求购】";
        } else if (CaseType.CASE_TYPE_BUY_LEASE == caseType) {
            custType = "【求租】";
        }
        int outCustType = 0;
        if (caseType == CaseType.CASE_TYPE_BUY_SALE) {
            outCustType = 1;
        } else if (caseType == CaseType.CASE_TYPE_BUY_LEASE) {
            outCustType = 2;
        }
        Intent intent = HouseSelectListActivity.navigateToHouseSelectListActivity(getActivity(), outCustType, null, custName, custPhoto, startTime, endTime, custType,
                StringUtil.parseInteger(customerId), 0, !TextUtils.isEmpty(customerId) && !"0".equalsIgnoreCase(customerId));

        PLauncher.init((FragmentActivity) getView())
                .startActivityForResult(intent, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // 是否为外部房源
                        boolean isOutHouse = data.getBooleanExtra(HouseSelectListActivity.INTENT_PARAMS_IS_OUT_HOUSE, false);
                        String houseIds = data.getStringExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_IDS);
                        insetAppointment(houseIds, isOutHouse);
                    }
                });
    }

    /**
     * Creates an appointment plan from the chosen houses. Outside houses send the raw id string as
     * house info with look type 1; the user's own houses send an id list. A string made only of
     * commas, such as ",,,", splits to an empty array and sends nothing.
     */
    private void insetAppointment(String houseIds, boolean isOutHouse) {
        if (customerModel == null || TextUtils.isEmpty(houseIds)) return;

        String[] houseIdsArr = houseIds.split(",");
        if (houseIdsArr.length == 0) return;

        InsetAppointmentRequestBody insetAppointmentRequestBody = new InsetAppointmentRequestBody();
        if (isOutHouse) {
            insetAppointmentRequestBody.setLookType(1);
            insetAppointmentRequestBody.setHouseInfo(houseIds);
        } else {
            insetAppointmentRequestBody.setHouseIdList(new ArrayList<>(Arrays.asList(houseIdsArr)));
        }

        int custType = customerModel.getCaseType();
        // The request case type is 1 for buy-sale and 2 for every other type, while the customer
        // type carries the raw case type.
        if (CaseType.CASE_TYPE_BUY_SALE == custType) {
            insetAppointmentRequestBody.setCaseType(1);
        } else {
            insetAppointmentRequestBody.setCaseType(2);
        }
        insetAppointmentRequestBody.setCustomerType(custType);

        Date startDate = DateTimeHelper.parseToDate(startTime);
        Date endDate = DateTimeHelper.parseToDate(endTime);

        // The local startTime and endTime shadow the fields from here on, so the setters below
        // receive these reformatted values. Seconds are forced to zero: a picked 14:37:45 is sent
        // as 14:37:00.
        String startTime = DateTimeHelper.formatDateTimetoString(startDate, "yyyy-MM-dd HH:mm:00");
        String endTime = DateTimeHelper.formatDateTimetoString(endDate, "yyyy-MM-dd HH:mm:00");

        insetAppointmentRequestBody.setPlanStartTime(startTime);
        insetAppointmentRequestBody.setPlanEndTime(endTime);
        insetAppointmentRequestBody.setCustomerId(customerModel.getCaseId());
        // The archive id is set only when the member repository has an archive model.
        if (mMemberRepository.getArchiveModel() != null) {
            insetAppointmentRequestBody.setArchiveId(mMemberRepository.getArchiveModel().getArchiveId());
        }
        insetAppointmentRequestBody.setCustomerSource("1");

        entrustRepository.insetAppointment(insetAppointmentRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminAppointmentTaskModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(AdminAppointmentTaskModel appointmentTaskModel) {
                        super.onSuccess(appointmentTaskModel);
                        updateCusDetailInfo(appointmentTaskModel);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Reloads the detail so the appointment flag updates, then opens the newly created plan using
     * the ids from the server response.
     */
    private void updateCusDetailInfo(AdminAppointmentTaskModel appointmentTaskModel) {
        if (!isEffective()) return;
        initData();
        if (appointmentTaskModel != null) {
            navigateToEntrustDetail(appointmentTaskModel.getAtId(), appointmentTaskModel.getCustomerId());
        }
    }

    /**
     * Opens the dialer for the loaded phone number. The result callback runs for any result code,
     * so task completion and the call record are sent every time the user returns from the dialer.
     */
    public void call() {
        if (!isEffective()) return;
        String cellPhone = getCustomerDetailModel().getCellPhone();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + cellPhone));
        PLauncher.init((FragmentActivity) getView()).startActivityForResult(intent, (resultCode, data) -> {
            setDailyTaskFinishSuc();
            buriedPointOfCall();
        });
    }

    /**
     * Reports task 2 as done and shows any message from the server as a toast. Errors are only
     * printed, because this observer has no view to report to.
     */
    private void setDailyTaskFinishSuc() {
        if (!isEffective()) return;
        mMemberRepository.completeTask(2)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                    @Override
                    public void onSuccess(CompleteTaskModel completeTaskModel) {
                        super.onSuccess(completeTaskModel);
                        if (!TextUtils.isEmpty(completeTaskModel.message)) {
                            getView().toast(completeTaskModel.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Sends a call record with fixed call, owner and phone-index values. The phone number and name
     * come from customerModel, not from the loaded detail that call dialed. On success it
     * refreshes the customer list and reloads the detail.
     */
    private void buriedPointOfCall() {
        if (!isEffective()) return;
        BuriedPointCallRequestBody body = new BuriedPointCallRequestBody();
        body.setArchiveId(String.valueOf(mMemberRepository.getArchiveModel().getArchiveId()));
        body.setCallType(String.valueOf(2));
        body.setCaseId(customerModel.getCaseId());
        body.setCaseType(String.valueOf(customerModel.getCaseType()));
        body.setOwnerType(String.valueOf(1));
        body.setPhoneIndex(String.valueOf(1));
        body.setPhoneNum(customerModel.getCellPhone());
        body.setUserName(customerModel.getCustName());
        mBuriedPointRepository.addANewCallRecord(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        EventBus.getDefault().post(new CusListUpdateEvent());
                        initData();
                    }
                });
    }

    /**
     * Opens the base-info editor with the current core fields. Saving happens on that screen; here
     * only a RESULT_OK return triggers a reload.
     */
    public void editBaseInfo() {
        if (!isEffective()) return;

        NewCustomerCoreInfo coreInfo = new NewCustomerCoreInfo();
        fillCoreInfo(coreInfo);

        Intent intent = NewCustomerCoreInfoEditActivity.getIntent(getActivity(), coreInfo);
        PLauncher.init((FragmentActivity) getView())
                .startActivityForResult(intent, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        initData();
                    }
                });
    }

    /**
     * The "before" body is built before the label editor opens, from the current group choices.
     * The editor returns its groups under "DATA1", and the "after" body is built from those.
     * update then sends only the fields that changed. The returned list replaces labelDicType
     * before the request runs, so the next edit opens with those selections even if the save
     * fails.
     */
    public void editLabel() {
        if (!isEffective()) return;
        if (Lists.isEmpty(labelDicType)) return;
        CustomerRegistOrUpdateBody registOrUpdateBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        parmParserUtil.initReqBodyFromOld(registOrUpdateBody, customerDetailModel);
        fill(registOrUpdateBody, labelDicType);

        // The editor gets a new ArrayList that holds the same group objects.
        Intent intent = NewCustomersLabelActivity.getIntent(getActivity(), new ArrayList<GroupLabelModel>(labelDicType));
        PLauncher.init((FragmentActivity) getView()).startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<GroupLabelModel> parcelableArrayListExtra = data.getParcelableArrayListExtra("DATA1");
                if (Lists.isEmpty(parcelableArrayListExtra)) return;
                labelDicType = parcelableArrayListExtra;
                CustomerRegistOrUpdateBody updateBodyNew = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
                parmParserUtil.initReqBodyFromOld(updateBodyNew, customerDetailModel);
                fill(updateBodyNew, labelDicType);

                update(registOrUpdateBody, updateBodyNew);
            }
        });
    }

    /**
     * Diffs the new body against the old one; note the argument order of new, then old. The diff
     * is saved together with both full bodies. Success posts a list-refresh event and reloads.
     * Failures are handled by the default observer through the view.
     */
    private void update(CustomerRegistOrUpdateBody registOrUpdateBodyOld, CustomerRegistOrUpdateBody registOrUpdateBodyNew) {
        CustomerRegistOrUpdateBody registOrUpdateBody = parmParserUtil.getChangeParams(registOrUpdateBodyNew, registOrUpdateBodyOld);
        mCustomerRepository.saveOrUpdateCustInfo(customerModel.getCaseType(), registOrUpdateBody,
                registOrUpdateBodyOld, registOrUpdateBodyNew)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // 客户总列表刷新
                        EventBus.getDefault().post(new CusListUpdateEvent());
                        initData();
                    }
                });
    }

    /**
     * Copies each group's choice into the request body. Only the first chosen option is used, so
     * choices [a, b] send a's id and name alone. An empty choice sets both to null. Cases match
     * the titles from getLabelMap; groups with any other title are ignored.
     */
    private void fill(CustomerRegistOrUpdateBody registOrUpdateBody, List<GroupLabelModel> labels) {
        for (GroupLabelModel label : labels) {
            List<GroupLabelModel.LabelModel> labelModels = label.getChoice();
            String id = Lists.isEmpty(labelModels) ? null : labelModels.get(0).getId();
            String value = Lists.isEmpty(labelModels) ? null : labelModels.get(0).getValue();
            switch (label.getLabel()) {
                case "年龄":
                    registOrUpdateBody.setCustomerAge(id);
                    registOrUpdateBody.setCustomerAgeName(value);
                    break;
                case "职业":
                    registOrUpdateBody.setCustomerCareer(id);
                    registOrUpdateBody.setCustomerCareerName(value);
                    break;
                case "购房目的":
                case "租房目的":
                    registOrUpdateBody.setGoal(id);
                    registOrUpdateBody.setGoalName(value);
                    break;
                case "需求期限":
                    registOrUpdateBody.setLength(id);
                    registOrUpdateBody.setLengthName(value);
                    break;
                case "承租能力":
                case "购买能力":
                    registOrUpdateBody.setAbility(id);
                    registOrUpdateBody.setAbilityName(value);
                    break;
                case "征信情况":
                    registOrUpdateBody.setCredit(id);
                    registOrUpdateBody.setCreditName(value);
                    break;
                case "交通工具":
                    registOrUpdateBody.setVehicle(id);
                    registOrUpdateBody.setVehicleName(value);
                    break;
                case "客户心态":
                    registOrUpdateBody.setMentality(id);
                    registOrUpdateBody.setMentalityName(value);
                    break;
                case "客户现状":
                    registOrUpdateBody.setCustLiveCurrentStatus(id);
                    registOrUpdateBody.setCustLiveCurrentStatusName(value);
                    break;
                case "购房资格":
                    registOrUpdateBody.setCustQualification(id);
                    registOrUpdateBody.setCustQualificationName(value);
                    break;
                case "家庭第几套购房":
                    registOrUpdateBody.setCustNumHouse(id);
                    registOrUpdateBody.setCustNumHouseName(value);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills the intention editor from the core fields plus region, section and building data. The
     * region and section names are the ones showIntentionRegion stored; until that lookup
     * finishes, the model holds whatever the detail load returned. Buildings are included only
     * when the id and name counts match, with each id converted by StringUtil.convertInt.
     */
    public void editIntention() {
        if (!isEffective()) return;

        NewCustomerIntentionInfo intentionInfo = new NewCustomerIntentionInfo();
        fillCoreInfo(intentionInfo);

        intentionInfo.setRegionIds(customerDetailModel.getHouseRegion());
        intentionInfo.setRegionNames(customerDetailModel.getRegionName());
        intentionInfo.setSectionIds(customerDetailModel.getSectionId());
        intentionInfo.setSectionNames(customerDetailModel.getSectionName());
        if (!TextUtils.isEmpty(customerDetailModel.getBuildId()) && !TextUtils.isEmpty(customerDetailModel.getBuildName())) {
            List<String> ids = Lists.split(customerDetailModel.getBuildId(), " ");
            List<String> names = Lists.split(customerDetailModel.getBuildName(), " ");
            if (ids.size() == names.size()) {
                ArrayList<BuildingModel> buildingModels = new ArrayList<>();
                for (int i = 0; i < ids.size(); i++) {
                    BuildingModel buildingModel = new BuildingModel();
                    buildingModel.setBuildingId(StringUtil.convertInt(ids.get(i)));
                    buildingModel.setBuildingName(names.get(i));
                    buildingModels.add(buildingModel);
                }
                intentionInfo.setBuildingModels(buildingModels);
            }
        }

        Intent intent = NewCustomerIntentionInfoEditActivity.getIntent(getActivity(), intentionInfo);
        PLauncher.init((FragmentActivity) getView()).startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                initData();
            }
        });
    }

    /**
     * Numeric ranges are converted to strings and nulls stay null, so the editor can tell an unset
     * bound from zero. The dictionary names come from the model and are the ones showIntentDemand
     * wrote or cleared.
     */
    public void editDemand() {
        if (!isEffective()) return;

        NewCustomerDemandInfo demandInfo = new NewCustomerDemandInfo();
        fillCoreInfo(demandInfo);

        demandInfo.setBudgetLow(customerDetailModel.getHousePriceLow() == null ? null : String.valueOf(customerDetailModel.getHousePriceLow()));
        demandInfo.setBudgetHigh(customerDetailModel.getHousePriceHigh() == null ? null : String.valueOf(customerDetailModel.getHousePriceHigh()));
        demandInfo.setProportionLow(customerDetailModel.getHouseAreaLow() == null ? null : String.valueOf(customerDetailModel.getHouseAreaLow()));
        demandInfo.setProportionHigh(customerDetailModel.getHouseAreaHigh() == null ? null : String.valueOf(customerDetailModel.getHouseAreaHigh()));
        demandInfo.setRoomLow(customerDetailModel.getHouseRoom() == null ? null : String.valueOf(customerDetailModel.getHouseRoom()));
        demandInfo.setRoomHigh(customerDetailModel.getHouseRoom1() == null ? null : String.valueOf(customerDetailModel.getHouseRoom1()));
        demandInfo.setFloorLow(customerDetailModel.getHouseFloorLow() == null ? null : String.valueOf(customerDetailModel.getHouseFloorLow()));
        demandInfo.setFloorHigh(customerDetailModel.getHouseFloorHigh() == null ? null : String.valueOf(customerDetailModel.getHouseFloorHigh()));

        demandInfo.setHouseUseageId(customerDetailModel.getHouseUseage());
        demandInfo.setHouseUseageName(customerDetailModel.getHouseUseageName());
        demandInfo.setHouseDirectId(customerDetailModel.getHouseDirect());
        demandInfo.setHouseDirectName(customerDetailModel.getHouseDirectName());
        demandInfo.setHouseFitmentId(customerDetailModel.getHouseFitment());
        demandInfo.setHouseFitmentName(customerDetailModel.getHouseFitmentName());
        demandInfo.setPayTypeId(customerDetailModel.getPayType());
        demandInfo.setPayTypeName(customerDetailModel.getPayTypeName());

        Intent intent = NewCustomerDemandInfoActivity.getIntent(getActivity(), demandInfo);
        PLauncher.init((FragmentActivity) getView()).startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                initData();
            }
        });
    }

    /**
     * Shared by all three editors, which all receive a NewCustomerCoreInfo. Sex maps true to "1"
     * and false or null to "0". The photo is passed as a URL only, and the memo goes into the
     * demand field.
     */
    private void fillCoreInfo(NewCustomerCoreInfo coreInfo) {
        coreInfo.setCaseType(customerModel.getCaseType());
        coreInfo.setCustomerId(customerDetailModel.getCustId());
        coreInfo.setPhoto(null);
        coreInfo.setPhotoUrl(customerDetailModel.getCustPhoto());
        coreInfo.setName(customerDetailModel.getCustName());
        coreInfo.setSex(null == customerDetailModel.getCustSex() ? "0" : customerDetailModel.getCustSex() ? "1" : "0");
        coreInfo.setMobile(customerDetailModel.getCellPhone());
        coreInfo.setPhoneId(customerDetailModel.getPhoneId() == null ? null : String.valueOf(customerDetailModel.getPhoneId()));
        coreInfo.setWeChat(customerDetailModel.getWechatNumber());
        coreInfo.setDemand(customerDetailModel.getCustMemo());
    }

    /**
     * Pairs with the registration in onCreate, so events stop reaching this presenter once the
     * view is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyEvent() {
        EventBus.getDefault().unregister(this);
    }
}

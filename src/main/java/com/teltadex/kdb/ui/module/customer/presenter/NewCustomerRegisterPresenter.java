/*
 * Drives the customer registration and edit screen for buy or rent requests. onCreate reads the
 * required intent body, builds one editable CustomerRegistOrUpdateBody (newData) from intent
 * extras and any existing customer detail, then pushes each field to the view and starts
 * asynchronous dictionary loads that fill option lists and drop stored codes matching no option.
 * Public edit and choice methods update newData from user input and re-render; range pickers read
 * the preset arrays filled during onCreate. operation() validates the form, verifies the phone
 * through the repository, then sends either a diff against a rebuilt old snapshot (update) or the
 * whole body (create), posts EventBus refresh events and finishes the activity. The intent's case
 * type switches titles, units, options and label groups throughout.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.model.event.NewEntrustDetailRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.adapter.CommonTextAdapter;
import com.teltadex.kdb.ui.module.common.model.CommonText;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomersLabelActivity;
import com.teltadex.kdb.ui.module.customer.model.anotation.RentHouseType;
import com.teltadex.kdb.ui.module.customer.model.body.CusRegistIntentParmBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.model.event.NewCustRegistedEvent;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.ui.widget.BottomMenuForDicDefinitionFragment;
import com.teltadex.kdb.ui.widget.MyDialog;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.teltadex.kdb.utils.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.wx.wheelview.common.WheelData;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NewCustomerRegisterPresenter extends BasePresenter<NewCustomerRegisterContract.View> implements NewCustomerRegisterContract.Presenter {
    /**
     * Request codes that onActivityResult uses to tell the camera result from the Matisse album
     * result; the two values must stay distinct.
     */
    private static final int REQUEST_CODE_CAMERA = 1;// 照相
    private static final int REQUEST_CODE_ALBUM = 2;// 相册

    /**
     * Bounds passed to the custom-input dialogs as the allowed range. The preset wheel entries
     * come from the int arrays below, so editing these bounds does not change the presets.
     */
    private static final int ROOM_MIN = 0;
    private static final int ROOM_MAX = 10;
    private static final int FLOOR_MIN = 0;
    private static final int FLOOR_MAX = 99;
    private static final int BUDGET_MIN = 0;
    private static final int BUDGET_MAX = 9999999;
    private static final int PROPORTION_MIN = 0;
    private static final int PROPORTION_MAX = 99999;

    /**
     * Required intent payload. Its case type selects buy or rent behaviour everywhere, and its
     * customer detail, when present, puts operation() into update mode.
     */
    private CusRegistIntentParmBody cusRegistIntentParmBody;
    /**
     * Existing customer when editing, null when registering. update() refills a fresh body from it
     * to diff against newData, and operation() decides update versus create by whether it is null.
     */
    private CustomerDetailModel custDetailModel;
    /**
     * The single mutable form body that every show, init, edit and choice method reads and writes.
     * Contact fields live in element 0 of its phone list, which onCreate creates with exactly one
     * element.
     */
    CustomerRegistOrUpdateBody newData;
    /**
     * Set just before the camera is launched and read back in onActivityResult, because the camera
     * writes the photo to this Uri instead of returning it in the result Intent.
     */
    private Uri cameraPictureUri;
    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    ParmParserUtil parmParserUtil;
    /**
     * Filled when their dictionary queries emit and null until then. choiceDirect and choiceLabel
     * return early while their list is empty, so opening those pickers before loading finishes
     * does nothing.
     */
    private List<GroupLabelModel.LabelModel> mHouseUseageList;
    private List<DicDefinitionModel> houseDirectList;
    private List<GroupLabelModel> labelDicType;
    /**
     * Preset values for the range pickers: roomData holds 1 to 8, floorData 1 to 90, priceData the
     * parsed city price steps (null until the city config arrives) and proportionData a resource
     * integer array.
     */
    private int[] roomData;
    private int[] floorData;
    private int[] priceData;
    private int[] proportionData;

    @Inject
    public NewCustomerRegisterPresenter() {
    }


    /**
     * Runs on ON_CREATE. Order matters: intent extras are written into newData, then
     * parmParserUtil.fill gets newData and the existing detail, and only then are the show and
     * init methods called so they render the merged values. The synchronous init methods fill
     * picker arrays before any picker can open; the usage, budget, direction, fitment and label
     * loaders finish later and update the view when their queries emit.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() throws Exception{
        // Without this body the screen cannot tell buy from rent and update from create, so
        // onCreate throws instead of continuing with null fields.
        cusRegistIntentParmBody = (CusRegistIntentParmBody) getIntent().getSerializableExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT);
        if (null == cusRegistIntentParmBody){
            throw new IllegalAccessException("客源登记Intent参数不能为空");
        }
        custDetailModel = cusRegistIntentParmBody.getCustomerDetailModel();
        String wxId = getIntent().getStringExtra(CusRegistIntentParmBody.INTENT_PARM_WX_ID);
        String userMobile = getIntent().getStringExtra(CusRegistIntentParmBody.INTENT_PARM_USER_MOBILE);
        String userName = getIntent().getStringExtra(CusRegistIntentParmBody.INTENT_PARM_USER_NAME);

        // Arrays.asList gives a fixed-size list, so this body holds exactly one phone entry and
        // adding another would throw; every name, sex and phone accessor in this class uses index
        // 0.
        newData = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));

        // wxId is stored as given, so a missing extra leaves it null.
        newData.setWxId(wxId);
        // Mobile and name from the intent are applied only when non-empty, otherwise the fresh
        // FunPhoneParam keeps its own values.
        if (!TextUtils.isEmpty(userMobile)) newData.getPhones().get(0).setPhone(userMobile);
        if (!TextUtils.isEmpty(userName)) newData.getPhones().get(0).setOwnerName(userName);
        parmParserUtil.fill(newData, custDetailModel);
        // Title follows the case type: BUY_SALE gets the purchase title and any other case type
        // the rent title.
        getActivity().setTitle(cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "求购登记" : "求租登记");
        showHead();
        showName();
        showSex();
        showMobile();
        showWeChatNumber();
        initHouseUsageData();
        initTargetTypeData();
        showIntentionRegion();
        showIntentionBuild();
        initBudget();
        showIntentionBudget();
        initProportion();
        showIntentionProportion();
        initRoom();
        showIntentionRoom();
        initFloor();
        showIntentionFloor();
        initHouseDirectData();
        initFitmentData();
        initLabel();
        getView().showDemand(newData.getCustMemo());
    }

    /**
     * With no photo URL the view is left as it is. uploadHead calls this again after storing a new
     * URL so the new image is drawn.
     */
    private void showHead() {
        if (TextUtils.isEmpty(newData.getCustPhotoUrl())) {
            return;
        }
        getView().onInitHead(newData.getCustPhotoUrl());
    }

    private void showName() {
        getView().onInitName(newData.getPhones().get(0)
                .getOwnerName());
    }

    /**
     * An unset sex defaults to 1 before rendering, so a new form starts with a value. The view
     * receives true for 1 and false for any other value.
     */
    private void showSex() {
        if (null == newData.getPhones().get(0)
                .getOwnerSex()) newData.getPhones().get(0).setOwnerSex(1);
        getView().onInitSex(newData.getPhones().get(0)
                .getOwnerSex() == 1 ? true : false);
    }

    private void showMobile() {
        getView().onInitMobile(newData.getPhones().get(0)
                .getPhone());
    }

    private void showWeChatNumber() {
        getView().onInitWeChatNumber(newData.getWechatNumber());
    }

    /**
     * 初始化用途数据
     */
    private void initHouseUsageData() {
        // Flattens the usage dictionary list, converts each entry to a LabelModel and collects
        // them back into one list before handing it to the view. The subscription is bound to the
        // view lifecycle, so it stops when that lifecycle ends.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_USEAGE).toObservable()
                .flatMap(list -> Observable.fromIterable(list))
                .map(model -> GroupLabelModel.LabelModel.convert(model))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(mHouseUseageList -> {
                    // An empty dictionary leaves mHouseUseageList null and sends no options to the
                    // view.
                    if (Lists.isEmpty(mHouseUseageList))
                        return;
                    this.mHouseUseageList = mHouseUseageList;
                    getView().onInitHouseUesageData(mHouseUseageList);
                    if (TextUtils.isEmpty(newData.getHouseUseage()))
                        return;
                    // The stored usage is a space-separated id string. For example "1 3" splits to
                    // [1, 3] and picks the options whose ids are 1 and 3, in option order.
                    List<String> houseUseageList = Lists.split(newData.getHouseUseage(), " ");
                    List<GroupLabelModel.LabelModel> choiceList = new ArrayList<>();
                    for (GroupLabelModel.LabelModel model : mHouseUseageList) {
                        if (houseUseageList.contains(model.getId())) {
                            choiceList.add(model);
                        }
                    }
                    // When no stored id matches a loaded option the field is cleared, so
                    // isEffective later asks for a usage. When some match, the stored string is
                    // kept as it was.
                    if (Lists.isEmpty(choiceList)) {
                        newData.setHouseUseage(null);
                        return;
                    }
                    getView().onInitHouseUseage(choiceList);
                });
    }

    /**
     * Options are fixed in code rather than loaded: two ids for buy-sale, and for rent an
     * unrestricted entry plus the two RentHouseType values. The view gets these options before any
     * stored value is matched.
     */
    private void initTargetTypeData() {
        List<GroupLabelModel.LabelModel> targetData = new ArrayList<>();
        if (cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            targetData.add(new GroupLabelModel.LabelModel("1", "二手房"));
            targetData.add(new GroupLabelModel.LabelModel("2", "新房"));
        } else {
            targetData.add(new GroupLabelModel.LabelModel("", "不限"));
            targetData.add(new GroupLabelModel.LabelModel(RentHouseType.JOINT_RENT, "合租"));
            targetData.add(new GroupLabelModel.LabelModel(RentHouseType.ENTIRE_TENANCY, "整租"));
        }
        getView().onInitTargetTypeData(targetData);
        // The stored type is compared, ignoring case, against each option's id. If nothing
        // matches, the field is set to null.
        if (null == newData.getCustomerBuyOrRentType()) return;
        for (GroupLabelModel.LabelModel model : targetData) {
            if (newData.getCustomerBuyOrRentType()
                    .equalsIgnoreCase(model.getId())) {
                getView().onInitTargetType(model);
                return;
            }
        }
        newData.setCustomerBuyOrRentType(null);
    }

    /**
     * Needs both the region and section id strings; if either is empty the region display is left
     * unchanged. Both are space-separated id lists split into arrays for one repository lookup,
     * which emits regions each carrying their sections. Errors are only printed.
     */
    private void showIntentionRegion() {
        if (TextUtils.isEmpty(newData.getHouseRegion()) || TextUtils.isEmpty(newData.getSectionId())) return;
        String[] regionArray = Lists.split2(newData.getHouseRegion(), " ");
        String[] sectionArray = Lists.split2(newData.getSectionId(), " ");
        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArray, sectionArray)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(RegionList -> {
                    // regionStr and sectionStr collect names separated by 、, converted to spaces
                    // before storing. choiceStr is the display text: region names separated by
                    // spaces, each followed by its sections in parentheses.
                    StringBuilder regionStr = new StringBuilder();
                    StringBuilder sectionStr = new StringBuilder();
                    StringBuilder choiceStr = new StringBuilder();
                    for (int i = 0; i < RegionList.size(); i++) {
                        RegionModel regionItem = RegionList.get(i);
                        String regionNameItem = regionItem.getRegionName();
                        if (i == 0) {
                            choiceStr.append(regionNameItem);
                            regionStr.append(regionNameItem);
                        } else {
                            choiceStr.append(" ");
                            choiceStr.append(regionNameItem);
                            regionStr.append("、");
                            regionStr.append(regionNameItem);
                        }
                        // A region whose section list is empty contributes only its name and no
                        // parentheses.
                        List<SectionModel> sectionList = regionItem.getSectionList();
                        for (int j = 0; j < sectionList.size(); j++) {
                            SectionModel sectionItem = sectionList.get(j);
                            String sectionNameItem = sectionItem.getSectionName();
                            if (TextUtils.isEmpty(sectionStr)) {
                                sectionStr.append(sectionNameItem);
                            } else {
                                sectionStr.append("、").append(sectionNameItem);
                            }
                            // Trace for regions A with sections a1, a2 and B with section b1: "A",
                            // then "(" and "a1" (no close, two sections), then " a2) " as the last
                            // section, then " B", "(" and "b1)" as the only section of the last
                            // region, giving "A(a1 a2)  B(b1)".
                            if (j == 0) {
                                choiceStr.append("(");
                            }
                            if (j == 0) {
                                if (sectionList.size() == 1) {
                                    if (i == RegionList.size() - 1) {
                                        sectionNameItem += ")";
                                    } else {
                                        sectionNameItem += ") ";
                                    }
                                }
                            } else {
                                if (j == sectionList.size() - 1) {
                                    sectionNameItem = " " + sectionNameItem + ") ";
                                } else
                                    sectionNameItem = " " + sectionNameItem;
                            }
                            choiceStr.append(sectionNameItem);
                        }
                    }
                    // Names are stored space-separated, matching the format of the id fields they
                    // belong to.
                    newData.setRegionName(regionStr.toString().replace("、", " "));
                    newData.setSectionName(sectionStr.toString().replace("、", " "));
                    getView().onInitRegion(choiceStr.toString());
                }, Throwable::printStackTrace);
    }

    /**
     * Both id and name are required. Names are stored space-separated and each space is shown as
     * 、, so "X Y" displays as "X、Y".
     */
    private void showIntentionBuild() {
        if (TextUtils.isEmpty(newData.getBuildId()) || TextUtils.isEmpty(newData.getBuildName())) return;
        getView().onInitBuild(newData.getBuildName()
                .replaceAll(" ", "、"));
    }

    /**
     * Loads the city config and fills priceData from its comma-separated price steps for the case
     * type. The observer is given the view, so failures go through
     * DefaultDisposableSingleObserver.
     */
    private void initBudget() {
        mCommonRepository.getCityRegSection()
                .toSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CityRegSectionModel>(getView()) {
                    @Override
                    public void onSuccess(CityRegSectionModel model) {
                        super.onSuccess(model);
                        // Buy-sale uses the sale price string and every other case type the lease
                        // string.
                        String budget = cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? model.getCity()
                                .getPriceSaleArray() : model.getCity()
                                .getPriceLeaseArray();
                        if (TextUtils.isEmpty(budget)) return;
                        String[] array = budget.split(",");
                        // A string made only of commas splits into zero parts, which this guard
                        // catches before allocating priceData.
                        if (array.length == 0) return;
                        priceData = new int[array.length];
                        for (int i = 0; i < array.length; i++) {
                            // Sale prices are divided by 10000 with integer division so presets
                            // match the 万 unit shown; "1500000" becomes 150 and "15000" becomes 1.
                            // Rent prices stay in 元 as parsed.
                            if (cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
                                priceData[i] = Integer.parseInt(array[i]) / 10000;
                            } else {
                                priceData[i] = Integer.parseInt(array[i]);
                            }
                        }
                    }
                });
    }

    /**
     * Both bounds are needed; if either is null the text is cleared. Bounds are Doubles cut to
     * int, so 80.0 and 120.0 for a sale show as "80-120万", and for rent as "80-120元".
     */
    private void showIntentionBudget() {
        if (null != newData.getHousePriceLow() && null != newData.getHousePriceHigh()) {
            String unit = cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "万" : "元";
            getView().showIntentionBudget(String.format("%d-%d%s", newData.getHousePriceLow()
                            .intValue(),
                    newData.getHousePriceHigh()
                            .intValue(), unit));
        } else {
            getView().showIntentionBudget("");
        }
    }

    /**
     * Area presets come from a resource array, so they are available right away, unlike the budget
     * presets.
     */
    private void initProportion() {
        proportionData = getActivity().getResources()
                .getIntArray(R.array.customer_detail_edit_area);
    }

    private void showIntentionProportion() {
        // Same rule as the budget text: 50.0 and 90.0 display as "50-90㎡", and a missing bound
        // clears the text.
        if (null != newData.getHouseAreaLow() && null != newData.getHouseAreaHigh()) {
            getView().showIntentionProportion(String.format("%d-%d㎡", newData.getHouseAreaLow()
                    .intValue(), newData.getHouseAreaHigh()
                    .intValue()));
        } else {
            getView().showIntentionProportion("");
        }
    }

    /**
     * Room presets 1 to 8; choiceRoom adds an extra entry with id 9 for the unrestricted upper
     * bound.
     */
    private void initRoom() {
        roomData = new int[8];
        for (int i = 0; i < roomData.length; i++) {
            roomData[i] = i + 1;
        }
    }

    private void showIntentionRoom() {
        // HouseRoom is the lower and HouseRoom1 the upper bound; 2 and 3 display as "2-3室".
        if (null != newData.getHouseRoom() && null != newData.getHouseRoom1()) {
            getView().showIntentionRoom(String.format("%d-%d室", newData.getHouseRoom(), newData.getHouseRoom1()));
        } else {
            getView().showIntentionRoom("");
        }
    }

    /**
     * Floor presets 1 to 90; choiceFloor adds id 99 as the unrestricted upper bound.
     */
    private void initFloor() {
        floorData = new int[90];
        for (int i = 0; i < floorData.length; i++) {
            floorData[i] = i + 1;
        }
    }

    private void showIntentionFloor() {
        if (null != newData.getHouseFloorLow() && null != newData.getHouseFloorHigh()) {
            getView().showIntentionFloor(String.format("%d-%d层", newData.getHouseFloorLow(),
                    newData.getHouseFloorHigh()));
        } else {
            getView().showIntentionFloor("");
        }
    }

    /**
     * Keeps raw dictionary entries instead of LabelModels because choiceDirect builds its own menu
     * from dicValue and dicCnMsg. The list is stored before the stored-value check, so the picker
     * works even when no direction was saved.
     */
    private void initHouseDirectData() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_DIRECT).toObservable()
                .flatMap(Observable::fromIterable)
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(houseDirectList -> {
                    if (Lists.isEmpty(houseDirectList))
                        return;
                    this.houseDirectList = houseDirectList;
                    if (TextUtils.isEmpty(newData.getHouseDirect()))
                        return;
                    // The stored direction code is matched case-insensitively against dicValue. On
                    // a match the display name is cached in newData and shown; otherwise code and
                    // name are both cleared.
                    for (DicDefinitionModel model : houseDirectList) {
                        if (newData.getHouseDirect().equalsIgnoreCase(model.getDicValue())) {
                            newData.setHouseDirectName(model.getDicCnMsg());
                            getView().onInitHouseDirect(model.getDicCnMsg());
                            return;
                        }
                    }
                    newData.setHouseDirect(null);
                    newData.setHouseDirectName(null);
                });
    }

    private void initFitmentData() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT).toObservable()
                .flatMap(Observable::fromIterable)
                .filter(model -> {
                    // Only fitment values 1, 2, 3 and 6 pass, so a stored fitment code outside
                    // that set matches no option and is cleared below.
                    return "1".equals(model.getDicValue()) || "2".equals(model.getDicValue()) || "3".equals(model.getDicValue()) || "6".equals(model.getDicValue());
                })
                .map(model -> GroupLabelModel.LabelModel.convert(model))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(fintmentData -> {
                    if (Lists.isEmpty(fintmentData))
                        return;
                    getView().onInitFitmentData(fintmentData);
                    if (TextUtils.isEmpty(newData.getHouseFitment()))
                        return;
                    // Fitment is single-valued: the whole stored code is compared
                    // case-insensitively with each option id, and the first match is shown.
                    for (GroupLabelModel.LabelModel model : fintmentData) {
                        if (newData.getHouseFitment().equalsIgnoreCase(model.getId())) {
                            getView().onInitHouseFitment(model);
                            return;
                        }
                    }
                    newData.setHouseFitment(null);
                });
    }

    /**
     * Queries every dictionary type listed in getLabelMap in one call, filters the entries, groups
     * them by dictionary type and turns each group into a GroupLabelModel titled from the map.
     * After the groups arrive, each group's stored ids are matched by findValue and showLabel
     * renders the resulting names.
     */
    private void initLabel() {
        // Reset to an empty list so choiceLabel has a non-null list to check before the query
        // emits.
        labelDicType = new ArrayList<>();
        Map<String, String> labelMap = getLabelMap();
        // Keys are dictionary type codes and values are group titles. Those titles drive the
        // switch statements here and in choiceLabel, so they must match those case labels exactly.
        mCommonRepository.queryDicDefinitionsByTypes(labelMap.keySet().toArray(new String[labelMap.keySet().size()]))
                .toObservable()
                .flatMap(list -> Observable.fromIterable(list))
                .filter(model -> {
                    // For the lease case type the two entries whose text is "投资" or "刚需" are
                    // dropped from every group.
                    if (model.getDicCnMsg().equals("投资")
                            && cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE)
                        return false;
                    if (model.getDicCnMsg().equals("刚需")
                            && cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE)
                        return false;
                    // The group title is looked up from the entry's type, so this rule applies to
                    // the CUST_LEVEL group. Only values 1, 2 and 3 stay, and each gets 级 appended
                    // to its text; an entry "A" becomes "A级". The text change is made on the
                    // dictionary object itself.
                    if ("等级".equalsIgnoreCase(labelMap.get(model.getDicType()))) {
                        switch (model.getDicValue()) {
                            case "1":
                            case "2":
                            case "3":
                                model.setDicCnMsg(model.getDicCnMsg() + "级");
                                return true;
                            default:
                                return false;
                        }
                    } else {
                        return true;
                    }
                })
                .groupBy(model -> model.getDicType())
                .concatMap(andListObservable -> andListObservable.toList()
                        .toObservable())
                .concatMap(dicList -> Observable.just(new GroupLabelModel(labelMap.get(dicList.get(0)
                        .getDicType()), GroupLabelModel.LabelModel.convert(dicList))))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(labelDicType -> {
                    // This lambda parameter shadows the field; assigning this.labelDicType
                    // publishes the loaded groups for choiceLabel. An empty result keeps the empty
                    // list set at the start.
                    if (Lists.isEmpty(labelDicType))
                        return;
                    this.labelDicType = labelDicType;
                    // Every branch follows one pattern: findValue matches the stored
                    // space-separated ids against the group's options and records them as the
                    // group's choice, and the callback stores the matched values joined by spaces
                    // as the display name, or clears both id and name when nothing matches. A rent
                    // title and its buy counterpart share a branch because they write the same
                    // field.
                    for (GroupLabelModel model : labelDicType) {
                        switch (model.getLabel()) {
                            case "等级":
                                findValue(model, newData.getCustLevel(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setCustLevelName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setCustLevel(null);
                                            newData.setCustLevelName(null);
                                        }
                                    }
                                });
                                break;
                            case "年龄":
                                findValue(model, newData.getCustomerAge(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setCustomerAgeName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setCustomerAge(null);
                                            newData.setCustomerAgeName(null);
                                        }
                                    }
                                });
                                break;
                            case "职业":
                                findValue(model, newData.getCustomerCareer(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setCustomerCareerName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setCustomerCareer(null);
                                            newData.setCustomerCareerName(null);
                                        }
                                    }
                                });
                                break;
                            case "付款方式":
                                findValue(model, newData.getPayType(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setPayTypeName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setPayType(null);
                                            newData.setPayTypeName(null);
                                        }
                                    }
                                });
                                break;
                            case "租房目的":
                            case "购房目的":
                                findValue(model, newData.getGoal(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setGoalName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setGoal(null);
                                            newData.setGoalName(null);
                                        }
                                    }
                                });
                                break;
                            case "需求期限":
                                findValue(model, newData.getLength(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setLengthName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setLength(null);
                                            newData.setLengthName(null);
                                        }
                                    }
                                });
                                break;
                            case "承租能力":
                            case "购买能力":
                                findValue(model, newData.getAbility(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setAbilityName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setAbility(null);
                                            newData.setAbilityName(null);
                                        }
                                    }
                                });
                                break;
                            case "征信情况":
                                findValue(model, newData.getCredit(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setCreditName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setCredit(null);
                                            newData.setCreditName(null);
                                        }
                                    }
                                });
                                break;
                            case "交通工具":
                                findValue(model, newData.getVehicle(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setVehicleName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setVehicle(null);
                                            newData.setVehicleName(null);
                                        }
                                    }
                                });
                                break;
                            case "客户心态":
                                findValue(model, newData.getMentality(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setMentalityName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setMentality(null);
                                            newData.setMentalityName(null);
                                        }
                                    }
                                });
                                break;
                            case "客户现状":
                                findValue(model, newData.getCustLiveCurrentStatus(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setCustLiveCurrentStatusName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setCustLiveCurrentStatus(null);
                                            newData.setCustLiveCurrentStatusName(null);
                                        }
                                    }
                                });
                                break;
                            case "购房资格":
                                findValue(model, newData.getCustQualification(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setCustQualificationName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setCustQualification(null);
                                            newData.setCustQualificationName(null);
                                        }
                                    }
                                });
                                break;
                            case "家庭第几套购房":
                                findValue(model, newData.getCustNumHouse(), new Callback<List<GroupLabelModel.LabelModel>>() {
                                    @Override
                                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                                        if (Lists.notEmpty(labelModels)) {
                                            newData.setCustNumHouseName(Lists.join(labelModels, item -> item.getValue(), " "));
                                        } else {
                                            newData.setCustNumHouse(null);
                                            newData.setCustNumHouseName(null);
                                        }
                                    }
                                });
                                break;
                        }
                    }
                    // Runs once after all groups are matched, so the label line reflects the
                    // cleaned names.
                    showLabel();
                });
    }

    /**
     * Returns without calling back when the group has no options, which leaves the stored id and
     * name unchanged. An empty id calls back with null, which every caller treats as no match and
     * clears the fields.
     */
    private void findValue(GroupLabelModel model, String id, Callback<List<GroupLabelModel.LabelModel>> callback) {
        if (Lists.isEmpty(model.getList()))
            return;
        if (TextUtils.isEmpty(id)) {
            callback.onHandle(null);
            return;
        }
        // Ids are split on spaces and kept in option order: id "5 2" against options 1 to 5 gives
        // the choice [2, 5], stored on the group so the label screen can preselect it.
        List<String> choiceDicList = Lists.split(id, " ");
        List<GroupLabelModel.LabelModel> choiceList = new ArrayList<>();
        for (GroupLabelModel.LabelModel labelModel : model.getList()) {
            if (choiceDicList.contains(labelModel.getId())) {
                choiceList.add(labelModel);
            }
        }
        model.setChoice(choiceList);
        callback.onHandle(choiceList);
    }

    /**
     * LinkedHashMap keeps insertion order, which fixes the order of the queried types. The lease
     * case type uses RENT_ACCOUNT for payment and the rent titles for goal and ability; the other
     * case types use BUY_PAYTYPE and the buy titles. GOAL_TYPE and ABILITY_TYPE keep the same key
     * and change only the title. Credit, qualification and house-count groups are added only for
     * BUY_SALE.
     */
    private Map<String, String> getLabelMap() {
        Map<String, String> labelMap = new LinkedHashMap<>();
        labelMap.put(DicType.CUST_LEVEL, "等级");
        labelMap.put(DicType.AGE_TYPE, "年龄");
        labelMap.put(DicType.CAREER_TYPE, "职业");
        if (CaseType.CASE_TYPE_BUY_LEASE == cusRegistIntentParmBody.getCaseType()) {
            labelMap.put(DicType.RENT_ACCOUNT, "付款方式");
        } else {
            labelMap.put(DicType.BUY_PAYTYPE, "付款方式");
        }
        if (CaseType.CASE_TYPE_BUY_LEASE == cusRegistIntentParmBody.getCaseType()) {
            labelMap.put(DicType.GOAL_TYPE, "租房目的");
        } else {
            labelMap.put(DicType.GOAL_TYPE, "购房目的");
        }
        labelMap.put(DicType.LENGTH_TYPE, "需求期限");
        if (CaseType.CASE_TYPE_BUY_LEASE == cusRegistIntentParmBody.getCaseType()) {
            labelMap.put(DicType.ABILITY_TYPE, "承租能力");
        } else {
            labelMap.put(DicType.ABILITY_TYPE, "购买能力");
        }
        if (CaseType.CASE_TYPE_BUY_SALE == cusRegistIntentParmBody.getCaseType()) {
            labelMap.put(DicType.CREDIT_TYPE, "征信情况");
        }
        labelMap.put(DicType.VEHICLE_TYPE, "交通工具");
        labelMap.put(DicType.MENTALITY_TYPE, "客户心态");
        labelMap.put(DicType.CURRENT_STATUS, "客户现状");
        if (CaseType.CASE_TYPE_BUY_SALE == cusRegistIntentParmBody.getCaseType()) {
            labelMap.put(DicType.BUY_QUALIFY, "购房资格");
            labelMap.put(DicType.BUY_NUM, "家庭第几套购房");
        }
        return labelMap;
    }

    /**
     * Collects the non-empty display names in a fixed order and joins them with 、. A level name
     * "A级" and an age name "30" show as "A级、30". Each name may itself hold several space-separated
     * values written by findValue.
     */
    private void showLabel() {
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(newData.getCustLevelName())) labels.add(newData.getCustLevelName());
        if (!TextUtils.isEmpty(newData.getCustomerAgeName())) labels.add(newData.getCustomerAgeName());
        if (!TextUtils.isEmpty(newData.getCustomerCareerName()))
            labels.add(newData.getCustomerCareerName());
        if (!TextUtils.isEmpty(newData.getPayTypeName())) labels.add(newData.getPayTypeName());
        if (!TextUtils.isEmpty(newData.getGoalName())) labels.add(newData.getGoalName());
        if (!TextUtils.isEmpty(newData.getLengthName())) labels.add(newData.getLengthName());
        if (!TextUtils.isEmpty(newData.getAbilityName())) labels.add(newData.getAbilityName());
        if (!TextUtils.isEmpty(newData.getCreditName())) labels.add(newData.getCreditName());
        if (!TextUtils.isEmpty(newData.getVehicleName())) labels.add(newData.getVehicleName());
        if (!TextUtils.isEmpty(newData.getMentalityName())) labels.add(newData.getMentalityName());
        if (!TextUtils.isEmpty(newData.getCustLiveCurrentStatusName()))
            labels.add(newData.getCustLiveCurrentStatusName());
        if (!TextUtils.isEmpty(newData.getCustQualificationName()))
            labels.add(newData.getCustQualificationName());
        if (!TextUtils.isEmpty(newData.getCustNumHouseName())) labels.add(newData.getCustNumHouseName());
        getView().showLabel(Lists.join(labels, "、"));
    }

    /**
     * Each selected mode first requests its permission and continues only when it is granted. For
     * the camera a new target Uri is stored in cameraPictureUri before launching, because
     * onActivityResult reads it back. Both results return through onActivityResult, not through a
     * callback here.
     */
    public void changeHead() {
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(getActivity());
        dialog.getPhotoModeSelectedPublishSubject()
                .subscribe(mode -> {

                    switch (mode) {
                        case CAMERA:
                            PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_CAMERA_CODE)
                                    .subscribe(aBoolean -> {
                                        if (!aBoolean) return;
                                        cameraPictureUri = mImageManager.getCameraPictureUri();
                                        navigateToSystemCamera(cameraPictureUri);
                                    });
                            break;
                        case ALBUM:
                            PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_PHOTO_CODE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            navigateToSystemAlbum();
                                        }
                                    });
                            break;
                    }

                    dialog.dismiss();
                });

        dialog.show();
    }

    /**
     * Lets the user pick one item; Matisse returns it under REQUEST_CODE_ALBUM, and
     * onActivityResult reads it with Matisse.obtainResult.
     */
    private void navigateToSystemAlbum() {
        Matisse.from(getActivity())
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image to the given Uri, so the result Intent
     * carries no image and onActivityResult uses cameraPictureUri instead.
     */
    private void navigateToSystemCamera(Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        getActivity().startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Results for the two request codes reach this method only if the hosting activity forwards
     * them. A cancelled result does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // A camera shot is saved into the system album from its real file path before it is
            // uploaded.
            mImageManager.saveImageToSystemAlbum(new File(mImageManager.getRealFilePath(cameraPictureUri)));
            uploadHead(Collections.singletonList(cameraPictureUri));
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK) {
            uploadHead(Matisse.obtainResult(data));
        }
    }

    /**
     * Only the first Uri is used. Path lookup, File creation and compression run on the io
     * scheduler through subscribeOn, and the compressed file is then uploaded through flatMap. On
     * success both the stored path and the display URL are replaced and showHead redraws; on error
     * only the progress bar is closed and the old photo stays.
     */
    private void uploadHead(List<Uri> uriList) {
        if (Lists.isEmpty(uriList))
            return;
        // Every exit from the chain below closes this progress bar, in both onSuccess and onError.
        getView().showProgressBar("请稍后");
        Observable.fromIterable(uriList)
                .firstElement()
                .toSingle()
                .map(uri -> mImageManager.getRealFilePath(uri))
                .map(filePath -> new File(filePath))
                .map(srcFile -> mImageManager.compress(srcFile))
                .subscribeOn(Schedulers.io())
                .flatMap(toUploadFile -> mCommonRepository.uploadFile(toUploadFile))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        super.onSuccess(uploadFileModel);
                        getView().dismissProgressBar();
                        newData.setCustPhoto(uploadFileModel.getPath());
                        newData.setCustPhotoUrl(uploadFileModel.getUrl());
                        showHead();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The formatted text is stored as returned; isEffective checks it with TextUtils.isEmpty
     * before saving.
     */
    public void editName(Editable e) {
        newData.getPhones().get(0)
                .setOwnerName(StringUtil.formatWhenEmpty(e));
    }

    /**
     * A null sex is accepted here but makes isEffective fail.
     */
    public void editSex(Integer sex) {
        newData.getPhones().get(0)
                .setOwnerSex(sex);
    }

    public void editMobile(Editable e) {
        newData.getPhones().get(0)
                .setPhone(StringUtil.formatWhenEmpty(e));
    }

    public void editWeChat(Editable e) {
        newData.setWechatNumber(StringUtil.formatWhenEmpty(e));
    }

    /**
     * Multi-select: ids are joined by spaces, so ids 1 and 3 give "1 3", the format
     * initHouseUsageData splits. An empty choice stores null, which isEffective rejects.
     */
    public void editHouseUseage(List<GroupLabelModel.LabelModel> choiceList) {
        newData.setHouseUseage(Lists.isEmpty(choiceList) ? null : Lists.join(choiceList, item -> item.getId(), " "));
    }

    /**
     * Uses the same space-joined format as the usage field. An empty choice stores null, and
     * isEffective checks only for null on this field.
     */
    public void editTargetType(List<GroupLabelModel.LabelModel> choiceList) {
        newData.setCustomerBuyOrRentType(Lists.isEmpty(choiceList) ? null : Lists.join(choiceList, item -> item.getId(), " "));
    }

    /**
     * Current section ids are converted to Integers so the chooser can preselect them. PLauncher
     * delivers the result straight to the lambda, not to onActivityResult, and the cast requires
     * the view to be an Activity.
     */
    public void choiceRegion() {
        ArrayList<Integer> sectionIdsMap = parmParserUtil.convertStrToInteger(parmParserUtil.parseSelectedDicValue(newData.getSectionId(), " "));
        Intent intent = ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(getActivity(), sectionIdsMap, true, "选择意向区域");
        PLauncher.init((Activity) getView()).startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String regionIds = data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_REGIONIDS);
                String sectionIds = data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_SECTIONIDS);

                // A result without region ids keeps the previous selection. Otherwise both id
                // strings are replaced and showIntentionRegion looks the names up again.
                if (TextUtils.isEmpty(regionIds)) {
                    return;
                }
                newData.setHouseRegion(regionIds);
                newData.setSectionId(sectionIds);
                showIntentionRegion();
            }
        });
    }

    /**
     * Opens the building search with the current selection prefilled. The returned list replaces
     * both id and name strings, joined with spaces in the same order so getSelectedBuildList can
     * pair them again by position.
     */
    public void choiceBuild() {
        Intent intent = HouseSearchActivity.navegationHouseSearchActivityFromPlot(getActivity(),
                cusRegistIntentParmBody.getCaseType(), 5, 0, getSelectedBuildList(),
                "请输入小区", "最多选择", "个小区", "至少选择", "个小区");
        PLauncher.init((Activity) getView()).startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<BuildAndSectionModel> pair = data.getParcelableArrayListExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL);
                if (Lists.isEmpty(pair))
                    return;
                String buildNames = Lists.join(pair, BuildAndSectionModel::getBuildingName, " ");
                String buildIds = Lists.join(pair, BuildAndSectionModel::getBuildId, " ");
                newData.setBuildId(buildIds);
                newData.setBuildName(buildNames);
                showIntentionBuild();
            }
        });
    }

    /**
     * Pairs ids and names by position. If either list is empty or their counts differ, say 2 ids
     * and 3 names, nothing is prefilled. Each entry is given type 1.
     */
    private ArrayList<BuildAndSectionModel> getSelectedBuildList() {
        ArrayList<BuildAndSectionModel> buildAndSectionModelList = new ArrayList<>();
        List<String> buildIdList = parmParserUtil.parseSelectedDicValue(newData.getBuildId(), " ");
        List<String> buildNameList = parmParserUtil.parseSelectedDicValue(newData.getBuildName(), " ");
        if (Lists.notEmpty(buildIdList) && Lists.notEmpty(buildNameList) && buildIdList.size() == buildNameList.size()) {
            for (int i = 0; i < buildIdList.size(); i++) {
                BuildAndSectionModel bs = new BuildAndSectionModel();
                bs.setBuildId(buildIdList.get(i));
                bs.setBuildingName(buildNameList.get(i));
                bs.setType(1);
                buildAndSectionModelList.add(bs);
            }
        }
        return buildAndSectionModelList;
    }

    /**
     * minList and maxList share the same WheelData objects, each labelled with its number. The
     * current bounds are matched by integer id; a stored 150.0 selects the preset 150, while a
     * value with no preset, say 175, gets a new WheelData so the dialog can still show it.
     */
    public void choiceBudget() {
        List<WheelData> minList = new ArrayList<>();
        List<WheelData> maxList = new ArrayList<>();
        // A null priceData, while the city config has not loaded or had no steps, gives no
        // presets, leaving only the fixed 0 and unrestricted entries.
        for (int i : null == priceData ? new int[0] : priceData) {
            WheelData wheelData = new WheelData(i, i + "");
            minList.add(wheelData);
            maxList.add(wheelData);

        }
        // Inserted at index 0 after the loop so 0 comes before the presets; the unrestricted entry
        // with id 99999 goes at the end of the upper list.
        minList.add(0, new WheelData(BUDGET_MIN, BUDGET_MIN + ""));
        maxList.add(new WheelData(99999, "不限"));
        WheelData min = null;
        WheelData max = null;
        if (newData.getHousePriceLow() != null) {
            for (WheelData item : minList) {
                if (item.getId() == newData.getHousePriceLow()
                        .intValue()) {
                    min = item;
                    break;
                }
            }
        }
        if (newData.getHousePriceHigh() != null) {
            for (WheelData item : maxList) {
                if (item.getId() == newData.getHousePriceHigh()
                        .intValue()) {
                    max = item;
                    break;
                }
            }
        }
        // With no stored bound the first entry of each list is preselected: 0 for the lower bound
        // and the first preset, or the unrestricted entry when there are none, for the upper
        // bound.
        if (min == null) {
            min = newData.getHousePriceLow() == null ? minList.get(0)
                    : new WheelData(newData.getHousePriceLow()
                            .intValue(), newData.getHousePriceLow()
                            .intValue() + "");
        }
        if (max == null) {
            max = newData.getHousePriceHigh() == null ? maxList.get(0)
                    : new WheelData(newData.getHousePriceHigh()
                            .intValue(), newData.getHousePriceHigh()
                            .intValue() + "");
        }
        MyDialog.showBottomChoiceInputDialog(getActivity(), "预算", "最低价格", "最高价格", minList, maxList, min, max, "自定义预算", cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "万" : "元", BUDGET_MIN, BUDGET_MAX, new Callback<Pair<String, String>>() {
            @Override
            public void onHandle(Pair<String, String> stringStringPair) {
                // Both strings are parsed with Double.parseDouble, so the dialog must return
                // numeric text. 120 is stored as 120.0, which showIntentionBudget prints as 120.
                newData.setHousePriceLow(Double.parseDouble(stringStringPair.first));
                newData.setHousePriceHigh(Double.parseDouble(stringStringPair.second));
                showIntentionBudget();
            }
        });
    }

    /**
     * Same scheme as choiceBudget, with presets from proportionData. minList starts with an extra
     * 10 entry, not PROPORTION_MIN, and maxList ends with PROPORTION_MAX labelled as unrestricted.
     * Stored areas are Doubles compared by intValue, so 89.5 matches a preset 89.
     */
    public void choiceProportion() {
        List<WheelData> minList = new ArrayList<>();
        List<WheelData> maxList = new ArrayList<>();
        for (int i : proportionData) {
            WheelData wheelData = new WheelData(i, i + "");
            minList.add(wheelData);
            maxList.add(wheelData);

        }
        minList.add(0, new WheelData(10, 10 + ""));
        maxList.add(new WheelData(PROPORTION_MAX, "不限"));
        WheelData min = null;
        WheelData max = null;
        if (newData.getHouseAreaLow() != null) {
            for (WheelData item : minList) {
                if (item.getId() == newData.getHouseAreaLow()
                        .intValue()) {
                    min = item;
                    break;
                }
            }
        }
        if (newData.getHouseAreaHigh() != null) {
            for (WheelData item : maxList) {
                if (item.getId() == newData.getHouseAreaHigh()
                        .intValue()) {
                    max = item;
                    break;
                }
            }
        }
        if (min == null) {
            min = newData.getHouseAreaLow() == null ? minList.get(0)
                    : new WheelData(newData.getHouseAreaLow()
                            .intValue(), newData.getHouseAreaLow()
                            .intValue() + "");
        }
        if (max == null) {
            max = newData.getHouseAreaHigh() == null ? maxList.get(0)
                    : new WheelData(newData.getHouseAreaHigh()
                            .intValue(), newData.getHouseAreaHigh()
                            .intValue() + "");
        }
        MyDialog.showBottomChoiceInputDialog(getActivity(), "面积", "最小面积", "最大面积", minList, maxList, min, max, "自定义面积", "㎡", PROPORTION_MIN, PROPORTION_MAX, new Callback<Pair<String, String>>() {
            @Override
            public void onHandle(Pair<String, String> stringStringPair) {
                newData.setHouseAreaLow(Double.parseDouble(stringStringPair.first));
                newData.setHouseAreaHigh(Double.parseDouble(stringStringPair.second));
                showIntentionProportion();
            }
        });
    }

    /**
     * Presets 1 to 8 are labelled with 室, and only the upper list gets the extra id 9 entry.
     * Without a stored upper bound, the default is maxList.get(1), the second preset, which is 2室.
     */
    public void choiceRoom() {
        List<WheelData> minList = new ArrayList<>();
        List<WheelData> maxList = new ArrayList<>();
        for (int i : roomData) {
            WheelData wheelData = new WheelData(i, i + "室");
            minList.add(wheelData);
            maxList.add(wheelData);

        }
        maxList.add(new WheelData(9, "不限"));
        WheelData min = null;
        WheelData max = null;
        if (newData.getHouseRoom() != null) {
            for (WheelData item : minList) {
                if (item.getId() == newData.getHouseRoom()
                        .intValue()) {
                    min = item;
                    break;
                }
            }
        }
        if (newData.getHouseRoom1() != null) {
            for (WheelData item : maxList) {
                if (item.getId() == newData.getHouseRoom1()
                        .intValue()) {
                    max = item;
                    break;
                }
            }
        }
        if (min == null) {
            min = newData.getHouseRoom() == null ? minList.get(0)
                    : new WheelData(newData.getHouseRoom()
                            .intValue(), newData.getHouseRoom() + "室");
        }
        if (max == null) {
            max = newData.getHouseRoom1() == null ? maxList.get(1)
                    : new WheelData(newData.getHouseRoom1()
                            .intValue(), newData.getHouseRoom1() + "室");
        }
        MyDialog.showBottomChoiceInputDialog(getActivity(), "户型", "最小户型", "最大户型", minList, maxList, min, max, "自定义户型", "室", ROOM_MIN, ROOM_MAX, new Callback<Pair<String, String>>() {
            @Override
            public void onHandle(Pair<String, String> stringStringPair) {
                // Both values go through Integer.parseInt, so the dialog must return whole numbers
                // here.
                newData.setHouseRoom(Integer.parseInt(stringStringPair.first));
                newData.setHouseRoom1(Integer.parseInt(stringStringPair.second));
                showIntentionRoom();
            }
        });
    }

    /**
     * Presets 1 to 90 are labelled with 层, and the upper list ends with id 99 as the unrestricted
     * entry, equal to FLOOR_MAX. Both defaults are the first entry of their list. The callback
     * parses whole numbers with Integer.parseInt.
     */
    public void choiceFloor() {
        List<WheelData> minList = new ArrayList<>();
        List<WheelData> maxList = new ArrayList<>();
        for (int i : floorData) {
            WheelData wheelData = new WheelData(i, i + "层");
            minList.add(wheelData);
            maxList.add(wheelData);
        }
        maxList.add(new WheelData(99, "不限"));
        WheelData min = null;
        WheelData max = null;
        if (newData.getHouseFloorLow() != null) {
            for (WheelData item : minList) {
                if (item.getId() == newData.getHouseFloorLow()
                        .intValue()) {
                    min = item;
                    break;
                }
            }
        }
        if (newData.getHouseFloorHigh() != null) {
            for (WheelData item : maxList) {
                if (item.getId() == newData.getHouseFloorHigh()
                        .intValue()) {
                    max = item;
                    break;
                }
            }
        }
        if (min == null) {
            min = newData.getHouseFloorLow() == null ? minList.get(0)
                    : new WheelData(newData.getHouseFloorLow()
                            .intValue(), newData.getHouseFloorLow() + "层");
        }
        if (max == null) {
            max = newData.getHouseFloorHigh() == null ? maxList.get(0)
                    : new WheelData(newData.getHouseFloorHigh()
                            .intValue(), newData.getHouseFloorHigh() + "层");
        }
        MyDialog.showBottomChoiceInputDialog(getActivity(), "楼层", "最小楼层", "最大楼层", minList, maxList, min, max, "自定义楼层", "层", FLOOR_MIN, FLOOR_MAX, new Callback<Pair<String, String>>() {
            @Override
            public void onHandle(Pair<String, String> stringStringPair) {
                newData.setHouseFloorLow(Integer.parseInt(stringStringPair.first));
                newData.setHouseFloorHigh(Integer.parseInt(stringStringPair.second));
                showIntentionFloor();
            }
        });
    }

    /**
     * The current value is passed as the display name, because choice preselects by text. The
     * listener stores code and name together and updates the view, keeping both in step with what
     * initHouseDirectData stores.
     */
    public void choiceDirect() {
        if (Lists.isEmpty(houseDirectList)) return;
        choice(houseDirectList, "选择朝向",
                newData.getHouseDirectName(),
                model -> {
                    newData.setHouseDirect(model.getDicValue());
                    newData.setHouseDirectName(model.getDicCnMsg());
                    getView().onInitHouseDirect(model.getDicCnMsg());
                });
    }

    /**
     * Builds a single-choice bottom menu from dictionary entries. The current value is matched
     * case-insensitively against the display text (dicCnMsg), not the code.
     */
    private void choice(List<DicDefinitionModel> list, String title, String selectedValue, BottomMenuForDicDefinitionFragment.Builder.OnClickListener listener) {
        if (Lists.isEmpty(list)) return;
        List<CommonText> commonTextList = new ArrayList<>();
        List<CommonText> choiceList = new ArrayList<>();
        CommonText.Style style = new CommonText.Style();
        style.setGravity(Gravity.CENTER);
        style.setCheckedTextColor(R.color.color_fe943e);
        style.setUnCheckTextColor(R.color.color_191f25);
        style.setTextSize(15);
        for (DicDefinitionModel dic : list) {
            CommonText commonText = new CommonText(dic.getDicValue(), dic.getDicCnMsg(), style);
            commonTextList.add(commonText);
            if (!TextUtils.isEmpty(selectedValue) && dic.getDicCnMsg().equalsIgnoreCase(selectedValue)) {
                choiceList.add(commonText);
            }
        }
        final CommonTextAdapter adapter = new CommonTextAdapter();
        adapter.setCouldChoice(true);
        adapter.setSingleChoice(true);
        adapter.setUnCheckAll(false);
        adapter.setData(commonTextList);
        adapter.setChoice(choiceList);
        MyDialog.showBottomChoiceDialog(getActivity(), ScreenUtil.dip2px(365), title,
                new LinearLayoutManager(getActivity()), adapter,
                v -> {
                    // Confirming with nothing chosen shows a toast and calls no listener.
                    // Otherwise the chosen id is mapped back to every entry whose dicValue matches
                    // case-insensitively, and the listener runs once per match.
                    if (adapter.getChoice().isEmpty()) {
                        getView().toast("请选择");
                    } else {
                        CommonText selected = adapter.getChoice().get(0);
                        for (DicDefinitionModel model : list) {
                            if (model.getDicValue().equalsIgnoreCase(selected.getId())) {
                                listener.onSelectItem(model);
                            }
                        }
                    }
                });
    }

    /**
     * Single choice: only the first id is kept, so [2] stores "2". An empty list stores null,
     * which isEffective rejects.
     */
    public void editFitment(List<GroupLabelModel.LabelModel> choiceList) {
        newData.setHouseFitment(Lists.isEmpty(choiceList) ? null : choiceList.get(0)
                .getId());
    }

    /**
     * Before the label screen opens, each group's choice is rebuilt from newData. The whole stored
     * id is compared with each option id, and the first equal option is chosen.
     */
    public void choiceLabel() {
        if (Lists.isEmpty(labelDicType)) return;
        for (GroupLabelModel item : labelDicType) {
            List<GroupLabelModel.LabelModel> choiceList = new ArrayList<>();
            String id = null;
            switch (item.getLabel()) {
                case "等级":
                    id = newData.getCustLevel();
                    break;
                case "年龄":
                    id = newData.getCustomerAge();
                    break;
                case "职业":
                    id = newData.getCustomerCareer();
                    break;
                case "付款方式":
                    id = newData.getPayType();
                    break;
                case "租房目的":
                case "购房目的":
                    id = newData.getGoal();
                    break;
                case "需求期限":
                    id = newData.getLength();
                    break;
                case "承租能力":
                case "购买能力":
                    id = newData.getAbility();
                    break;
                case "征信情况":
                    id = newData.getCredit();
                    break;
                case "交通工具":
                    id = newData.getVehicle();
                    break;
                case "客户心态":
                    id = newData.getMentality();
                    break;
                case "客户现状":
                    id = newData.getCustLiveCurrentStatus();
                    break;
                case "购房资格":
                    id = newData.getCustQualification();
                    break;
                case "家庭第几套购房":
                    id = newData.getCustNumHouse();
                    break;
            }
            // Groups with no stored id are skipped and keep the choice findValue set earlier. A
            // stored multi-id string such as "1 2" equals no single option id, so that group's
            // choice becomes empty.
            if (TextUtils.isEmpty(id)) continue;
            for (GroupLabelModel.LabelModel labelModel : item.getList()) {
                if (TextUtils.equals(labelModel.getId(), id)) {
                    choiceList.add(labelModel);
                    break;
                }
            }
            item.setChoice(choiceList);
        }
        Intent intent = NewCustomersLabelActivity.getIntent(getActivity(), new ArrayList<>(labelDicType));
        PLauncher.init(getActivity())
                .startActivityForResult(intent, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // The result returns the groups under the "DATA1" extra; an empty or
                        // missing list changes nothing.
                        ArrayList<GroupLabelModel> categoryLabelList = data.getParcelableArrayListExtra("DATA1");
                        if (Lists.isEmpty(categoryLabelList))
                            return;
                        for (GroupLabelModel item : categoryLabelList) {
                            // Only the first chosen option of each group is kept, and its id and
                            // value overwrite the matching field pair in newData. A group with no
                            // choice sets both to null, and a group missing from the result leaves
                            // its fields as they were.
                            String selectedId = Lists.notEmpty(item.getChoice()) ? item.getChoice()
                                    .get(0)
                                    .getId() : null;
                            String selectedValue = Lists.notEmpty(item.getChoice()) ? item.getChoice()
                                    .get(0)
                                    .getValue() : null;
                            switch (item.getLabel()) {
                                case "等级":
                                    newData.setCustLevel(selectedId);
                                    newData.setCustLevelName(selectedValue);
                                    break;
                                case "年龄":
                                    newData.setCustomerAge(selectedId);
                                    newData.setCustomerAgeName(selectedValue);
                                    break;
                                case "职业":
                                    newData.setCustomerCareer(selectedId);
                                    newData.setCustomerCareerName(selectedValue);
                                    break;
                                case "付款方式":
                                    newData.setPayType(selectedId);
                                    newData.setPayTypeName(selectedValue);
                                    break;
                                case "租房目的":
                                case "购房目的":
                                    newData.setGoal(selectedId);
                                    newData.setGoalName(selectedValue);
                                    break;
                                case "需求期限":
                                    newData.setLength(selectedId);
                                    newData.setLengthName(selectedValue);
                                    break;
                                case "承租能力":
                                case "购买能力":
                                    newData.setAbility(selectedId);
                                    newData.setAbilityName(selectedValue);
                                    break;
                                case "征信情况":
                                    newData.setCredit(selectedId);
                                    newData.setCreditName(selectedValue);
                                    break;
                                case "交通工具":
                                    newData.setVehicle(selectedId);
                                    newData.setVehicleName(selectedValue);
                                    break;
                                case "客户心态":
                                    newData.setMentality(selectedId);
                                    newData.setMentalityName(selectedValue);
                                    break;
                                case "客户现状":
                                    newData.setCustLiveCurrentStatus(selectedId);
                                    newData.setCustLiveCurrentStatusName(selectedValue);
                                    break;
                                case "购房资格":
                                    newData.setCustQualification(selectedId);
                                    newData.setCustQualificationName(selectedValue);
                                    break;
                                case "家庭第几套购房":
                                    newData.setCustNumHouse(selectedId);
                                    newData.setCustNumHouseName(selectedValue);
                                    break;
                            }
                        }
                        // Re-renders the label line from the new names after every returned group
                        // is applied.
                        showLabel();
                    }
                });
    }

    public void editDemand(Editable e) {
        newData.setCustMemo(StringUtil.formatWhenEmpty(e));
    }

    /**
     * Checks fields in a fixed order and toasts only the first failure, returning false; a filled
     * name with an empty phone gives the phone prompt. The target type is checked only for null,
     * while usage, section, building and fitment use TextUtils.isEmpty. Photo, WeChat, direction,
     * labels and memo are not checked. Range fields are checked for presence only.
     */
    private boolean isEffective() {
        if (TextUtils.isEmpty(newData.getPhones().get(0)
                .getOwnerName())) {
            getView().toast("请输入客户姓名");
            return false;
        }
        if (null == newData.getPhones().get(0)
                .getOwnerSex()) {
            getView().toast("请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(newData.getPhones().get(0)
                .getPhone())) {
            getView().toast("请输入手机号");
            return false;
        }
        // A non-empty phone must also pass PhoneNumberUtil.checkPhone.
        if (!PhoneNumberUtil.checkPhone(newData.getPhones().get(0)
                .getPhone())) {
            getView().toast("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(newData.getHouseUseage())) {
            getView().toast("请选择用途");
            return false;
        }
        // The prompt text follows the case type, like the screen title.
        if (null == newData.getCustomerBuyOrRentType()) {
            getView().toast("请选择" + (cusRegistIntentParmBody.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "购房类型" : "租房类型"));
            return false;
        }
        if (TextUtils.isEmpty(newData.getSectionId())) {
            getView().toast("请选择意向区域");
            return false;
        }
        if (TextUtils.isEmpty(newData.getBuildId())) {
            getView().toast("意向楼盘为空");
            return false;
        }
        if (null == newData.getHousePriceHigh() || null == newData.getHousePriceLow()) {
            getView().toast("请选择预算");
            return false;
        }
        if (null == newData.getHouseAreaLow() || null == newData.getHouseAreaHigh()) {
            getView().toast("请选择面积");
            return false;
        }
        if (null == newData.getHouseRoom() || null == newData.getHouseRoom1()) {
            getView().toast("请选择户型");
            return false;
        }
        if (null == newData.getHouseFloorLow() || null == newData.getHouseFloorHigh()) {
            getView().toast("请选择楼层");
            return false;
        }
        if (TextUtils.isEmpty(newData.getHouseFitment())) {
            getView().toast("请选择装修");
            return false;
        }
        return true;
    }

    /**
     * Update or create is chosen by whether the intent carried a customer detail, not by anything
     * the user entered.
     */
    public void operation() {
        if (!isEffective())
            return;
        boolean isUpdate = custDetailModel != null;
        verifyPhoneRepetition(isUpdate);
    }

    /**
     * Runs for both create and update with the current phone. The save starts only from onSuccess;
     * an error goes to DefaultDisposableSingleObserver, which is given the view, and nothing is
     * saved.
     */
    private void verifyPhoneRepetition(boolean isUpdate) {
        mCustomerRepository.verificationRepeat(cusRegistIntentParmBody.getCaseType(), newData.getPhones().get(0)
                .getPhone())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (isUpdate) {
                            update();
                        } else {
                            create();
                        }
                    }
                });
    }


    /**
     * Rebuilds the old state as onCreate built newData but without the intent extras, then asks
     * parmParserUtil for the changed fields. The repository receives the changes along with both
     * full bodies.
     */
    private void update() {
        if (null == newData || null == custDetailModel) return;
        CustomerRegistOrUpdateBody oldData = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        parmParserUtil.fill(oldData, custDetailModel);
        CustomerRegistOrUpdateBody changedData = parmParserUtil.getChangeParams(newData, oldData);
        mCustomerRepository.saveOrUpdateCustInfo(
                cusRegistIntentParmBody.getCaseType(),
                changedData,
                oldData,
                newData)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // The list refresh event is posted before finishing. setResult must run
                        // before finish for RESULT_OK to reach the caller.
                        EventBus.getDefault()
                                .post(new CusListUpdateEvent());
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
    }

    /**
     * A new empty body stands for the old state, and newData is passed as both the changes and the
     * new state. On success three refresh events are posted, where update posts only the list
     * event.
     */
    private void create() {
        mCustomerRepository.saveOrUpdateCustInfo(
                cusRegistIntentParmBody.getCaseType(),
                newData,
                new CustomerRegistOrUpdateBody(),
                newData)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        EventBus.getDefault()
                                .post(new CusListUpdateEvent());
                        EventBus.getDefault()
                                .post(new NewCustRegistedEvent());
                        EventBus.getDefault()
                                .post(new NewEntrustDetailRefreshEvent());
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyFragment() {

    }
}

/*
 * Drives the house-info edit screen. On creation it reads the house detail from the intent, shows
 * it, hides the fields the house usage does not need, and loads the dictionary choices for the
 * pickers. Picker selections and the build year are kept in id fields until onVerifyHouseInfo
 * copies them into a new edit body; the floor, ladder, code and date setters then fill in the
 * rest. verifyHouseInfoWhetherToChange builds a baseline body from the stored model, and
 * submitData sends the edit body, writes the accepted values back into the model and closes the
 * screen. So onVerifyHouseInfo must run before the setters, and the comparison must run before
 * submitData.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.FafunEditUpdateEvent;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.HouseInfoEditActivity;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoModuleBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.ObjectsUtils;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 房源信息编辑的Presenter
 */
@ActivityScope
public class HouseInfoEditPresenter extends BaseHousePresenter<HouseInfoEditContract.View> implements HouseInfoEditContract.Presenter {

    /**
     * Model shown on screen. It supplies the starting ids and the baseline for change checks, and
     * it receives the saved values after a successful submit.
     */
    private HouseInfoModel mHouseInfoModel;
    /**
     * Maps each dictionary type to its picker prompt. The keys, in insertion order, are also the
     * types requested on creation, and setSelectData passes the value to the view as the picker's
     * title text.
     */
    private static final Map<String, String> mHouseAttr = new LinkedHashMap<String, String>() {
        {
            put(DicType.HOUSE_DIRECT, "选择朝向");
            put(DicType.HOUSE_FITMENT, "选择装修情况");
            put(DicType.HOUSE_RIGHT, "选择房源权属");
            put(DicType.HOUSE_TYPE, "选择建筑类型");
            put(DicType.OWNERSHIP_TYPE, "选择产权类型");
        }
    };
    /**
     * Dictionary entries grouped by type. It stays null until the first query succeeds, and its
     * house-type entry is later replaced by the usage-specific list.
     */
    private Map<String, Collection<DicDefinitionModel>> mHouseSelectedData;
    /**
     * Current selection for each picker, seeded from the model and overwritten by setSelectItem or
     * setSelectYear. These are only read when onVerifyHouseInfo builds the edit body.
     */
    private String houseTypeId, houseOrientationId, houseFitmentId, houseRightId, ownershipTypeId, buildingYear;
    /**
     * Becomes true only when the usage is "住宅", and is passed to the floor check in
     * getHouseCurrentFloor.
     */
    private boolean currentFloorRequired = false; //当前楼层是否必填（住宅必填）
    /**
     * Usage text compared against literal names to decide which fields are shown and how floors
     * are checked.
     */
    private String mHouseUseage; //房屋用途
    private HouseDetailModel mHouseDetailModel;
    private HouseCoreInfoDetailModel mHouseCoreInfoDetailModel;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    /**
     * Created anew by each onVerifyHouseInfo call. The setter methods below write into it, so
     * calling any of them first would dereference a null body.
     */
    private HouseInfoModuleBody editHouseInfoBody;
    /**
     * Baseline built by verifyHouseInfoWhetherToChange and later compared with the edit body in
     * submitData.
     */
    private HouseInfoModuleBody oldHouseInfoBody;

    @Inject
    public HouseInfoEditPresenter(CommonRepository commonRepository,
                                  HouseRepository houseRepository, MemberRepository memberRepository) {
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
    }
/**
     * 初始化房源信息
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void initializeEditHouseData() {
        // Both models are read from the launching intent. Without the detail model the method
        // stops here, so no field is shown or hidden and no dictionary load starts.
        mHouseDetailModel = getIntent().getParcelableExtra(HouseInfoEditActivity.INTENT_PARAMS_HOUSE_DETAIL_MODEL);
        mHouseCoreInfoDetailModel = getIntent().getParcelableExtra(HouseInfoEditActivity.INTENT_PARAMS_HOUSE_CORE_INFO_DETAIL_MODEL);
        if (mHouseDetailModel == null) {
            return;
        }
        mHouseInfoModel = mHouseDetailModel.getHouseInfoModel();
        mHouseUseage = mHouseInfoModel.getHouseUsage();
        getView().showEditHouseInfo(mHouseInfoModel);
        // The core text block is shown only when it is non-empty.
        if (!TextUtils.isEmpty(mHouseInfoModel.getOnlyTextCore())) {
            getView().showCharactCoreInfo(mHouseInfoModel.getOnlyTextCore());
        }
        // Worked example: for "别墅" the current floor row is hidden and stays optional, while
        // ladder and orientation remain visible. For "车库" the build type, floors, fitment, ladder
        // and orientation are all hidden, and the floor is optional.
        if ("住宅".equals(mHouseUseage)) {
            currentFloorRequired = true;
        }
        if ("别墅".equals(mHouseUseage)) {
            getView().hideCurrentFloor();
        }

        // The flag is sent even when false, so the view also reflects the optional state.
        getView().showCurrentFloorRequired(currentFloorRequired);
        //车库，仓库，厂房  是否隐藏建筑类型
        if ("车库".equals(mHouseUseage) || "仓库".equals(mHouseUseage) || "厂房".equals(mHouseUseage)) {
            getView().hiddenBuildType();
            getView().hideFloor(); //隐藏楼层
            getView().hideFitment(); //隐藏装修情况
        }

        //住宅，别墅 是否必须显示梯户
        if ("住宅".equals(mHouseUseage) || "别墅".equals(mHouseUseage)) {

        } else {
            //梯户
            getView().hideLadder(); //隐藏梯户

        }
        //住宅，别墅，商铺 是否必须显示朝向
        if ("住宅".equals(mHouseUseage) || "别墅".equals(mHouseUseage) || "商铺".equals(mHouseUseage)) {

        } else {
            //朝向
            getView().hideOrientation(); //隐藏朝向
        }

        // Lease cases hide the property right field.
        if (CaseType.CASE_TYPE_LEASE == mHouseDetailModel.getCaseType()) {
            getView().hidePropertyRight();
        }

        /**
         * 1，请求房源的字典项的定义数据，按字典类型分组塞到Map
         * 2，再按房屋用途请求建筑类型，追加“其他”后替换Map中的建筑类型
         */
        mCommonRepository.queryDicDefinitionsByTypes(mHouseAttr.keySet().toArray(new String[mHouseAttr.keySet().size()]))
                .toObservable().flatMap(Observable::fromIterable).toMultimap(DicDefinitionModel::getDicType)
                .doOnSuccess(mHouseSelectedData -> this.mHouseSelectedData = mHouseSelectedData)
                .flatMap(multimap -> mCommonRepository.queryHouseTypeByHouseUsage(mHouseInfoModel.getHouseUsageId()).toSingle())
                .subscribe(dicDefinitionModels -> {
                    // Runs only after both queries succeed. It appends an entry labelled "其他" with
                    // value "25" to the usage-specific building types and stores the list under
                    // HOUSE_TYPE, replacing the generic group. Until then setSelectData shows the
                    // generic group, and before the first query succeeds it shows nothing. Errors
                    // from either query are only printed.
                    DicDefinitionModel otherType = new DicDefinitionModel();
                    otherType.setDicValue("25");
                    otherType.setDicCnMsg("其他");
                    dicDefinitionModels.add(otherType);
                    mHouseSelectedData.put(DicType.HOUSE_TYPE, dicDefinitionModels);

                }, Throwable::printStackTrace);

        //初始化房源字典数据
        houseOrientationId = mHouseInfoModel.getHouseOrientationId();
        // The ids are copied from the model immediately, without waiting for the asynchronous
        // dictionary load, so every selection starts from the saved value.
        houseFitmentId = mHouseInfoModel.getHouseFitmentId();
        houseRightId = mHouseInfoModel.getHousePropertyRightId();
        ownershipTypeId = mHouseInfoModel.getHousePermissionTypeId();
        houseTypeId = mHouseInfoModel.getHouseTypeId();
        buildingYear = mHouseInfoModel.getBuildingYear();

    }

    @Override
    public void setSelectData(String typeini, String title) {
        // Opens a picker for one dictionary type, and does nothing until the dictionary map has
        // loaded.
        if (mHouseSelectedData == null) {
            return;
        }
        List<DicDefinitionModel> modelList = (List<DicDefinitionModel>) mHouseSelectedData.get(typeini);
        // Fitment choices are narrowed to the values "1", "2", "3" and "6". Building types drop
        // "3" and "4" but keep the appended "25". fromIterable and toList run synchronously here,
        // so the view is called before the method returns.
        if (DicType.HOUSE_FITMENT.equals(typeini)) {
            (Observable.fromIterable(modelList))
                    .filter(dicDefinitionModel -> "1".equals(dicDefinitionModel.getDicValue())
                            || "2".equals(dicDefinitionModel.getDicValue()) || "3".equals(dicDefinitionModel.getDicValue())
                            || "6".equals(dicDefinitionModel.getDicValue()))
                    .toList()
                    .subscribe(dicDefinitionModels -> getView().showSelectData(typeini, mHouseAttr.get(typeini), title, dicDefinitionModels));
        } else if (DicType.HOUSE_TYPE.equals(typeini)) {
            (Observable.fromIterable(modelList))
                    .filter(dicDefinitionModel -> !"3".equals(dicDefinitionModel.getDicValue()) && !"4".equals(dicDefinitionModel.getDicValue()))
                    .toList()
                    .subscribe(dicDefinitionModels -> getView().showSelectData(typeini, mHouseAttr.get(typeini), title, dicDefinitionModels));
        } else {
            // Other types show their whole group unfiltered.
            getView().showSelectData(typeini, mHouseAttr.get(typeini), title, modelList);
        }
    }

    @Override
    public void setSelectItem(String selectType, DicDefinitionModel model) {
        // Stores the chosen value as the id for its type and shows its display text; an unknown
        // type is ignored. The new id reaches the request only when onVerifyHouseInfo next builds
        // the body.
        switch (selectType) {
            case DicType.HOUSE_DIRECT:
                houseOrientationId = model.getDicValue();
                getView().showHouseOrientation(model.getDicCnMsg());
                break;
            case DicType.HOUSE_FITMENT:
                houseFitmentId = model.getDicValue();
                getView().showHouseFitment(model.getDicCnMsg());
                break;
            case DicType.HOUSE_RIGHT:
                houseRightId = model.getDicValue();
                getView().showHousePropertyRight(model.getDicCnMsg());
                break;
            case DicType.OWNERSHIP_TYPE:
                ownershipTypeId = model.getDicValue();
                getView().showHousePermissionType(model.getDicCnMsg());
                break;
            case DicType.HOUSE_TYPE:
                houseTypeId = model.getDicValue();
                getView().showBuildingType(model.getDicCnMsg());
                break;
            default:
                break;
        }
    }
/**
     * 编辑房源
     */
    @Override
    public void onVerifyHouseInfo() {
        // Each call starts a fresh body from the current selections and the model's house id. Any
        // values the other setters stored before this call are therefore dropped.
        editHouseInfoBody = new HouseInfoModuleBody();
        editHouseInfoBody.setHouseOrientation(houseOrientationId);
        editHouseInfoBody.setHouseFitmentType(houseFitmentId);
        editHouseInfoBody.setHouseRight(houseRightId);
        editHouseInfoBody.setOwnershipType(ownershipTypeId);
        editHouseInfoBody.setBuildingTypeId(houseTypeId);
        editHouseInfoBody.setBuildingYears(buildingYear);
        editHouseInfoBody.setHouseId(mHouseInfoModel.getHouseId());
    }

    @Override
    public boolean getHouseCurrentFloor(String currentFloor, String floors) {
        //        别墅不需要验证楼层
        if ("别墅".equals(mHouseUseage)) {
            // For "别墅" no floor check runs: the current floor is stored as "0", the total floors
            // are kept as given, and the method returns false.
            editHouseInfoBody.setHouseFloors(floors);
            editHouseInfoBody.setHouseCurrentFloor(String.valueOf(0));
            return false;
        }

        //        验证楼层的规则
        if (verificationFloorsData(this.currentFloorRequired, mHouseUseage, currentFloor, floors)) {
            return true;
        } else {
            editHouseInfoBody.setHouseCurrentFloor(currentFloor);
            editHouseInfoBody.setHouseFloors(floors);
        }
        return false;
    }

    @Override
    public void getCheckCode(String checkCode) {
        // This setter and the two below store the raw text without checks, and they need the body
        // from onVerifyHouseInfo.
        editHouseInfoBody.setCheckCodeFun(checkCode);
    }

    @Override
    public void getPropertyRightCode(String propertyRightCode) {
        editHouseInfoBody.setQzCodeFun(propertyRightCode);
    }

    @Override
    public void getValidDate(String validDate) {
        editHouseInfoBody.setEffectiveDate(validDate);
    }

    @Override
    public boolean verifyHouseInfoWhetherToChange() {
        // Rebuilds the baseline from the model on each call and compares ids rather than display
        // texts. Evaluation stops at the first field that verifyWhetherToChange reports as
        // changed.
        oldHouseInfoBody = new HouseInfoModuleBody();
        oldHouseInfoBody.setHouseOrientation(mHouseInfoModel.getHouseOrientationId());
        // The numeric floors are turned into strings so that they compare with the text held in
        // the edit body.
        oldHouseInfoBody.setHouseCurrentFloor(String.valueOf(mHouseInfoModel.getCurrentFloor()));
        oldHouseInfoBody.setHouseFloors(String.valueOf(mHouseInfoModel.getTotalFloors()));
        oldHouseInfoBody.setHouseLadder(mHouseInfoModel.getHouseLadder());
        oldHouseInfoBody.setHouseFamily(mHouseInfoModel.getHouseDoors());
        oldHouseInfoBody.setHouseFitmentType(mHouseInfoModel.getHouseFitmentId());
        oldHouseInfoBody.setHouseRight(mHouseInfoModel.getHousePropertyRightId());
        oldHouseInfoBody.setBuildingTypeId(mHouseInfoModel.getHouseTypeId());
        oldHouseInfoBody.setBuildingYears(mHouseInfoModel.getBuildingYear());
        oldHouseInfoBody.setCheckCodeFun(mHouseInfoModel.getHouseCheckCode());
        oldHouseInfoBody.setOwnershipType(mHouseInfoModel.getHousePermissionTypeId());
        oldHouseInfoBody.setEffectiveDate(mHouseInfoModel.getHouseValidDate());
        oldHouseInfoBody.setQzCodeFun(mHouseInfoModel.getHouseWarrantCode());

        return verifyWhetherToChange(editHouseInfoBody.getHouseOrientation() , oldHouseInfoBody.getHouseOrientation())
                ||verifyWhetherToChange(editHouseInfoBody.getHouseCurrentFloor() , oldHouseInfoBody.getHouseCurrentFloor())
                ||verifyWhetherToChange(editHouseInfoBody.getHouseFloors() , oldHouseInfoBody.getHouseFloors())
                ||verifyWhetherToChange(editHouseInfoBody.getHouseLadder() , oldHouseInfoBody.getHouseLadder())
                ||verifyWhetherToChange(editHouseInfoBody.getHouseFamily() , oldHouseInfoBody.getHouseFamily())
                ||verifyWhetherToChange(editHouseInfoBody.getHouseFitmentType() , oldHouseInfoBody.getHouseFitmentType())
                ||verifyWhetherToChange(editHouseInfoBody.getHouseRight() , oldHouseInfoBody.getHouseRight())
                ||verifyWhetherToChange(editHouseInfoBody.getBuildingTypeId() , oldHouseInfoBody.getBuildingTypeId())
                ||verifyWhetherToChange(editHouseInfoBody.getBuildingYears() , oldHouseInfoBody.getBuildingYears())
                ||verifyWhetherToChange(editHouseInfoBody.getCheckCodeFun() , oldHouseInfoBody.getCheckCodeFun())
                ||verifyWhetherToChange(editHouseInfoBody.getOwnershipType() , oldHouseInfoBody.getOwnershipType())
                ||verifyWhetherToChange(editHouseInfoBody.getQzCodeFun() , oldHouseInfoBody.getQzCodeFun())
                ||verifyWhetherToChange(editHouseInfoBody.getEffectiveDate() , oldHouseInfoBody.getEffectiveDate());

    }

    @Override
    public void submitData() {
//        字段从有值变成空值时，需要额外传这些字段给后台
        try {
            // The names of fields that went from a value to empty are joined with commas and sent
            // as needToNullField; for example, ["a", "b"] gives "a,b". A null or empty list leaves
            // the field unset.
            List<String> isChage = ObjectsUtils.verifyOldValueToNull(oldHouseInfoBody, editHouseInfoBody, mHouseDetailModel.getCaseType());
            if (isChage != null && !isChage.isEmpty()) {
                StringBuilder five_second = new StringBuilder();
                for (int i = 0; i < isChage.size(); i++) {
                    // The separator is appended after every name except the last.
                    five_second.append(isChage.get(i)).append(i == isChage.size() - 1 ? "" : ",");
                }
                if (!TextUtils.isEmpty(five_second.toString())) {
                    editHouseInfoBody.setNeedToNullField(five_second.toString());
                }
            }
            System.out.println("从有值到空值的集合" + isChage);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A reflection failure is only printed, and the request is still sent without the
            // list.
            e.printStackTrace();
        }
        // The request is tied to the view lifecycle, and a progress bar covers it from its start
        // until success or error.
        mHouseRepository.houseInfoEdit(mHouseDetailModel.getCaseType(), editHouseInfoBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据提交中");
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().dismissProgressBar();

                        // The saved values are copied into the model by id, and each display-name
                        // field is cleared. Only the ids then carry the new state when the model
                        // is passed to DicConverter.convertVoCN.
                        mHouseInfoModel.setHouseOrientationId(editHouseInfoBody.getHouseOrientation());
                        mHouseInfoModel.setHouseOrientation(null);
                        mHouseInfoModel.setCurrentFloor(StringUtil.parseInteger(editHouseInfoBody.getHouseCurrentFloor()));
                        // Total floors is overwritten only when the text is non-empty, whereas the
                        // current floor is always parsed and set.
                        if (!TextUtils.isEmpty(editHouseInfoBody.getHouseFloors())) {
                            mHouseInfoModel.setTotalFloors(StringUtil.parseInteger(editHouseInfoBody.getHouseFloors()));
                        }
                        mHouseInfoModel.setHouseLadder(editHouseInfoBody.getHouseLadder());
                        mHouseInfoModel.setHouseDoors(editHouseInfoBody.getHouseFamily());
                        mHouseInfoModel.setHouseFitmentId(editHouseInfoBody.getHouseFitmentType());
                        mHouseInfoModel.setHouseFitment(null);

                        mHouseInfoModel.setHousePropertyRightId(editHouseInfoBody.getHouseRight());
                        mHouseInfoModel.setHousePropertyRight(null);
                        mHouseInfoModel.setHouseTypeId(editHouseInfoBody.getBuildingTypeId());
                        mHouseInfoModel.setHouseType(null);
                        mHouseInfoModel.setBuildingYear(editHouseInfoBody.getBuildingYears());
                        mHouseInfoModel.setHouseCheckCode(editHouseInfoBody.getCheckCodeFun());
                        mHouseInfoModel.setHouseWarrantCode(editHouseInfoBody.getQzCodeFun());
                        mHouseInfoModel.setHousePermissionTypeId(editHouseInfoBody.getOwnershipType());
                        mHouseInfoModel.setHousePermissionType(null);
                        mHouseInfoModel.setHouseValidDate(editHouseInfoBody.getEffectiveDate());
                        DicConverter.convertVoCN(mHouseInfoModel);
                        mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);
                        // The view receives the updated detail, an update event is posted on the
                        // default EventBus for other subscribers, and the screen closes.
                        getView().notifyHouseDetail(mHouseDetailModel);
                        //更新完成
                        EventBus.getDefault().post(new FafunEditUpdateEvent());
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress bar is dismissed and the screen stays open with
                        // the user's edits.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void editBuildYear(String currentYear) {
        //编辑建筑年代
        getView().showYearPickerView(currentYear);
    }

    @Override
    public void setSelectYear(String year) {
        // The year is only stored here; the body picks it up at the next onVerifyHouseInfo call.
        buildingYear = year;
    }

    @Override
    public void onClickClose(String orientation, String currentFloor, String totalFloors, String ladder, String family, String fitment, String propertyRight, String type, String buildingYear) {
        // Unlike verifyHouseInfoWhetherToChange, this compares the texts on screen against the
        // model, using the display names for orientation, fitment, property right and type. Any
        // difference asks for confirmation; otherwise the screen closes.
        if (verifyWhetherToChange(orientation, mHouseInfoModel.getHouseOrientation())
                || verifyWhetherToChange(currentFloor, String.valueOf(mHouseInfoModel.getCurrentFloor()))
                || verifyWhetherToChange(ladder, mHouseInfoModel.getHouseLadder())
                || verifyWhetherToChange(family, mHouseInfoModel.getHouseDoors())

                || verifyWhetherToChange(totalFloors, String.valueOf(mHouseInfoModel.getTotalFloors()))
                || verifyWhetherToChange(fitment, mHouseInfoModel.getHouseFitment())
                || verifyWhetherToChange(propertyRight, mHouseInfoModel.getHousePropertyRight())
                || verifyWhetherToChange(type, mHouseInfoModel.getHouseType())

                || verifyWhetherToChange(buildingYear, mHouseInfoModel.getBuildingYear())) {
            getView().showConfirmAndCancelDialog();
        } else {
            getView().finishActivity();
        }
    }

    @Override
    public boolean getLadderAndFamily(String ladder, String family) { //获取梯户
        // Ladder is checked against a limit of 20 and households against 255, each with its own
        // message. A true result from either check is returned without storing anything, while two
        // false results store both values.
        if (verificationLadderAndFamily(mHouseUseage, ladder, 20, "几梯必须是1至20之间的数字") || verificationLadderAndFamily(mHouseUseage, family, 255, "几户必须是1至255之间的数")) {
            return true;
        } else {
            editHouseInfoBody.setHouseLadder(ladder);
            editHouseInfoBody.setHouseFamily(family);
        }
        return false;
    }


}

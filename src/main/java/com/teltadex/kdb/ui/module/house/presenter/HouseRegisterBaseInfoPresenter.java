/*
 * Drives the basic-info step of a house registration form. It holds one HouseRegisterBaseInfo,
 * shows or hides the property-right, building-type and orientation sections from its case type and
 * usage, and fills three pick lists from CommonRepository dictionary queries. onCreate must run
 * first, because data stays null until then. Each loaded list is matched against the id already
 * stored in data to preselect a choice. View callbacks write choices back into data,
 * setHouseUseage re-runs both setup steps, and isEffective validates before getData hands the same
 * object on.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.fafun.presenter.BaseHousePresenter;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterBaseInfo;
import com.teltadex.kdb.ui.widget.pickerview.TimePickerView;
import com.teltadex.kdb.utils.Lists;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseRegisterBaseInfoPresenter extends BaseHousePresenter<HouseRegisterBaseInfoContract.View> implements HouseRegisterBaseInfoContract.Presenter {

    /**
     * Assigned by the members injector after construction, so it is not yet set inside the
     * constructor. It is package-private so that injector can write it directly.
     */
    @Inject
    CommonRepository mCommonRepository;

    private HouseRegisterBaseInfo data;

    @Inject
    public HouseRegisterBaseInfoPresenter() {
        // Nothing
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Reuses the record passed in the arguments under DATA1. Only when none is present are
        // defaults built: sale case, residential usage and house registration type.
        data = getArguments().getParcelable("DATA1");
        if (data == null) {
            data = new HouseRegisterBaseInfo();
            data.setCaseType(CaseType.CASE_TYPE_SALE);
            data.setHouseUseage("住宅"); // 默认类型为住宅
            data.setRegistrationType(HouseRegistrationType.HOUSE_REGISTRATION);
        }
        // initView reads case type and usage from data, so data must be settled before it.
        // initData then starts the list loads, which finish asynchronously.
        initView();
        initData();
    }

    /**
     * With the defaults, a residential sale shows the property-right and orientation sections and
     * hides the building-type section.
     */
    private void initView() {
        // 只有交易类型为 1 时，房源产权布局显示
        getView().onShowHideHouseRightLayout(data.getCaseType() == CaseType.CASE_TYPE_SALE);
        // 只有【车库 、仓库、厂房】物业类型时才显示“建筑类型”这一项
        if ("车库".equals(data.getHouseUseage())
                || "仓库".equals(data.getHouseUseage())
                || "厂房".equals(data.getHouseUseage())) {
            getView().onShowHideBuildTypeLayout(true);
        } else {
            getView().onShowHideBuildTypeLayout(false);
        }
        // 只有【住宅、别墅、商铺】可选择朝向 ，所以其他物业类型时隐藏。
        if ("住宅".equals(data.getHouseUseage()) || "别墅".equals(data.getHouseUseage())
                || "商铺".equals(data.getHouseUseage())) {
            getView().onShowHideHouseOrientationLayout(true);
        } else {
            getView().onShowHideHouseOrientationLayout(false);
        }
    }

    private void initData() {
        initHouseRight();
        // The build year goes to the view at once, while the three lists arrive later through
        // their subscriptions, so their preselection can land after this method returns.
        getView().onInitBuildYear(data.getBuildingYears());
        initBuildType();
        initHouseOrientation();
    }

    /**
     * 房源产权初始化
     */
    private void initHouseRight() {
        // Loads the property-right dictionary, converts each entry to a LabelModel and collects
        // them into one list. The subscription is tied to the view's lifecycle, and errors are
        // only printed.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_RIGHT).toObservable()
                .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels))
                .map(dicDefinitionModel -> GroupLabelModel.LabelModel.convert(dicDefinitionModel))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(list -> {
                    // An empty dictionary gives the view no choices and leaves data untouched.
                    if (Lists.isEmpty(list)) return;
                    getView().onInitHouseRightData(list);
                    if (TextUtils.isEmpty(data.getHouseRight())) return;
                    boolean isEffective = false;
                    for (GroupLabelModel.LabelModel labelModel : list) {
                        // Ids are compared ignoring case, and only the first match is preselected
                        // in the view.
                        if (data.getHouseRight().equalsIgnoreCase(labelModel.getId())) {
                            getView().onInitHouseRight(labelModel);
                            isEffective = true;
                            break;
                        }
                    }
                    // A stored id that matches no loaded entry is cleared, so data does not keep a
                    // value the view cannot show as selected.
                    if (!isEffective) data.setHouseRight(null);
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * 类型初始化
     */
    private void initBuildType() {
        // Applies the same preselect-or-clear pattern to the building-type list, which depends on
        // usage. Running it again after a usage change clears a type the new usage does not offer.
        getBuildType(list -> {
            if (Lists.isEmpty(list)) return;
            getView().onInitBuildTypeData(list);
            if (TextUtils.isEmpty(data.getBuildingTypeId())) return;
            boolean isEffective = false;
            for (GroupLabelModel.LabelModel iteMap : list) {
                if (data.getBuildingTypeId().equalsIgnoreCase(iteMap.getId())) {
                    getView().onInitBuildType(iteMap);
                    isEffective = true;
                    break;
                }
            }
            if (!isEffective) data.setBuildingTypeId(null);
        });
    }

    /**
     * Resolves the current usage name to its dictionary entry and queries the building types for
     * that entry's value. It drops types whose dicValue is 3 or 4 and appends an entry with id 25
     * labelled as other, so a successful list always holds at least that entry.
     */
    private void getBuildType(Consumer<List<GroupLabelModel.LabelModel>> consumer) {
        // The usage entry's dicValue is parsed with Integer.valueOf inside flatMap. A non-numeric
        // value throws there, and RxJava routes the exception to the error handler, which only
        // prints it.
        mCommonRepository.queryHouseUsageIdByHouseUsage(DicType.HOUSE_USEAGE, data.getHouseUseage())
                .flatMap(dicDefinitionModel -> mCommonRepository.queryHouseTypeByHouseUsage(Integer.valueOf(dicDefinitionModel.getDicValue())))
                .toObservable()
                .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels))
                .filter(dicDefinitionModel -> !"3".equals(dicDefinitionModel.getDicValue()) && !"4".equals(dicDefinitionModel.getDicValue()))
                .map(dicDefinitionModel -> GroupLabelModel.LabelModel.convert(dicDefinitionModel))
                .toList()
                .doOnSuccess(list -> list.add(new GroupLabelModel.LabelModel("25", "其他")))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(consumer
                        , throwable -> throwable.printStackTrace());
    }

    /**
     * 朝向初始化
     */
    private void initHouseOrientation() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_DIRECT).toObservable()
                .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels))
                .map(dicDefinitionModel -> GroupLabelModel.LabelModel.convert(dicDefinitionModel))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(list -> {
                    if (Lists.isEmpty(list)) return;
                    getView().onInitHouseOrientationData(list);
                    if (TextUtils.isEmpty(data.getHouseOrientation())) return;
                    boolean isEffective = false;
                    for (GroupLabelModel.LabelModel labelModel : list) {
                        if (data.getHouseOrientation().equalsIgnoreCase(labelModel.getId())) {
                            getView().onInitHouseOrientation(labelModel);
                            isEffective = true;
                            break;
                        }
                    }
                    if (!isEffective) data.setHouseOrientation(null);
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Only a sale case needs a property right. Other case types pass without calling
     * verificationEmptyData; a sale passes when that call returns false.
     */
    private boolean isHouseRightEffective() {
        return CaseType.CASE_TYPE_SALE != data.getCaseType() || !verificationEmptyData(data.getHouseRight(), "请选择房源权属");
    }

    private boolean isBuildYearEffective() {
        // An empty year and the string 0 both count as not chosen, and the toast is shown here
        // before returning false.
        if (TextUtils.isEmpty(data.getBuildingYears()) || "0".equalsIgnoreCase(data.getBuildingYears())) {
            getView().toast("请选择建筑年代");
            return false;
        }
        return true;
    }

    /**
     * Passes when verificationBuildingType returns false for the current usage and building type
     * id.
     */
    private boolean isBuildingTypeEffective() {
        return !verificationBuildingType(data.getHouseUseage(), data.getBuildingTypeId(), "请选择建筑类型");
    }

    /**
     * 物业类型选择处理
     *
     * @param houseUseage 物业类型
     */
    public void setHouseUseage(String houseUseage) {
        // A usage change alters which sections show and which building types exist. Both setup
        // steps therefore run again, which also reloads the property-right and orientation lists.
        data.setHouseUseage(houseUseage);
        initView();
        initData();
    }

    /**
     * 产权信息处理
     *
     * @param selectList 选择列表
     */
    public void editHouseRight(List<GroupLabelModel.LabelModel> selectList) {
        // Keeps only the first selected label's id, and an empty selection clears the field.
        data.setHouseRight(!Lists.isEmpty(selectList) ? selectList.get(0).getId() : null);
    }

    /**
     * 建筑类型
     *
     * @param selectList 选择列表
     */
    public void editBuildType(List<GroupLabelModel.LabelModel> selectList) {
        data.setBuildingTypeId(!Lists.isEmpty(selectList) ? selectList.get(0).getId() : null);
    }

    /**
     * 朝向
     *
     * @param selectList 选择列表
     */
    public void editHouseOrientation(List<GroupLabelModel.LabelModel> selectList) {
        data.setHouseOrientation(!Lists.isEmpty(selectList) ? selectList.get(0).getId() : null);
    }

    /**
     * 选择建筑年代
     */
    public void choiceBuildYear() {
        TimePickerView pickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR);
        // Years run from 1970 through the current year, and the picker opens on today's date.
        pickerView.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));
        pickerView.setTime(new Date());
        pickerView.setTitle("选择建筑年代");
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(date -> {
            // Date.getYear counts years since 1900, so 1900 is added back. The view and data get
            // the same year string, which isBuildYearEffective checks later.
            getView().onInitBuildYear(String.valueOf(date.getYear() + 1900));
            data.setBuildingYears(String.valueOf(date.getYear() + 1900));
        });
        pickerView.show();
    }

    /**
     * 验证数据是否有效
     *
     * @return false 无效 true 有效
     */
    public boolean isEffective() {
        // The && chain stops at the first failing check, skipping the later checks and any
        // messages they show. The order is property right, then build year, then building type.
        return isHouseRightEffective() && isBuildYearEffective() && isBuildingTypeEffective();
    }

    /**
     * 获取数据模型
     *
     * @return 模型
     */
    public HouseRegisterBaseInfo getData() {
        // Returns the object held here rather than a copy, so later edits through this presenter
        // change what the caller holds.
        return data;
    }
}

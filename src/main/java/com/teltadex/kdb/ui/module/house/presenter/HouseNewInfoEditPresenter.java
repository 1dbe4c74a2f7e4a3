/*
 * Edits the basic information of a house record that arrives as a HouseDetailModel in the
 * launching intent, then submits the edits and returns the updated model to the caller. On
 * ON_CREATE the stored HouseInfoModel is converted into an editable HouseInfoModuleBody, the view
 * is told which sections to show for the house usage, and dictionary queries fill each picker and
 * preselect the stored value. The view's edit callbacks write only into the body, while the model
 * stays untouched until the server accepts the edit. Closing and saving both compare the body with
 * a fresh conversion of the model to tell whether anything changed.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.FafunEditUpdateEvent;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoModuleBody;
import com.teltadex.kdb.ui.module.fafun.presenter.BaseHousePresenter;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.pickerview.TimePickerView;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.Logger;
import com.teltadex.kdb.utils.ObjectsUtils;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class HouseNewInfoEditPresenter extends BaseHousePresenter<HouseNewInfoEditContract.View> implements HouseNewInfoEditContract.Presenter {

    /**
     * Log tag used by operation when logging the list of fields that went from a value to empty.
     */
    private static final String TAG = "HouseNewInfoEditPresent";

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    CommonRepository mCommonRepository;

    /**
     * Parsed from the "DATA1" intent extra in onCreate; it supplies the case type for layout and
     * save decisions and is put back into the result intent after a successful save.
     */
    private HouseDetailModel mHouseDetailModel;

    /**
     * The stored house info taken from mHouseDetailModel. It keeps the values from before editing
     * until onSuccess copies the body into it, which is what lets isChange rebuild the original
     * body from it at any time.
     */
    private HouseInfoModel mHouseInfoModel;

    /**
     * Working copy that every edit method and picker preselection writes into; it is the payload
     * passed to houseInfoEdit.
     */
    private HouseInfoModuleBody mHouseInfoModuleBody;

    /**
     * Filled only by initHouseUsageData, and only with a non-empty dictionary result.
     */
    private List<DicDefinitionModel> mHouseUsageList;

    @Inject
    public HouseNewInfoEditPresenter() {
    }

    /**
     * Runs once when the bound lifecycle reaches ON_CREATE, before any user edit can reach the
     * other public methods.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

        mHouseDetailModel = getIntent().getParcelableExtra("DATA1");

        // Without the extra nothing is initialized, so the model, body and view state stay empty.
        if (null == mHouseDetailModel) {
            return;
        }

        // The model is assigned inside the call's argument, so both fields are set before initView
        // and initData read them.
        mHouseInfoModuleBody = convert(mHouseInfoModel = mHouseDetailModel.getHouseInfoModel());

        initView();

        initData();
    }

    /**
     * Builds a body from a model field by field. A floor count of 0 becomes null, so an empty
     * floor box compares equal to an unset stored floor: currentFloor 0 gives null, while
     * currentFloor 12 gives "12". isChange and operation also call this to get the body as it was
     * before editing.
     */
    private HouseInfoModuleBody convert(HouseInfoModel houseInfoModel) {
        HouseInfoModuleBody houseInfoModuleBody = new HouseInfoModuleBody();
        houseInfoModuleBody.setHouseId(houseInfoModel.getHouseId());
        houseInfoModuleBody.setHouseOrientation(houseInfoModel.getHouseOrientationId());
        houseInfoModuleBody.setHouseCurrentFloor(houseInfoModel.getCurrentFloor() == 0 ? null : String.valueOf(houseInfoModel.getCurrentFloor()));
        houseInfoModuleBody.setHouseFloors(houseInfoModel.getTotalFloors() == 0 ? null : String.valueOf(houseInfoModel.getTotalFloors()));
        houseInfoModuleBody.setHouseLadder(houseInfoModel.getHouseLadder());
        houseInfoModuleBody.setHouseFamily(houseInfoModel.getHouseDoors());
        houseInfoModuleBody.setHouseFitmentType(houseInfoModel.getHouseFitmentId());
        houseInfoModuleBody.setHouseRight(houseInfoModel.getHousePropertyRightId());
        houseInfoModuleBody.setBuildingTypeId(houseInfoModel.getHouseTypeId());
        houseInfoModuleBody.setBuildingYears(houseInfoModel.getBuildingYear());
        houseInfoModuleBody.setCheckCodeFun(houseInfoModel.getHouseCheckCode());
        houseInfoModuleBody.setOwnershipType(houseInfoModel.getHousePermissionTypeId());
        houseInfoModuleBody.setEffectiveDate(houseInfoModel.getHouseValidDate());
        houseInfoModuleBody.setQzCodeFun(houseInfoModel.getHouseWarrantCode());
        return houseInfoModuleBody;
    }

    /**
     * Decides section visibility only from the stored usage text and the case type, so it must run
     * after mHouseInfoModel is set; each rule is an exact string match, and a usage that matches
     * none of the names gets the default branch of each expression.
     */
    private void initView() {
        // 是否需要显示装修的布局
        getView().onShowHideFitmentLayout(!"车库".equals(mHouseInfoModel.getHouseUsage())
                && !"仓库".equals(mHouseInfoModel.getHouseUsage())
                && !"厂房".equals(mHouseInfoModel.getHouseUsage()));

        // 是否需要显示总楼层的布局
        getView().onShowHideFloorLayout(!"车库".equals(mHouseInfoModel.getHouseUsage())
                && !"仓库".equals(mHouseInfoModel.getHouseUsage())
                && !"厂房".equals(mHouseInfoModel.getHouseUsage()));

        // 是否显示所在层数的布局
        getView().onShowHideCurrentFloorLayout(!"别墅".equals(mHouseInfoModel.getHouseUsage()));

        // 住宅的楼层是必填项
        getView().onFloorMustFill("住宅".equals(mHouseInfoModel.getHouseUsage()));

        // 是否需要显示“n梯n户”的布局
        getView().onShowHideElevatorHouseNumLayout("住宅".equals(mHouseInfoModel.getHouseUsage()) || "别墅".equals(mHouseInfoModel.getHouseUsage()));

        // 是否需要显示产权的布局
        getView().onShowHideHouseRightLayout(CaseType.CASE_TYPE_LEASE == mHouseDetailModel.getCaseType());

        // 是否需要显示建筑类型的布局
        getView().onShowBuildTypeLayout(!"车库".equals(mHouseInfoModel.getHouseUsage())
                && !"仓库".equals(mHouseInfoModel.getHouseUsage())
                && !"厂房".equals(mHouseInfoModel.getHouseUsage()));

        // 仅住宅、别墅、商铺显示朝向
        getView().onShowHideHouseOrientation("住宅".equals(mHouseInfoModel.getHouseUsage())
                || "别墅".equals(mHouseInfoModel.getHouseUsage())
                || "商铺".equals(mHouseInfoModel.getHouseUsage()));
    }

    /**
     * Order matters only for the synchronous calls: build name, floors, ladder and household
     * counts and build year come straight from the body, while usage, fitment, property right,
     * building type and orientation are filled when their dictionary queries emit.
     */
    private void initData() {

        initHouseUsageData();

        getView().onInitBuildName(mHouseInfoModel.getBuildingName());

        initFitmentData();

        getView().onInitFloor(mHouseInfoModuleBody.getHouseCurrentFloor(), mHouseInfoModuleBody.getHouseFloors());

        getView().onInitElevatorHouseNum(mHouseInfoModuleBody.getHouseLadder(), mHouseInfoModuleBody.getHouseFamily());

        initHouseRight();

        getView().onInitBuildYear(mHouseInfoModuleBody.getBuildingYears());

        initBuildType();

        initHouseOrientation();
    }

    /**
     * The lambda parameter shadows the field of the same name, so the explicit this. is what
     * stores the list.
     */
    private void initHouseUsageData() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_USEAGE)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(mHouseUsageList -> {
                    if (Lists.isEmpty(mHouseUsageList)) return;
                    this.mHouseUsageList = mHouseUsageList;
                    if (TextUtils.isEmpty(mHouseInfoModel.getHouseUsage())) return;
                    for (DicDefinitionModel dicDefinitionModel : mHouseUsageList) {
                        // Matching is a case-insensitive comparison of the stored usage text with
                        // each entry's Chinese text, and the view gets the dictionary's spelling
                        // of the first match; no match leaves the usage unset in the view.
                        if (mHouseInfoModel.getHouseUsage().equalsIgnoreCase(dicDefinitionModel.getDicCnMsg())) {
                            getView().onInitHouseUsage(dicDefinitionModel.getDicCnMsg());
                            break;
                        }
                    }
                });
    }

    /**
     * Offers only dictionary entries whose value is "1", "2", "3" or "6" as fitment choices, each
     * converted into a LabelModel.
     */
    private void initFitmentData() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel ->
                        "1".equals(dicDefinitionModel.getDicValue()) ||
                                "2".equals(dicDefinitionModel.getDicValue()) ||
                                "3".equals(dicDefinitionModel.getDicValue()) ||
                                "6".equals(dicDefinitionModel.getDicValue())
                )
                .map(GroupLabelModel.LabelModel::convert)
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(labelModelList -> {
                    // An empty result skips both the choice list and the preselection, leaving the
                    // stored fitment id in the body.
                    if (Lists.isEmpty(labelModelList)) return;
                    getView().onInitFitmentData(labelModelList);
                    if (TextUtils.isEmpty(mHouseInfoModuleBody.getHouseFitmentType())) return;
                    for (GroupLabelModel.LabelModel labelModel : labelModelList) {
                        if (mHouseInfoModuleBody.getHouseFitmentType().equalsIgnoreCase(labelModel.getId())) {
                            getView().onInitHouseFitment(labelModel);
                            return;
                        }
                    }
                    // Reached when the stored id is not among the offered labels; clearing it
                    // keeps the body from holding an id the picker cannot show, though the body
                    // then differs from a fresh conversion of the model for this field.
                    mHouseInfoModuleBody.setHouseFitmentType(null);
                });
    }

    /**
     * Same pattern as initFitmentData, with no filter, over the property-right dictionary.
     */
    private void initHouseRight() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_RIGHT)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(GroupLabelModel.LabelModel::convert)
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(labelModelList -> {
                    if (Lists.isEmpty(labelModelList)) return;
                    getView().onInitHouseRightData(labelModelList);
                    if (TextUtils.isEmpty(mHouseInfoModuleBody.getHouseRight())) return;
                    for (GroupLabelModel.LabelModel labelModel : labelModelList) {
                        if (mHouseInfoModuleBody.getHouseRight().equalsIgnoreCase(labelModel.getId())) {
                            getView().onInitHouseRight(labelModel);
                            return;
                        }
                    }
                    // An unmatched stored property-right id is cleared, as in initFitmentData.
                    mHouseInfoModuleBody.setHouseRight(null);
                });
    }

    /**
     * Building-type choices depend on the usage, so they come through getBuildType instead of a
     * direct dictionary query.
     */
    private void initBuildType() {
        getBuildType(labelModelList -> {
            // getBuildType always appends one label before emitting, so on success this list is
            // never empty.
            if (Lists.isEmpty(labelModelList)) return;
            getView().onInitBuildTypeData(labelModelList);
            if (TextUtils.isEmpty(mHouseInfoModuleBody.getBuildingTypeId())) return;
            for (GroupLabelModel.LabelModel labelModel : labelModelList) {
                if (mHouseInfoModuleBody.getBuildingTypeId().equalsIgnoreCase(labelModel.getId())) {
                    getView().onInitBuildType(labelModel);
                    return;
                }
            }
            // An unmatched stored building-type id is cleared, as with fitment and property right.
            mHouseInfoModuleBody.setBuildingTypeId(null);
        });
    }

    /**
     * Two chained lookups: the usage text is resolved to its usage dictionary entry, whose
     * DicValue is parsed as an Integer and used to query the building types for that usage.
     * Entries with value "3" or "4" are dropped and a fixed label with id "25" and text "其他" is
     * appended last. A non-numeric DicValue makes Integer.valueOf throw, which goes to the error
     * consumer and only prints the stack trace.
     */
    private void getBuildType(Consumer<List<GroupLabelModel.LabelModel>> labelModels) {
        mCommonRepository.queryHouseUsageIdByHouseUsage(DicType.HOUSE_USEAGE, mHouseInfoModel.getHouseUsage())
                .flatMap(dicDefinitionModel -> mCommonRepository.queryHouseTypeByHouseUsage(Integer.valueOf(dicDefinitionModel.getDicValue())))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel ->
                        !"3".equals(dicDefinitionModel.getDicValue()) && !"4".equals(dicDefinitionModel.getDicValue())
                )
                .map(GroupLabelModel.LabelModel::convert)
                .toList()
                .doOnSuccess(labelModelList -> labelModelList.add(new GroupLabelModel.LabelModel("25", "其他")))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(labelModels, Throwable::printStackTrace);
    }

    /**
     * Same pattern as initHouseRight over the orientation dictionary; an unmatched stored
     * orientation id is cleared.
     */
    private void initHouseOrientation() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_DIRECT)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(GroupLabelModel.LabelModel::convert)
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(labelModelList -> {
                    if (Lists.isEmpty(labelModelList)) return;
                    getView().onInitHouseOrientationData(labelModelList);
                    if (TextUtils.isEmpty(mHouseInfoModuleBody.getHouseOrientation())) return;
                    for (GroupLabelModel.LabelModel labelModel : labelModelList) {
                        if (mHouseInfoModuleBody.getHouseOrientation().equalsIgnoreCase(labelModel.getId())) {
                            getView().onInitHouseOrientation(labelModel);
                            return;
                        }
                    }
                    mHouseInfoModuleBody.setHouseOrientation(null);
                });
    }


    /**
     * Pickers report their selection as a list; only the first label's id is kept, and an empty
     * selection clears the field to null.
     */
    public void editFitment(List<GroupLabelModel.LabelModel> labelModels) {
        mHouseInfoModuleBody.setHouseFitmentType(Lists.isEmpty(labelModels) ? null : labelModels.get(0).getId());
    }

    /**
     * Empty text is stored as null rather than "", so clearing a box that started unset is not
     * counted as a change; this holds for all four text callbacks.
     */
    public void editAllFloorNum(Editable editable) {
        mHouseInfoModuleBody.setHouseFloors(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    public void editFloorNum(Editable editable) {
        mHouseInfoModuleBody.setHouseCurrentFloor(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    public void editElevatorNum(Editable editable) {
        mHouseInfoModuleBody.setHouseLadder(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    public void editHouseNum(Editable editable) {
        mHouseInfoModuleBody.setHouseFamily(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    public void editHouseRight(List<GroupLabelModel.LabelModel> labelModels) {
        mHouseInfoModuleBody.setHouseRight(Lists.isEmpty(labelModels) ? null : labelModels.get(0).getId());
    }

    public void editBuildType(List<GroupLabelModel.LabelModel> labelModels) {
        mHouseInfoModuleBody.setBuildingTypeId(Lists.isEmpty(labelModels) ? null : labelModels.get(0).getId());
    }

    public void editHouseOrientation(List<GroupLabelModel.LabelModel> labelModels) {
        mHouseInfoModuleBody.setHouseOrientation(Lists.isEmpty(labelModels) ? null : labelModels.get(0).getId());
    }

    /**
     * Year-only picker from 1970 to the current calendar year, opening on today's date and not
     * wrapping at either end.
     */
    public void choiceBuildYear() {
        TimePickerView timePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR);
        timePickerView.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));
        timePickerView.setTime(new Date());
        timePickerView.setTitle("选择建筑年代");
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(date -> {
            // Date.getYear counts from 1900, so a chosen year of 2005 arrives as 105 and 105 +
            // 1900 gives "2005"; the view and the body get the same string.
            getView().onInitBuildYear(String.valueOf(date.getYear() + 1900));
            mHouseInfoModuleBody.setBuildingYears(String.valueOf(date.getYear() + 1900));
        });
        timePickerView.show();
    }

    /**
     * Back or close path: unchanged data finishes at once, changed data first asks for
     * confirmation.
     */
    public void close() {
        if (isChange()) {
            showNoticeDialog();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Only a click event from the dialog's click subject finishes the activity; dismissing it
     * otherwise leaves the screen open with the edits kept.
     */
    private void showNoticeDialog() {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity())
                .setCancelText("取消", true)
                .setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            confirmAndCancelDialog.dismiss();
            getActivity().finish();
        });
    }

    /**
     * Villas skip the floor check because their current-floor section is hidden by initView. For
     * other usages the residence flag is passed as the first argument, the same condition that
     * marks floors as required in initView, and a true result from verificationFloorsData blocks
     * the save.
     */
    private boolean isFloorEffective() {
        if ("别墅".equals(mHouseInfoModel.getHouseUsage())) return true;
        return !verificationFloorsData(
                "住宅".equals(mHouseInfoModel.getHouseUsage()),
                mHouseInfoModel.getHouseUsage(),
                mHouseInfoModuleBody.getHouseCurrentFloor(),
                mHouseInfoModuleBody.getHouseFloors()
        );
    }

    /**
     * The household check runs only when the ladder check returns false, so at most one of the two
     * messages is produced per attempt. The ladder limit is 20 and the household limit is 255,
     * each passed with its own message text.
     */
    private boolean isElevatorHouseNumEffective() {
        return !verificationLadderAndFamily(
                mHouseInfoModel.getHouseUsage(),
                mHouseInfoModuleBody.getHouseLadder(),
                20,
                "几梯必须是1至20之间的数字"
        ) && !verificationLadderAndFamily(
                mHouseInfoModel.getHouseUsage(),
                mHouseInfoModuleBody.getHouseFamily(),
                255,
                "几户必须是1至255之间的数");
    }

    /**
     * Rebuilds the original body from the unmodified model and compares thirteen field pairs with
     * verifyWhetherToChange; the first pair reported as different ends the comparison with true.
     */
    private boolean isChange() {
        HouseInfoModuleBody oldHouseInfoModuleBody = convert(mHouseInfoModel);

        if (verifyWhetherToChange(mHouseInfoModuleBody.getHouseOrientation(), oldHouseInfoModuleBody.getHouseOrientation())
                || verifyWhetherToChange(mHouseInfoModuleBody.getHouseCurrentFloor(), oldHouseInfoModuleBody.getHouseCurrentFloor())
                || verifyWhetherToChange(mHouseInfoModuleBody.getHouseFloors(), oldHouseInfoModuleBody.getHouseFloors())
                || verifyWhetherToChange(mHouseInfoModuleBody.getHouseLadder(), oldHouseInfoModuleBody.getHouseLadder())
                || verifyWhetherToChange(mHouseInfoModuleBody.getHouseFamily(), oldHouseInfoModuleBody.getHouseFamily())
                || verifyWhetherToChange(mHouseInfoModuleBody.getHouseFitmentType(), oldHouseInfoModuleBody.getHouseFitmentType())
                || verifyWhetherToChange(mHouseInfoModuleBody.getHouseRight(), oldHouseInfoModuleBody.getHouseRight())
                || verifyWhetherToChange(mHouseInfoModuleBody.getBuildingTypeId(), oldHouseInfoModuleBody.getBuildingTypeId())
                || verifyWhetherToChange(mHouseInfoModuleBody.getBuildingYears(), oldHouseInfoModuleBody.getBuildingYears())
                || verifyWhetherToChange(mHouseInfoModuleBody.getCheckCodeFun(), oldHouseInfoModuleBody.getCheckCodeFun())
                || verifyWhetherToChange(mHouseInfoModuleBody.getOwnershipType(), oldHouseInfoModuleBody.getOwnershipType())
                || verifyWhetherToChange(mHouseInfoModuleBody.getQzCodeFun(), oldHouseInfoModuleBody.getQzCodeFun())
                || verifyWhetherToChange(mHouseInfoModuleBody.getEffectiveDate(), oldHouseInfoModuleBody.getEffectiveDate())
        ) {
            return true;
        }
        return false;
    }

    /**
     * Order of checks: floors, then ladder and households, then the change test; any failed check
     * returns without a request, and an unchanged form finishes without contacting the server.
     */
    public void operation() {

        // 楼层做特殊校验
        if (!isFloorEffective()) return;

        // 几梯几户验证
        if (!isElevatorHouseNumEffective()) return;

        if (!isChange()) {
            getActivity().finish();
            return;
        }

        try {
            // Collects the fields that held a value before editing and are now empty, for the
            // current case type, so the request can name them explicitly.
            List<String> oldValueToNullList = ObjectsUtils.verifyOldValueToNull(convert(mHouseInfoModel), mHouseInfoModuleBody, mHouseDetailModel.getCaseType());
            if (oldValueToNullList != null && !oldValueToNullList.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the names with commas and no trailing separator, so ["a", "b"] becomes
                // "a,b".
                for (int i = 0; i < oldValueToNullList.size(); i++) {
                    stringBuilder.append(oldValueToNullList.get(i));
                    stringBuilder.append(i == oldValueToNullList.size() - 1 ? "" : ",");
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    mHouseInfoModuleBody.setNeedToNullField(stringBuilder.toString());
                }
            }

            Logger.LOGD(TAG, "从有值到空值的集合" + oldValueToNullList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mHouseRepository.houseInfoEdit(mHouseDetailModel.getCaseType(), mHouseInfoModuleBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据提交中");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        getView().dismissProgressBar();
                        // The model is updated only after the server accepts the edit, so a failed
                        // request leaves isChange still comparing against the original values.
                        mHouseInfoModel.setHouseOrientationId(mHouseInfoModuleBody.getHouseOrientation());
                        // Each display-text field is nulled next to its id, so the text for the
                        // old id is not kept beside a new id before the conversion below.
                        mHouseInfoModel.setHouseOrientation(null);
                        // The current floor is always copied; StringUtil.parseInteger receives
                        // null when the box was cleared.
                        mHouseInfoModel.setCurrentFloor(StringUtil.parseInteger(mHouseInfoModuleBody.getHouseCurrentFloor()));

                        // The total floor count is copied only when non-empty, so clearing the box
                        // leaves the previous total in the returned model.
                        if (!TextUtils.isEmpty(mHouseInfoModuleBody.getHouseFloors())) {
                            mHouseInfoModel.setTotalFloors(StringUtil.parseInteger(mHouseInfoModuleBody.getHouseFloors()));
                        }
                        mHouseInfoModel.setHouseLadder(mHouseInfoModuleBody.getHouseLadder());
                        mHouseInfoModel.setHouseDoors(mHouseInfoModuleBody.getHouseFamily());
                        mHouseInfoModel.setHouseFitmentId(mHouseInfoModuleBody.getHouseFitmentType());
                        mHouseInfoModel.setHouseFitment(null);
                        mHouseInfoModel.setHousePropertyRightId(mHouseInfoModuleBody.getHouseRight());
                        mHouseInfoModel.setHousePropertyRight(null);
                        mHouseInfoModel.setHouseTypeId(mHouseInfoModuleBody.getBuildingTypeId());
                        mHouseInfoModel.setHouseType(null);
                        mHouseInfoModel.setBuildingYear(mHouseInfoModuleBody.getBuildingYears());
                        mHouseInfoModel.setHouseCheckCode(mHouseInfoModuleBody.getCheckCodeFun());
                        mHouseInfoModel.setHouseWarrantCode(mHouseInfoModuleBody.getQzCodeFun());
                        mHouseInfoModel.setHousePermissionTypeId(mHouseInfoModuleBody.getOwnershipType());
                        mHouseInfoModel.setHousePermissionType(null);
                        mHouseInfoModel.setHouseValidDate(mHouseInfoModuleBody.getEffectiveDate());

                        //转化成中文
                        DicConverter.convertVoCN(mHouseInfoModel);

                        // The updated info model is set back into the detail model so the result
                        // intent carries the edited values.
                        mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);

                        Intent intent = new Intent();
                        // The caller receives the whole detail model under this key together with
                        // RESULT_OK, and the event is posted before finishing so other subscribers
                        // can refresh as well.
                        intent.putExtra("intent_params_house_detail_model", mHouseDetailModel);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        EventBus.getDefault().post(new FafunEditUpdateEvent());
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the parent observer handles the error, the progress bar is hidden
                        // and the screen stays open with the edits still in the body.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}

package com.teltadex.kdb.ui.module.house.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.common.adapter.CommonTextAdapter;
import com.teltadex.kdb.ui.module.common.model.CommonText;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.fafun.presenter.BaseHousePresenter;
import com.teltadex.kdb.ui.module.fafun.widget.HouseLocationInputPopupWindow;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchOnlyBuildActivity;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterLocationInfo;
import com.teltadex.kdb.ui.module.house.widget.ChooseSTWYDialog;
import com.teltadex.kdb.ui.widget.BottomMenuForDicDefinitionFragment;
import com.teltadex.kdb.ui.widget.MyDialog;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseRegisterLocationInfoPresenter extends BaseHousePresenter<HouseRegisterLocationInfoContract.View> implements HouseRegisterLocationInfoContract.Presenter {

    /**
     * Cached usage dictionary, set only when the repository returns a non-empty list; until then
     * it stays unset and choiceHouseUsage has nothing to show.
     */
    private List<DicDefinitionModel> mHouseUsageList;
    private List<GroupLabelModel.LabelModel> mFitmentList;
    /**
     * Starts as an empty list, so choiceLeasePriceUnit returns without a dialog until the
     * dictionary has loaded.
     */
    private List<DicDefinitionModel> mPriceUnitModelList = new ArrayList<>();
    private List<DicDefinitionModel> mPayTypeModelList = new ArrayList<>();
    /**
     * The one registration object every method reads and mutates; getData returns this same
     * instance rather than a copy.
     */
    private HouseRegisterLocationInfo data;
    /**
     * Formats prices with at most one decimal digit and no trailing zero, so "3.0" shows as "3"
     * and "85.26" as "85.3".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    public HouseRegisterLocationInfoPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The arguments bundle must carry the parcel under "DATA1" for an existing registration; a
        // missing entry falls through to the defaults below.
        data = getArguments().getParcelable("DATA1");
        if (data == null) {
            // The default is a sale under the plain registration type, with usage "住宅" and both
            // usage and building left selectable.
            data = new HouseRegisterLocationInfo();
            data.setCaseType(CaseType.CASE_TYPE_SALE);
            data.setRegistrationType(HouseRegistrationType.HOUSE_REGISTRATION);
            data.setCouldSelectHouseUseage(true);
            data.setHouseUseage("住宅");
            data.setCouldSelectBuild(true);
        }
        // Visibility is set before any values are filled, and input rules are applied last.
        initView();
        initData();
        initInput();
    }

    private void initView() {
        // Every visibility decision below uses the usage text as it is stored now;
        // choiceHouseUsage calls this again after a new usage is picked.
        getView().onInitView(data.getCaseType());
        String houseUseage = data.getHouseUseage();
        {
            // Fitment and floor rows show only for "住宅", "别墅", "商铺" and "写字楼"; any other or null
            // usage hides them.
            getView().onShowHideFitmentLayout("住宅".equals(houseUseage) || "别墅".equals(houseUseage) || "商铺".equals(houseUseage) || "写字楼".equals(houseUseage));
            getView().onShowHideFloorLayout("住宅".equals(houseUseage) || "别墅".equals(houseUseage) || "商铺".equals(houseUseage) || "写字楼".equals(houseUseage));
            // Current floor is hidden only for "别墅", which matches isFloorEffective requiring it
            // only for "住宅".
            getView().onShowHideCurrentFloorLayout(!"别墅".equals(houseUseage));
            getView().onShowHideLayoutLayout("写字楼".equals(houseUseage));
            getView().onShowHideRoomNumLayout("住宅".equals(houseUseage) || "别墅".equals(houseUseage));

            // Residences, villas and offices take a structured room number from choiceRoomNo;
            // every other usage, including null, gets a free-text address instead.
            if ("住宅".equals(houseUseage) || "别墅".equals(houseUseage) || "写字楼".equals(houseUseage)) {
                getView().onShowRoomNoLayout();
            } else {
                getView().onShowAddressLayout();
            }
            getView().showElevatorHouseNumLayout("住宅".equals(houseUseage) || "别墅".equals(houseUseage));

            // The shop-only row holds the width, depth and height values that
            // isStoreHouseEffective requires for "商铺".
            getView().onShowHideStoreLayout("商铺".equals(houseUseage));
        }
    }

    private void initData() {
        {
            // Starts an async lookup that may later clear the usage if it is not found in the
            // dictionary.
            initHouseUsageData();
            getView().onSelectHouseUsageEnable(data.isCouldSelectHouseUseage());
            getView().onInitBuildName(data.getBuildName());
            getView().onSelectBuildEnable(data.isCouldSelectBuild());
            // Renders the stored building, unit, floor and number parts and the room counts as
            // display strings; parts that are empty are left out.
            showRoomNo();
            showRoomNum();
            getView().onInitProportion(data.getHouseAcreage());
            initFitmentData();
            getView().onInitAddress(data.getTradeAddr());
            getView().onInitHouseNumberForAddress(data.getHouseNumber());
            getView().onInitCompartmentStationNum(data.getCompartRoom(), data.getWorkPlace());
            getView().onInitFloor(data.getHouseCurrentFloor(), data.getHouseFloors());
            getView().onInitElevatorHouseNum(data.getHouseLadder(), data.getHouseFamily());


            // Width, length and height are nullable numbers, and null shows as an empty field
            // rather than "null".
            getView().onInitHouseWidth(data.getHouseWidth() == null ? "" : String.valueOf(data.getHouseWidth()));
            getView().onInitHouseLong(data.getHouseLong() == null ? "" : String.valueOf(data.getHouseLong()));
            getView().onInitHouseHeight(data.getHouseHeight() == null ? "" : String.valueOf(data.getHouseHeight()));

            // A price that is empty or parses to zero is not shown, so the user starts with a
            // blank field instead of "0".
            if (!TextUtils.isEmpty(data.getHousePrice()) && StringUtil.parseDouble(data.getHousePrice()) != 0) {
                // Sale and lease price fields both get the same formatted value because both edit
                // methods write the one housePrice field.
                getView().onInitSalePrice(decimalFormat.format(StringUtil.parseDouble(data.getHousePrice())));

                getView().onInitLeasePrice(decimalFormat.format(StringUtil.parseDouble(data.getHousePrice())));
            }
            // Loads the price unit list for lease cases; it runs after the price is shown and does
            // not depend on it.
            initLeasePriceUnit();

            if (!TextUtils.isEmpty(data.getHouseDeposit()) && StringUtil.parseDouble(data.getHouseDeposit()) != 0) {
                getView().onInitDeposit(decimalFormat.format(StringUtil.parseDouble(data.getHouseDeposit())));
            }

            initPayType();
        }
    }

    private void initInput() {
        {
            // Each rule is an optional pattern carried in the data object; an empty rule leaves
            // the field's current behaviour unchanged.
            if (!TextUtils.isEmpty(data.getHouseAcreageInputRule())) {
                getView().setProportionRule(data.getHouseAcreageInputRule());
            }
            if (!TextUtils.isEmpty(data.getHouseWidthInputRule())) {
                getView().setHouseWidthRule(data.getHouseWidthInputRule());
            }
            if (!TextUtils.isEmpty(data.getHouseLongInputRule())) {
                getView().setHouseLongRule(data.getHouseLongInputRule());
            }
            if (!TextUtils.isEmpty(data.getHouseHeightInputRule())) {
                getView().setHouseHeightRule(data.getHouseHeightInputRule());
            }
            int caseType = data.getCaseType();
            // The one price rule goes to the sale or the lease field depending on case type; other
            // case types get no price rule.
            if (caseType == CaseType.CASE_TYPE_SALE) {
                if (!TextUtils.isEmpty(data.getHousePriceInputRule())) {
                    getView().setSalePriceRule(data.getHousePriceInputRule());
                }
            } else if (caseType == CaseType.CASE_TYPE_LEASE && !TextUtils.isEmpty(data.getHousePriceInputRule())) {
                getView().setLeasePriceRule(data.getHousePriceInputRule());
            }
        }
    }

    private void initHouseUsageData() {
        // The result is bound to the view's lifecycle, so it is dropped if the screen goes away
        // before the query finishes.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_USEAGE)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(mHouseUsageList -> {
                    // An empty dictionary leaves both the cached list and the stored usage
                    // untouched.
                    if (Lists.isEmpty(mHouseUsageList)) {
                        return;
                    }
                    this.mHouseUsageList = mHouseUsageList;
                    if (!TextUtils.isEmpty(data.getHouseUseage())) {
                        for (DicDefinitionModel model : mHouseUsageList) {
                            // Matching is by display text and ignores case; the match writes the
                            // dictionary code into houseUseageId so the text and the id stay
                            // paired.
                            if (data.getHouseUseage().equalsIgnoreCase(model.getDicCnMsg())) {
                                data.setHouseUseageId(model.getDicValue());
                                getView().onInitHouseUsage(model.getDicCnMsg());
                                return;
                            }
                        }
                    }
                    // 如果没有找到,把用途置空
                    data.setHouseUseage(null);
                    data.setHouseUseageId(null);
                    getView().onInitHouseUsage(null);
                });
    }

    private void initFitmentData() {
        // Turns the list into a stream of entries, keeps only codes "1", "2", "3" and "6",
        // converts each to a label model, and collects them back into a list.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                .toObservable()
                .flatMap(list -> Observable.fromIterable(list))
                .filter(model -> "1".equals(model.getDicValue()) || "2".equals(model.getDicValue()) || "3".equals(model.getDicValue()) || "6".equals(model.getDicValue()))
                .map(model -> GroupLabelModel.LabelModel.convert(model))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(mFitmentList -> {
                    if (Lists.isEmpty(mFitmentList)) {
                        return;
                    }
                    this.mFitmentList = mFitmentList;
                    getView().onInitFitmentData(mFitmentList);
                    // The stored fitment type is a label id, so it is matched against getId; no
                    // match clears it and nothing is preselected.
                    if (!TextUtils.isEmpty(data.getHouseFitmentType())) {
                        for (GroupLabelModel.LabelModel model : mFitmentList) {
                            if (data.getHouseFitmentType().equalsIgnoreCase(model.getId())) {
                                getView().onInitHouseFitment(model);
                                return;
                            }
                        }
                    }
                    data.setHouseFitmentType(null);
                });
    }

    private void initLeasePriceUnit() {
        // The lifecycle binding sits before the filter here, so filtering and collecting happen
        // only while the screen is alive.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.PRICE_UNIT)
                .toObservable()
                .flatMap(list -> Observable.fromIterable(list))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .filter(model -> {
                    String id = model.getDicValue();
                    // A null usage is mapped to the empty string so the switch cannot fail, and it
                    // falls into the default branch.
                    switch (data.getHouseUseage() == null ? "" : data.getHouseUseage()) {
                        case "别墅":
                        case "住宅":
                            // Villas and residences allow units "1", "5" and "3"; every other
                            // usage also allows "4".
                            return "1".equals(id) || "5".equals(id) || "3".equals(id);

                        case "商铺":

                        case "写字楼":
                            return "1".equals(id) || "5".equals(id) || "3".equals(id) || "4".equals(id);

                        default:
                            return "1".equals(id) || "5".equals(id) || "3".equals(id) || "4".equals(id);
                    }
                })
                .toList()
                .subscribe(mPriceUnitModelList -> {
                    if (Lists.isEmpty(mPriceUnitModelList)) {
                        return;
                    }
                    // The list is cached for sale cases too, so the picker works even though only
                    // lease cases fill the view here.
                    this.mPriceUnitModelList = mPriceUnitModelList;
                    if (data.getCaseType() != CaseType.CASE_TYPE_LEASE) {
                        return;
                    }
                    if (!TextUtils.isEmpty(data.getHousePriceUnit())) {
                        for (DicDefinitionModel model1 : mPriceUnitModelList) {
                            if (data.getHousePriceUnit().equalsIgnoreCase(model1.getDicValue())) {
                                getView().onInitLeasePriceUnit(model1.getDicCnMsg());
                                return;
                            }
                        }
                    }
                    // When the stored unit is missing or filtered out, the first allowed unit is
                    // written back into the data. For example, unit "4" on a "住宅" lease is
                    // replaced by the first of "1", "5" or "3" in repository order.
                    data.setHousePriceUnit(mPriceUnitModelList.get(0).getDicValue());
                    getView().onInitLeasePriceUnit(mPriceUnitModelList.get(0).getDicCnMsg());
                });
    }

    private void initPayType() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.RENT_ACCOUNT)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(mPayTypeModelList -> {
                    // Pay types are not filtered. Unlike the price unit, a stored value with no
                    // match is cleared rather than given a default.
                    if (Lists.isEmpty(mPayTypeModelList)) {
                        return;
                    }
                    this.mPayTypeModelList = mPayTypeModelList;
                    if (data.getCaseType() != CaseType.CASE_TYPE_LEASE) {
                        return;
                    }
                    if (!TextUtils.isEmpty(data.getPayType())) {
                        for (DicDefinitionModel model1 : mPayTypeModelList) {
                            if (data.getPayType().equalsIgnoreCase(model1.getDicValue())) {
                                getView().onInitPayType(model1.getDicCnMsg());
                                return;
                            }
                        }
                    }
                    data.setPayType(null);
                });
    }

    /**
     * Shared bottom-sheet single-choice picker: entries are shown by display text, and the
     * listener receives the original dictionary model that was picked.
     */
    private void choice(List<DicDefinitionModel> sourceData,
                        String title,
                        String defaultValue,
                        BottomMenuForDicDefinitionFragment.Builder.OnClickListener listener) {
        // Nothing opens when the list has not loaded or is empty.
        if (Lists.isEmpty(sourceData)) {
            return;
        }
        List<CommonText> data = new ArrayList<>();
        List<CommonText> choice = new ArrayList<>();
        //构造数据
        {
            CommonText.Style style = new CommonText.Style();
            style.setGravity(Gravity.CENTER);
            style.setCheckedTextColor(R.color.color_fe943e);
            style.setUnCheckTextColor(R.color.color_191f25);
            style.setTextSize(15);
            for (DicDefinitionModel model : sourceData) {
                CommonText d = new CommonText(model.getDicValue(), model.getDicCnMsg(), style);
                data.add(d);
                // The preselected entry is found by comparing defaultValue with each entry's
                // display text, ignoring case; an empty defaultValue preselects nothing.
                if (!TextUtils.isEmpty(defaultValue)) {
                    if (model.getDicCnMsg().equalsIgnoreCase(defaultValue)) {
                        choice.add(d);
                    }
                }
            }
        }

        //构造适配器
        CommonTextAdapter adapter = new CommonTextAdapter();
        {
            adapter.setCouldChoice(true);
            adapter.setSingleChoice(true);
            // Single choice with unselecting disabled, so once picked an entry can be switched but
            // not cleared.
            adapter.setUnCheckAll(false);
            adapter.setData(data);
            adapter.setChoice(choice);
        }

        MyDialog.showBottomChoiceDialog(getActivity(),
                ScreenUtil.dip2px(365),
                title,
                new LinearLayoutManager(getActivity()),
                adapter,
                v -> {
                    // Confirming with nothing selected only shows a toast and leaves the data as
                    // it was.
                    if (adapter.getChoice().isEmpty()) {
                        getView().toast("请选择");
                        return;
                    }
                    CommonText selectData = adapter.getChoice().get(0);
                    // The picked row is mapped back to its model by code, ignoring case; the
                    // listener runs once for each model whose code matches.
                    for (DicDefinitionModel model : sourceData) {
                        if (model.getDicValue().equalsIgnoreCase(selectData.getId())) {
                            listener.onSelectItem(model);
                        }
                    }
                });

    }


    @Override
    public void choiceHouseUsage() {
        choice(mHouseUsageList,
                "选择用途",
                data.getHouseUseage(),
                model -> {
                    // Stores both the display text and the code, then reruns initView so the
                    // visibility rules follow the new usage.
                    data.setHouseUseage(model.getDicCnMsg());
                    data.setHouseUseageId(model.getDicValue());
                    initView();
                    getView().onInitHouseUsage(model.getDicCnMsg());
                });
    }

    /**
     * Entrust registrations lock the building picker and relax the hall and toilet rule in
     * isRoomNumEffective.
     */
    private boolean isFromEntrust() {
        return HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST == data.getRegistrationType();
    }

    @Override
    public void choiceBuild() {
        // For entrust registrations tapping the building does nothing, so the building already in
        // the data is kept.
        if (!isFromEntrust()) {
            {
                Intent intent = HouseSearchOnlyBuildActivity.navegationHouseSearchOnlyBuildActivity(getActivity());
                // The view is cast to a Fragment to launch the search screen for a result, so the
                // view must be a Fragment.
                PLauncher.init((Fragment) getView())
                        .startActivityForResult(intent, (resultCode, data1) -> {
                            // Cancelled searches, a missing result intent, or a missing building
                            // extra all leave the current building unchanged.
                            if (resultCode == Activity.RESULT_OK && data1 != null) {
                                BuildingModel model = data1.getParcelableExtra(HouseSearchOnlyBuildActivity.INTENT_ARGS_SEARCH_MODEL);
                                if (model == null) {
                                    return;
                                }
                                this.data.setBuildName(model.getBuildingName());
                                this.data.setBuildId(model.getBuildingId());
                                setBuildingInfo(model.getBuildingId(),
                                        model.getBuildingCode(),
                                        model.getBuildingName(),
                                        model.getRegionId(),
                                        model.getRegionName(),
                                        model.getSectionId(),
                                        model.getSectionName(),
                                        model.getBuildingRound());
                            }
                        });
            }
        }
    }

    /**
     * Public so callers can set the building directly; it overwrites all eight building fields
     * together, including nulls, and refreshes only the displayed name.
     */
    public void setBuildingInfo(Integer buildId,
                                String buildingCode,
                                String buildName,
                                Integer regionId,
                                String regionName,
                                Integer sectionId,
                                String sectionName,
                                String buildRound) {
        this.data.setBuildId(buildId);
        this.data.setBuildingCode(buildingCode);
        this.data.setBuildName(buildName);
        this.data.setRegionId(regionId);
        this.data.setRegionName(regionName);
        this.data.setSectionId(sectionId);
        this.data.setSectionName(sectionName);
        this.data.setBuildRound(buildRound);
        getView().onInitBuildName(buildName);
    }

    @Override
    public void choiceRoomNo() {
        // The popup opens prefilled with the current four parts, and confirming replaces all four
        // at once.
        HouseLocationInputPopupWindow dialog = new HouseLocationInputPopupWindow(getActivity(),
                data.getHouseRoof(),
                data.getHouseUnit(),
                data.getUnitFloor(),
                data.getHouseNumber());
        dialog.setOnOkClickListener((roof, houseUnit, houseFloor, houseNo) -> {
            this.data.setHouseRoof(roof);
            this.data.setHouseUnit(houseUnit);
            this.data.setUnitFloor(houseFloor);
            // houseNumber is also written by editHouseNumberForAddress, so the room-number popup
            // and the address number field share one value.
            this.data.setHouseNumber(houseNo);
            showRoomNo();
        });
        dialog.show();
    }

    /**
     * Builds the label from the parts that are present, each with its suffix. For example, roof
     * "3", unit "2", floor empty and number "1201" give "3栋  2单元  1201号 ".
     */
    private void showRoomNo() {
        String roomNo = "";
        {
            if (!TextUtils.isEmpty(data.getHouseRoof())) {
                roomNo += data.getHouseRoof() + "栋  ";
            }
            if (!TextUtils.isEmpty(data.getHouseUnit())) {
                roomNo += data.getHouseUnit() + "单元  ";
            }
            if (!TextUtils.isEmpty(data.getUnitFloor())) {
                roomNo += data.getUnitFloor() + "楼  ";
            }
            if (!TextUtils.isEmpty(data.getHouseNumber())) {
                roomNo += data.getHouseNumber() + "号 ";
            }
            getView().onInitRoomNo(roomNo);
        }
    }

    @Override
    public void choiceRoomNum() {
        // The dialog receives the usage as well as the four current counts.
        ChooseSTWYDialog dialog = new ChooseSTWYDialog(getActivity(),
                data.getHouseUseage(),
                data.getHouseRoom(),
                data.getHouseHall(),
                data.getHouseToilet(),
                data.getHouseBalcony());
        dialog.show();
        // The subscription is made after show, and each confirm pushes an array read as room,
        // hall, toilet, balcony at indexes 0 to 3.
        dialog.getClickCommitSubject().subscribe(STWYValues -> {
            this.data.setHouseRoom(STWYValues[0]);
            this.data.setHouseHall(STWYValues[1]);
            this.data.setHouseToilet(STWYValues[2]);
            this.data.setHouseBalcony(STWYValues[3]);

            showRoomNum();
        });
    }

    /**
     * For example, room "3", hall "2", toilet "1" and an empty balcony give "3室 2厅 1卫 ".
     */
    private void showRoomNum() {
        String roomNum = "";
        {
            if (!TextUtils.isEmpty(data.getHouseRoom())) {
                roomNum += data.getHouseRoom() + "室 ";
            }
            if (!TextUtils.isEmpty(data.getHouseHall())) {
                roomNum += data.getHouseHall() + "厅 ";
            }
            if (!TextUtils.isEmpty(data.getHouseToilet())) {
                roomNum += data.getHouseToilet() + "卫 ";
            }
            if (!TextUtils.isEmpty(data.getHouseBalcony())) {
                roomNum += data.getHouseBalcony() + "阳台";
            }
            getView().onInitRoomNum(roomNum);
        }
    }

    @Override
    public void choiceLeasePriceUnit() {
        // The stored unit is a dictionary code, while choice compares defaultValue against display
        // text.
        choice(mPriceUnitModelList, "租金单位", data.getHousePriceUnit(), model -> {
            data.setHousePriceUnit(model.getDicValue());
            getView().onInitLeasePriceUnit(model.getDicCnMsg());
            // The per-square-metre-per-day unit allows up to seven integer digits with an optional
            // dot and up to two decimals, such as "12.5" or "12."; every other unit allows whole
            // numbers only, so "12.5" is then rejected.
            if ("元/平米*天".equals(model.getDicCnMsg())) {
                getView().setLeasePriceRule("^(0|[1-9]\\d{0,6})(\\.|\\.[0-9]{1,2})?$");
            } else {
                getView().setLeasePriceRule("^(0|[1-9]\\d{0,6})$");
            }
        });
    }

    @Override
    public void choicePayType() {
        choice(mPayTypeModelList, "付款方式", data.getPayType(), model -> {
            data.setPayType(model.getDicValue());
            getView().onInitPayType(model.getDicCnMsg());
        });
    }

    @Override
    public void editProportion(Editable editable) {
        // Every edit handler stores null for an empty field, so later checks only have to test for
        // null or empty.
        data.setHouseAcreage(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editFitment(List<GroupLabelModel.LabelModel> data) {
        // Only the first selected label counts; an empty selection clears the fitment type.
        this.data.setHouseFitmentType(Lists.isEmpty(data) ? null : data.get(0).getId());
    }

    @Override
    public void editAddress(Editable editable) {
        data.setTradeAddr(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editHouseNumberForAddress(Editable editable) {
        data.setHouseNumber(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editCompartmentNum(Editable editable) {
        data.setCompartRoom(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editStationNum(Editable editable) {
        data.setWorkPlace(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editAllFloorNum(Editable editable) {
        data.setHouseFloors(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editFloorNum(Editable editable) {
        data.setHouseCurrentFloor(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editElevatorNum(Editable editable) {
        data.setHouseLadder(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editHouseNum(Editable editable) {
        data.setHouseFamily(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editHouseWidth(Editable editable) {
        // Dimensions are stored as numbers through StringUtil.convertDouble, and
        // isStoreHouseEffective treats a zero the same as a missing value.
        data.setHouseWidth(TextUtils.isEmpty(editable) ? null : StringUtil.convertDouble(editable.toString()));
    }

    @Override
    public void editHouseLong(Editable editable) {
        data.setHouseLong(TextUtils.isEmpty(editable) ? null : StringUtil.convertDouble(editable.toString()));
    }

    @Override
    public void editHouseHeight(Editable editable) {
        data.setHouseHeight(TextUtils.isEmpty(editable) ? null : StringUtil.convertDouble(editable.toString()));
    }

    @Override
    public void editSalePrice(Editable editable) {
        // Sale and lease price edits both write housePrice; the case type decides which validator
        // reads it.
        data.setHousePrice(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editLeasePrice(Editable editable) {
        data.setHousePrice(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    @Override
    public void editDeposit(Editable editable) {
        data.setHouseDeposit(TextUtils.isEmpty(editable) ? null : editable.toString());
    }

    /**
     * Each is*Effective check shows a toast for the first problem it finds and returns false.
     */
    private boolean isHouseUseageEffective() {
        if (TextUtils.isEmpty(data.getHouseUseage())) {
            getView().toast("请选择用途");
            return false;
        }
        return true;
    }

    private boolean isBuildEffective() {
        // 这些登记类型必须选择楼盘
        switch (data.getRegistrationType()) {
            case HouseRegistrationType.HOUSE_REGISTRATION:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC:
                if (data.getBuildId() == null || data.getBuildId() == 0) {
                    getView().toast("请选择楼盘名称");
                    return false;
                }
        }
        return true;
    }


    private boolean isRoomNumEffective() {
        // Only residences and villas need a room count. Entrust registrations need just the room
        // count, while the others also need hall and toilet.
        if ("住宅".equals(data.getHouseUseage()) || "别墅".equals(data.getHouseUseage())) {
            if (TextUtils.isEmpty(data.getHouseRoom())) {
                getView().toast("请选择户型");
                return false;
            }
            if (!isFromEntrust()) {
                if (TextUtils.isEmpty(data.getHouseHall()) || TextUtils.isEmpty(data.getHouseToilet())) {
                    getView().toast("请选择户型");
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isProportionEffective() {
        // A true result from verificationHouseAcreage means the area failed, so it is reported as
        // invalid.
        if (verificationHouseAcreage(data.getHouseAcreage(), data.getHouseUseage(), data.getCaseType())) {
            return false;
        }
        return true;
    }

    private boolean isFitmentEffective() {
        // verificationBuildingType returning true means the fitment is missing for this usage, so
        // its result is negated.
        return !verificationBuildingType(data.getHouseUseage(), data.getHouseFitmentType(), "请选择装修情况");
    }

    private boolean isFloorEffective() {
        // Only "住宅" requires both floor values; villas, shops and offices pass even when the floor
        // fields are blank.
        if (data.getHouseUseage().equals("住宅")) {
            if (TextUtils.isEmpty(data.getHouseCurrentFloor())) {
                getView().toast("请输入所在楼层");
                return false;
            }
            if (TextUtils.isEmpty(data.getHouseFloors())) {
                getView().toast("请输入总楼层");
                return false;
            }
        }
        return true;
    }

    private boolean isElevatorHouseNumEffective() {
        if ("住宅".equals(data.getHouseUseage()) || "别墅".equals(data.getHouseUseage())) {
            if (TextUtils.isEmpty(data.getHouseLadder())) {
                getView().toast("请输入梯数");
                return false;
            }
            if (TextUtils.isEmpty(data.getHouseFamily())) {
                getView().toast("请输入户数");
                return false;
            }
        }
        return true;
    }

    private boolean isStoreHouseEffective() {
        // For "商铺" the check compares text ignoring case and needs width, depth and height each
        // present and non-zero, checked in that order.
        if ("商铺".equalsIgnoreCase(data.getHouseUseage())) {
            if (data.getHouseWidth() == null || data.getHouseWidth() == 0) {
                getView().toast("请输入开间值");
                return false;
            }
            if (data.getHouseLong() == null || data.getHouseLong() == 0) {
                getView().toast("请输入进深值");
                return false;
            }
            if (data.getHouseHeight() == null || data.getHouseHeight() == 0) {
                getView().toast("请输入层高值");
                return false;
            }
        }
        return true;
    }

    private boolean isSalePriceEffective() {
        if (data.getCaseType() != CaseType.CASE_TYPE_SALE) {
            return true;
        }
        // The price text is parsed as a number and must lie between 5 and 9999999 inclusive. For
        // example, "4.5" fails the lower bound and "5" passes.
        if (verificationEmptyData(data.getHousePrice(), "请输入价格")) {
            return false;
        }
        if (StringUtil.parseDouble(data.getHousePrice()) < 5) {
            getView().toast("价格不得低于5万元");
            return false;
        }
        if (StringUtil.parseDouble(data.getHousePrice()) > 9999999) {
            getView().toast("价格不得高于9999999万元");
            return false;
        }
        return true;
    }

    private boolean isLeaseHousePriceEffective() {
        // Lease rent must lie between 0.1 and 99999 inclusive; sale cases skip this check.
        if (data.getCaseType() != CaseType.CASE_TYPE_LEASE) {
            return true;
        }
        if (verificationEmptyData(data.getHousePrice(), "请输入租金")) {
            return false;
        }
        if (StringUtil.parseDouble(data.getHousePrice()) < 0.1) {
            getView().toast("价格不得低于0.1元");
            return false;
        }
        if (StringUtil.parseDouble(data.getHousePrice()) > 99999) {
            getView().toast("价格不得高于99999元");
            return false;
        }
        return true;
    }

    @Override
    public boolean isEffective() {
        // The && chain stops at the first failing check, so the user sees one message at a time in
        // this order. Usage comes first because several later checks compare the usage text.
        return isHouseUseageEffective()
                && isBuildEffective()
                && isRoomNumEffective()
                && isProportionEffective()
                && isFitmentEffective()
                && isFloorEffective()
                && isElevatorHouseNumEffective()
                && isStoreHouseEffective()
                && isSalePriceEffective()
                && isLeaseHousePriceEffective();
    }

    @Override
    public HouseRegisterLocationInfo getData() {
        // Returns the live object, so later edits on this screen still change what the caller
        // holds.
        return data;
    }
}

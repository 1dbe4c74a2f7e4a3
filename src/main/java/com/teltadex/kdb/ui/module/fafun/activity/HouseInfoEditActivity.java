/*
 * Hosts the screen for editing a house's attributes (orientation, floors, ladder and doors,
 * fitment, property right, building type and year) and acts as the view of HouseInfoEditPresenter.
 * User actions collect the current text of the fields and hand it to the presenter, which
 * validates it, picks the options and calls back through the contract methods here to fill fields,
 * hide sections, lock inputs or open pickers. A successful save reaches the caller in two steps:
 * notifyHouseDetail sets the result intent and finishActivity closes the screen.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseInfoEditContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseInfoEditPresenter;
import com.teltadex.kdb.ui.module.fafun.presenter.MyTextDoorWatcher;
import com.teltadex.kdb.ui.module.house.activity.HouseNewInfoEditActivity;
import com.teltadex.kdb.ui.widget.BottomMenuForDicDefinitionFragment;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.UnitEditText;
import com.teltadex.kdb.ui.widget.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HouseInfoEditActivity extends FrameActivity implements HouseInfoEditContract.View {

    /**
     * Extra key under which notifyHouseDetail puts the edited HouseDetailModel in the result
     * intent.
     */
    public static final String INTENT_PARAMS_HOUSE_DETAIL_MODEL = "intent_params_house_detail_model";
    public static final String INTENT_PARAMS_HOUSE_INFO_MODEL = "intent_params_house_info_model";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";//房源类型
    public static final String INTENT_PARAMS_HOUSE_CORE_INFO_DETAIL_MODEL = "intent_params_house_core_info_detail_model";//核心房源属性信息

    /**
     * Set by HouseInfoEditActivity_MembersInjector before use, and the target of every user action
     * on this screen.
     */
    @Presenter
    @Inject
    HouseInfoEditPresenter mHouseInfoEditPresenter;

    TextView mTvBuildingName;//楼盘名称
    TextView mTvHouseUsage;//房屋用途
    TextView mTvSelectOrietation;//朝向选择
    UnitEditText mEditHouseFloor;//所在楼层
    View mViewSplitFloor;
    UnitEditText mEditHouseFloors;//总楼层
    UnitEditText mEditHouseLadder;//梯户比
    UnitEditText mEditHouseFamily;//梯户比
    TextView mTvSelectFitment;//装修情况
    TextView mTvSelectHousePropertyRight;//产权
    TextView mTvSelectBuildingType;//建筑类型
    TextView mTvSelectBuildingYears;//建造年代
    LinearLayout mFragmentOrientation;
    LinearLayout mFragmentFloor;
    LinearLayout mFragmentLadder;
    LinearLayout mFragmentPropertyRight;
    LinearLayout mFragmentFitment;
    LinearLayout mFramentBuildType;
    LinearLayout mFramentBuildYear;
    TextView mTvHouseCurrentFloorOptional;


    /**
     * Created lazily on the first showYearPickerView call and reused afterwards, so its range,
     * start year and listener are fixed at that first call.
     */
    private TimePickerView pvTimeForBuildYear;//年代选择

    /**
     * Builds its intent through HouseNewInfoEditActivity.getIntent, so a caller using this helper
     * starts that activity with the given detail model.
     */
    public static Intent navigateToHouseInfoEditActivity(Context context, HouseDetailModel houseDetailModel) {
        return HouseNewInfoEditActivity.getIntent(context, houseDetailModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the frame takes it into account when the layout and title
        // bar are built.
        hideBackIcon = true;
        setContentView(R.layout.fragment_house_info_edit);
        setTitle("房源信息编辑");

        // The watcher on the current floor gets an upper bound of 200 and a lower bound of -10,
        // each with its own message; the total floors watcher below uses 200 and 1, so only the
        // current floor accepts basement levels.
        mEditHouseFloor.addTextChangedListener(new MyTextDoorWatcher(mEditHouseFloor, 200, -10, "最高楼层不能超过200", "最低楼层不能低于-10"));
        mEditHouseFloors.addTextChangedListener(new MyTextDoorWatcher(mEditHouseFloors, 200, 1, "最高楼层不能超过200", "最低楼层不能低于1"));
    }

    /**
     * Only stores the result; the screen stays open until finishActivity or another finish call
     * runs.
     */
    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetailModel) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_MODEL, houseDetailModel);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void hiddenBuildType() {
        mFramentBuildType.setVisibility(View.GONE);
    }

    /**
     * Opened by the presenter to confirm discarding unsaved edits; the cancel button is configured
     * here, and only a click reported by getClickSubject dismisses the dialog and finishes the
     * activity.
     */
    @Override
    public void showConfirmAndCancelDialog() {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this)
                .setCancelText("取消", true)
                .setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            confirmAndCancelDialog.dismiss();
            finish();
        });
    }

    /**
     * Locks the total floors field so it takes neither focus nor typing, and greys its text to
     * show it is read-only.
     */
    @Override
    public void buildLockMode() {
        mEditHouseFloors.setFocusable(false);
        mEditHouseFloors.setFocusableInTouchMode(false);
        mEditHouseFloors.setTextColor(ContextCompat.getColor(this,R.color.auxiliaryTextColor));
    }

    @Override
    public void hideCurrentFloor() {
        mEditHouseFloor.setVisibility(View.GONE);
        mViewSplitFloor.setVisibility(View.GONE);
    }

    @Override
    public void hideFloor() {
        mFragmentFloor.setVisibility(View.GONE);
    }

    @Override
    public void hideLadder() {
        mFragmentLadder.setVisibility(View.GONE);
    }

    @Override
    public void hideFitment() {
        mFragmentFitment.setVisibility(View.GONE);
    }

    @Override
    public void hideOrientation() {
        mFragmentOrientation.setVisibility(View.GONE);
    }

    @Override
    public void hidePropertyRight() {
        mFragmentPropertyRight.setVisibility(View.GONE);
    }

    /**
     * The input types come from the presenter; the clickable flag controls the building year
     * selector and the contains flag controls the building type selector.
     */
    @Override
    public void setLockInfo(int floorType, int ladderType, int familyType, boolean clickable, boolean contains) {
        mEditHouseFloors.setInputType(floorType);
        mEditHouseLadder.setInputType(ladderType);
        mEditHouseFamily.setInputType(familyType);
        mTvSelectBuildingYears.setClickable(clickable);
        mTvSelectBuildingType.setClickable(contains);
    }

    @Override
    public void setLockInfoTextColor(int floorColor, int ladderColor, int familyColor, int yearsColor, int typeColor) {
        mEditHouseFloors.setTextColor(floorColor);
        mEditHouseLadder.setTextColor(ladderColor);
        mEditHouseFamily.setTextColor(familyColor);
        mTvSelectBuildingYears.setTextColor(yearsColor);
        mTvSelectBuildingType.setTextColor(typeColor);
    }

    /**
     * Fills every field from the presenter's model.
     */
    @Override
    public void showEditHouseInfo(HouseInfoModel houseInfoModel) {

        mTvBuildingName.setText(houseInfoModel.getBuildingName());
        mTvHouseUsage.setText(houseInfoModel.getHouseUsage());
        mTvSelectOrietation.setText(houseInfoModel.getHouseOrientation());
        // A current floor of 0 is skipped and the field is left empty, while negative floors such
        // as -2 are shown; a total floor count is shown only when it is positive.
        if(houseInfoModel.getCurrentFloor()!=0)
        mEditHouseFloor.setText(String.valueOf(houseInfoModel.getCurrentFloor()));
        if(houseInfoModel.getTotalFloors()>0)
        mEditHouseFloors.setText(String.valueOf(houseInfoModel.getTotalFloors()));
        mEditHouseLadder.setText(houseInfoModel.getHouseLadder());
        mEditHouseFamily.setText(houseInfoModel.getHouseDoors());

        mTvSelectFitment.setText(houseInfoModel.getHouseFitment());
        mTvSelectHousePropertyRight.setText(houseInfoModel.getHousePropertyRight());
        mTvSelectBuildingType.setText(houseInfoModel.getHouseType());
        mTvSelectBuildingYears.setText(houseInfoModel.getBuildingYear());
    }

    @Override
    public void showYearPickerView(String date) {
        // The date argument is read only when the picker is first built; later calls just show the
        // existing picker.
        if (pvTimeForBuildYear == null) {
            //时间选择器
            pvTimeForBuildYear = new TimePickerView(this, TimePickerView.Type.YEAR);
            pvTimeForBuildYear.setTitle("选择建筑年代");
            pvTimeForBuildYear.setCancelable(true);
            // Years from 1970 up to the current calendar year can be picked.
            pvTimeForBuildYear.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));

            Date date1 = new Date();
            // Date.setYear takes the year minus 1900, so "2005" becomes 105; a value
            // Integer.parseInt cannot read throws NumberFormatException here.
            date1.setYear((Integer.parseInt(date)) - 1900);
            pvTimeForBuildYear.setTime(date1);

            pvTimeForBuildYear.setCyclic(false);
            //时间选择后回调
            pvTimeForBuildYear.setOnTimeSelectListener(date12 -> {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date12);
                mTvSelectBuildingYears.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                mHouseInfoEditPresenter.setSelectYear(String.valueOf(calendar.get(Calendar.YEAR)));
            });
        }
        pvTimeForBuildYear.show();
    }


    /**
     * Gathers every editable value as trimmed text, without units for the number fields, and hands
     * them to the presenter's close handling.
     */
    void closeDialogFragment() {
        String houseOrientation = mTvSelectOrietation.getText().toString().trim();
        String houseCurrentFloor = mEditHouseFloor.getTextExcludeUnit().toString().trim();
        String houseFloor = mEditHouseFloors.getTextExcludeUnit().toString().trim();
        String houseLadder = mEditHouseLadder.getTextExcludeUnit().toString().trim();
        String houseDoor = mEditHouseFamily.getTextExcludeUnit().toString().trim();
        String houseFitment = mTvSelectFitment.getText().toString().trim();
        String houseRight = mTvSelectHousePropertyRight.getText().toString().trim();
        String houseType = mTvSelectBuildingType.getText().toString().trim();
        String houseYear = mTvSelectBuildingYears.getText().toString().trim();
        mHouseInfoEditPresenter.onClickClose(houseOrientation, houseCurrentFloor, houseFloor, houseLadder, houseDoor, houseFitment, houseRight, houseType, houseYear);
    }

    /**
     * Each selector passes its dictionary type and the text shown now; the presenter answers
     * through showSelectData with that type, which is passed back with the picked item.
     */
    void selectHouseOrientation() {
        mHouseInfoEditPresenter.setSelectData(DicType.HOUSE_DIRECT, mTvSelectOrietation.getText().toString());
    }

    void selectHouseFitment() {
        mHouseInfoEditPresenter.setSelectData(DicType.HOUSE_FITMENT, mTvSelectFitment.getText().toString());
    }

    void setSelectHousePropertyRight() {
        mHouseInfoEditPresenter.setSelectData(DicType.HOUSE_RIGHT, mTvSelectHousePropertyRight.getText().toString());
    }

    void setSelectBuildingType() {
        mHouseInfoEditPresenter.setSelectData(DicType.HOUSE_TYPE, mTvSelectBuildingType.getText().toString());
    }

    void setSelectBuildingYears() {
        mHouseInfoEditPresenter.editBuildYear(mTvSelectBuildingYears.getText().toString());
    }

    /**
     * The steps run in order: the presenter's verification first, then the floor check, then the
     * ladder and door check, either of which returns true to stop the save. If the presenter
     * reports that nothing changed, the screen closes without submitting.
     */
    void submitData() {
        mHouseInfoEditPresenter.onVerifyHouseInfo();
        String current = mEditHouseFloor.getTextExcludeUnit().toString().trim();
        String all = mEditHouseFloors.getTextExcludeUnit().toString().trim();
        if (mHouseInfoEditPresenter.getHouseCurrentFloor(current, all))
            return;
        String ladder = mEditHouseLadder.getTextExcludeUnit().toString().trim();
        String door = mEditHouseFamily.getTextExcludeUnit().toString().trim();

        if (mHouseInfoEditPresenter.getLadderAndFamily(ladder, door))
            return;
        if (!mHouseInfoEditPresenter.verifyHouseInfoWhetherToChange()) {
            finishActivity();
            return;
        }
        mHouseInfoEditPresenter.submitData();
    }

    @Override
    public void showCharactCoreInfo(String charactCoreInfo) {

    }

    @Override
    public void showHousePermissionType(String permissionType) {

    }

    /**
     * When the current floor is required the optional hint is hidden; otherwise it is shown.
     */
    @Override
    public void showCurrentFloorRequired(boolean required) {
        if (required) {
            mTvHouseCurrentFloorOptional.setVisibility(View.GONE);
        } else {
            mTvHouseCurrentFloorOptional.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSelectData(String type, String title, String item, List<DicDefinitionModel> dicDefinitionModels) {
        // The bottom menu has cancel disabled, so it closes only when an item is picked, and the
        // type passed in is echoed to setSelectItem so the presenter knows which field the choice
        // belongs to.
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(dicDefinitionModels)
                .setMenuTitle(title)
                .setSelectItem(dicDefinitionModel -> mHouseInfoEditPresenter.setSelectItem(type, dicDefinitionModel))
                .show();
    }

    @Override
    public void showHouseOrientation(String houseOrientation) {
        mTvSelectOrietation.setText(houseOrientation);
    }

    @Override
    public void showHouseFitment(String houseFitment) {
        mTvSelectFitment.setText(houseFitment);
    }

    @Override
    public void showHousePropertyRight(String housePropertyRight) {
        mTvSelectHousePropertyRight.setText(housePropertyRight);
    }

    @Override
    public void showBuildingType(String buildingType) {
        mTvSelectBuildingType.setText(buildingType);
    }

}

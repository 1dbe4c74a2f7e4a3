/*
 * Drives the first page of a house listing registration form as the view side of a presenter
 * contract. The injected presenter pushes values and visibility rules in through the show, hide
 * and init callbacks, and the fragment reports picker, menu and dialog choices back to it.
 * Building location, house type, floor and ladder/family values are kept as strings in fields,
 * filled either by the presenter or by the pickers and popup here, and read back when the next
 * button is pressed. That button runs the presenter's checks in a fixed order and stops at the
 * first one that returns true. The second page is started for result with request code 18 and
 * building search with 17; onActivityResult finishes the host after a successful second page and
 * hands a chosen building to the presenter.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationTheSecondPageActivity;
import com.teltadex.kdb.ui.module.fafun.presenter.EditTextInputListener;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseRegistrationContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseRegistrationPresenter;
import com.teltadex.kdb.ui.module.fafun.widget.HouseLocationInputPopupWindow;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchOnlyBuildActivity;
import com.teltadex.kdb.ui.widget.BottomMenuForDicDefinitionFragment;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.ui.widget.pickerview.OptionsPickerView;
import com.teltadex.kdb.ui.widget.pickerview.TimePickerView;
import com.teltadex.kdb.utils.ActivityUtils;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @desc: 房源登记 --> 第一页
 */

public class HouseRegistrationFragment extends FrameFragment implements HouseRegistrationContract.View {
    /**
     * Injected presenter. Every picker, menu and dialog callback in this fragment reports back
     * through it, and its getX checks in onViewClicked return true to halt the next-step flow.
     */
    @Inject
    @Presenter
    HouseRegistrationPresenter mPresenter;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.tv_man)
    TextView mTvMan;
    @BindView(R.id.tv_woman)
    TextView mTvWoman;
    @BindView(R.id.radio_sex)
    RadioGroup mRadioSex;
    @BindView(R.id.img_build_next)
    ImageView mImgBuildNext;
    @BindView(R.id.tv_house_build)
    TextView mTvHouseBuild;
    @BindView(R.id.tv_house_build_name)
    TextView mTvHouseBuildName;
    @BindView(R.id.tv_house_location)
    TextView mTvHouseLocation;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_house_year)
    TextView mTvHouseYear;
    @BindView(R.id.tv_house_property)
    TextView mTvHouseProperty;
    @BindView(R.id.tv_house_floor)
    TextView mTvHouseFloor;
    @BindView(R.id.layout_pay_type)
    RelativeLayout mLayoutPayType;
    @BindView(R.id.edit_house_owner_name)
    EditText mEditHouseOwnerName;
    @BindView(R.id.edit_house_owner_phone)
    EditText mEditHouseOwnerPhone;
    @BindView(R.id.tv_house_use)
    TextView mTvHouseUse;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.edit_house_area)
    EditText mEditHouseArea;
    @BindView(R.id.edit_house_price)
    EditText mEditHousePrice;
    @BindView(R.id.edit_house_lease_price)
    EditText mEditHouseLeasePrice;
    @BindView(R.id.image_house_use_more)
    ImageView mImageHouseUseMore;
    @BindView(R.id.tv_house_lease_price_unit)
    TextView mTvHouseLeasePriceUnit;
    @BindView(R.id.edit_house_deposit)
    EditText mEditHouseDeposit;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.layout_house_ladder_family)
    RelativeLayout mLayoutHouseLadderFamily;
    @BindView(R.id.tv_house_ladder_family)
    TextView mTvHouseLadderFamily;
    @BindView(R.id.layout_lease_price)
    LinearLayout mLinearLeaseLayout;
    @BindView(R.id.layout_sale_price)
    RelativeLayout mLayoutSalePrice;
    @BindView(R.id.layout_house_build_name)
    RelativeLayout mLayoutHouseBuildName;
    @BindView(R.id.layout_house_build)
    RelativeLayout mLayoutHouseBuild;
    @BindView(R.id.layout_house_use)
    RelativeLayout mLayoutHouseUse;
    @BindView(R.id.layout_house_fitment)
    RelativeLayout mLayoutHouseFitment;
    @BindView(R.id.layout_house_orientation)
    RelativeLayout mLayoutHouseOrientation;
    @BindView(R.id.layout_house_year)
    RelativeLayout mLayoutHouseYear;
    @BindView(R.id.layout_house_property)
    RelativeLayout mLayoutHouseProperty;
    @BindView(R.id.layout_house_floor)
    RelativeLayout mLayoutHouseFloor;
    @BindView(R.id.rl_width)
    RelativeLayout mRlWidth;
    @BindView(R.id.edit_house_width)
    EditText mEditHouseWidth;
    @BindView(R.id.edit_house_long)
    EditText mEditHouseLong;
    @BindView(R.id.rl_height)
    RelativeLayout mRlHeight;
    @BindView(R.id.rl_long)
    RelativeLayout mRlLong;
    @BindView(R.id.edit_house_height)
    EditText mEditHouseHeight;
    @BindView(R.id.edit_house_number_for_address)
    EditText mEditHouseNumberForAddress;
    @BindView(R.id.edit_house_address)
    EditText mEditHouseAddress;
    @BindView(R.id.layout_house_address)
    LinearLayout mLayoutHouseAddress;
    @BindView(R.id.layout_house_type)
    RelativeLayout mLayoutHouseType;
    @BindView(R.id.rel_house_location)
    RelativeLayout mRelaHouseLocation;

    /**
     * These strings are the fragment's copy of the form state. Presenter callbacks such as
     * showHouseType, showHouseFloor, showRoofRoom and showLaddersAndDoors set them, the pickers
     * and location popup overwrite them, and onViewClicked passes them to the presenter as they
     * stand, null if never set.
     */
    private String houseRoom;//户型室
    private String houseHall;//户型厅
    private String houseToilet;//户型卫
    private String houseBalcony;//户型阳台
    private String houseFloor;//楼栋地址
    private String houseUnit;//楼栋地址
    private String houseNumber;//楼栋地址
    private String buildingBlock;//楼栋地址
    private String mHouseLadder;//梯号
    private String mHouseFamily;//户号
    private String houseCurrentFloor;//当前楼层
    private String houseFloors;//总楼层

    /**
     * Pickers are created on first use and reused afterwards, so their option lists come from the
     * call that first built them.
     */
    private OptionsPickerView<String> floorOptions;
    private OptionsPickerView<String> totalFloorOptions;
    private OptionsPickerView<String> houseTypeOptions;
    private OptionsPickerView<String> houseLadderOptions;
    private TimePickerView pvTime;
    private EditTextInputListener mEditTextInputListener;
    /**
     * Replaced with a new popup on each tap of the location row.
     */
    private HouseLocationInputPopupWindow houseLocationInputPopupWindow;//楼栋地址popuwindow


    public static HouseRegistrationFragment newInstance() {
        return new HouseRegistrationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a FrameActivity host that is not destroyed gets setHideSoftWindow(false); any other
        // host is skipped.
        if (!ActivityUtils.isDestroy(getActivity())&&getActivity() instanceof FrameActivity) {
            FrameActivity parent = (FrameActivity) getActivity();
            parent.setHideSoftWindow(false);
        }

        // Any scroll of the form hides the keyboard.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> PhoneCompat.hideKeyboard(getActivity()));

        //性别选择按钮
        mRbtnMan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each radio button sets both labels, so the enabled label matches the checked sex;
            // showOwnerName sets the same pair directly as well.
            mTvMan.setEnabled(isChecked);
            mTvWoman.setEnabled(!isChecked);
        });

        mRbtnWoman.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mTvMan.setEnabled(!isChecked);
            mTvWoman.setEnabled(isChecked);
        });

        //对商铺标的设置
        mEditHouseWidth.addTextChangedListener(new EditTextInputListener(mEditHouseWidth, getResources().getString(R.string.reg_six_integer_two_decimals)));
        // Width, depth and height use the same number pattern from resources. Their rows are shown
        // only for shop usage by showSelectHouseUsage, but the watchers are attached whatever the
        // usage.
        mEditHouseLong.addTextChangedListener(new EditTextInputListener(mEditHouseLong, getResources().getString(R.string.reg_six_integer_two_decimals)));
        mEditHouseHeight.addTextChangedListener(new EditTextInputListener(mEditHouseHeight, getResources().getString(R.string.reg_six_integer_two_decimals)));
    }

    @Override
    public void showRoofRoom(String loadHouseBuild, String loadHouseUnit, String loadHouseFloor, String loadHouseNumber) {
        // Only stores building, unit, floor and number for the location popup and the next-step
        // check; the location label is not updated here.
        buildingBlock = loadHouseBuild;
        houseUnit = loadHouseUnit;
        houseFloor = loadHouseFloor;
        houseNumber = loadHouseNumber;
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void initFloorPicker(int floorPos, int totalFloorPos, ArrayList<String> floorArray, ArrayList<ArrayList<String>> totalFloorArray) {
        //当前楼层与总楼层二级联动选择
        if (floorOptions == null) {
            // Floor and total-floor lists are bound only here, on first creation. Later calls
            // reset title, selection and listener but keep these lists, while the listener below
            // reads label text from the lists passed to the latest call.
            floorOptions = new OptionsPickerView<>(getContext());
            floorOptions.setPicker(floorArray, totalFloorArray, true);
            floorOptions.setCyclic(false, false, false);
        }
        floorOptions.setTitle("选择楼层");
        floorOptions.setSelectOptions(floorPos, totalFloorPos);
        floorOptions.setOnoptionsSelectListener((options1, option2, option3, v) -> {
            // Index 10 maps to floor 1 and each index below 10 to a negative number, so the
            // current floor is options1 - 9 from index 10 up and options1 - 10 below it. Example:
            // options1 = 15 with option2 = 2 gives floor 6 against 3 total and is rejected with a
            // toast; options1 = 12 with option2 = 4 gives floor 3 of 5 and passes. Index 10 and
            // lower skip the check.
            if (options1 - 10 > 0 && options1 - 9 > option2 + 1) {
                toast("当前楼层不能高于总楼层");
                return;
            }
            houseCurrentFloor = (options1 - 10) >= 0 ? (options1 - 9) + "" : (options1 - 10) + "";
            houseFloors = (option2 + 1) + "";
            // The presenter receives the current floor parsed back from the string just built, and
            // the total as option index plus one.
            mPresenter.onHouseFloorSelect(Integer.parseInt(houseCurrentFloor), (option2 + 1));
            mTvHouseFloor.setText(floorArray.get(options1) + "  " + totalFloorArray.get(options1).get(option2));
            floorOptions.dismiss();
        });
        floorOptions.show();
    }

    @Override
    public void initFloorPicker(int currentFloorPos, ArrayList<String> totalFloorArray) {
        //总楼层一级联动选择
        if (totalFloorOptions == null) {
            totalFloorOptions = new OptionsPickerView<>(getContext());
            // Single list of total floors, bound only on first creation like the two-level picker.
            totalFloorOptions.setPicker(totalFloorArray);
            totalFloorOptions.setCyclic(false, false, false);
        }
        totalFloorOptions.setTitle("选择楼层");
        totalFloorOptions.setSelectOptions(currentFloorPos);
        totalFloorOptions.setOnoptionsSelectListener((options1, option2, option3, v) -> {
            // Only the total is updated here; houseCurrentFloor keeps its earlier value. The
            // presenter gets the raw index as its first argument and index plus one as the count,
            // so index 5 sends 5 and 6.
            houseFloors = (options1 + 1) + "";
            mPresenter.onHouseFloorSelect(options1, (options1 + 1));
            mTvHouseFloor.setText(totalFloorArray.get(options1));
            totalFloorOptions.dismiss();
        });
        totalFloorOptions.show();
    }

    @Override
    public void initHouseTypePicker(int roomPos, int hallPos, int toiletPos, int balconyPos,
                                    ArrayList<String> rooms, ArrayList<ArrayList<String>> halls,
                                    ArrayList<ArrayList<ArrayList<String>>> toilets,
                                    ArrayList<ArrayList<ArrayList<ArrayList<String>>>> balconys) {
        //室厅卫阳台四级联动选择
        if (houseTypeOptions == null) {
            // Four linked levels: halls depend on the room, toilets on room and hall, balconies on
            // all three. Lists are bound only on first creation.
            houseTypeOptions = new OptionsPickerView<>(getContext());
            houseTypeOptions.setPicker(rooms, halls, toilets, balconys, true);
            houseTypeOptions.setCyclic(false, false, false, false);
        }
        houseTypeOptions.setTitle("选择户型");
        houseTypeOptions.setSelectOptions(roomPos, hallPos, toiletPos, balconyPos);
        houseTypeOptions.setOnoptionsSelectListener((options1, option2, option3, option4) -> {
            // The presenter gets raw indices, while the fields store room as index plus one and
            // the other three as the index itself: indices 2, 1, 1, 0 store room "3", hall "1",
            // toilet "1" and balcony "0".
            mPresenter.onHouseTypeSelect(options1, option2, option3, option4);
            houseRoom = (options1 + 1) + "";
            houseHall = option2 + "";
            houseToilet = option3 + "";
            houseBalcony = option4 + "";
            mTvHouseType.setText(rooms.get(options1) + "  " + halls.get(options1).get(option2) + "  "
                    + toilets.get(options1).get(option2).get(option3) + "  " + balconys.get(options1).get(option2).get(option3).get(option4));
            houseTypeOptions.dismiss();
        });
        houseTypeOptions.show();
    }

    @Override
    public void initLadderFamilyPicker(int ladderPos, int familyPos, ArrayList<String> ladderArray, ArrayList<ArrayList<String>> familyArray) {
        //梯户二级联动选择
        if (houseLadderOptions == null) {
            houseLadderOptions = new OptionsPickerView<>(getContext());
            // Family lists are nested per ladder and bound only on first creation.
            houseLadderOptions.setPicker(ladderArray, familyArray, true);
            houseLadderOptions.setCyclic(false, false, false);
        }
        houseLadderOptions.setTitle("选择梯户");
        houseLadderOptions.setSelectOptions(ladderPos, familyPos);
        houseLadderOptions.setOnoptionsSelectListener((options1, option2, option3, v) -> {
            mPresenter.onLadderFamilySelect(options1, option2);
            mTvHouseLadderFamily.setText(ladderArray.get(options1) + "  " + familyArray.get(options1).get(option2));
            // Both stored values are one-based: indices 0 and 2 store ladder "1" and family "3",
            // while the presenter received the raw indices.
            mHouseLadder = (options1 + 1) + "";
            mHouseFamily = (option2 + 1) + "";
            houseLadderOptions.dismiss();
        });
        houseLadderOptions.show();
    }

    @Override
    public void showBuildingName(String buildingName) {
        mTvHouseBuildName.setText(buildingName);
    }

    @Override
    @Deprecated
    public void initHouseInfo(HouseInfoModel houseInfoModel) {
        // A null model leaves the form untouched.
        if (houseInfoModel == null) {
            return;
        }
        // An empty usage falls back to 住宅, which also hides the shop dimension rows through
        // showSelectHouseUsage.
        showSelectHouseUsage(TextUtils.isEmpty(houseInfoModel.getHouseUsage()) ? "住宅" : houseInfoModel.getHouseUsage());
        mTvHouseBuildName.setText(houseInfoModel.getBuildingName());
    }

    @Override
    public void showOwnerName(String name, boolean female) {
        mEditHouseOwnerName.setText(name);
        // Checking a radio button fires its listener; the labels are then set to the same state
        // explicitly.
        if (female) {
            mRbtnWoman.setChecked(true);
            mTvMan.setEnabled(false);
            mTvWoman.setEnabled(true);
        } else {
            mRbtnMan.setChecked(true);
            mTvMan.setEnabled(true);
            mTvWoman.setEnabled(false);
        }
    }

    @Override
    public void showOwnerPhoneNumber(String phoneNumber) {
        mEditHouseOwnerPhone.setText(phoneNumber);
    }

    @Override
    public void showHouseType(String houseRoom, String houseHall, String houseToilet, String houseBalcony) {
        this.houseRoom = houseRoom;
        this.houseHall = houseHall;
        this.houseToilet = houseToilet;
        this.houseBalcony = houseBalcony;
        // Empty parts are skipped: "3", "2", "1", "" gives "3室 2厅 1卫 ", and four empty parts leave
        // the label blank. The raw parts are stored first, so onViewClicked sees them even if the
        // label is blank.
        String houseType = "";
        if (!TextUtils.isEmpty(houseRoom)) {
            houseType = houseRoom + "室 ";
        }
        if (!TextUtils.isEmpty(houseHall)) {
            houseType += houseHall + "厅 ";
        }
        if (!TextUtils.isEmpty(houseToilet)) {
            houseType += houseToilet + "卫 ";
        }
        if (!TextUtils.isEmpty(houseBalcony)) {
            houseType += houseBalcony + "阳台";
        }
        mTvHouseType.setText(houseType);
    }

    @Override
    public void showBuildingYears(String years) {
        mTvHouseYear.setText(years);
    }

    @Override
    public void showHousePropertyRight(String housePropertyRight) {
        mTvHouseProperty.setText(housePropertyRight);
    }

    @Override
    public void hideHousePropertyRightView() {
        mLayoutHouseProperty.setVisibility(View.GONE);
    }

    @Override
    public void showHouseFloor(String floor, String currentFloor, String allFloors) {
        // Label text and the two stored numbers come separately from the presenter; nothing here
        // checks that they agree.
        mTvHouseFloor.setText(floor);
        this.houseCurrentFloor = currentFloor;
        this.houseFloors = allFloors;
    }

    @Override
    public void showSaleOrLeaseView(boolean isSale) {

        // Exactly one of the sale price block and the lease price block is visible after each
        // call.
        if (isSale) {
            mLayoutSalePrice.setVisibility(View.VISIBLE);
            mLinearLeaseLayout.setVisibility(View.GONE);
        } else {
            mLinearLeaseLayout.setVisibility(View.VISIBLE);
            mLayoutSalePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHouseLeasePriceAndUnit(String leasePrice, String unitPrice) {
        mEditHouseLeasePrice.setText(leasePrice);
        mTvHouseLeasePriceUnit.setText(unitPrice);
    }

    @Override
    public void showHouseSalePrice(String salePrice) {
        mEditHousePrice.setText(salePrice);
    }

    @Override
    public void showHouseAcreage(String acreage) {
        mEditHouseArea.setText(acreage);
    }

    @Override
    public void showLeasePriceUnit(String unit) {
        mTvHouseLeasePriceUnit.setText(unit);
    }

    @Override
    public void showLeasePayType(String payType) {
        mTvPayType.setText(payType);
    }

    @Override
    public void showSelectBuildingType(String buildingType) {
        mTvHouseBuild.setText(buildingType);
    }


    @Override
    public void showFoldSpellVillaRoomView() {
    }

    @Override
    public void hideBuildingTypeView(boolean visible) {
        // The flag is inverted against the method's wording in effect: true hides the building
        // type row, false shows it.
        mLayoutHouseBuild.setVisibility(visible ? View.GONE : View.VISIBLE);
    }


    @Override
    public void hideFitment(boolean hideFitment) {
        mLayoutHouseFitment.setVisibility(hideFitment ? View.GONE : View.VISIBLE);
    }


    @Override
    public void showHouseOrientation(String houseOrientation) {
        mTvHouseOrientation.setText(houseOrientation);
    }


    @Override
    public void showHouseFitment(String houseFitment) {
        mTvHouseFitment.setText(houseFitment);
    }

    @Override
    public void houseOwnershipPerformClick() {
        // Simulates a tap, so the ownership row goes through onLayoutViewClicked and opens the
        // dictionary menu as a user tap would.
        mLayoutHouseProperty.performClick();
    }

    @Override
    public void showSelectBuildEnable(boolean enable) {
        mLayoutHouseBuildName.setEnabled(enable);
        // The arrow is hidden for either value of enable; only the disabled case greys the
        // building name text.
        mImgBuildNext.setVisibility(View.INVISIBLE);
        if (!enable) {
            mTvHouseBuildName.setTextColor(ContextCompat.getColor(getContext(), R.color.auxiliaryTextColor));
        }
    }

    @Override
    public void showSelectHouseUsage(String houseUsage) {
        mTvHouseUse.setText(houseUsage);

        // Exact match on 商铺 shows the width, depth and height rows; onViewClicked checks those
        // fields only when the usage label has the same text.
        if ("商铺".equals(houseUsage)) {
            mRlHeight.setVisibility(View.VISIBLE);
            mRlLong.setVisibility(View.VISIBLE);
            mRlWidth.setVisibility(View.VISIBLE);
        } else {
            mRlHeight.setVisibility(View.GONE);
            mRlLong.setVisibility(View.GONE);
            mRlWidth.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSelectData(String key, String title, String selectedItem, List<DicDefinitionModel> list) {
        // Bottom menu without a cancel option; the chosen item goes back to the presenter with the
        // key, so one callback serves every dictionary field.
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager()).setEnabledCancel(false).setMenuItem(list)
                .setMenuTitle(title).setSelectedItem(selectedItem).setSelectItem(model -> mPresenter.selectedItem(key, model)).show();
    }

    @Override
    public void showHouseLadderAndFamilyView(boolean visible) {
        mLayoutHouseLadderFamily.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHouseFloorInfoView(boolean visible) {
        mLayoutHouseFloor.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHouseTypeView(boolean visible) {
        mLayoutHouseType.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLaddersAndDoors(String ladderFamilyText, String houseLadder, String houseFamily) {
        mTvHouseLadderFamily.setText(ladderFamilyText);
        mHouseLadder = houseLadder;
        mHouseFamily = houseFamily;
    }

    @Override
    public void hideOrientation(boolean hideOrientation) {
        mLayoutHouseOrientation.setVisibility(hideOrientation ? View.GONE : View.VISIBLE);
    }

    @Override
    public void buildingYearsPerformClick() {
        mLayoutHouseYear.performClick();
    }

    @Override
    public void showHoseVillaNumber() {
    }

    @Override
    public void houseHouseOrientationPerformClick() {
        mLayoutHouseOrientation.performClick();
    }

    @Override
    public void showHouseLocationView() {
        mRelaHouseLocation.setVisibility(View.VISIBLE);
        mLayoutHouseAddress.setVisibility(View.GONE);
    }

    @Override
    public void showHouseAddressView() {
        mLayoutHouseAddress.setVisibility(View.VISIBLE);
        // Switching to the free address hides both the location row and the ladder/family row;
        // showHouseLocationView does not bring ladder/family back.
        mLayoutHouseLadderFamily.setVisibility(View.GONE);
        mRelaHouseLocation.setVisibility(View.GONE);
    }

    @Override
    public void setHouseUsageUnable() {
        // Locks usage: the row stops reacting to taps, the text is greyed and the more arrow is
        // removed.
        mLayoutHouseUse.setEnabled(false);
        mTvHouseUse.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a3a5a8));
        mImageHouseUseMore.setVisibility(View.GONE);
    }

    @Override
    public void setHouseAcreageReg(String reg) {
        // Each call adds another watcher to the area field, so repeated calls leave several
        // patterns attached; the sale price setter below behaves the same way.
        mEditHouseArea.addTextChangedListener(new EditTextInputListener(mEditHouseArea, reg));
    }

    @Override
    public void setHouseSalePriceReg(String reg) {
        mEditHousePrice.addTextChangedListener(new EditTextInputListener(mEditHousePrice, reg));
    }

    @Override
    public void setHouseLeasePriceReg(String reg) {
        // One listener is kept for the lease price and later calls only change its pattern.
        if (mEditTextInputListener == null) {
            mEditTextInputListener = new EditTextInputListener(mEditHouseLeasePrice);
        }
        mEditTextInputListener.setReg(reg);
    }

    @Override
    public void onClickNext(HouseDetailModel model, int key, int parameter, EntrustHouseInfoModel entrustHouseInfoModel) {
        // Request code 18 is matched in onActivityResult, where a successful second page also
        // finishes this host.
        startActivityForResult(HouseRegistrationTheSecondPageActivity.navigateToHouseRegistrationTheSecond(getContext(),
                mPresenter.getmCaseType(), mPresenter.houseAddressTag, mPresenter.mRequestBody, model, key, parameter, entrustHouseInfoModel), 18);
    }

    @Override
    public void showHouseRepeatDialog(int nextParameter, String show) {
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(getContext())
                .setTitle("温馨提示")
                .setMessage(show)
                .setCancelText("取消")
                .setConfirmText("确定");
        dialog.show();
        // Only confirm is handled: it hands nextParameter to the presenter, and cancel just closes
        // the dialog.
        dialog.getConfirmSubject().subscribe(dialog1 -> mPresenter.setStartNextParameter(nextParameter));
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next) {
            // A tap within 1000 ms of the previous one is ignored.
            if (PhoneCompat.isFastDoubleClick(1000L)) {
                return;
            }
            //楼盘
            if (mPresenter.getBuildingInfo()) {
                return;
            }
            //建筑类型
            if (mPresenter.getBuildingType(mTvHouseBuild.getText().toString())) {
                return;
            }
            //业主电话
            String ownerPhone = null;
            // A phone number is sent prefixed with 手机:, and a blank field is sent as null.
            if (!TextUtils.isEmpty(mEditHouseOwnerPhone.getText().toString().trim())) {
                ownerPhone = "手机:" + mEditHouseOwnerPhone.getText().toString().trim();
            }
            // Once this owner check passes, gender is recorded from the man button with no halt of
            // its own.
            if (mPresenter.getOwnerInfo(mEditHouseOwnerName.getText().toString().trim(), ownerPhone)) {
                return;
            }
            //性别
            mPresenter.getOwnerGender(mRbtnMan.isChecked());
            //楼栋地址
            if (mPresenter.getHouseLocation(buildingBlock, houseUnit, houseFloor, houseNumber)) {
                return;
            }

            //地址与门牌号
            if (mPresenter.getHouseAddress(mEditHouseAddress.getText().toString().trim(), mEditHouseNumberForAddress.getText().toString().trim())) {
                return;
            }

            // Type, floor and ladder values come from the stored fields, so one never set by the
            // presenter or a picker reaches its check as null.
            if (mPresenter.getHouseType(houseRoom, houseHall, houseToilet, houseBalcony)) {
                return;
            }

            if (mPresenter.getHouseCurrentFloor(houseCurrentFloor, houseFloors)) {
                return;
            }
            if (mPresenter.getLadderAndFamily(mHouseLadder, mHouseFamily)) {
                return;
            }

            if (mPresenter.getHouseAcreage(mEditHouseArea.getText().toString().trim())) {
                return;
            }
            // Sale and lease prices are both passed every time, whichever block is visible; each
            // check receives the text as it stands, empty or not.
            if (mPresenter.getSaleHousePriceAndBasePrice(mEditHousePrice.getText().toString().trim())) {
                return;
            }
            if (mPresenter.getLeaseHousePriceAndBasePrice(mEditHouseLeasePrice.getText().toString().trim(), mTvHouseLeasePriceUnit.getText().toString().trim())) {
                return;
            }
            //下一步按钮
            if (mPresenter.onClickNextBtn()) {
                return;
            }
            // Shop dimensions are checked only after the presenter's next-step check passes, and
            // only when the usage label reads exactly 商铺; each failure shows its own toast and
            // stops.
            if (mTvHouseUse.getText().toString().equals("商铺")) {
                if (!mPresenter.verifySaleBay(mEditHouseWidth.getText().toString())) {
                    toast("请输入开间值");
                    return;
                }
                if (!mPresenter.verifySaleDepth(mEditHouseLong.getText().toString())) {
                    toast("请输入进深值");
                    return;
                }
                if (!mPresenter.verifySaleStorey(mEditHouseHeight.getText().toString())) {
                    toast("请输入层高值");
                    return;
                }
            }
            //租赁押金
            mPresenter.getLeaseDeposit(mEditHouseDeposit.getText().toString().trim());

            // Deposit and pay type are handed over without a halt, and the duplicate-listing
            // lookup after them runs last.
            mPresenter.getPayType(mTvPayType.getText().toString().trim());
            //房源重复信息
            mPresenter.initializeHouseRepeatiInfo();
        }
    }

    @OnClick({R.id.layout_house_type, R.id.layout_house_floor, R.id.layout_house_year, R.id.layout_house_property, R.id.layout_house_use, R.id.layout_house_fitment, R.id.layout_house_orientation,
            R.id.layout_house_build, R.id.layout_house_build_name, R.id.layout_house_ladder_family})
    public void onLayoutViewClicked(View view) {
        // Each row forwards to the presenter, except the building name row, which opens a search
        // screen, and the year row, which uses a local picker.
        switch (view.getId()) {
            case R.id.layout_house_type:
                //户型
                mPresenter.onHouseTypeClick();
                break;
            case R.id.layout_house_ladder_family:
                //梯户
                mPresenter.onHouseLadderFamilyClick();
                break;
            case R.id.layout_house_floor:
                //楼层
                mPresenter.onHouseFloorClick();
                break;
            case R.id.layout_house_build:
                //选择建筑类型
                mPresenter.onClickSelectBuildingType(mTvHouseBuild.getText().toString());
                break;
            case R.id.layout_house_build_name:
                //楼盘
                if (mPresenter.isFromEntrust()) {
                    break;
                }
                // Request code 17 brings the chosen building back through onActivityResult.
                startActivityForResult(HouseSearchOnlyBuildActivity.navegationHouseSearchOnlyBuildActivity(getContext()), 17);
                break;
            case R.id.layout_house_fitment:
                //装修
                mPresenter.setSelectData(DicType.HOUSE_FITMENT, mTvHouseFitment.getText().toString());
                break;
            case R.id.layout_house_year:
                //建筑年代
                if (pvTime == null) {
                    pvTime = new TimePickerView(getContext(), TimePickerView.Type.YEAR);
                    // Years run from 1970 to the current year; the picker is built once, so the
                    // upper bound is the year when it was first opened.
                    pvTime.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));
                    pvTime.setTime(new Date());
                    pvTime.setTitle("选择建筑年代");
                    pvTime.setCyclic(false);
                    pvTime.setCancelable(true);
                    pvTime.setOnTimeSelectListener(date -> {
                        // Date.getYear counts years from 1900, so 1900 is added back before the
                        // year is shown and stored.
                        mTvHouseYear.setText(String.valueOf(date.getYear() + 1900));
                        mPresenter.setSelectYear(date.getYear() + 1900);
                    });
                }
                pvTime.show();
                break;
            case R.id.layout_house_property:
                //房屋权属
                mPresenter.setSelectData(DicType.HOUSE_RIGHT, mTvHouseProperty.getText().toString());
                break;
            case R.id.layout_house_use:
                //房屋用途
                mPresenter.onHouseUseClick(mTvHouseUse.getText().toString());
                break;
            case R.id.layout_house_orientation:
                //房屋朝向
                mPresenter.setSelectData(DicType.HOUSE_DIRECT, mTvHouseOrientation.getText().toString());
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_house_lease_price_unit)
    public void onViewClicked() {
        // Passes the unit currently shown, trimmed, to the presenter.
        mPresenter.onClickLeasePriceUnit(mTvHouseLeasePriceUnit.getText().toString().trim());

    }

    @OnClick(R.id.tv_pay_type)
    void selectLeasePayType() {
        // Passes the pay type currently shown, trimmed, to the presenter.
        mPresenter.onClickLeasePayType(mTvPayType.getText().toString().trim());
    }

    @OnClick(R.id.rel_house_location)
    void relaHouseLocation() {

        // Each tap builds a new popup prefilled with the stored values; the fields change only
        // when OK is pressed.
        houseLocationInputPopupWindow = new HouseLocationInputPopupWindow(getActivity(), buildingBlock, houseUnit, houseFloor, houseNumber);
        //popuwindow确定按钮
        houseLocationInputPopupWindow.setOnOkClickListener((build, unit, floor, room) -> {
            buildingBlock = build;
            houseUnit = unit;
            houseFloor = floor;
            houseNumber = room;

            // Empty parts are left out: build "5", unit "2" and empty floor and number give "5栋
            // 2单元  ".
            String address = "";
            if (!TextUtils.isEmpty(buildingBlock)) {
                address += buildingBlock + "栋  ";
            }
            if (!TextUtils.isEmpty(houseUnit)) {
                address += houseUnit + "单元  ";
            }
            if (!TextUtils.isEmpty(houseFloor)) {
                address += houseFloor + "楼  ";
            }
            if (!TextUtils.isEmpty(houseNumber)) {
                address += houseNumber + "号 ";
            }
            mTvHouseLocation.setText(address);
        });
        houseLocationInputPopupWindow.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 17:
                if (data != null) {
                    // The building comes back as a parcelable under new_build_list; a missing
                    // intent or extra leaves the current building unchanged.
                    BuildingModel buildingModel = data.getParcelableExtra("new_build_list");

                    if (buildingModel != null) {
                        showBuildingName(buildingModel.getBuildingName());
                        mPresenter.setBuildingInfo(buildingModel);
                    }
                }
                break;
            case 18:
                // A completed second page closes this host with RESULT_OK, passing the success on
                // to whatever started it.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}

/*
 * Hosts the location-and-price step of a house registration form and forwards every field edit to
 * an injected presenter, which pushes values and visibility decisions back through the contract's
 * View callbacks. The flow runs in both directions. In onViewCreated, each input gets a watcher
 * that hands its Editable to the matching presenter edit method. The presenter then drives the
 * screen through the onInit*, onShow* and set*Rule callbacks. Because setText on a watched field
 * fires its watcher, values the presenter pushes in also flow back to it. The owning screen reads
 * the result through isEffective and getData, and can receive the chosen usage through
 * setCallback.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.ui.module.common.adapter.LabelAdapter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.fafun.presenter.EditTextInputListener;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterLocationInfo;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterLocationInfoContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterLocationInfoPresenter;
import com.teltadex.kdb.ui.widget.MyOperationView;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.SoftKeyboardWatcher;
import com.teltadex.kdb.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Field and label bars are shown, hidden or disabled only on presenter instructions, so the
 * layout's starting visibility is whatever the XML declares until the presenter calls in.
 */
public class HouseRegisterLocationInfoFragment extends FrameFragment implements HouseRegisterLocationInfoContract.View {

    /**
     * Injected by Dagger; every user action and text change is routed here, so it must be present
     * before onViewCreated registers the watchers.
     */
    @Presenter
    @Inject
    HouseRegisterLocationInfoPresenter mHouseRegisterLocationInfoPresenter;

    @BindView(R.id.ll_sale_price_bar)
    LinearLayout mLlSalePriceBar;
    @BindView(R.id.ll_lease_price_bar)
    LinearLayout mLlLeasePriceBar;
    @BindView(R.id.ll_deposit_bar)
    LinearLayout mLlDepositBar;
    @BindView(R.id.ll_pay_type_bar)
    LinearLayout mLlPayTypeBar;

    @BindView(R.id.ll_room_bar)
    LinearLayout mLlRoomBar;
    @BindView(R.id.mov_room)
    MyOperationView mMovRoom;

    @BindView(R.id.ll_build_bar)
    LinearLayout mLlBuildBar;
    @BindView(R.id.mov_build)
    MyOperationView mMovBuild;

    @BindView(R.id.ll_usage_bar)
    LinearLayout mLlUsageBar;
    @BindView(R.id.mov_usage)
    MyOperationView mMovUsage;

    @BindView(R.id.ll_room_no_bar)
    LinearLayout mLlRoomNoBar;
    @BindView(R.id.mov_room_no)
    MyOperationView mMovRoomNo;

    @BindView(R.id.ll_room_number_for_address_bar)
    LinearLayout mLlHouseNumberForAddressBar;
    @BindView(R.id.mov_room_number_for_address)
    MyOperationView mMovHouseNumberForAddress;

    @BindView(R.id.ll_address_bar)
    LinearLayout mLlAddressBar;
    @BindView(R.id.mov_address)
    MyOperationView mMovAddress;

    @BindView(R.id.ll_compartment)
    LinearLayout mLlCompartment;
    @BindView(R.id.et_compartment_num)
    EditText mEtCompartmentNum;

    @BindView(R.id.ll_station)
    LinearLayout mLlStation;
    @BindView(R.id.et_station_num)
    EditText mEtStationNum;

    @BindView(R.id.v_layout_interval)
    View mVLayoutInterval;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R.id.ll_all_floor)
    LinearLayout mLlAllFloor;
    @BindView(R.id.et_all_floor_num)
    EditText mEtAllFloorNum;


    @BindView(R.id.v_floor_interval)
    View mVFloorInterval;
    @BindView(R.id.ll_floor)
    LinearLayout mLlFloor;
    @BindView(R.id.et_floor_num)
    EditText mEtFloorNum;

    @BindView(R.id.ll_house_floor_bar)
    LinearLayout mLlHouseFloorBar;

    @BindView(R.id.ll_elevator_num_house_num_bar)
    LinearLayout mLlElevatorNumHouseNumBar;
    @BindView(R.id.v_elevator_house_interval)
    View mVElevatorHouseInterval;
    @BindView(R.id.ll_elevator_num)
    LinearLayout mLlElevatorNum;
    @BindView(R.id.et_elevator_num)
    EditText mEtElevatorNum;
    @BindView(R.id.ll_house_num)
    LinearLayout mLlHouseNum;
    @BindView(R.id.et_house_num)
    EditText mEtHouseNum;

    @BindView(R.id.ll_house_width_bar)
    LinearLayout mLlHouseWidthBar;
    @BindView(R.id.et_house_width)
    EditText mEtHouseWidth;
    @BindView(R.id.tv_house_width_unit)
    TextView mTvHouseWidthUnit;

    @BindView(R.id.ll_house_long_bar)
    LinearLayout mLlHouseLongBar;
    @BindView(R.id.et_house_long)
    EditText mEtHouseLong;
    @BindView(R.id.tv_house_long_unit)
    TextView mTvHouseLongUnit;

    @BindView(R.id.ll_house_height_bar)
    LinearLayout mLlHouseHeightBar;
    @BindView(R.id.et_house_height)
    EditText mEtHouseHeight;
    @BindView(R.id.tv_house_height_unit)
    TextView mTvHouseHeightUnit;

    @BindView(R.id.et_sale_price)
    EditText mEtSalePrice;
    @BindView(R.id.tv_sale_price_unit)
    TextView mTvSalePriceUnit;

    @BindView(R.id.et_lease_price)
    EditText mEtLeasePrice;
    @BindView(R.id.tv_lease_price_unit)
    TextView mTvLeasePriceUnit;

    @BindView(R.id.et_deposit)
    EditText mEtDeposit;
    @BindView(R.id.tv_deposit_unit)
    TextView mTvDepositUnit;
    @BindView(R.id.tv_deposit_label)
    TextView mTvDepositLabel;

    @BindView(R.id.mov_pay_type)
    MyOperationView mMovPayType;

    @BindView(R.id.ll_proportion_bar)
    LinearLayout mLlProportionBar;
    @BindView(R.id.et_proportion)
    EditText mEtProportion;
    @BindView(R.id.tv_proportion_unit)
    TextView mTvProportionUnit;

    @BindView(R.id.ll_fitment_bar)
    LinearLayout mLlFitmentBar;
    @BindView(R.id.rv_fitment)
    RecyclerView mRvFitment;

    /**
     * Injected adapter for the fitment label grid; it is configured in onViewCreated, filled by
     * onInitFitmentData and preset by onInitHouseFitment.
     */
    @Inject
    LabelAdapter mLabelAdapter;

    /**
     * Optional listener that receives the house usage text each time onInitHouseUsage runs; it
     * stays null unless setCallback is called.
     */
    private Callback<String> mCallback;
    /**
     * Only consulted at the end of onViewCreated, so a watcher set after the view exists never
     * gets this fragment's root view.
     */
    private SoftKeyboardWatcher mSoftKeyboardWatcher;

    /**
     * Packs the initial info as a Parcelable under the key "DATA1"; any reader of the arguments
     * must use that same key.
     */
    public static HouseRegisterLocationInfoFragment newInstance(HouseRegisterLocationInfo pHouseRegisterLocationInfo) {
        HouseRegisterLocationInfoFragment mHouseRegisterLocationInfoFragment = new HouseRegisterLocationInfoFragment();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("DATA1", pHouseRegisterLocationInfo);
        mHouseRegisterLocationInfoFragment.setArguments(mBundle);
        return mHouseRegisterLocationInfoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater pLayoutInflater, @Nullable ViewGroup pViewGroup, Bundle pSavedInstanceState) {
        return pLayoutInflater.inflate(R.layout.fragment_house_register_location_info, pViewGroup, false);
    }

    @Override
    public void onViewCreated(View pView, @Nullable Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);

        // Four labels per row. With single choice and un-choose-all both enabled, at most one
        // fitment label is selected at a time, and clearing the selection entirely is allowed.
        mRvFitment.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFitment.setAdapter(mLabelAdapter);
        mLabelAdapter.setSingleChoice(true);
        mLabelAdapter.setCouldUnChoiceAll(true);

        // Gives the optional-field labels relative text sizing. The three two-character labels
        // share one set of arguments, and the longer pay-type label uses its own range.
        mMovRoomNo.getLeftTextView().setText(StringUtil.formatRelativeSize("房号 (选填)", 0.73333335f, 3, 7));
        mMovAddress.getLeftTextView().setText(StringUtil.formatRelativeSize("地址 (选填)", 0.73333335f, 3, 7));
        mMovHouseNumberForAddress.getLeftTextView().setText(StringUtil.formatRelativeSize("号位 (选填)", 0.73333335f, 3, 7));
        mMovPayType.getLeftTextView().setText(StringUtil.formatRelativeSize("付款方式 (选填)", 0.73333335f, 5, 9));

        // Each watcher below sends the field's Editable after every change, including programmatic
        // setText calls from the onInit* methods.
        mEtProportion.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editProportion(pEditable);
            }
        });

        // The adapter reports the current selection list, which may be empty because un-choosing
        // all is allowed.
        mLabelAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> pLabelModels) {
                mHouseRegisterLocationInfoPresenter.editFitment(pLabelModels);
            }
        });

        mMovAddress.getCenterEditText().addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editAddress(pEditable);
            }
        });

        mMovHouseNumberForAddress.getCenterEditText().addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editHouseNumberForAddress(pEditable);
            }
        });

        mEtCompartmentNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mHouseRegisterLocationInfoPresenter.editCompartmentNum(s);
            }
        });
        mEtStationNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mHouseRegisterLocationInfoPresenter.editStationNum(s);
            }
        });

        mEtAllFloorNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editAllFloorNum(pEditable);
            }
        });

        mEtFloorNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editFloorNum(pEditable);
            }
        });

        mEtElevatorNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editElevatorNum(pEditable);
            }
        });

        mEtHouseNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editHouseNum(pEditable);
            }
        });

        mEtHouseWidth.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editHouseWidth(pEditable);
            }
        });

        mEtHouseLong.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editHouseLong(pEditable);
            }
        });

        mEtHouseHeight.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editHouseHeight(pEditable);
            }
        });

        mEtSalePrice.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editSalePrice(pEditable);
            }
        });

        mEtLeasePrice.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editLeasePrice(pEditable);
            }
        });

        mEtDeposit.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                mHouseRegisterLocationInfoPresenter.editDeposit(pEditable);
            }
        });
        // Registers the root view with the keyboard watcher only if one was supplied beforehand
        // through setSoftKeyboardWatcher.
        if (mSoftKeyboardWatcher != null) {
            mSoftKeyboardWatcher.add(pView);
        }
    }

    /**
     * Must be called before the view is created. It is only stored here and used once in
     * onViewCreated.
     */
    public void setSoftKeyboardWatcher(SoftKeyboardWatcher pSoftKeyboardWatcher) {
        this.mSoftKeyboardWatcher = pSoftKeyboardWatcher;
    }

    @Override
    public void onInitFitmentData(List<GroupLabelModel.LabelModel> pLabelModels) {
        mLabelAdapter.setData(pLabelModels);
    }

    @Override
    public void onInitView(int pEntrustType) {

        // An entrust type of 1 shows only the sale price bar. Any other value, for example 2,
        // hides sale price and shows the lease price, deposit and pay type bars.
        mLlSalePriceBar.setVisibility(1 == pEntrustType ? View.VISIBLE : View.GONE);
        mLlLeasePriceBar.setVisibility(1 == pEntrustType ? View.GONE : View.VISIBLE);
        mLlDepositBar.setVisibility(1 == pEntrustType ? View.GONE : View.VISIBLE);
        mLlPayTypeBar.setVisibility(1 == pEntrustType ? View.GONE : View.VISIBLE);
    }

    /**
     * Room number and the address pair are mutually exclusive. This shows the room number bar and
     * hides both address bars, and onShowAddressLayout does the reverse.
     */
    @Override
    public void onShowRoomNoLayout() {
        mLlRoomNoBar.setVisibility(View.VISIBLE);
        mLlAddressBar.setVisibility(View.GONE);
        mLlHouseNumberForAddressBar.setVisibility(View.GONE);
    }

    @Override
    public void onInitRoomNo(String pRoomNo) {
        mMovRoomNo.getCenterEditText().setText(pRoomNo);
    }

    @Override
    public void onShowAddressLayout() {
        mLlRoomNoBar.setVisibility(View.GONE);
        mLlAddressBar.setVisibility(View.VISIBLE);
        mLlHouseNumberForAddressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInitAddress(String pAddress) {
        mMovAddress.getCenterEditText().setText(pAddress);
    }

    @Override
    public void onInitHouseNumberForAddress(String pHouseNumberForAddress) {
        mMovHouseNumberForAddress.getCenterEditText().setText(pHouseNumberForAddress);
    }

    /**
     * Both setText calls fire their watchers, so the presenter's editCompartmentNum and
     * editStationNum receive these values straight back.
     */
    @Override
    public void onInitCompartmentStationNum(String pEtCompartmentNum, String pEtStationNum) {
        mEtCompartmentNum.setText(pEtCompartmentNum);
        mEtStationNum.setText(pEtStationNum);
    }

    /**
     * Toggles the current-floor input together with its spacer, so no gap remains when the input
     * is hidden.
     */
    @Override
    public void onShowHideCurrentFloorLayout(boolean pIsShow) {
        mLlFloor.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
        mVFloorInterval.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInitFloor(String pFloor, String pAllFloor) {
        mEtFloorNum.setText(pFloor);
        mEtAllFloorNum.setText(pAllFloor);
    }

    /**
     * Hides or shows the whole floor bar, independent of the current-floor toggle inside it.
     */
    @Override
    public void onShowHideFloorLayout(boolean pIsShow) {
        mLlHouseFloorBar.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showElevatorHouseNumLayout(boolean pIsShow) {
        mLlElevatorNumHouseNumBar.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInitElevatorHouseNum(String pElevatorNum, String pHouseNum) {
        mEtElevatorNum.setText(pElevatorNum);
        mEtHouseNum.setText(pHouseNum);
    }

    @Override
    public void onShowHideStoreLayout(boolean pIsShow) {
        mLlHouseWidthBar.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
        mLlHouseLongBar.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
        mLlHouseHeightBar.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInitHouseWidth(String pHouseWidth) {
        mEtHouseWidth.setText(pHouseWidth);
    }

    /**
     * Each call adds another EditTextInputListener next to the watcher from onViewCreated. A
     * second call stacks a second rule listener instead of replacing the first. The same holds for
     * every set*Rule method below.
     */
    @Override
    public void setHouseWidthRule(String pRule) {
        mEtHouseWidth.addTextChangedListener(new EditTextInputListener(mEtHouseWidth, pRule));
    }

    @Override
    public void onInitHouseLong(String pHouseLength) {
        mEtHouseLong.setText(pHouseLength);
    }

    @Override
    public void setHouseLongRule(String pRule) {
        mEtHouseLong.addTextChangedListener(new EditTextInputListener(mEtHouseLong, pRule));
    }

    @Override
    public void onInitHouseHeight(String pHouseHeight) {
        mEtHouseHeight.setText(pHouseHeight);
    }

    @Override
    public void setHouseHeightRule(String pRule) {
        mEtHouseHeight.addTextChangedListener(new EditTextInputListener(mEtHouseHeight, pRule));
    }

    @Override
    public void onInitSalePrice(String pSalePrice) {
        mEtSalePrice.setText(pSalePrice);
    }

    @Override
    public void setSalePriceRule(String pRule) {
        mEtSalePrice.addTextChangedListener(new EditTextInputListener(mEtSalePrice, pRule));
    }

    @Override
    public void onInitLeasePrice(String pLeasePrice) {
        mEtLeasePrice.setText(pLeasePrice);
    }

    @Override
    public void setLeasePriceRule(String pRule) {
        mEtLeasePrice.addTextChangedListener(new EditTextInputListener(mEtLeasePrice, pRule));
    }

    /**
     * Only the unit label is set here. Tapping that label asks the presenter to choose a new unit
     * through onViewClicked.
     */
    @Override
    public void onInitLeasePriceUnit(String pLayoutLeasePriceUnit) {
        mTvLeasePriceUnit.setText(pLayoutLeasePriceUnit);
    }

    @Override
    public void onInitDeposit(String pDeposit) {
        mEtDeposit.setText(pDeposit);
    }

    @Override
    public void onInitPayType(String pPayType) {
        mMovPayType.getCenterEditText().setText(pPayType);
    }

    /**
     * When disabled, the bar ignores clicks, the value turns grey and the arrow becomes INVISIBLE,
     * so it keeps its space. onSelectBuildEnable uses GONE instead.
     */
    @Override
    public void onSelectHouseUsageEnable(boolean pIsClickable) {
        mLlUsageBar.setEnabled(pIsClickable);
        mMovUsage.getCenterEditText().setTextColor(ContextCompat.getColor(getContext(), pIsClickable ? R.color.color_191f25 : R.color.color_a3a5a8));
        mMovUsage.getRightImageView().setVisibility(pIsClickable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Also forwards the usage text to the optional callback, so the owner sees each usage the
     * presenter sets.
     */
    @Override
    public void onInitHouseUsage(String pHouseUsage) {
        mMovUsage.getCenterEditText().setText(pHouseUsage);
        if (mCallback != null) {
            mCallback.onHandle(pHouseUsage);
        }
    }

    @Override
    public void setProportionRule(String pRule) {
        mEtProportion.addTextChangedListener(new EditTextInputListener(mEtProportion, pRule));
    }

    @Override
    public void onInitProportion(String pProportion) {
        mEtProportion.setText(pProportion);
    }

    /**
     * Resets first so that the single-choice adapter holds only this label. Otherwise a previous
     * choice could remain alongside it.
     */
    @Override
    public void onInitHouseFitment(GroupLabelModel.LabelModel pLabelModel) {
        mLabelAdapter.reset();
        mLabelAdapter.addChoice(pLabelModel);
    }

    @Override
    public void onShowHideFitmentLayout(boolean pIsShow) {
        mLlFitmentBar.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Same enable logic as the usage bar, but the arrow is removed with GONE, so the value text
     * can shift when the arrow disappears.
     */
    @Override
    public void onSelectBuildEnable(boolean pIsClickable) {
        mLlBuildBar.setEnabled(pIsClickable);
        mMovBuild.getCenterEditText().setTextColor(ContextCompat.getColor(getContext(), pIsClickable ? R.color.color_191f25 : R.color.color_a3a5a8));
        mMovBuild.getRightImageView().setVisibility(pIsClickable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInitBuildName(String pBuildName) {
        mMovBuild.getCenterEditText().setText(pBuildName);
    }

    @Override
    public void onInitRoomNum(String pRoomNum) {
        mMovRoom.getCenterEditText().setText(pRoomNum);
    }

    @Override
    public void onShowHideRoomNumLayout(boolean pIsShow) {
        mLlRoomBar.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShowHideLayoutLayout(boolean pHideLayout) {

    }

    /**
     * These six ids open presenter-driven pickers. The plain text inputs take no click handling
     * here, and any other id falls to the empty default.
     */
    @OnClick({R.id.ll_room_bar, R.id.ll_build_bar, R.id.ll_usage_bar,
            R.id.ll_room_no_bar, R.id.tv_lease_price_unit, R.id.ll_pay_type_bar})
    public void onViewClicked(View pView) {
        switch (pView.getId()) {
            case R.id.ll_room_bar:
                mHouseRegisterLocationInfoPresenter.choiceRoomNum();
                break;
            case R.id.ll_build_bar:
                mHouseRegisterLocationInfoPresenter.choiceBuild();
                break;
            case R.id.ll_usage_bar:
                mHouseRegisterLocationInfoPresenter.choiceHouseUsage();
                break;
            case R.id.tv_lease_price_unit:
                mHouseRegisterLocationInfoPresenter.choiceLeasePriceUnit();
                break;
            case R.id.ll_room_no_bar:
                mHouseRegisterLocationInfoPresenter.choiceRoomNo();
                break;
            case R.id.ll_pay_type_bar:
                mHouseRegisterLocationInfoPresenter.choicePayType();
                break;
            default:
                break;
        }
    }

    /**
     * Validity and data both come from the presenter, which holds the edited values. The fragment
     * keeps no copy of its own.
     */
    public boolean isEffective() {
        return mHouseRegisterLocationInfoPresenter.isEffective();
    }

    public HouseRegisterLocationInfo getData() {
        return mHouseRegisterLocationInfoPresenter.getData();
    }

    /**
     * Unpacks the building model into separate presenter arguments. pDataBean must be non-null,
     * because its getters are called directly.
     */
    public void setBuildingInfo(BuildingModel pDataBean) {
        mHouseRegisterLocationInfoPresenter.setBuildingInfo(pDataBean.getBuildingId(), pDataBean.getBuildingCode(),
                pDataBean.getBuildingName(), pDataBean.getRegionId(), pDataBean.getRegionName(), pDataBean.getSectionId(),
                pDataBean.getSectionName(), pDataBean.getBuildingRound());
    }

    /**
     * Replaces any previous callback; passing null stops onInitHouseUsage from notifying anyone.
     */
    public void setCallback(Callback<String> pCallback) {
        this.mCallback = pCallback;
    }
}

/*
 * Lets the user edit a listing's owner name, gender and phone, plus either its building location
 * (block, unit, floor, number) or its street address, and hands the result back to the launching
 * screen. The activity gathers text and relays it to HouseCoreInfoEditPresenter. Its View methods
 * reveal one section or the other, fill the fields from a HouseCoreInfoDetailModel, and report a
 * finished edit. Saving runs the presenter's checks in a fixed order and stops at the first
 * failure. A repeat-house response comes back as a dialog whose confirmation calls the presenter's
 * update.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRepeatBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseCoreInfoEditContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseCoreInfoEditPresenter;
import com.teltadex.kdb.ui.module.fafun.presenter.MyRidgepoleTextWatcher;
import com.teltadex.kdb.ui.module.fafun.presenter.MyTextFloorWatcher;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.UnitEditText;
import com.teltadex.kdb.utils.PhoneNumberUtil;

import javax.inject.Inject;

public class HouseCoreInformationEditActivity extends FrameActivity implements HouseCoreInfoEditContract.View {
    /**
     * INTENT_HOUSE_CORE_INFO and INTENT_HOUSE_DETAIL_MODEL carry the models in through
     * navigateEdit; INTENT_HOUSE_CORE_INFO_RESPONSE carries the edited model back in
     * notifyHouseDetail.
     */
    public static final String INTENT_HOUSE_CORE_INFO = "intent_house_core_info";
    public static final String INTENT_HOUSE_CORE_INFO_RESPONSE = "intent_house_core_info_response";
    public static final String INTENT_HOUSE_DETAIL_MODEL = "intent_house_detail_model";

    @Inject
    @Presenter
    HouseCoreInfoEditPresenter mHouseCoreInfoEditPresenter;

    @BindView(R.id.edit_house_owner_name)
    EditText mEditHouseOwnerName;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.tv_man)
    TextView mTvMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.tv_woman)
    TextView mTvWoman;
    @BindView(R.id.edit_house_owner_phone)
    EditText mEditHouseOwnerPhone;
    @BindView(R.id.rela_house_location)
    LinearLayout mRelaHouseLocation;
    @BindView(R.id.edit_house_building_block)
    UnitEditText mEditHouseBuildingBlock;
    @BindView(R.id.edit_house_unit)
    UnitEditText mEditHouseUnit;
    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;
    @BindView(R.id.edit_house_number)
    UnitEditText mEditHouseNumber;
    @BindView(R.id.rela_house_address)
    LinearLayout mRelaHouseAddress;
    @BindView(R.id.edit_house_number_for_address)
    EditText mEditHouseNumberForAddress;

    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyTextFloorWatcher mFloorWatcher;
    @BindView(R.id.edit_house_address)
    EditText mEditHouseAddress;

    /**
     * Only builds the launch Intent; the caller starts it. Both models go in as extras, so they
     * must be types that putExtra accepts (Serializable or Parcelable).
     */
    public static Intent navigateEdit(Context context, HouseDetailModel houseDetailModel, HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        Intent intent = new Intent(context, HouseCoreInformationEditActivity.class);
        intent.putExtra(INTENT_HOUSE_CORE_INFO, houseCoreInfoDetailModel);
        intent.putExtra(INTENT_HOUSE_DETAIL_MODEL, houseDetailModel);
        return intent;
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBackIcon = true;
        setContentView(R.layout.activity_house_core_information_edit);
        setTitle("编辑");
        // Each radio button's listener puts its own checked state on the matching label and the
        // opposite state on the other label, so whichever button changed last decides which label
        // is enabled.
        mRbtnMan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mTvMan.setEnabled(isChecked);
            mTvWoman.setEnabled(!isChecked);
        });

        mRbtnWoman.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mTvMan.setEnabled(!isChecked);
            mTvWoman.setEnabled(isChecked);
        });

        // Block and unit share MyRidgepoleTextWatcher but with different first arguments, while
        // floor uses MyTextFloorWatcher; what these numbers limit is defined in those watcher
        // classes.
        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEditHouseBuildingBlock, 6, 11);
        mUnitWatcher = new MyRidgepoleTextWatcher(mEditHouseUnit, 5, 11);
        mFloorWatcher = new MyTextFloorWatcher(mEditHouseFloor, 3, 4);
        mEditHouseBuildingBlock.addTextChangedListener(mRidgepoleWatcher);
        mEditHouseUnit.addTextChangedListener(mUnitWatcher);
        mEditHouseFloor.addTextChangedListener(mFloorWatcher);
        // The house number is capped at six characters, and only the characters listed in the
        // entrust_number_input_limit string can be typed.
        mEditHouseNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditHouseNumber.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.entrust_number_input_limit)));
    }

    @OnClick(R.id.ivw_close)
    void close() {
        finish();
    }

    @OnClick({R.id.btn_save})
    void onClickSelectOwnerPhoneType(View view) {
        // Checks run in the order name, phone, address, location. Each presenter check returns
        // false to stop the save, and saveData runs only when all four pass. Block and unit send
        // both their bare text and their unit text, while floor and number send only the bare
        // text.
        if (view.getId() == R.id.btn_save) {
            //点击保存
            final boolean nameValid = mHouseCoreInfoEditPresenter.getOwnerName(mEditHouseOwnerName.getText().toString().trim(), mRbtnMan.isChecked());
            if (!nameValid) {
                return;
            }
            final boolean phoneValid = mHouseCoreInfoEditPresenter.getCellPhone(mEditHouseOwnerPhone.getText().toString().trim());
            if (!phoneValid) {
                return;
            }
            final boolean addressValid = mHouseCoreInfoEditPresenter.getHouseAddress(mEditHouseAddress.getText().toString().trim(), mEditHouseNumberForAddress.getText().toString().trim());
            if (!addressValid) {
                return;
            }
            final boolean locationValid = mHouseCoreInfoEditPresenter.getHouseLocation(mEditHouseBuildingBlock.getTextExcludeUnit().toString(), mEditHouseBuildingBlock.getUnitText(), mEditHouseUnit.getTextExcludeUnit().toString(), mEditHouseUnit.getUnitText(), mEditHouseFloor.getTextExcludeUnit().toString(), mEditHouseNumber.getTextExcludeUnit().toString());
            if (!locationValid) {
                return;
            }
            mHouseCoreInfoEditPresenter.saveData();
        }
    }

    @OnTextChanged(R.id.edit_house_owner_phone)
    void changeOwnerPhone(Editable s) {
        // Example: if getPhoneNumber gives an 11-character value containing "*", deleting one
        // character leaves length 10, which is below 11, so the whole field is cleared and the
        // full number must be typed. Clearing fires this handler again with an empty string, and
        // the isEmpty check stops that, so it cannot loop. With no core-info model the reference
        // length is 0, so the field is never cleared.
        final String ownerPhone = mEditHouseOwnerPhone.getText().toString().trim();
        int totalPhoneLength;
        final HouseCoreInfoDetailModel houseCoreInfoDetailModel = mHouseCoreInfoEditPresenter.getHouseCoreInfoDetailModel();
        if (houseCoreInfoDetailModel != null) {
            totalPhoneLength = PhoneNumberUtil.getPhoneNumber(houseCoreInfoDetailModel.getOwnerPhone()).length();
        } else {
            totalPhoneLength = 0;
        }
        int length = ownerPhone.length();
        // Clear the masked number as soon as the user starts deleting from it
        if (!TextUtils.isEmpty(ownerPhone) && ownerPhone.contains("*") && (length < totalPhoneLength)) {
            mEditHouseOwnerPhone.setText(null);
        }
    }

    @Override
    public void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel, boolean isHouseLocation) {
        // The labels are set directly as well as checking the button, because a checked-change
        // listener fires only when the state actually changes. If the button were already checked,
        // the listeners would leave the labels untouched.
        if (houseCoreInfoDetailModel.getOwnerSex()) {
            mRbtnMan.setChecked(true);
            mTvMan.setEnabled(true);
            mTvWoman.setEnabled(false);
        } else {
            mTvMan.setEnabled(false);
            mTvWoman.setEnabled(true);
            mRbtnWoman.setChecked(true);
        }
        // Name and phone are always filled. Of the location and address sections, only the one
        // chosen by isHouseLocation is filled; the other keeps whatever text it had.
        mEditHouseOwnerName.setText(houseCoreInfoDetailModel.getOwnerName());
        mEditHouseOwnerPhone.setText(PhoneNumberUtil.getPhoneNumber(houseCoreInfoDetailModel.getOwnerPhone()));
        // The 11-character cap is installed after the text is set, so it limits later edits, not
        // the value just shown.
        mEditHouseOwnerPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // 小区位置
        if (isHouseLocation) {
            mEditHouseBuildingBlock.setText(houseCoreInfoDetailModel.getHouseRoof());
            mEditHouseUnit.setText(houseCoreInfoDetailModel.getHouseUnit());
            mEditHouseFloor.setText(houseCoreInfoDetailModel.getUnitFloor());
            mEditHouseNumber.setText(houseCoreInfoDetailModel.getHouseNumber());
        } else {//商铺详细地址
            mEditHouseNumberForAddress.setText(houseCoreInfoDetailModel.getHouseNumber());
            mEditHouseAddress.setText(houseCoreInfoDetailModel.getTradeAddr());
        }
    }

    @Override
    public void showHouseLocationView() {
        mRelaHouseLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseAddress(boolean isHouseCommercial) {
        mRelaHouseAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyHouseDetail(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        // The edited model goes back under INTENT_HOUSE_CORE_INFO_RESPONSE with RESULT_OK. close
        // and finishActivity finish without setting any result, which the launching screen
        // receives as RESULT_CANCELED.
        final Intent intent = new Intent();
        intent.putExtra(INTENT_HOUSE_CORE_INFO_RESPONSE, houseCoreInfoDetailModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressLint("CheckResult")
    @Override
    public void showHouseRepeatDialog(String message, HouseRepeatBody houseRepeatBody) {//显示重复房源dialog
        final ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this).setSubTitle(message).setCancelText("取消").setConfirmText("确定");
        confirmAndCancelDialog.show();
        // Each emission from the dialog's click subject dismisses the dialog and asks the
        // presenter to update.
        confirmAndCancelDialog.getClickSubject().subscribe(entity -> {
            confirmAndCancelDialog.dismiss();
            mHouseCoreInfoEditPresenter.update();
        });
    }

    @Override
    public void finishActivity() {
        // Contract method that closes the screen without setting a result.
        finish();
    }
}

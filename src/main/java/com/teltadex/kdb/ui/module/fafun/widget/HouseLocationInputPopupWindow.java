/*
 * A bottom-sheet dialog where the user enters building block, unit, floor and house number. The
 * constructor stores the prefill strings, sizes the window and binds the views; onCreate then
 * attaches input watchers and limits, fills in the non-empty prefill values and focuses the first
 * field. OK passes the four trimmed values, without their units, to the listener and dismisses;
 * Cancel only dismisses.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.presenter.MyRidgepoleTextWatcher;
import com.teltadex.kdb.ui.module.fafun.presenter.MyTextFloorWatcher;
import com.teltadex.kdb.ui.widget.UnitEditText;
import com.teltadex.kdb.utils.PhoneCompat;

public class HouseLocationInputPopupWindow extends BottomSheetDialog {
    TextView mTvTitle;
    UnitEditText mEditHouseBuildingBlock;
    UnitEditText mEditHouseUnit;
    UnitEditText mEditHouseFloor;
    UnitEditText mEditHouseNumber;


    private Activity activity;
    private OnOkClickListener onChooseListener;

    private String buildingBlock;
    private String houseUnit;
    private String houseFloor;
    private String houseNumber;
    public HouseLocationInputPopupWindow(Activity activity, String buildingBlock, String houseUnit, String houseFloor, String houseNumber) {
        super(activity);
        this.activity = activity;
        this.buildingBlock = buildingBlock;
        this.houseUnit = houseUnit;
        this.houseFloor = houseFloor;
        this.houseNumber = houseNumber;

        // The window is made full size before the content is set.
        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.layout_house_location_input_popupwindow);
        // Binds from the dialog's window; the fields used in onCreate depend on this having run in
        // the constructor.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Focus and keyboard are posted 100 ms later, not applied at once during onCreate.
        new Handler().postDelayed(() -> {
            mEditHouseBuildingBlock.setFocusable(true);
            mEditHouseBuildingBlock.setFocusableInTouchMode(true);
            mEditHouseBuildingBlock.requestFocus();
            PhoneCompat.showKeyboard(mEditHouseBuildingBlock);
        }, 100);


        // The watchers are built here because they need the bound edit fields.
        mRidgepoleWatcher=new MyRidgepoleTextWatcher(mEditHouseBuildingBlock,6,11);
        mUnitWatcher=new MyRidgepoleTextWatcher(mEditHouseUnit,5,11);
        mFloorWatcher=new MyTextFloorWatcher(mEditHouseFloor,3,4);

        mEditHouseBuildingBlock.addTextChangedListener(mRidgepoleWatcher);
        mEditHouseUnit.addTextChangedListener(mUnitWatcher);
        mEditHouseFloor.addTextChangedListener(mFloorWatcher);

        // House number is capped at 6 characters, and only the characters in the string resource
        // are accepted.
        mEditHouseNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditHouseNumber.setKeyListener(DigitsKeyListener.getInstance(activity.getResources().getString(R.string.entrust_number_input_limit)));

        // Prefill runs after the watchers are attached, so the watchers also process these values;
        // null or empty values leave the field untouched.
        if (!TextUtils.isEmpty(buildingBlock)) {
            mEditHouseBuildingBlock.setText(buildingBlock);
        }

        if (!TextUtils.isEmpty(houseUnit)) {
            mEditHouseUnit.setText(houseUnit);
        }

        if (!TextUtils.isEmpty(houseFloor)) {
            mEditHouseFloor.setText(houseFloor);
        }

        if (!TextUtils.isEmpty(houseNumber)) {
            mEditHouseNumber.setText(houseNumber);
        }

    }

    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyTextFloorWatcher mFloorWatcher;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // The dialog dismisses even when no listener is set, and the values are read
                // before dismissing.
                if (onChooseListener != null) {
                    onChooseListener.onOkClick(mEditHouseBuildingBlock.getTextExcludeUnit().toString().trim()
                            , mEditHouseUnit.getTextExcludeUnit().toString().trim()
                            , mEditHouseFloor.getTextExcludeUnit().toString().trim()
                            , mEditHouseNumber.getTextExcludeUnit().toString().trim());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnOkClickListener(OnOkClickListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    public interface OnOkClickListener {
        void onOkClick(String buildingBlock, String houseUnit, String houseFloor, String houseNumber);
    }
}

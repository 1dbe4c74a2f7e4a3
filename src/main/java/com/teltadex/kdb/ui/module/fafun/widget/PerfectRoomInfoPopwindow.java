/*
 * Shows a full-window bottom sheet that asks either for an address and its number, or for a room
 * number split into block, unit, floor and number, chosen by the isAddress constructor flag. The
 * constructor stores the prefill values and binds the annotated view fields through ButterKnife.
 * onCreate then attaches input watchers and limits, fills the fields, reveals the layout for the
 * chosen mode and builds the notice line with the points value. OK, wired through @OnClick,
 * validates only the fields of that mode, then passes six field values plus the unchanged type
 * string to the listener.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.presenter.MyRidgepoleTextWatcher;
import com.teltadex.kdb.ui.module.fafun.presenter.MyTextFloorWatcher;
import com.teltadex.kdb.ui.widget.UnitEditText;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.ToastUtils;

public class PerfectRoomInfoPopwindow extends BottomSheetDialog {

    TextView mTvCancel;

    TextView mTvOk;

    /**
     * Annotated fields are assigned during ButterKnife.bind in the constructor and can be used
     * from onCreate on.
     */
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;

    @BindView(R.id.edit_house_address)
    EditText mEditHouseAddress;

    @BindView(R.id.edit_house_number_for_address)
    EditText mEditHouseNumberForAddress;

    @BindView(R.id.edit_house_building_block)
    UnitEditText mEditHouseBuildingBlock;

    @BindView(R.id.edit_house_unit)
    UnitEditText mEditHouseUnit;

    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;

    @BindView(R.id.edit_house_number)
    UnitEditText mEditHouseNumber;

    @BindView(R.id.layout_house_address)
    LinearLayout mLayoutHouseAddress;
    @BindView(R.id.layout_room)
    LinearLayout mLayoutRoom;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    LinearLayout mLayoutHouseLocation;
    private String buildingBlock;
    private String houseUnit;
    private String houseFloor;
    private String houseNumber;
    private String address;
    private String addressNumber;
    /**
     * Passed to the listener unchanged; nothing else reads it.
     */
    private String type;
    /**
     * Used only as text inside the notice line built in onCreate.
     */
    private String shareHouseIntegral;
    private Activity activity;
    private OnOkClickListener onChooseListener;

    public interface OnOkClickListener {
        void onOkClick(String buildingBlock, String houseUnit, String houseFloor, String houseNumber,
                       String address, String addressNumber, String type);
    }

    /**
     * Every value is stored before setContentView and bind. isAddress is assigned here although it
     * is declared further down, which Java allows. The window is stretched to full size, and
     * outside touches do not cancel the sheet.
     */
    public PerfectRoomInfoPopwindow(Activity context, String buildingBlock, String houseUnit, String houseFloor,
                                    String houseNumber, String address, String addressNumber,
                                    boolean isAddress, String type, String shareHouseIntegral) {
        super(context);
        this.activity = context;
        this.buildingBlock = buildingBlock;
        this.houseUnit = houseUnit;
        this.houseFloor = houseFloor;
        this.houseNumber = houseNumber;
        this.address = address;
        this.addressNumber = addressNumber;
        this.isAddress = isAddress;
        this.type = type;
        this.shareHouseIntegral = shareHouseIntegral;
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.layout_perfect_room_info_input_popupwindow);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }


    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyTextFloorWatcher mFloorWatcher;
    private MyRidgepoleTextWatcher mNumberWatcher;
    /**
     * Sets the mode for the whole dialog: which layout is shown, which field gets focus, the title
     * and notice wording, and which checks OK runs.
     */
    private boolean isAddress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs 100 ms later on the thread that created the Handler, after show has returned. It
        // focuses the first field of the chosen mode and opens the keyboard for it.
        new Handler().postDelayed(() -> {
            if(isAddress){
                mEditHouseAddress.setFocusable(true);
                mEditHouseAddress.setFocusableInTouchMode(true);
//请求获得焦点
                mEditHouseAddress.requestFocus();
                PhoneCompat.showKeyboard(mEditHouseAddress);
            }else{
                mEditHouseBuildingBlock.setFocusable(true);
                mEditHouseBuildingBlock.setFocusableInTouchMode(true);
//请求获得焦点
                mEditHouseBuildingBlock.requestFocus();
                PhoneCompat.showKeyboard(mEditHouseBuildingBlock);
            }

        },100);
        // Watchers are attached before the prefill below, so setText on these fields also passes
        // through them.
        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEditHouseBuildingBlock, 6, 11);
        mUnitWatcher = new MyRidgepoleTextWatcher(mEditHouseUnit, 5, 11);
        mFloorWatcher = new MyTextFloorWatcher(mEditHouseFloor, 3, 4);
        mEditHouseBuildingBlock.addTextChangedListener(mRidgepoleWatcher);
        mEditHouseUnit.addTextChangedListener(mUnitWatcher);
        mEditHouseFloor.addTextChangedListener(mFloorWatcher);
        // setFilters replaces the field's whole filter array with a single six-character cap, and
        // the key listener accepts only the characters listed in the entrust_number_input_limit
        // string.
        mEditHouseNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditHouseNumber.setKeyListener(DigitsKeyListener.getInstance(activity.getResources()
                .getString(R.string.entrust_number_input_limit)));

        // A null or empty prefill leaves its field as the layout defines it.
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

        if (!TextUtils.isEmpty(address)) {
            mEditHouseAddress.setText(address);
        }

        if (!TextUtils.isEmpty(addressNumber)) {
            mEditHouseNumberForAddress.setText(addressNumber);
        }

        // Only the chosen mode's layout is made visible here; the other keeps its layout-defined
        // visibility.
        if (isAddress) {
            mLayoutHouseAddress.setVisibility(View.VISIBLE);
            mTvTitle.setText("请完善地址");

        } else {
            mLayoutRoom.setVisibility(View.VISIBLE);
            mTvTitle.setText("请完善房号");
        }
        // The notice always begins with "*", so the span over [0, 1) colors exactly that
        // character. The mode word and shareHouseIntegral are joined into the middle and end of
        // the text.
        SpannableStringBuilder builder = new SpannableStringBuilder("*为保证信息真实性，需补充"
                +(isAddress?"地址":"房号")+"信息用于平台验真，审核通过后即可获得"+shareHouseIntegral+"房豆");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        builder.setSpan(foregroundColorSpan,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTitleContent.setText(builder);

    }


    /**
     * In address mode, OK fails only when both address and number are empty, so either one alone
     * is accepted. In room mode, block, unit, floor and number are checked in that order on their
     * text without the unit, and the first empty one shows a toast and returns. OK never dismisses
     * the dialog here, and nothing happens without a listener.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                if (onChooseListener != null) {
                    if(isAddress){
                        if (TextUtils.isEmpty(mEditHouseAddress.getText()) && TextUtils.isEmpty(mEditHouseNumberForAddress.getText())) {
                            ToastUtils.showToast(activity, "号位和地址至少必填一个");
                            return;
                        }
                    }else{
                        if (TextUtils.isEmpty(mEditHouseBuildingBlock.getTextExcludeUnit().toString())){
                            ToastUtils.showToast(activity, "栋不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(mEditHouseUnit.getTextExcludeUnit().toString())){
                            ToastUtils.showToast(activity, "单元不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(mEditHouseFloor.getTextExcludeUnit().toString())){
                            ToastUtils.showToast(activity, "楼不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(mEditHouseNumber.getTextExcludeUnit().toString())){
                            ToastUtils.showToast(activity, "号不能为空");
                            return;
                        }
                    }
                    // All fields are sent in both modes, so the hidden mode's values, prefilled or
                    // empty, go along too. Room values are unit-stripped and trimmed, and address
                    // values are trimmed.
                    onChooseListener.onOkClick(mEditHouseBuildingBlock.getTextExcludeUnit().toString().trim(),
                            mEditHouseUnit.getTextExcludeUnit().toString().trim(), mEditHouseFloor.getTextExcludeUnit().toString().trim(),
                            mEditHouseNumber.getTextExcludeUnit().toString().trim(), mEditHouseAddress.getText().toString().trim(),
                            mEditHouseNumberForAddress.getText().toString().trim(), type);
                }
                break;
        }
    }

    /**
     * Must be set before OK is pressed; it replaces any earlier listener.
     */
    public void setOnOkClickListener(OnOkClickListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }


}

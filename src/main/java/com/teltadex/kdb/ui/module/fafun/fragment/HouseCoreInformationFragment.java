/*
 * Bottom-sheet dialog that shows a house owner's name, phone and a labelled address, and lets the
 * user dial that phone after confirming. newInstance stores two parcelable models in the fragment
 * arguments. The injected presenter drives the sheet through the contract callbacks:
 * showHouseCoreInfo, showCorePhone, showHouseAddress, setEditViewVisible and navigateToSystemCall.
 * Close taps dismiss the sheet, edit taps go to a listener the host supplies with
 * setEditOnClickListener, and call taps go to the presenter.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameBottomSheetFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseCoreInfoContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseCoreInfoPresenter;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class HouseCoreInformationFragment extends FrameBottomSheetFragment implements HouseCoreInfoContract.View {
    /**
     * Argument keys written by newInstance; any code reading the arguments must use these same
     * constants.
     */
    public static final String ARGS_HOUSE_CORE_INFO = "args_house_core_info";
    public static final String ARGS_HOUSE_INFO = "args_house_house_info";

    /**
     * Putting the models in the arguments Bundle, not in fields, lets the framework restore them
     * when it re-creates the fragment.
     */
    public static HouseCoreInformationFragment newInstance(HouseCoreInfoDetailModel coreInfoDetailModel, HouseDetailModel houseModel) {
        HouseCoreInformationFragment fragment = new HouseCoreInformationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_CORE_INFO, coreInfoDetailModel);
        args.putParcelable(ARGS_HOUSE_INFO, houseModel);
        fragment.setArguments(args);
        return fragment;
    }


    @Inject
    @Presenter
    HouseCoreInfoPresenter houseCoreInfoPresenter;
    @BindView(R.id.btn_house_core_edit)
    TextView mBtnHouseCoreEdit;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerName;
    @BindView(R.id.btn_owner_phone)
    TextView mBtnOwnerPhone;
    @BindView(R.id.tv_house_address)
    TextView mTvHouseAddress;
    @BindView(R.id.tv_label_address)
    TextView mTvLabelAddress;
    @BindView(R.id.tv_call)
    TextView mTvCall;
    /**
     * Stays null until the host calls setEditOnClickListener, and onClickEdit checks for null, so
     * edit taps before that do nothing.
     */
    private View.OnClickListener onEditClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_house_detail_core_information, container, false);
    }

    @OnClick(R.id.btn_close)
    void closeCoreInformationDialog() {
        this.dismiss();
    }

    @OnClick(R.id.btn_house_core_edit)
    void onClickEdit() {
        if (onEditClickListener != null) onEditClickListener.onClick(mBtnHouseCoreEdit);
    }

    @OnClick(R.id.tv_call)
    void onClickCallOwnerPhone() {
        houseCoreInfoPresenter.onClickCallOwnerPhone();
    }

    @Override
    public void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        // With a null or empty owner name the text view keeps the text the layout gave it and is
        // only greyed with auxiliaryTextColor; the model itself must not be null.
        if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getOwnerName())) {
            mTvOwnerName.setText(houseCoreInfoDetailModel.getOwnerName());
        } else {
            mTvOwnerName.setTextColor(getResources().getColor(R.color.auxiliaryTextColor));
        }
    }

    @Override
    public void showCorePhone(String phone) {
        // tv_call is enabled only when a phone is present, so a disabled view never fires
        // onClickCallOwnerPhone; with no phone the number view keeps its layout text and is
        // greyed.
        if (!TextUtils.isEmpty(phone)) {
            mBtnOwnerPhone.setText(phone);
            mTvCall.setEnabled(true);
        } else {
            mTvCall.setEnabled(false);
            mBtnOwnerPhone.setTextColor(getResources().getColor(R.color.auxiliaryTextColor));
        }
    }

    @Override
    public void showHouseAddress(String houseAddress, String label) {
        // The label is set even when the address is empty, so the row keeps its caption above the
        // greyed placeholder.
        mTvLabelAddress.setText(label);
        if (!TextUtils.isEmpty(houseAddress)) {
            mTvHouseAddress.setText(houseAddress);
        } else {
            mTvHouseAddress.setTextColor(getResources().getColor(R.color.auxiliaryTextColor));
        }
    }

    @Override
    public void setEditViewVisible(boolean isVisible) {
        // GONE rather than INVISIBLE also frees the button's space in the layout.
        mBtnHouseCoreEdit.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToSystemCall(String phone) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getActivity());
        dialog.hideTitle().setSubTitle(phone)
                .setCancelText("取消").setConfirmText("呼叫");

        // The confirm click builds a "tel:" URI, for example "123" becomes tel:123. ACTION_DIAL
        // only opens the dialer with the number filled in, and the user still places the call
        // there.
        dialog.getClickSubject().subscribe(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri uri = Uri.parse("tel:" + phone);
            intent.setData(uri);
            startActivity(intent);
        });

        // The sheet subscribes to the click stream before showing the dialog, so no confirm click
        // can arrive before a subscriber exists.
        dialog.show();
    }

    /**
     * A later call replaces the earlier listener, and passing null turns edit taps back into
     * no-ops.
     */
    public void setEditOnClickListener(View.OnClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }
}

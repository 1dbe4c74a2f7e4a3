/*
 * Collects a house price and a commission for closing an entrusted deal, checks them, and emits
 * them as a GatheringInfoBody on a PublishSubject before dismissing. onCreate binds the views and
 * labels the price field for a sale or a lease. When a deal status model is present, it also shows
 * the cash-coupon tip and checkbox for sale cases with the commission activity on, and prefills
 * both fields. Submitting runs verifyData and then verifyStatus; either one shows a toast and
 * stops the submit when it fails. Subscribers to getSubmitGatherInfoSubject only receive bodies
 * that passed both checks.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.MakeDealStatusModel;

import io.reactivex.subjects.PublishSubject;

public class GatheringInfoDialogNew extends Dialog {

    Button mBtnSubmitGatherInfo;
    EditText mEditBrokerage;
    EditText mEditHousePrice;
    TextView mTvHousePriceLable;
    TextView mTvPriceUnit;
    TextView mTvZeroBrokerageTips;
    CheckBox cbCheck;//赠送客户现金券
    /**
     * A PublishSubject delivers only to observers already subscribed, so callers must subscribe
     * before the user can submit.
     */
    private PublishSubject<GatheringInfoBody> submitGatherInfoSubject = PublishSubject.create();
    private final BrokerMoneyModel.BrokerMoneyInfoModel mBrokerMoneyInfo;
    private final EntrustCustomerInfoModel mHouseInfo;
    private final MakeDealStatusModel makeDealStatusModel;
    private Context mContext;

    public GatheringInfoDialogNew(Context context, MakeDealStatusModel makeDealStatusModel, BrokerMoneyModel.BrokerMoneyInfoModel brokerMoneyInfo, EntrustCustomerInfoModel houseInfo) {
        super(context, R.style.Theme_DefaultDialog);
        // The dialog is not cancelable, so it closes only through dismiss: the close button's
        // closeDialog or a successful submit.
        setCancelable(false);
        mContext = context;
        this.makeDealStatusModel = makeDealStatusModel;
        mBrokerMoneyInfo = brokerMoneyInfo;
        mHouseInfo = houseInfo;
    }

    public PublishSubject<GatheringInfoBody> getSubmitGatherInfoSubject() {
        return submitGatherInfoSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gather_info_new);
        ButterKnife.bind(this);
        initializationData();
    }

    private void initializationData() {
        if (isForLease()) {
            mTvHousePriceLable.setText(mContext.getString(R.string.text_rent_money));
            mTvPriceUnit.setText("元");
            mEditHousePrice.setHint("请设置月租金额");
        } else {
            mTvHousePriceLable.setText(mContext.getString(R.string.text_sale_money));
            mEditHousePrice.setHint("请输入房屋售价");
            mTvPriceUnit.setText("元");
        }
        // Without a status model, setup stops here: no tip is shown, no watcher is added and
        // neither field is prefilled.
        if (makeDealStatusModel == null) {
            return;
        }
        setBottomHint();
        initEdit();
    }

    private void initEdit() {
        mEditBrokerage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRebateText();
            }
        });
        // The watcher is added before the brokerage text is set, so this setText already refreshes
        // the checkbox label.
        mEditHousePrice.setText(mBrokerMoneyInfo.getHouseMoney());
        mEditBrokerage.setText(mBrokerMoneyInfo.getBrokerMoney());
    }

    private void setBottomHint() {
        // The tip and checkbox are shown only for sale or buy-sale cases with the activity on;
        // otherwise both keep their layout visibility.
        if (!makeDealStatusModel.commissionActivityOn() || !isForSale()) {
            return;
        }
        if (makeDealStatusModel.hasJoinCommissionActivity()) {
            if (makeDealStatusModel.isTimeCostLessThanFifteen()) {
                mTvZeroBrokerageTips.setText("委托成交不足15天，无法赠送客户现金券");
            } else {
                mTvZeroBrokerageTips.setText("您已开通月度会员，成交确认后客户可获得现金券形式的佣金全返");
            }
        } else {
            mTvZeroBrokerageTips.setText("您未开通月度会员，成交确认后客户无法获得现金券形式的佣金全返");
        }
        mTvZeroBrokerageTips.setVisibility(View.VISIBLE);
        cbCheck.setVisibility(View.VISIBLE);
        // When the member has joined but the deal is under 15 days, the box starts checked, and
        // verifyStatus rejects the submit until the user unchecks it.
        cbCheck.setChecked(makeDealStatusModel.hasJoinCommissionActivity());
        updateRebateText();
    }

    private void updateRebateText() {
        // For example, brokerage text "3000" yields 赠送客户3000元现金券, and an empty field shows 0.
        cbCheck.setText(String.format("赠送客户%s元现金券", getMoneyRebate()));
    }

    private String getMoneyRebate() {
        String result = mEditBrokerage.getText().toString();
        if (result.isEmpty()) {
            return "0";
        }
        return result;
    }

    void closeDialog() {
        dismiss();
    }

    /**
     * Both verify methods return true on failure. A true result aborts before anything is emitted,
     * and the body is emitted before the dialog is dismissed.
     */
    void submitGatherInfo() {
        if (verifyData()) {
            return;
        }
        if (verifyStatus()) {
            return;
        }
        this.submitGatherInfoSubject.onNext(getGatherInfo());
        dismiss();
    }

    private boolean verifyStatus() {
        // A hidden checkbox means the coupon rule does not apply. Because only setBottomHint shows
        // the checkbox, makeDealStatusModel is non-null past this point.
        if (cbCheck.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (cbCheck.isChecked()) {
            if (!makeDealStatusModel.hasJoinCommissionActivity()) {
                showToast("您未开通月度会员，无法赠送客户现金券");
                return true;
            }
            if (makeDealStatusModel.isTimeCostLessThanFifteen()) {
                showToast("委托成交不足15天，无法赠送客户现金券");
                return true;
            }
        }
        return false;
    }

    /**
     * Both texts are trimmed, and the brokerage is sent as the typed text, not the parsed number.
     */
    private GatheringInfoBody getGatherInfo() {
        return new GatheringInfoBody(
                mEditBrokerage.getText().toString().trim(),
                mHouseInfo.getRecomInfoId(),
                mEditHousePrice.getText().toString().trim(),
                mBrokerMoneyInfo.getShareId());
    }

    private boolean verifyData() {
        if (mEditHousePrice.getText().toString().trim().isEmpty()) {
            if (isForLease()) {
                showToast("未填写房屋租金");
            } else {
                showToast("未填写房屋售价");
            }
            return true;
        }
        if (mEditBrokerage.getText().toString().trim().isEmpty()) {
            showToast("未填写房屋佣金");
            return true;
        }
        // Both fields are known non-empty here, so each parses as an int. The limit stays 0 when
        // getBrokerLimit does not parse, which turns off the minimum checks below.
        int editBrokerage = 0;
        if (!TextUtils.isEmpty(mEditBrokerage.getText().toString().trim())) {
            editBrokerage = Integer.valueOf(mEditBrokerage.getText().toString().trim());
        }
        int editHousePrice = 0;
        if (!TextUtils.isEmpty(mEditHousePrice.getText().toString().trim())) {
            editHousePrice = Integer.valueOf(mEditHousePrice.getText().toString().trim());
        }
        int money = 0;
        try {
            money = Integer.valueOf(mBrokerMoneyInfo.getBrokerLimit());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check that the commission exceeds the price comes first. Example: a sale at price
        // 1000000 with limit 5000 accepts a brokerage of 20000 and rejects 3000.
        if (editBrokerage - editHousePrice > 0) {
            if (isForLease()) {
                showToast("佣金不能大于月租");
            } else {
                showToast("佣金不能大于售价");
            }
            return true;
        }
        // For a lease, 0 is always accepted, while any value from 1 up to the limit minus one is
        // rejected.
        if (isForLease() && editBrokerage < money && editBrokerage > 0) {
            showToast("租房佣金只能为0或不小于" + mBrokerMoneyInfo.getBrokerLimit());
            return true;
        }
        if (isForSale() && editBrokerage < money) {
            showToast("佣金不能小于" + mBrokerMoneyInfo.getBrokerLimit());
            return true;
        }
        return false;
    }

    private boolean isForSale() {
        // A case type that is neither a sale kind nor a lease kind fails both checks. It gets the
        // sale label, but neither minimum rule applies to it.
        return CaseType.CASE_TYPE_SALE == mHouseInfo.getCaseType() || CaseType.CASE_TYPE_BUY_SALE == mHouseInfo.getCaseType();
    }

    private boolean isForLease() {
        return CaseType.CASE_TYPE_LEASE == mHouseInfo.getCaseType() || CaseType.CASE_TYPE_BUY_LEASE == mHouseInfo.getCaseType();
    }

    private void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }
}

/*
 * Lets a user choose the wx or ali payment method for a shown price and then pay. Pressing pay
 * asks CommonPayPresenter to create an order of the chosen kind. The presenter answers through
 * selectAliPay or selectWeixinPay, which pass the order on to BasePayPresenter. Success comes
 * either from the presenter calling showPaySuccess or from a broadcast caught by
 * wxPaySuccessReceiver; both return RESULT_OK and close the screen. The receiver is registered in
 * onCreate and removed in onDestroy.
 */
package com.teltadex.kdb.ui.module.common.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.BasePayContract;
import com.teltadex.kdb.frame.BasePayPresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.PayOrderResult;
import com.teltadex.kdb.ui.module.common.presenter.CommonPayContract;
import com.teltadex.kdb.ui.module.common.presenter.CommonPayPresenter;
import com.teltadex.kdb.utils.NumberUtil;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class CommonPayActivity extends FrameActivity implements CommonPayContract.View ,BasePayContract.View {
    @Inject
    @Presenter
    CommonPayPresenter mCommonPayPresenter;

    @Inject
    @Presenter
    BasePayPresenter mBasePayPresenter;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.rb_wx_pay)
    RadioButton mRbWxPay;

    @BindView(R.id.rb_ali_pay)
    RadioButton mRbAliPay;

    public static final String INTENT_PARAMS_PRICE = "params_price";
    public static final String INTENT_PARAMS_PAY_TYPE = "params_pay_type";
    public static final String PARAMS_ANBI_COUNT = "PARAMS_ANBI_COUNT";
    public static final String INTENT_PARAMS_CONFIG_ID = "params_config_id";

    /**
     * Builds the launch intent for a priced payment tied to a config id; the anbi variant below
     * sends an anbi count under PARAMS_ANBI_COUNT instead, so each intent carries only one of the
     * two.
     */
    public static Intent navigateToCommonPayActivity(Context context, String price,String payType,String configId) {
        Intent intent = new Intent(context, CommonPayActivity.class);
        intent.putExtra(INTENT_PARAMS_PRICE, price);
        intent.putExtra(INTENT_PARAMS_PAY_TYPE,payType);
        intent.putExtra(INTENT_PARAMS_CONFIG_ID,configId);
        return intent;
    }
    public static Intent navigateToCommonPayActivityForAnbi(Context context, String price, String payType, String anbiCount) {
        Intent intent = new Intent(context, CommonPayActivity.class);
        intent.putExtra(INTENT_PARAMS_PRICE, price);
        intent.putExtra(INTENT_PARAMS_PAY_TYPE,payType);
        intent.putExtra(PARAMS_ANBI_COUNT,anbiCount);
        return intent;
    }

    /**
     * Any broadcast with the action registered in onCreate counts as a completed payment and takes
     * the same success path as the presenter.
     */
    private BroadcastReceiver wxPaySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPaySuccess();
        }
    };

    @Override
    public void showPayDialog() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_pay);
        // The filter matches only this exact action string, so the sender of the success broadcast
        // must use it verbatim.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("wx_pay_success_action");
        registerReceiver(wxPaySuccessReceiver,intentFilter);
    }

    @OnClick({R.id.csb_pay,R.id.ll_wx_pay,R.id.ll_ali_pay})
    public void onViewClicked(View view) {
        // The two rows keep the radio buttons mutually exclusive by hand; tapping a row that is
        // already checked returns without touching either button.
        switch (view.getId()){
            case R.id.ll_wx_pay:
                if(mRbWxPay.isChecked()){
                    return;
                }
                mRbWxPay.setChecked(true);
                mRbAliPay.setChecked(false);
                break;
            case R.id.ll_ali_pay:
                if(mRbAliPay.isChecked()){
                    return;
                }
                mRbAliPay.setChecked(true);
                mRbWxPay.setChecked(false);
                break;
            case R.id.csb_pay:
                // Every state other than ali checked creates a wx order, so if neither button were
                // checked, pressing pay would still start a wx order.
                if(mRbAliPay.isChecked()){
                    mCommonPayPresenter.createAliPayOrder();
                }else {
                    mCommonPayPresenter.createWxPayOrder();
                }
                break;
        }
    }

    @Override
    public void showPrice(String price) {
        mTvPrice.setText(NumberUtil.formatData(price));
    }

    @Override
    public void selectAliPay(PayOrderResult payOrderResult) {
        // The ali flow receives only the order's sign string plus this activity, while the wx flow
        // below receives the whole result.
        mBasePayPresenter.onSelectAliPay(this, payOrderResult.getSign());
    }

    @Override
    public void selectWeixinPay(PayOrderResult payOrderResult) {
        mBasePayPresenter.onSelectWeiXin(payOrderResult);
    }

    @Override
    public void showPaySuccess() {
        // RESULT_OK tells a caller that started this screen for a result that payment succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(wxPaySuccessReceiver);
        }catch (Exception e){
            // receiver may already be unregistered
        }
    }
}

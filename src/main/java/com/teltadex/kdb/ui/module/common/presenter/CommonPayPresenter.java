/*
 * Starts payment orders for a screen whose intent supplies a price, a pay type and a config id.
 * onCreate reads these extras and shows the price, and it must run before either create method,
 * because both branch on mPayType. Each create method maps the pay type to one of three repository
 * calls, passing the method code from the comment below. Every request shows a progress bar, is
 * tied to the view's lifecycle, and hides the bar on success or error. On success it passes the
 * result to selectAliPay for code "2" and to selectWeixinPay otherwise.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.PayOrderResult;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.NumberUtil;

import javax.inject.Inject;

@ActivityScope
public class CommonPayPresenter extends BasePresenter<CommonPayContract.View> implements CommonPayContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;

    private String mPrice;
    private String mConfigId;
    private String mPayType; //1:金币充值  2:购买ajgw  3:真房源

    @Inject
    public CommonPayPresenter() {

    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // A missing extra leaves the field null, and showPrice then receives null.
        mPrice = getIntent().getStringExtra("params_price");
        mPayType = getIntent().getStringExtra("params_pay_type");
        mConfigId = getIntent().getStringExtra("params_config_id");

        getView().showPrice(mPrice);
    }

    // 支付方式 "2":支付宝  "1":微信
    @Override
    public void createAliPayOrder() {
        // Any mPayType other than "1", "2" or "3", null included, starts no order and shows no
        // progress bar.
        if ("2".equals(mPayType)) {
            createPaymentTaskOfAjgwVip("2");
        } else if ("1".equals(mPayType)) {//安币支付宝充值
            createPayCoinOrder("2");
        } else if ("3".equals(mPayType)){
            createTrueHouseOrder("2");
        }
    }


    /**
     * Used for pay type "3": sends the method code and the price, passed through
     * NumberUtil.formatData.
     */
    private void createTrueHouseOrder(final String payMethod) {
        getView().showProgressBar();
        // bindToLifecycle ties this request to the view's lifecycle provider, so its subscription
        // ends along with that lifecycle.
        mCommonRepository.createTrueHouseDeposit(payMethod, NumberUtil.formatData(mPrice))
                .compose(getView().getLifecycleProvider().<PayOrderResult>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().dismissProgressBar();
                        // payMethod is captured as final, so the result goes to the select method
                        // for the code this request was made with.
                        if ("2".equals(payMethod)){
                            getView().selectAliPay(payOrderResult);
                        } else {
                            getView().selectWeixinPay(payOrderResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The bar is hidden on failure too, so it is not left showing after a
                        // failed request.
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void createWxPayOrder() {
        if ("2".equals(mPayType)) {
            createPaymentTaskOfAjgwVip("1");
        } else if ("1".equals(mPayType)) {//安币微信充值
            createPayCoinOrder("1");
        } else if ("3".equals(mPayType)){
            createTrueHouseOrder("1");
        }

    }

    /**
     * 创建ajgw支付订单
     */
    private void createPaymentTaskOfAjgwVip(final String payMethod) {
        getView().showProgressBar();
        // Used for pay type "2": sends the config id read in onCreate and the method code; the
        // price is not part of this request.
        mCommonRepository.createPaymentTaskOfAjgwVip(mConfigId, payMethod)
                .compose(getView().getLifecycleProvider().<PayOrderResult>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().dismissProgressBar();
                        if ("2".equals(payMethod)){
                            CommonPayPresenter.this.getView().selectAliPay(payOrderResult);
                        } else {
                            CommonPayPresenter.this.getView().selectWeixinPay(payOrderResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 安币充值
     */
    private void createPayCoinOrder(final String payMethod) {
        getView().showProgressBar();

        // The coin count is read from the intent when the order is made, not stored in onCreate.
        String anbi = getIntent().getStringExtra("PARAMS_ANBI_COUNT");
        // Sends the coin count and the price, both through NumberUtil.formatData, followed by the
        // method code.
        mCommonRepository.createPayCoinOrder(NumberUtil.formatData(anbi), NumberUtil.formatData(mPrice), payMethod)
                .compose(getView().getLifecycleProvider().<PayOrderResult>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().dismissProgressBar();

                        if ("2".equals(payMethod)){
                            CommonPayPresenter.this.getView().selectAliPay(payOrderResult);
                        } else {
                            CommonPayPresenter.this.getView().selectWeixinPay(payOrderResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}

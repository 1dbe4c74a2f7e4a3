/*
 * Pairs a payment screen with its presenter. The view shows the pay dialog and the success state,
 * while the presenter handles the pay button and the Alipay and WeChat choices.
 */
package com.teltadex.kdb.frame;

import android.app.Activity;

import com.teltadex.kdb.model.entity.PayOrderResult;

public interface BasePayContract {
    interface View extends BaseView {
        void showPaySuccess();

        void showPayDialog();
    }

    interface Presenter extends IPresenter<View> {
        void onPayButtonClick();

        void onSelectAliPay(Activity activity,String orderInfo);

        void onSelectWeiXin(PayOrderResult payOrderResult);

        void getPayResultFromServer();
    }
}

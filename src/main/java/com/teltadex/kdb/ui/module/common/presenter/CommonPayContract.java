/*
 * Pairs a payment presenter that starts an order for one of two payment methods with a view. The
 * view shows the price and receives the created PayOrderResult through the matching select method.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.PayOrderResult;

public interface CommonPayContract {

    interface Presenter extends IPresenter<View> {

        void createAliPayOrder();

        void createWxPayOrder();
    }


    interface View extends BaseView {

        void selectAliPay(PayOrderResult payOrderResult);

        void selectWeixinPay( PayOrderResult payOrderResult);

        void showPrice(String price);
    }
}

/*
 * Declares the contract for editing a customer's core details. The view receives the initial sex,
 * name, mobile, WeChat, head and demand values, and the presenter adds nothing to IPresenter.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface NewCustomerCoreInfoEditContract {

    interface View extends BaseView {

        void onInitSex(boolean is_female);

        void onInitName(String name);

        void onInitMobile(String mobile);

        void onInitWeChat(String wechat);

        void onInitHead(String head);

        void showDemand(String demand);

    }

    interface Presenter extends IPresenter<View> {
    }
}

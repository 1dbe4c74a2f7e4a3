/*
 * Declares the two sides of the bind-phone screen. The view adds only a jump to the main page on
 * top of BaseView, and the presenter takes third-party login results.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 三方找回账号绑定手机号界面--契约类
 */
public interface BindingTripartiteAccountContract {

    interface View extends BaseView {

        /**
         * 跳转首页
         */
        void navigateToManiActivity();
    }

    interface Presenter extends IPresenter<BindingTripartiteAccountContract.View> {

        /**
         * 三方绑定成功逻辑处理
         */
        void bindingSuccess(Map<String, String> map, SHARE_MEDIA platform);

        /**
         * 支付宝登录
         */
        void logingByAlipay();
    }
}

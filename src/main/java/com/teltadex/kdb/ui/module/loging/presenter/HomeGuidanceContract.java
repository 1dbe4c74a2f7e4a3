/*
 * Declares the guidance screen's contract. The view can open the main page, the login page as a
 * guest or not, or city selection, and it takes an int array for its pages. The presenter handles
 * a single action, experience.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

/**
 * 首页引导--契约类
 */
public interface HomeGuidanceContract {

    interface View extends BaseView {
        /**
         * 跳转到主页
         * */
        void navigateToMainActivityActivity();

        /**
         * 登录
         * @param isTravellerRole 是否以游客身份登录
         * */
        void navigateToLogin(boolean isTravellerRole);

        /**
         *跳转到选择城市
         * */
        void navigateToSelectCity();

        /**
         * 初始化 引导页
         * */
        void setImagList(int[] imgList);
    }


    interface  Presenter extends IPresenter<View> {
        /**
         * 点击立即体验
         * */
        void experience();
    }
}

package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface HouseRegisterContactInfoContract {

    interface Presenter extends IPresenter<View> {
        // Nothing
    }

    /**
     * Each onInit method is called once from onCreate with the stored or default value. Name and
     * mobile may be null.
     */
    interface View extends BaseView {

        /**
         * 初始化姓名视图
         *
         * @param name 姓名
         */
        void onInitName(String name);

        /**
         * 初始化性别视图
         *
         * @param isMan true男士 false女士
         */
        void onInitSex(boolean isMan);

        /**
         * 初始化电话视图
         *
         * @param mobile 电话号码
         */
        void onInitMobile(String mobile);
    }
}

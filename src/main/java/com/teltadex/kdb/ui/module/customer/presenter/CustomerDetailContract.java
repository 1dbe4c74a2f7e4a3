/*
 * Declares the contract between the customer detail screen and its presenter. The presenter side
 * adds nothing to IPresenter<View>. The View side has one onInit callback for each piece of
 * customer data, and each callback takes a ready value such as a String, a boolean, a
 * CustomerLevel or a list.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.common.model.CommonDetailInfo;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerLevel;

import java.util.List;

public interface CustomerDetailContract {
    /**
     * Adds no methods of its own, so everything a View can call on its presenter comes from
     * IPresenter.
     */
    interface Presenter extends IPresenter<View> {
    }

    /**
     * Callbacks receive display-ready values, for example the create time as a String rather than
     * a date object, so any formatting must be done before the call.
     */
    interface View extends BaseView {
        /**
         * 客源分级无效或者有效
         */
        void onInitInvalidStatus(boolean isUsable);

        /**
         * 客源分级
         */
        void onInitLevel(CustomerLevel level);

        /**
         * 客源姓名
         */
        void onInitName(String name);

        /**
         * 客源手机号
         */
        void onInitMobile(String mobile);

        /**
         * 客源创建时间
         */
        void onInitCreateTime(String time);

        /**
         * 客源区域
         */
        void onInitRegion(String region);

        /**
         * 客源微信
         */
        void onInitWeChat(String weChat);

        /**
         * 性别
         */
        void onInitSex(boolean man);

        /**
         * 头像
         */
        void onInitHead(String head);

        /**
         * 客源标签
         */
        void onInitLabelData(List<String> labels);

        /**
         * 客源层级
         */
        void onInitLevelData(List<CustomerLevel> levels);

        /**
         * 预约看房套数
         */
        void onInitTakeLookHouseNum(String takeLookHouseNum);

        /**
         * 新房预约看房套数
         */
        void onInitBuild(List<CommonDetailInfo> detailInfos);

        /**
         * 二手房预约看房套数
         */
        void onInitBrowseHouseNum(String browseHouseNum);

        /**
         * 二手房意向需求
         */
        void onInitIntentDemandData(List<CommonDetailInfo> detailInfos);
    }
}

package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;

import java.util.List;

/**
 * Contract between the base-info step of house registration and its view. The presenter side
 * declares nothing beyond IPresenter.
 */
public interface HouseRegisterBaseInfoContract {

    interface Presenter extends IPresenter<View> {
        // Nothing
    }

    /**
     * Callbacks driven by HouseRegisterBaseInfoPresenter. The *Data methods deliver the selectable
     * options. The matching onInit* methods then mark the stored choice, and are called only when
     * that choice is found among the delivered options.
     */
    interface View extends BaseView {

        /**
         * 显示或隐藏房源产权布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideHouseRightLayout(boolean isShow);

        /**
         * 初始化房源产权布局视图
         *
         * @param rightModel 房源产权模型
         */
        void onInitHouseRight(GroupLabelModel.LabelModel rightModel);

        /**
         * 初始化建筑年代视图
         *
         * @param year 年代
         */
        void onInitBuildYear(String year);

        /**
         * 显示或隐藏建筑类型布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideBuildTypeLayout(boolean isShow);

        /**
         * 初始化建筑类型视图
         *
         * @param typeModel 建筑类型模型
         */
        void onInitBuildType(GroupLabelModel.LabelModel typeModel);

        /**
         * 显示或隐藏朝向布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideHouseOrientationLayout(boolean isShow);

        /**
         * 初始化朝向布局视图
         *
         * @param orientationModel 朝向模型
         */
        void onInitHouseOrientation(GroupLabelModel.LabelModel orientationModel);

        /**
         * 初始化房源产权数据
         *
         * @param list 集合
         */
        void onInitHouseRightData(List<GroupLabelModel.LabelModel> list);

        /**
         * 初始化建筑类型数据
         *
         * @param list 集合
         */
        void onInitBuildTypeData(List<GroupLabelModel.LabelModel> list);

        /**
         * 初始化朝向数据
         *
         * @param list 集合
         */
        void onInitHouseOrientationData(List<GroupLabelModel.LabelModel> list);
    }
}

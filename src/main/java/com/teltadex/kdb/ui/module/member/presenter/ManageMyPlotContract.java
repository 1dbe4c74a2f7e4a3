/*
 * Defines the contract between the screen that manages followed buildings and its presenter. The
 * presenter loads the followed list, replaces it with a new selection and reports the list size.
 * The view shows the list or an empty state, receives the list converted to selectable models and
 * supplies two inputs for the building-swap flow.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotModel;

import java.util.ArrayList;
import java.util.List;

public interface ManageMyPlotContract {
    interface Presenter extends IPresenter<View> {
        /**
         * 关注的楼盘
         */
        void getMyPlotList();

        /**
         * 更新关注的楼盘
         */
        void updatePlot(ArrayList<BuildAndSectionModel> buildAndSectionModels);

        /**
         * 获取最新的楼盘长度
         */
        int getPlotSize();
    }

    interface View extends BaseView {

        /**
         * 列表数据
         *
         * @param list
         * @param isFromFd 是否有FD权限
         * @param url FD的网址
         */
        void onDataLoaded(List<ManageMyPlotModel> list, boolean isFromFd, String url);

        /**
         * 显示加载失败视图
         *
         * @param state
         */
        void hideOrShowEmptyLayout(String state);

        /**
         * 关闭页面
         */
        void finishPage();

        /**
         * Receives the loaded buildings rebuilt as BuildAndSectionModel entries, the same type
         * that updatePlot accepts.
         */
        void setSelectModels(ArrayList<BuildAndSectionModel> selectModels);

        /**
         * Gives ids of the kind that switchBuild checks: a building whose id appears here cannot
         * be replaced.
         */
        ArrayList<Integer> getNextIsBookedBuildidListExtra();

        /**
         * Gives the building to switch in; switchBuild ignores a null value or one with build id
         * 0.
         */
        ExpertBuildListIdBody.ExpertBuildIdModel getToSwitchBuildExtra();
    }
}

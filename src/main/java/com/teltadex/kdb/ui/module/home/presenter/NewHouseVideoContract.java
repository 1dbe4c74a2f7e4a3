/*
 * Defines the two sides of the new-house video screen. View exposes display operations such as
 * lists, dialogs, menus, empty and content states, and closing the page. It also hands current
 * data back through getSelectVideos and getHouseList. Presenter, typed to this View through
 * IPresenter, takes user actions such as upload, delete, rename, cancel and menu creation, and
 * answers through View methods like setSelectResult, updateAdapter and notifyDateChanged.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.view.Menu;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.LookVideoModel;

import java.util.List;

public interface NewHouseVideoContract {
    interface View extends BaseView {
        void addHouseVideo(int requestCode, List<LookVideoModel> data);

        void navigateToHouseListActivity();

        void navigationToVideoPlayActivity(String path);

        void showHouseList(List<LookVideoModel> data, boolean success);

        void showContentView();

        /**
         * Takes the same three values as Presenter.onSelectVideoRecordResult, so the presenter can
         * pass a selected record straight to the view's dialog.
         */
        void showUpdateDialog(HouseInfoModel houseInfo, int entrustId, LookVideoModel lookVideoModel);

        List<LookVideoModel> getSelectVideos();

        void setSelectResult(List<LookVideoModel> videos, boolean toSub);

        void updateAdapter(LookVideoModel lookVideoModel);

        void notifyDateChanged();

        void showConfirmAndCancelDialog();

        /**
         * Takes the same Menu type that Presenter.onMenuCreate receives, letting the presenter
         * decide the edit state and the view apply it.
         */
        void changeMenu(boolean hasEdit, Menu menu);

        void showEmptyView();

        void finishPage();

        void finishActivity();

        List<LookVideoModel> getHouseList();
    }

    interface Presenter extends IPresenter<View> {
        void onSelectVideoRecordResult(HouseInfoModel houseInfo, int entrustId, LookVideoModel lookVideoModel);

        void update(LookVideoModel lookVideoModel);

        /**
         * Takes the list of videos to upload, which a presenter can get from View.getSelectVideos.
         */
        void performUpload(List<LookVideoModel> lookVideoModels);

        void initVideoType();

        void onMenuCreate(Menu menu);

        void onClickLookVideoTeachIng();

        void cancelUploadVideo(String path);

        void updateVideoModelName(LookVideoModel houseInfoModel, String houseAddress);

        void fetchLocalVideo();

        void performDelete();

        void onClickLookVideoDemo();
    }
}

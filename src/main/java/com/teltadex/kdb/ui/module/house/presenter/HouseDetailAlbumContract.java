/*
 * Defines how the house-detail album screen and its presenter talk to each other. The presenter
 * pushes VR panoramas, photos and videos into the View, toggles the empty state and auto-scroll,
 * and asks the View to open the album, photo detail, VR detail or video editor. The View forwards
 * taps and load events to the Presenter, starting with onHouseLoaded. Most of the other Presenter
 * calls read the house model that onHouseLoaded stores.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PanoramaPhotoInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface HouseDetailAlbumContract {

    interface View extends BaseView {

        void showHouseVr(List<PanoramaPhotoInfoModel> panoramaPhotoList);

        void showHousePhoto(List<PhotoInfoModel> photoList);

        void showHouseVideo(List<VideoInfoModel> videoList);

        void showEmptyAlbum(boolean visible);

        void hideHouseVideo(List<VideoInfoModel> videoList);

        void navigateToHouseAlbum(HouseDetailModel houseDetailModel);

        void clearAllViews();

        /**
         * startIndex is the position of the tapped photo within photoInfoModelList, found by
         * matching photo ids.
         */
        void navigateToHousePhotoDetail(List<PhotoInfoModel> photoInfoModelList
                , int startIndex, HouseDetailModel model);

        void autoScroll(boolean scroll);

        void setCreateAudioVisible(int visibility);

        void controlImageVideo(int videorImg);

        void navigateToVideoEditActivity(LookVideoModel lookVideoModel);

        void navigateToVrDetail(String url);
    }

    interface Presenter extends IPresenter<View> {

        void onHouseLoaded(@Nonnull HouseDetailModel houseDetailModel);

        void onHousePhotoChanged();

        void onHousePhotoListClick(PhotoInfoModel photoInfoModel);

        void onClickEmptyView();

        int getVideoAndOneVR();

        void setNotRefreshOnce();

        void onImgAudioClick();
    }
}

/*
 * Declares both sides of the video preview screen. View holds the UI actions a presenter drives,
 * such as menus, dialogs, the playback source, navigation and results handed back. Presenter holds
 * the user actions the screen forwards, plus getters for the current video.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.LookVideoModel;

public interface VideoPreviewContract {

    interface View extends BaseView {
        void showCreateAudioView();

        void setlocation(String location);

        /**
         * VideoPreviewPresenter passes, in this order, the model's location description, its
         * narrator name and its user name.
         */
        void setVideoUri(Uri uri, String content, String audioPath, String narrator);

        void showDialog(int type, boolean isFrist, HouseInfoModel houseInfoModel, int houseId, LookVideoModel model);

        void navigateToHouseDetailActivity(int houseId, String caseType);

        /**
         * The first flag enables the save action and the second the delete action;
         * VideoPreviewPresenter picks them per preview type.
         */
        void changeMenu(boolean isSaveMenu, boolean isDeleteMenu);

        void navigationToHouseListActivity();

        void navigationToHouseVideoActivity();

        void finishPage();

        void clickProtocol();

        void showNameDialog();

        void setSourcePreviewResult();

        void setAlbumPreviedResult();

        void navigateToHouseVideo(int houseId, boolean fromProjectDetail, HouseInfoModel houseInfoModel, int houseNo, LookVideoModel model);

        void setAlbumShotResult();

        /**
         * VideoPreviewPresenter passes null text when the video has no linked house.
         */
        void showUploadAndAudio(String text, boolean isVisiable);

        void refreshVideo();
    }

    interface Presenter extends IPresenter<View> {
        void save(String videoName);

        void uploadVideo();

        void deleteFile();

        int getVideoType();

        LookVideoModel getVideoModel();

        void onFrameUploadVideoClick();

        void onTvHouseClick();

        /**
         * In VideoPreviewPresenter the first call inserts the video and each later call updates
         * it, whereas save always inserts.
         */
        void saveForOperation(String videoName);

    }
}

/*
 * Declares the contract for the recording-with-album screen. View covers the camera fragment, the
 * album thumbnail and its visibility, the progress bar and the hand-off of a LookVideoModel to the
 * preview screen. Presenter takes the location fix and the recorded path, and reports the preview
 * and video types.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.baidu.location.BDLocation;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.LookVideoModel;

public interface VideoRecorderWithAlbumContract {

    interface View extends BaseView {

        void showFragment(int cameraType, int previewType);

        void setAlbumImage(String videoPath);

        void navigateToVideoPreviewActivity(LookVideoModel lookVideoModel);

        void dismissProgressBarUi();

        void showAlbum();

        void hideAlbum();

        void showOriginalAlbum();


    }

    interface Presenter extends IPresenter<View> {

        void setVideoLocate(BDLocation locData);

        void setVideoPath(String videoPath);

        int getPreviewType();

        int getVideoType();



    }
}

/*
 * Defines the camera screen contract: the presenter handles the permission result, the capture
 * result and a result listener, and the view launches the system camera with a target URI.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface CameraContract {

    interface Presenter extends IPresenter<CameraContract.View> {

        void onTakeAPictureResult(int requestCode);

        void onRequestCameraPermission(boolean granted);

        void setOnCameraResultListener(OnCameraResultListener l);
    }

    interface View extends BaseView {
        void navigateToSystemCamera(Uri picturePath);
    }
}

/*
 * Handles photo capture in two steps that must happen in order. onRequestCameraPermission obtains
 * a target URI from ImageManager, keeps it and asks the view to open the camera.
 * onTakeAPictureResult then resolves that same URI to a file. On Activity.RESULT_OK it hands the
 * file to the optional listener and saves it to the system album. Otherwise it deletes the file
 * and reports a ResultFailException.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.app.Activity;
import android.net.Uri;

import com.teltadex.kdb.data.exception.ResultFailException;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;

import java.io.File;

import javax.inject.Inject;

@ActivityScope
public class CameraPresenter extends BasePresenter<CameraContract.View> implements CameraContract.Presenter {

    private ImageManager mImageManager;
    private OnCameraResultListener mOnCameraResultListener;
    /**
     * Set only when permission is granted; onTakeAPictureResult relies on it, so it must come
     * after a granted permission request.
     */
    private Uri cameraPictureUri;

    @Inject
    public CameraPresenter(ImageManager imageManager) {
        mImageManager = imageManager;
    }

    @Override
    public void onTakeAPictureResult(int requestCode) {
        if (requestCode == Activity.RESULT_OK) {
            if (mOnCameraResultListener != null) {
                mOnCameraResultListener.onPhotoResultOK(new File(mImageManager.getRealFilePath(cameraPictureUri)));
            }
            mImageManager.saveImageToSystemAlbum(new File(mImageManager.getRealFilePath(cameraPictureUri)));
        } else {
            mImageManager.deleteFile(mImageManager.getRealFilePath(cameraPictureUri));
            if (mOnCameraResultListener != null) {
                mOnCameraResultListener.onPhotoResultFail(new ResultFailException());
            }
        }
    }

    @Override
    public void onRequestCameraPermission(boolean granted) {
        // A denied permission does nothing: no URI is created and no callback fires.
        if (granted) {
            cameraPictureUri = mImageManager.getCameraPictureUri();
            getView().navigateToSystemCamera(cameraPictureUri);
        }
    }

    @Override
    public void setOnCameraResultListener(OnCameraResultListener l) {
        this.mOnCameraResultListener = l;
    }
}

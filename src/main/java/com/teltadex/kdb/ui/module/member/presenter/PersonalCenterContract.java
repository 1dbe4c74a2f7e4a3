/*
 * Contract for the personal-center screen. The view shows member info, sex, a year value and the
 * head portrait, and it can open the system camera or album, open a web page or send a
 * home-refresh broadcast. The presenter takes the sex choice, the camera-permission result, photo
 * results from the camera or album, and a business-license tap, and it reports camera outcomes
 * through an OnCameraResultListener.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.UploadFileModel;

import java.util.List;

public interface PersonalCenterContract {
    interface View extends BaseView {
        void setSex(String value);

        void setGeatinYear(Integer year);

        void showMemberInfo(ArchiveModel model);

        void showHeadPortrait(UploadFileModel picPath);

        /**
         * The camera is opened with a Uri that the presenter supplies.
         */
        void navigateToSystemCamera(Uri imageUri);

        void navigateToSystemAlbum();

        void navigateToWebActivity(String businessLicenseAddress);

        void sendRefreshHomeBroadcast();
    }

    interface Presenter extends IPresenter<View> {
        void chooseSex(String value);

        void onRequestCameraPermission(boolean status);

        void setOnCameraResultListener(OnCameraResultListener onCameraResultListener);

        /**
         * The picture result arrives as an int status, separate from album results, which arrive
         * as a list of Uris.
         */
        void onTakeAPictureResult(int status);

        void onSelectPhotoFromAlbum(List<Uri> uriList);

        void onChoosePhotoFromAlbum();

        void clickBusinessLicense();
    }
}

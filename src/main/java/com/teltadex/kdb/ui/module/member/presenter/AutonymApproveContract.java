/*
 * Declares the view and presenter for the real-name verification screen. The presenter submits a
 * real name, ID card number, ID card image path and face flag, uploads a head portrait for a given
 * page type, and fetches an authentication URL. The view reacts by setting up the page type,
 * opening the album, jumping to success results or a web page, and showing face verification
 * failure with its retry option or a tips dialog.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.UploadFileModel;

public interface AutonymApproveContract {
    interface View extends BaseView {
        void initPageType(int pageType);

        void navigateToSystemAlbum();

        void jumpToSuccessResult(ArchiveModel archiveModel, int pageType);

        void showInitArgs(boolean isFromResult, ArchiveModel archiveModel, int pageType);

        void approveSuccess();

        void approveReviewSuccess(int pageType);

        void showuploadHeadPortraitSuccess(int mPageType, UploadFileModel ossFileModel);

        /**
         * The boolean says whether face verification may be retried; the two strings carry the
         * retry text and the failure tips.
         */
        void faceSwipPproveFailure(boolean isAllowFaceSwipRetry, String isAllowFaceSwipRetryText, String faceSwipPproveFailureTips);

        void jumpToWeb(String url);

        void showTipsDialog(String tipMessage, String cancleButton, String okButton);
    }

    interface Presenter extends IPresenter<View> {
        void autonymApprove(String realName, String idCardNo, String idCardImagePath, int faceFlag);

        void uploadHeadPortrait(int mPageType, String headPortraitPath);

        /**
         * Returns whether an ID card image path is currently held.
         */
        boolean haseIdCardPath();

        void getAuthenticationUrl();
    }
}

/*
 * Declares the share screen's view and presenter pair: the presenter takes a share model and an
 * activity on click, and answers with either a merged-image signal or a plain bitmap.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.CommonShareModel;

public interface WebHomeBannerShareContract {

    interface View extends BaseView {
        void onMergePhotoSuccess();
        void onCommonPhotoSuccess(Bitmap bitmap);
    }

    interface Presenter extends IPresenter<View> {

        void onClickShare(CommonShareModel mWebHomeShareModel, Activity activity);
    }

}

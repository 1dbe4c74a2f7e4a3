/*
 * Pairs a view with a presenter for a video-making screen. The presenter takes a share request,
 * and the view is driven back with a task id, upload progress, success or finish.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface DouYinMakeVideoContract {

    interface View extends BaseView {
        void finishActivity();

        void loading(Long taskId);

        void showUploadProgress(float progress);

        void makeSuccess();
    }

    interface Presenter extends IPresenter<View> {
        void clickShare(int imTag, boolean useRealRoom);
    }
}

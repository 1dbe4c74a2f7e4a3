/*
 * Declares the video edit preview screen's view, which shows templates with a selected index, a
 * VIP dialog and a lock notice and moves on with a chosen template and house info, and its
 * presenter's authorization, real-user and next-tap calls.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;

import java.util.List;

public interface VideoEditPreviewContract {

    interface View extends BaseView{
        void showTemplate(List<TemplateModel> modelList, int index);
        void finishActivity();
        void showVipDialog();
        void navigateToNext(TemplateModel templateModel, DouYinHouseInfoModel douYinHouseInfoModel);
        void showLockNoticeView(boolean isLock);

    }

    interface Presenter extends IPresenter<View>{
        void getAuthorization();
        boolean isUserReal();
        void clickNext(int pos);
    }
}

/*
 * Pairs the photo viewer screen with its presenter. The presenter tells the view which list, title
 * index, page and save action to show, and the view reports page changes and save requests back.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

import java.util.List;

public interface LookBigPictureContract {
    interface View extends BaseView {
        void showPhotoList(List<String> photoList, int defaultCheckedPosition);

        void showTopTitleIndex(String titleIndex);

        void setCurrentItem(int position);

        void showWatchPictureAction(String photoUrl);
    }


    interface Presenter extends IPresenter<View> {
        void onPageChanged(int position);
        void savePicture(String url);
    }

}

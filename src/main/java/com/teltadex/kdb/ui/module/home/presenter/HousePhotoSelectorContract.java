/*
 * Pairs the photo picker screen's view callbacks with its presenter: the presenter pushes the
 * photo list to showPhotos and returns the address of a chosen photo through nativeToBack.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.List;

public interface HousePhotoSelectorContract {
    interface View extends BaseView {
        void showPhotos(List<PhotoInfoModel> photos);
        void nativeToBack(String url);
    }
    interface Presenter extends IPresenter<View> {
        void setResultOk(int position);
    }
}

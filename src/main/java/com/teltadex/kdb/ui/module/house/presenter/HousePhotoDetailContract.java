/*
 * Declares how the photo viewer's presenter and view talk to each other. The presenter reacts to
 * page swipes, photo-type button clicks and save requests. The view is told which list to show,
 * which page and type to select, and what title, per-type labels, album toggle and long-press
 * action to display.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.annotation.PhotoType;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.List;
import java.util.Map;

public interface HousePhotoDetailContract {

    interface Presenter extends IPresenter<View> {

        void onPageChanged(int currentPosition);

        void onRadioButtonClick(@PhotoType int tabPhotoType);

        void savePicture(String model);
    }

    interface View extends BaseView {

        void showPhotoList(List<PhotoInfoModel> photoList, int defaultCheckedPosition);

        void setCurrentItem(int currentIndex);

        void checkPhotoType(@PhotoType int currentPhotoType);

        void showBottomPhotoTypeName(Map<Integer, String> photoTypeMap);

        void showTopTitleIndex(String savePictureText);

        void showWatchPictureAction(String url);

        void showHouseAlbum(boolean showHouseAlbum);

    }
}

/*
 * Pairs the building photo detail view with its presenter: the view shows the photo pager, a title
 * with the current index, bottom type labels keyed by photo type, and opens the photo-types
 * screen; the presenter handles page changes, type button clicks and that navigation.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface BuildPhotoDetailContract {
    interface View extends BaseView {

        void showPhotoList(List<PhotoInfoModel> photoInfoList, int defaultCheckedPosition);

        void showTopTitleIndex(String title);


        void showBottomPhotoTypeName(Map<Integer, String> map);


        void checkPhotoType(int photoType);


        /**
         * The presenter passes a position in its type-sorted photo list here, despite the
         * parameter name.
         */
        void setCurrentItem(int photoType);


        void navigateToBuildIngPhotoTypesActivity(ArrayList<PhotoInfoModel> list, int buildId);
    }

    interface Presenter extends IPresenter<View> {
        void onPageChanged(int position);

        void onRadioButtonClick(int photoType);

        void navigateToBuildIngPhotoTypesActivity();

    }
}

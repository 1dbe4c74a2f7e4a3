/*
 * Connects a photo-category screen with its presenter: the view renders the categorised photo
 * list, appends newly chosen photos and opens the system album for a position, while the presenter
 * tracks the selected category and receives the picked image URIs.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildPhotoTypeModel;

import java.util.List;

public interface BuildingPhotoTypeContract {

    interface View extends BaseView {

        void showPhotoTypes(List<BuildPhotoTypeModel> buildPhotoTypeModelList);

        void notifyDataSetChangedPhoto(List<BuildPhotoTypeModel> buildPhotoTypeModelList);

        void navigateToSystemAlbum(int position);
    }

    interface Presenter extends IPresenter<View> {
        void setCurrentPhotoModel(BuildPhotoTypeModel buildPhotoTypeModel);

        void onChoseAlbum(int position);

        void onSelectPhotoFromAlbum(List<Uri> resultList);
    }
}

/*
 * Pairs a building album view with its presenter: the presenter takes a building bid-info result
 * and shows either the album or the empty state, and turns a tapped album entry into navigation to
 * the photo detail with a start index and building id.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingPhotoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.List;

public interface BuildDetailAlbumContract {
    interface View extends BaseView{
        void showBuildDetailAlbum(List<BuildingPhotoModel> buildingPhotoModel);

        void showNoAlbum();

        void navigateToHousePhotoDetail(List<PhotoInfoModel> list, int startIndex, int buildId);


    }

    interface Presenter extends IPresenter<View>{
        void onBuildDetailAlbum(BuildingBidInfoResultModel buildingBidInfo);

        void onHousePhotoListClick(int position,List<BuildingPhotoModel> mHouseDetailAlbumModels);
    }
}

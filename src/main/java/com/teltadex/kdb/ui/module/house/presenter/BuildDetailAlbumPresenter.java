/*
 * Shows a building's photo album and, when a photo is tapped, builds the list for the photo detail
 * screen. onBuildDetailAlbum must run first: it stores the building info whose id the click
 * handler later passes on, and picks the album or the empty view. The click handler drops entries
 * without a photo address and shifts the start index so it still points at the tapped photo.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.BuildingPhotoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildDetailAlbumPresenter extends BasePresenter<BuildDetailAlbumContract.View> implements BuildDetailAlbumContract.Presenter {

    /**
     * Set by onBuildDetailAlbum; while null, a photo tap builds the list but navigates nowhere.
     */
    private BuildingInfoModel mBuildingInfoModel;
    @Inject
    public BuildDetailAlbumPresenter() {
    }


    @Override
    public void onBuildDetailAlbum(BuildingBidInfoResultModel buildingBidInfo) {
        mBuildingInfoModel = buildingBidInfo.getBuildingInfoModel();
        List<BuildingPhotoModel> buildPhotoModels = buildingBidInfo.getBuildingPhotoModels();
        // A null or empty photo list shows the empty view instead of the album.
        if(buildPhotoModels!=null&&buildPhotoModels.size()>0){
            getView().showBuildDetailAlbum(buildPhotoModels);
            return;
        }
        getView().showNoAlbum();
    }

    @Override
    public void onHousePhotoListClick(int checkedPosition,List<BuildingPhotoModel> buildPhotoModels) {
        if(buildPhotoModels==null||buildPhotoModels.isEmpty()){
            return;
        }
        List<PhotoInfoModel> photoInfoModels = new ArrayList<>();
        int position = checkedPosition;
        int index = 0;
        for(BuildingPhotoModel itemModel:buildPhotoModels){
            PhotoInfoModel photoInfoModel =new PhotoInfoModel();
            // index++ compares the entry's original position, then advances; e.g. entries [empty,
            // B, empty, D] with D tapped (3) drop both empties, each before 3, so position becomes
            // 1, D's index in [B, D].
            boolean beforeChecked = index++ < checkedPosition;
            if(TextUtils.isEmpty(itemModel.getPhotoAddr())){
                // Each dropped entry before the tapped one shifts the tapped index down by one.
                if(beforeChecked){
                    position--;
                }
                continue;
            }
            photoInfoModel.setPhotoAddress(Uri.parse(itemModel.getPhotoAddr()));
            photoInfoModel.setPhotoType(StringUtil.parseInteger(itemModel.getPhotoType()));
            photoInfoModels.add(photoInfoModel);
        }
        if(mBuildingInfoModel!=null){
            getView().navigateToHousePhotoDetail(photoInfoModels,position,mBuildingInfoModel.getBuildingId());
        }

    }





}

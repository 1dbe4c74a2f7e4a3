/*
 * Declares the view and presenter roles for the second registration page. That page covers the
 * layout and indoor photos, video, house tags and final upload. The view adds, removes or shows
 * media and raises the repeat, verification and publish dialogs. The presenter turns album picks,
 * deletions, cover choice and submission into those view calls.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicFunTagModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;

import java.util.List;

public interface HouseRegistrationTheSecondPageContract {
    interface View extends BaseView {
        void navigateToSystemAlbum(int requestCode);

        void notifyIndoorData(PhotoInfoModel photoInfoModel);

        /**
         * Single-photo and list overloads insert layout-plan photos at `position`; the indoor
         * methods below mirror them.
         */
        void addHouseUnitPhoto(PhotoInfoModel photoInfoModel, int position);

        void addHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList, int position);

        void notifyUnitData(PhotoInfoModel photoInfoModel);

        void addHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int position);

        void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int position);

        void deletePhoto(PhotoInfoModel photoInfoModel);

        void addHouseVideo(List<VideoInfoModel> videoInfoModelList);

        void removeHouseUnitPhoto(PhotoInfoModel photoInfoModel, int position);

        void removeHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int position);

        void removeHouseVideo(VideoInfoModel videoInfoModel);

        void showTitle(String title);

        void showHouseTitle(String houseTitle);

        /**
         * Takes two counts describing offline verification tools before verifying a listing.
         */
        void showTrueHouseDialog(int offlinePerceptionTool, int offlineCount);

        void showHouseRepeatDialog(int code, String message);

        /**
         * Gets the integer verification flag along with the message to show in the publish choice.
         */
        void showPublishOptionDialog(int trueCaseIntFlag, String message);

        void registrationSucceed();

        /**
         * Shows the verified-house tags and the ordinary tags as two separate lists.
         */
        void showHouseTags(List<DicFunTagModel> trueHouseTagList, List<DicFunTagModel> funTagList);

        void showVr(String vrAddress);

        void hidePhotoAndVideoView();

        /**
         * `type` picks which photo group is saved and `saveType` chooses the save mode; the view
         * asks for storage permission first.
         */
        void downLoadImagePermissions(List<PhotoInfoModel> photoInfoModelList, int type, boolean saveType);

        void showHouseVideo(List<VideoInfoModel> videoInfoModelList);

        void showHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList, int type);

        void showHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int type);

    }

    /**
     * Presenter side of the second page; each method is the handler for one user action on the
     * view.
     */
    interface Presenter extends IPresenter<View> {
        void onClickDeletePhoto(PhotoInfoModel photoInfoModel);

        void onUnitChoosePhotoFromAlbum();

        /**
         * The `type` value tells which group, layout or indoor, the picked Uris belong to.
         */
        void onSelectPhotoFromAlbum(List<Uri> uriList, int type);

        void onIndoorChoosePhotoFromAlbum();

        /**
         * Takes a boxed `Integer`, so callers may pass null where a primitive would not allow it.
         */
        void setHouseTopPhoto(Integer type);

        void onUploadingHouseInfo();

        void repeatHouse();

        void showEntrustPic();

        void downLoadImagePermissions(List<PhotoInfoModel> photoInfoModelList, int type, boolean saveType);

        void onClickDeleteVideo(VideoInfoModel videoInfoModel);

        void onSelectVideoRecordResult(LookVideoModel lookVideoModel);

        /**
         * Receives the tags chosen so far so that the presenter can build the tag lists that the
         * view shows.
         */
        void getHouseTag(List<DicFunTagModel> selectedTagList);

    }
}

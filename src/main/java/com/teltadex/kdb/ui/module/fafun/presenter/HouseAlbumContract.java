/*
 * Declares the two-sided contract for a house photo and video album screen. The Presenter receives
 * user actions and results. The View exposes list updates, navigation and dialogs for indoor
 * photos, unit-layout photos and videos. Both sides share the PhotoInfoModel and VideoInfoModel
 * types, and the View hands finished data back as a HouseDetailModel through setResultData.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;

import java.util.List;

public interface HouseAlbumContract {

    /**
     * Indoor photo actions carry an int status, as does onSelectPhotoFromAlbum with its list of
     * picked Uris, while unit photo actions carry none. onClickDeletePhoto tells the two photo
     * kinds apart with its isIndoor flag. canSavePhoto and checkIsComplaint return booleans for
     * the caller to act on.
     */
    interface Presenter extends IPresenter<View> {

        //更新视屏
        void onUpdateVideoModel(VideoInfoModel infoModel);

        //从相册选择室内图
        void onIndoorChoosePhotoFromAlbum();

        //从相册选择户型图
        void onUnitChoosePhotoFromAlbum();

        //打开视频录制
        void onSelectVideoRecord();

        //录制结果
        void onSelectVideoRecordResult(LookVideoModel lookVideoModel);

        //打开视频列表
        void onSelectVideoList();

        //是否可以保存图片
        boolean canSavePhoto();

        //设置封面图片
        void setHouseTopPhoto(int position);

        //删除图片
        void onClickDeletePhoto(PhotoInfoModel modifiedHouseServiceModel, boolean isIndoor);

        //删除视频
        void onClickDeleteVideo(VideoInfoModel videoModel);

        //删除图片前
        void onBeforeDeletePhoto(PhotoInfoModel modifiedHouseServiceModel);

        //获取相册信息完成
        void onSelectPhotoFromAlbum(final List<Uri> albumPhotoList, final int status);

        //验证是否投诉
        boolean checkIsComplaint();
    }

    /**
     * Indoor photo callbacks take an int status, as navigateToSystemAlbum does, whereas unit photo
     * and video callbacks take only models or lists. showLessFivePhoto and deletePhoto each take
     * the single PhotoInfoModel affected.
     */
    interface View extends BaseView {

        //添加室内图
        void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int status);

        //添加户型图
        void addHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList);

        //添加视频
        void addHouseVideo(List<VideoInfoModel> videoModel);

        //删除图片
        void removeHouseIndoorPhoto(PhotoInfoModel modifiedHouseServiceModel, int status);

        //删除图片
        void removeHouseUnitPhoto(PhotoInfoModel modifiedHouseServiceModel);

        //删除视频
        void removeHouseVideo(VideoInfoModel videoModel);

        //展示室内图
        void showHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int status);

        //展示户型图
        void showHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList);

        //展示视频
        void showHouseVideo(List<VideoInfoModel> photoModelList);

        //调用系统相册
        void navigateToSystemAlbum(int status);

        //录制视频
        void navigateToVideoRecorder();

        //打开视频列表
        void navigateToHouseVideoActivity();

        //设置结果数据
        void setResultData(HouseDetailModel answerModifiedHouseServiceModel);

        //展示编辑提示对话框
        void showEditNoticeDialog(String message);

        //图片不足五张时提示
        void showLessFivePhoto(PhotoInfoModel modifiedHouseServiceModel);

        //删除
        void deletePhoto(PhotoInfoModel modifiedHouseServiceModel);
    }
}

package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;

import java.util.ArrayList;

/**
 * Contract for the publish step: labels, title, pictures and videos of the registered house.
 */
public interface HouseRegisterPublishInfoContract {

    interface Presenter extends IPresenter<View> {

        void setHouseTopPhoto(Integer indoorMaxSize);

        void startSmallRecord();

        void viewSmallRecordAlbumList();
    }

    /**
     * View for the publish step. Indoor pictures, unit pictures and videos each get their own
     * maximum count through a separate call. onInitIndoorPictures also carries photoShow, the
     * display position named by the request. The request code passed to navigateToSystemAlbum
     * identifies which picker asked once the album returns.
     */
    interface View extends BaseView {

        /**
         * 初始化房源标签视图
         *
         * @param label 标签
         */
        void onInitHouseLabels(String label);

        /**
         * 初始化房源标题视图
         *
         * @param title 标题
         */
        void onInitHouseTitle(CharSequence title);

        /**
         * 初始化房源标题视图最大长度
         *
         * @param maxLength 标题最大长度
         */
        void onInitHouseTitleMaxLength(int maxLength);

        /**
         * 初始化室内图片视图最大数量
         *
         * @param size 数量
         */
        void onInitIndoorPicturesMaxSize(int size);

        /**
         * 是否显示图片视频布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideHousePhotoVideoLayout(boolean isShow);

        /**
         * 初始化室内图片视图
         *
         * @param photoList 图片数据
         * @param photoShow 请求显示位置标识
         */
        void onInitIndoorPictures(ArrayList<PhotoInfoModel> photoList, int photoShow);

        /**
         * 初始化户型图片视图最大数量
         *
         * @param size 数量
         */
        void onInitUnitPicturesMaxSize(int size);

        /**
         * 初始化户型图片视图
         *
         * @param photoList 图片数据
         */
        void onInitUnitPictures(ArrayList<PhotoInfoModel> photoList);

        /**
         * 初始化视频视图最大数量
         *
         * @param size 数量
         */
        void onInitVideoMaxSize(int size);

        /**
         * 初始化视频视图
         *
         * @param videoList 视频数据
         */
        void onInitVideos(ArrayList<VideoInfoModel> videoList);

        /**
         * 跳转系统相册
         *
         * @param requestCode 请求标识
         */
        void navigateToSystemAlbum(int requestCode);

    }
}

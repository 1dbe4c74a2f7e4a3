/*
 * Declares the contract of a video-editing screen: View lists what the presenter can drive (player
 * source and seeking, cover image, thumbnail strip refresh and scroll, audio button text, mask and
 * delete widths, progress and the final result), and Presenter lists the user actions the view
 * forwards.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.ui.module.home.model.entity.VideoPhotoThumbModel;
import com.hft.ffmpeg.main.utils.AudioPathModel;

import java.util.List;

public interface VideoEditContract {
    interface View extends BaseView {
        void setDataSource(String filePath);

        void loadImage(String url);

        /**
         * 显示或隐藏视频播放滚动条以及品牌码等控件
         *
         * @param isShow
         */
        void showOrHideIjkView(boolean isShow);

        /**
         * 刷新图片数据
         *
         * @param datas
         */
        void flushData(List<VideoPhotoThumbModel> datas);

        void setStartAudioText();

        void setPauseAudioText();

        void setLoadingText();

        void updateTvDuration(String duration);

        void setDownLoadProgress(int percent, int duration, String savePath);

        void hideDeleteAndComplete();

        /**
         * 显示初始化的文件大小
         *
         * @param file
         */
        void showInitDataText(String file);

        /**
         * Hands the edited LookVideoModel back as the screen's result.
         */
        void setIntentResult(LookVideoModel videoModel);

        /**
         * Takes the delete area width first and the mask left width second.
         */
        void setMaskWidth(int deleteLeftWidth, int MaskLeftWidth);

        void setCheckWidth(List<AudioPathModel> audioPathModels);

        void recycleScollBy(int firstVisibleVideoPhotoPosition);

        void setDeleteIndex(int mDeleteIndex);

        void seekTo(int mCurrentFirstDuration);

        void dismissProgress();

        void updateSource(String filePath);

        void stopPlayVideo();

        void finishActivity();
    }

    /**
     * Bound to View through IPresenter; startPlayVideo reports its outcome to the caller as a
     * boolean.
     */
    interface Presenter extends IPresenter<View> {
        void onVideoLoaded();

        boolean startPlayVideo();

        void onStartOrPauseClick();

        void onVideoFinish();

        void onPreDeleteClick();

        void onDeleteClick();

        void saveVideo();
    }
}

/*
 * Declares the list-of-videos fragment's view callbacks (show items, show empty, stop the refresh
 * spinner) and a presenter that can delete a video.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.MyVideoInfoModel;

import java.util.List;

public interface MyVideoFragmentContract {


    interface View extends BaseView {

        /**
         * isRefresh is true when the given list starts from page 1 rather than extending a
         * previous page.
         */
        void showVideoView(List<MyVideoInfoModel> models, boolean isRefresh);

        void showEmpty(boolean isEmpty);

        void stopRefreshOrLoadMore();
    }

    interface Presenter extends IPresenter<View> {
        void deleteVideo(MyVideoInfoModel videoInfoModel);
    }
}

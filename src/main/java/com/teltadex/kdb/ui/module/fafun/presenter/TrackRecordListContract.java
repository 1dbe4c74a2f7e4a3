/*
 * Links the track record list view to its presenter: the view shows TrackModel items, ends refresh
 * or load-more, and switches between error, empty and content states.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.TrackListModel;

import java.util.List;

public interface TrackRecordListContract {
    interface View extends BaseView {
        void showTrackRecords(List<TrackListModel.TrackModel> models);
        void stopRefreshOrLoadMore();
        void showErrorView();
        void showEmptyView();
        void showContentView();
    }

    interface Presenter extends IPresenter<View> {

    }
}

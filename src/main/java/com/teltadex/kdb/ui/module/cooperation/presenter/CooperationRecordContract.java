/*
 * Pairs the presenter and view interfaces for a paged list of cooperation records. The view asks
 * for a refresh or the next page and forwards agree, refuse, reapply and filter choices. The
 * presenter answers through the view's refresh, content, empty and error callbacks.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CooperateListItemModel;

import java.util.List;

public interface CooperationRecordContract {
  interface Presenter extends IPresenter<View> {

    void refreshCooperateList();

    void loadMoreCooperateList();

    void onReapplyForCooperation(CooperateListItemModel model);

    void onClickAgree(String id);

    void onClickRefuse(String id);

    void onSelectTime(String date);

    void onSelectStatus(String status);

    void onSelectSource(String source);
  }

  interface View extends BaseView {
    void stopRefreshOrLoadMore();

    void showContentView();

    void showEmptyView();

    void showErrorView();

    /**
     * Receives the whole accumulated list, not just the newest page, together with the login
     * archive.
     */
    void showCooperateList(List<CooperateListItemModel> cooperateList, ArchiveModel
        mArchiveModel);

    void autoRefresh();
  }
}

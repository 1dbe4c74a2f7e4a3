/*
 * Declares the presenter and view sides of a house cooperation detail screen. The view loads a
 * house detail, refreshes it, toggles its favorite state and calls applyCooperation and
 * judgeCoperation through the presenter. The presenter pushes the detail, bottom view, collect
 * state, error, loading and sold-out results back to the view.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.AgentBaseInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;

public interface HouseCooperationDetailContract {
  interface Presenter extends IPresenter<View> {

    void getHouseDetail(String mHouseId, Integer mArchiveId, boolean from);

    void refreshDetail();

    String getHouseArchiveId();

    String getArchiveId();

    boolean isCollected();

    void changedHouseFavoriteStatus();

    void applyCooperation();

    void judgeCoperation();

    String getPhone();
  }

  interface View extends BaseView {

    void showHouseDetailInfo(HouseDetailModel detailModel);

    void showBottomView(int viewType, AgentBaseInfoModel agentBaseInfoModel);

    void showErrorView();

    void hideLoading();

    void showSoldOutDialog(final String message);

    void sendBroadcast();

    void startP2P(String phone);

    void showCollectStatus(boolean selected,boolean isloading);
  }
}

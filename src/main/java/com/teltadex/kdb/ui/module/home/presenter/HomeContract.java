/*
 * Defines the two sides of the home screen. The presenter pushes buttons, banners, house lists,
 * header info and dialogs into the View. The View reports two login states, and the presenter
 * compares them. The Presenter side handles banner clicks, builds expert request bodies from the
 * expert lists it has cached, and decides whether the user may enter the expert section.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.widget.TextView;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.AutoScrollModel;
import com.teltadex.kdb.model.entity.HomeButtonModel;
import com.teltadex.kdb.model.entity.HomeTopBannerModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.ui.module.home.model.entity.AssistancePlayModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public interface HomeContract {

    interface View extends BaseView {

        void showTopButtons(List<HomeButtonModel> topButtonList);
        void initTopButton();

        /**
         * Login state as the page last showed it; the presenter compares it with getRealLogin on
         * resume and reloads the archive when the two differ.
         */
        boolean getPageLogin();

        boolean getRealLogin();

        void initToolsButton();

        void showContentView();

        void initCenterButton();

        void showCenterButtoms(ArrayList<HomeButtonModel> centerBtnList);

        void showToolsButtoms(ArrayList<HomeButtonModel> toolsBtnList);

        void showBanner(List<HomeTopBannerModel> bannerList);

        void setAssistancePlayInfo(AssistancePlayModel model);

        void initHouse();

        void showHeadInfo(boolean logined, String imgUrl, String user);

        void showHouse(List<HouseInfoModel> list);

        void navigateToNewHouseDetail(NewHouseInfoModel newHouseInfo);

        void showEmptyView(String title);

        void showNewHouse(List<NewHouseInfoModel> list);

        void navigationIntent(String actionUrl, String bId);

        void showOpenVipDialog(boolean isNewHouse);

        void showNewHouseJoin(String inviteeName, int inviteeId);

        void showToolsButtons(List<HomeButtonModel> result);

        /**
         * Takes the tapped TextView; the presenter calls the companion resetExpertListStatus after
         * each expert list response, whether it succeeded or failed.
         */
        void updateExpertListStatus(TextView view);

        void resetExpertListStatus();

        void gotoNewHouseList(String url);
    }

    interface Presenter extends IPresenter<View> {
        void onClickBanner(AutoScrollModel model);

        ExpertBuildListIdBody getExpertData();

        ExpertBuildListIdBody getExpertForNewBuildingData();

        List<Integer> getCurUserIsBookedNextBuildList();

        /**
         * Returns true only when the user is real-name verified and is a super user; otherwise it
         * shows the matching dialog and returns false.
         */
        boolean canGotoExpert(boolean isNewHouse);
    }
}

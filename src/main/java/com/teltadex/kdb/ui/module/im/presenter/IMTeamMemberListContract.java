/*
 * Declares the view and presenter pair for a team member list screen. The presenter filters
 * members by search text, handles item clicks and owner changes. The view renders the member list,
 * owner header, empty state, title, @-all entry, bottom bar and its counter text, a per-member
 * dialog and navigation to member info.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.im.model.TeamListModel;

import java.util.List;

public interface IMTeamMemberListContract {
    interface View extends BaseView {

        void showTeamMemeber(List<TeamListModel> listModels);

        void showEmptyr(boolean isShow);

        void aiAllMember(TeamListModel model);

        void showTitle(String title);

        void showAitAllMemeber(boolean isShow);

        void setShowHeader(boolean isShowHeader);


        void setMemeberheader(TeamListModel ownerModel);

        void showBottomView();

        void showDialog(TeamListModel model);

        void navigateMemeberInfoActivity(String account);

        void showBottomText(String textTop, String textCenter);

        void changedTeamInfo();


    }

    interface Presenter extends IPresenter<View> {

        void filterMember(String s);

        void itemClicked(TeamListModel model, int position);

        void changeOwner(String account);

    }
}

/*
 * Contract for the team chat screen: the presenter exposes the current Team, and the view rebuilds
 * its message list, shows the team name, reports a failed team lookup and sends messages the
 * presenter prepares.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

public interface TeamMessageContract {

    interface Presenter extends IPresenter<View> {
        Team getTeam();
    }

    interface View extends BaseView {
        void creatNewListPanel();
        void updateTeamName(String name);
        void onRequestTeamInfoFailed();
        void sendMessage(IMMessage imMessage);
    }
}

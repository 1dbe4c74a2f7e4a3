/*
 * Builds the list of chats that forwarded or shared text can go to, and turns a picked item into a
 * share dialog request. On ON_CREATE it reads the text and share flag from the intent, resets the
 * list, adds each team that the blocking team query returns, then asks for recent contacts and
 * appends the one-to-one chats whose id is all digits. The view receives the list only from that
 * contact callback, so team and contact entries reach it together, teams first.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.ui.module.im.activity.IMShareListActivity;
import com.teltadex.kdb.ui.module.im.model.IMShareListModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IMSharePresenter extends BasePresenter<IMShareContract.View> implements IMShareContract.Presenter {


    /**
     * Team entries come first, then recent one-to-one contacts; a new list is created on each
     * ON_CREATE.
     */
    private List<IMShareListModel> listModels;

    private String content;

    private boolean isShare = false;

    @Inject
    public IMSharePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void queryData() {
        listModels = new ArrayList<>();
        content = getIntent().getStringExtra(IMShareListActivity.NTENT_PARAMS_TRANSPOND_TEXT);
        isShare = getIntent().getBooleanExtra(IMShareListActivity.NTENT_PARAMS_IS_SHARE, false);
        queryGroup();
    }

    //查询最近联系人列表
    private void queryContract() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int i, List<RecentContact> recentContacts, Throwable throwable) {
                        // 200 is taken as success; with any other code or a null list nothing is
                        // added, yet the view is still handed the team entries.
                        if (i == 200 && recentContacts != null) {
                            for (RecentContact recentContact : recentContacts) {
                                // Only P2P sessions are taken here, since teams were already added
                                // by queryGroup, and only ids that pass checkNum.
                                if (recentContact.getSessionType() == SessionTypeEnum.P2P && checkNum(recentContact.getContactId())) {
                                    IMShareListModel imShareListModel = new IMShareListModel();
                                    imShareListModel.setRecentContact(recentContact);
                                    imShareListModel.setSessionType(SessionTypeEnum.P2P);
                                    listModels.add(imShareListModel);
                                }
                            }
                        }
                        getView().setAdapterData(listModels, isShare);
                    }
                });
    }

    private void queryGroup() {
        // Blocking call on the calling thread; a null or empty result skips straight to the
        // contact query.
        List<Team> teamList = NIMClient.getService(TeamService.class).queryTeamListBlock();
        if (null != teamList && teamList.size() > 0) {
            for (Team team : teamList) {
                IMShareListModel listModel = new IMShareListModel();
                listModel.setSessionType(SessionTypeEnum.Team);
                listModel.setTeam(team);
                listModels.add(listModel);
            }
        }
        queryContract();
    }

    @Override
    public void onClickStartAddressBook() {
    }

    @Override
    public void setOnItemClick(IMShareListModel imShareListModel) {
        // The session id is the contact id for P2P and the team id for teams; any other session
        // type does nothing.
        if (SessionTypeEnum.P2P == imShareListModel.getSessionType()) {
            getView().showShareDialg(imShareListModel.getRecentContact().getContactId(), SessionTypeEnum.P2P, content);
        } else if (SessionTypeEnum.Team == imShareListModel.getSessionType()) {
            getView().showShareDialg(imShareListModel.getTeam().getId(), SessionTypeEnum.Team, content);
        }
    }

    @Override
    public void setResult() {
        // The toast appears only when the intent did not set the share flag.
        if (!isShare) {
            getView().toast("转发成功");
        }
    }


    // 检查数字
    public boolean checkNum(String str) {
        // True when the string is made only of ASCII digits; the pattern also accepts the empty
        // string, so "" and "10086" pass while "a1" fails.
        return str.matches("[0-9]*");
    }

}

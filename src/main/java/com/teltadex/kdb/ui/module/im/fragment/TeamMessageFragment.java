/*
 * Team chat screen built on MessageFragment that adds @-mention handling. The text watcher reports
 * each edit to the presenter's AitManager, and when that asks for a mention it opens the member
 * list for a result that AitManager handles. Avatar long presses insert a mention of the sender
 * directly, and avatar taps go to the team presenter.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.im.activity.IMTeamMemberListActivity;
import com.teltadex.kdb.ui.module.im.presenter.TeamFragmentMessageContracts;
import com.teltadex.kdb.ui.module.im.presenter.TeamMessageFragmentPresenter;
import com.teltadex.kdb.ui.module.im.session.AitManager;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import javax.inject.Inject;

/**
 * 群聊界面
 */

public class TeamMessageFragment extends MessageFragment implements TeamFragmentMessageContracts.View {

    @Inject
    @Presenter
    TeamMessageFragmentPresenter teamMessageFragmentPresenter;

    /**
     * Long-pressing an avatar inserts that message's sender as a mention; a plain tap goes to the
     * team presenter.
     */
    SessionEventListener listener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            teamMessageFragmentPresenter.avatarclicked(message);
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {
            messageFragmentPresenter.getAitManager().insertAitMemberInner(message);
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        private int editTextStart;
        private int editTextCount;
        private int editTextBefore;
        private boolean delete;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // A deletion is an edit that removes more characters than it adds, count > after.
            delete = count > after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The values are stored here because afterTextChanged receives only the Editable.
            editTextStart = start;
            editTextCount = count;
            editTextBefore = before;
        }

        @Override
        public void afterTextChanged(Editable s) {
            int start = editTextStart;
            // For a deleted character, beforeTextChanged sees count 1 and after 0, so delete is
            // true and count becomes before, 1; typing one character gives count 0 and after 1, so
            // count becomes the inserted count, 1.
            int count = delete ? editTextBefore : editTextCount;
            boolean needAit = messageFragmentPresenter.getAitManager().afterTextChanged(s, start, count, delete);
            if (needAit) {
                // Opens the member picker. AitManager takes the result by this request code.
                startActivityForResult(IMTeamMemberListActivity.teamMemberActivityIntent(getActivity(), sessionId, messageFragmentPresenter.getTeamName(sessionId), 2), AitManager.REQUEST_CODE_AIT_MEMBER);
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {//先把交给父类初始化
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void addAiListener() {//重写父类的添加@ 监听

        // Gives the presenter this watcher and the session id so it can set up mention tracking
        // for this team.
        messageFragmentPresenter.initAitManager(textWatcher, sessionId);
    }

    @Override
    public void navigateMemberInfoActivity(String account) {
    }
}

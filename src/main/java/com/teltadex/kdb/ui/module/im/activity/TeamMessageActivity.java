/*
 * Shows the chat screen for a team session on top of FrameMessageActivity. onCreate starts a
 * notification check through one presenter, then adds the chat fragment that fragment() builds
 * from the launching intent's extras, tagged with the team session type and the anchor message.
 * Presenter callbacks set the title, report a failed team lookup by toasting and closing, and pass
 * outgoing messages and panel requests to the message fragment held by the base class. A new
 * intent is forwarded to that same fragment.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.im.fragment.MessageFragment;
import com.teltadex.kdb.ui.module.im.fragment.TeamMessageFragment;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckContract;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.presenter.TeamMessageContract;
import com.teltadex.kdb.ui.module.im.presenter.TeamMessagePresenter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import javax.inject.Inject;

public class TeamMessageActivity extends FrameMessageActivity implements TeamMessageContract.View
        ,IMNotificationCheckContract.View{

    @Inject
    @Presenter
    TeamMessagePresenter presenter;

    @Inject
    @Presenter
    IMNotificationCheckPresenter mIMNotificationCheckPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIMNotificationCheckPresenter.isNotificationEffective("");
        addChatFragment();
        setHideSoftWindow(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the existing fragment for the new intent instead of adding a second one.
        messageFragment.onNewIntent(intent);
        setHideSoftWindow(false);
    }

    @Override
    protected MessageFragment fragment() {
        // getExtras returns null when the intent has no extras, so the launching intent must carry
        // at least one extra for the puts below to work.
        Bundle args = getIntent().getExtras();
        args.putSerializable("type", SessionTypeEnum.Team);
        args.putSerializable("message_anchor", anchorMessage);
        MessageFragment fragment = new TeamMessageFragment();
        fragment.setArguments(args);
        // The container id tells the fragment where it is placed; it has to match the container in
        // activity_team_message.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_team_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_im_setting) {
            // Returning true marks the settings item as handled, so it is not passed on to the
            // base class.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateTeamName(String name) {
        setTitle(name);
    }

    @Override
    public void onRequestTeamInfoFailed() {
        // Tells the user the team information could not be fetched, then closes the screen, since
        // the chat cannot run without it.
        toast("获取群组信息失败!");
        finish();
    }


    @Override
    public void sendMessage(IMMessage message) {
        messageFragment.sendMessage(message);
    }

    @Override
    public void creatNewListPanel() {
        // Guarded against a missing fragment, unlike sendMessage above, which assumes the fragment
        // exists.
        if (messageFragment != null) {
            messageFragment.creatNewListPanel();
        }
    }
}

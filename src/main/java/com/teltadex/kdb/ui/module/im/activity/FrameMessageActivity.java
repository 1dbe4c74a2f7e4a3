/*
 * Base chat screen: onCreate sets the layout from getContentViewId(), and a subclass then calls
 * addChatFragment(), which reads the peer account, unread count and anchor message from the
 * launching Intent and places the fragment from fragment() into its container. The stored
 * messageFragment gets the first chance at back presses and receives each activity result, so both
 * reach it only after addChatFragment() has run.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.im.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.jsoup.SerializationException;

/**
 * 聊天界面基类
 */
public abstract class FrameMessageActivity extends FrameActivity {

    protected String sessionId; // 对方的accid
    public IMMessage anchorMessage; //锚点消息

    public int unreadMessage; // 未读数
    public MessageFragment messageFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
    }

    /**
     * parseIntent() runs first so that a subclass's fragment() can already read sessionId,
     * unreadMessage and anchorMessage when it builds the fragment.
     */
    public void addChatFragment() {
        // 获取聊天对象的ID
        parseIntent();
        // 添加聊天界面, 用于相应聊天
        messageFragment = switchContent(fragment());
    }

    @Override
    public void onBackPressed() {
        // A true return means the fragment consumed the press, so the activity stays open. Before
        // addChatFragment() the field is null and the default back behaviour applies.
        if (messageFragment != null) {
            if (messageFragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public MessageFragment switchContent(MessageFragment fragment) {
        return switchContent(fragment, false);
    }

    /**
     * replace() swaps out whatever fragment occupies the container. With addToBackStack false, a
     * back press does not bring the previous fragment back. commitAllowingStateLoss() also commits
     * after the state has been saved, any exception is swallowed, and the same fragment is
     * returned either way.
     */
    protected MessageFragment switchContent(MessageFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(fragment.getContainerId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        try {
             transaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }
        return fragment;
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        // An Intent without "unread_message" leaves the count at 0.
        unreadMessage = getIntent().getIntExtra("unread_message", 0);

        try {
            // An absent "message_anchor" extra yields null, so anchorMessage stays null.
            anchorMessage = (IMMessage) getIntent()
                    .getSerializableExtra("message_anchor");
        }catch (SerializationException e){

        }

    }

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();
}

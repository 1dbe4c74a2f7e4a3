/*
 * Declares the contract between a chat session screen and its presenter. The View exposes UI steps
 * the presenter can trigger, such as reply-area height animation, refresh state, unread text,
 * sending a custom message and showing a real-name result. The Presenter hands out the input
 * panel, message list panel and @-mention manager, builds or refreshes the list panel from a
 * container and root view, and handles intents, activity results, history updates, avatar and
 * footer clicks and message sending.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.content.Intent;
import android.text.TextWatcher;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.ui.module.im.session.AitManager;
import com.teltadex.kdb.ui.module.im.session.InputPanel;
import com.teltadex.kdb.ui.module.im.session.MessageListPanelEx;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageContracts {
    interface View extends BaseView {
        void addAiListener();

        void excuteAnimation(int mRepleyHeightNow, int mRepleyHeightShould);

        void refreshAction(boolean isRefresh);

        void registerClick();

        void sendCustomMessage(IMMessage message);

        void setUnreadText(String s);

        void startReallNameResult(ArchiveModel archiveModel);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * The text watcher and team id are what the @-mention manager is set up from;
         * getAitManager returns it afterwards.
         */
        void initAitManager(TextWatcher onInputPanelEditTextListen, String teamId);

        AitManager getAitManager();

        void getImChatWords(int mCurrentType);

        InputPanel getInputPanel();

        MessageListPanelEx getMessageListPanel();

        void updataFromHistory(Intent data);

        void creatNewListPanel(Container container, android.view.View rootView);

        void refreshListPanel(Container container);

        /**
         * Returns a yes or no on whether the given message may be sent; sendMessage likewise
         * reports its outcome as a boolean.
         */
        boolean isAllowSendMessage(IMMessage imMessage);

        void disposeClick();

        String getTeamName(String teamId);

        void disposeScroll();

        boolean sendMessage(IMMessage message);

        void parseIntent(Container container, android.view.View rootView);

        void queryReallName();

        /**
         * Receives the activity result code, request code and data intent for the presenter to act
         * on.
         */
        void setResult(int resultCode, int requestCode, Intent data);

        void customerService(String sessionId);

        void refreshList();

        void refreshAction(boolean isRefresh);

        void avatarclicked(IMMessage imMessage);

        void onItemFooterClick(IMMessage imMessage);
    }
}

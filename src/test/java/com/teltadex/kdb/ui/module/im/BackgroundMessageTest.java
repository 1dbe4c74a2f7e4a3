/*
 * Signs into IM, sends the main screen to the background, and has the fake IM store deliver two
 * texts from one peer. It then checks the result: exactly one notification is posted, its title is
 * the peer's display name, and its text is the later message. Tapping it opens the chat screen for
 * that peer's account.
 */
package com.teltadex.kdb.ui.module.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * A message arriving while no screen of the app is in front (a class of its own: which screens
 * are in front is counted statically for the whole JVM).
 */
public class BackgroundMessageTest extends AppTestCase {

    @Test
    public void messageInTheBackgroundPostsANotificationThatOpensTheChat() {
        P2PChatTest.signInToIm("13800000001", "123456");
        NimStore.get().putUser("10002", "李娜", null);
        // Pausing and stopping the only screen leaves none of the app's screens in front, which is
        // the case under test.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup().pause().stop();
        settle();
        NimStore.get().receive(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "房子还在吗"), "10002");
        // A second message from the same peer updates the notification rather than adding one, so
        // one is expected with the later text.
        NimStore.get().receive(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "在线等"), "10002");

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("李娜", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("在线等", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The PendingIntent's saved intent is what a tap would start.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(P2PMessageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("10002", tap.getStringExtra("account"));
    }
}

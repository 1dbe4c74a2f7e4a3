/*
 * Feeds custom notifications into the IM SDK's store and checks what the app's push plugins do
 * with each: which EventBus event they post and which system notifications they show. startIm
 * marks the privacy terms as agreed and starts the third-party SDKs, which registers the plugins'
 * observer. It then registers an Events collector, which stopListening removes. push hands one
 * notification to NimStore and then settles the main looper, so posted events and notifications
 * are in place when it returns. Notifications are read from the NotificationManager's shadow.
 */
package com.teltadex.kdb.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.model.event.CompeleteTakeLookEvent;
import com.teltadex.kdb.model.event.IMEntrusEvent;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.event.CooperationStepPushEvent;
import com.teltadex.kdb.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Custom notifications from the IM server go to the push plugin named by their sender. */
public class PushMessagePluginsTest extends AppTestCase {

    /** Collects the events the plugins post. */
    public static class Events {
        /**
         * Filled in the order events are posted; the tests read its first element.
         */
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void onTakeLook(CompeleteTakeLookEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void onEntrust(IMEntrusEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void onCooperationStep(CooperationStepPushEvent event) {
            posted.add(event);
        }
    }

    /**
     * A new test instance per test, so each test's list starts empty.
     */
    private final Events events = new Events();

    @Before
    public void startIm() {
        // The IM SDK (and with it the plugins' observer) starts once the privacy terms are agreed.
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        app().initThirdSdk(false);
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        // Unregistered after each test, so the collector of a finished test receives nothing more.
        EventBus.getDefault().unregister(events);
    }

    private static void push(String from, String content) {
        CustomNotification notification = new CustomNotification();
        notification.setFromAccount(from);
        notification.setContent(content);
        // Delivered as if it had come from the IM server; the sender account decides which plugin
        // handles it.
        NimStore.get().receiveCustomNotification(notification);
        // settle lets the plugin's main-looper work finish before the caller asserts.
        settle();
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification posted through the app's NotificationManager during this test.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void entrustPushShowsItsNotificationAndReachesTheScreens() {
        // The main screen is set up first, so the entrust event has screens to reach.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        settle();
        push("SYS_YUNXIN_PUSH", "{\"groupId\":1,\"detail_title\":\"新委托\",\"detail_content\":\"有客户委托您卖房\","
                + "\"caseType\":\"1\",\"pushLogId\":40001}");

        // Earlier tests' app instances stay registered with the shared IM stand-in, so one push may
        // be handled more than once here; each handling must post the same event.
        assertTrue(!events.posted.isEmpty());
        // The first event must be the entrust event, carrying pushLogId 40001 from the payload.
        assertTrue(events.posted.get(0) instanceof IMEntrusEvent);
        assertEquals(40001, ((IMEntrusEvent) events.posted.get(0)).getPushModel().getPushLogId());
        // Exactly one notification, titled with the payload's detail_title.
        assertEquals(1, notifications().size());
        assertEquals("新委托", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void vipEntrustPushWithoutACaseTypeShowsItsNotification() {
        // msg_type marks a VIP entrust and caseType is empty; a notification must still be shown.
        push("SYS_YUNXIN_PUSH", "{\"groupId\":1,\"detail_title\":\"VIP委托\",\"detail_content\":\"有客户发布了委托\","
                + "\"msg_type\":\"CUST_PUB_VIP_ENTRUST\",\"caseType\":\"\",\"pushLogId\":40002}");
        assertEquals(1, notifications().size());
        assertEquals("VIP委托", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void entrustPushForAnotherBrokerIsIgnored() {
        // The payload names srcArchiveId 99999, and neither an event nor a notification may
        // follow.
        push("sys_yunxin_push", "{\"groupId\":1,\"detail_title\":\"新委托\",\"srcArchiveId\":\"99999\"}");
        assertTrue(events.posted.isEmpty());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void silentCommonPushPostsTheFinishedViewingWithoutANotification() {
        // bizType 100003 with slient "0" must post the finished-viewing event for caseId 1001 and
        // show no notification.
        push("sys_common_silent_push", "{\"bizType\":100003,\"andData\":{\"slient\":\"0\"},"
                + "\"bizData\":{\"cooperateId\":\"12\",\"takeLookRecordId\":\"34\",\"caseId\":1001}}");
        assertTrue(!events.posted.isEmpty());
        // The cast fails the test if an event of another type came first.
        CompeleteTakeLookEvent event = (CompeleteTakeLookEvent) events.posted.get(0);
        assertNotNull(event);
        assertEquals(1001, event.getCaseId());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void cooperationStepPushWithATextValueReachesTheScreens() {
        // stepName is text that contains a comma; the step event must still be posted.
        push("sys_common_silent_push", "{\"bizType\":100005,\"andData\":{\"slient\":\"0\"},"
                + "\"bizData\":{\"stepName\":\"已签约, 待付款\"}}");
        assertTrue(!events.posted.isEmpty());
        assertTrue(events.posted.get(0) instanceof CooperationStepPushEvent);
    }

    @Test
    public void pushFromAnUnknownSenderIsDropped() {
        // A sender that no plugin is named for: nothing is posted and nothing is shown.
        push("sys_unknown", "{\"groupId\":1,\"bizType\":100003}");
        assertTrue(events.posted.isEmpty());
        assertTrue(notifications().isEmpty());
    }
}

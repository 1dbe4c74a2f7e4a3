/*
 * Drives the IM tab of MainActivity under Robolectric against the in-memory NimStore. Each test
 * seeds sessions with NimStore.receive, opens the tab with openImTab, and then finds rows in the
 * recycler view by the texts they render. rowTexts flattens every TextView under a row, so a row
 * is matched by what it draws rather than by its adapter position. tap and longPress send
 * synthetic touch events to a row's centre. The results are read back from the next started
 * activity, the latest dialog, or NimStore itself.
 */
package com.teltadex.kdb.ui.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The IM tab's list of recent conversations. */
public class RecentContactsTest extends AppTestCase {

    /**
     * Builds and sets up MainActivity, then clicks the IM radio tab, calling settle before and
     * after the click so the tab switch acts on a fully created activity and its effects are
     * visible to the caller.
     */
    private static MainActivity openImTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        settle();
        activity.findViewById(R.id.rb_tab_im).performClick();
        settle();
        return activity;
    }

    /** The list as the tab's window lays it out. */
    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * Forces an exact 1080 by 1920 measure and layout so the RecyclerView creates its child rows
     * even without a real window pass, and returns the same view so the call can be chained into
     * rowTexts.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Gathers the text of every TextView under a row so that any label or preview the row shows
     * can be used to match it; views that carry no text add nothing to the list.
     */
    private static List<String> rowTexts(View row) {
        List<String> texts = new ArrayList<>();
        collect(row, texts);
        return texts;
    }

    /**
     * Walks depth-first: a TextView is recorded, a ViewGroup is walked in child order, and any
     * other view is skipped; hidden views are not filtered out here.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Sends a down event and an up event 50 ms apart at the row's centre. Rows are direct children
     * of the RecyclerView, so the row's own left and top are already in the list's coordinates;
     * for a row at top 200 with height 100, y is 250.
     */
    private static void tap(RecyclerView rv, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        rv.dispatchTouchEvent(down);
        rv.dispatchTouchEvent(up);
        settle();
    }

    @Test
    public void receivedMessageShowsItsSessionAndOpensTheChat() {
        P2PChatTest.signInToIm("13800000001", "123456");
        NimStore.get().putUser("10002", "李娜", null);
        NimStore.get().receive(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "你好，想看房"), "10002");
        MainActivity activity = openImTab();

        RecyclerView rv = list(activity);
        // The tab's list must already have a real height from the activity window, unlike the chat
        // list further down, which needs laidOut.
        assertTrue(rv.getHeight() > 0);
        waitUntil(() -> list(activity).getChildCount() > 0);
        // Every attached row is scanned, and if several rows show the preview, the last of them is
        // kept.
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rowTexts(rv.getChildAt(i)).contains("你好，想看房")) {
                row = rv.getChildAt(i);
            }
        }
        // The failure message carries only the row count, so a failure shows whether the list was
        // empty or simply lacked the preview.
        assertNotNull("rows: " + rv.getChildCount(), row);

        tap(rv, row);
        // Tapping a P2P row must start P2PMessageActivity, with the contact's id passed as the
        // "account" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(P2PMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10002", next.getStringExtra("account"));

        // The chat opens with the session's stored messages.
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, next).setup().get();
        // The chat list is looked up and force-laid-out on every poll, because it may be missing
        // or empty until the activity has loaded the stored messages.
        waitUntil(() -> chat.findViewById(R.id.messageListView) != null
                && rowTexts(laidOut(chat.findViewById(R.id.messageListView))).contains("你好，想看房"));
    }

    @Test
    public void newestSessionIsListedFirstAndNewMessagesMoveItUp() {
        signIn("13800000001", "123456");
        NimStore.get().receive(MessageBuilder.createTextMessage("20021", SessionTypeEnum.P2P, "第一条"), "20021");
        NimStore.get().receive(MessageBuilder.createTextMessage("20022", SessionTypeEnum.P2P, "第二条"), "20022");
        MainActivity activity = openImTab();
        waitUntil(() -> list(activity).getChildCount() > 1);
        // Sessions are ordered newest first, so 20022, which received the last message, sits at
        // index 0.
        assertTrue(rowTexts(list(activity).getChildAt(0)).contains("第二条"));

        // A new message on the older session 20021 must move it above 20022; settle runs before
        // row 0 is read again, and the failure message prints that row's texts.
        NimStore.get().receive(MessageBuilder.createTextMessage("20021", SessionTypeEnum.P2P, "又来了"), "20021");
        settle();
        assertTrue(rowTexts(list(activity).getChildAt(0)).toString(), rowTexts(list(activity).getChildAt(0)).contains("又来了"));
    }

    /**
     * Holds the touch down while the main looper idles for 800 ms of fake time, longer than the
     * usual long-press timeout, so the long-click fires before the up event arrives; the up
     * event's time matches that delay.
     */
    private static void longPress(RecyclerView rv, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Returns the index among the currently attached children, not the adapter position, or -1
     * when no row shows exactly that text. Callers compare these indexes to check row order.
     */
    private static int rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rowTexts(rv.getChildAt(i)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void stickingAnOlderSessionPutsItOnTopAndDeletingRemovesIt() {
        signIn("13800000001", "123456");
        NimStore.get().receive(MessageBuilder.createTextMessage("20041", SessionTypeEnum.P2P, "老会话"), "20041");
        NimStore.get().receive(MessageBuilder.createTextMessage("20042", SessionTypeEnum.P2P, "新会话"), "20042");
        MainActivity activity = openImTab();
        waitUntil(() -> rowWith(list(activity), "老会话") >= 0);
        // Before any sticking, the newer session 20042 must sit above the older session 20041.
        assertTrue(rowWith(list(activity), "新会话") < rowWith(list(activity), "老会话"));

        RecyclerView rv = list(activity);
        // The long press opens an AlertDialog item menu. Item 1's label is checked before it is
        // clicked, so a reordered menu fails here instead of running the wrong action.
        longPress(rv, rv.getChildAt(rowWith(rv, "老会话")));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("置顶该聊天", menu.getListView().getAdapter().getItem(1).toString());
        shadowOf(menu).clickOnItem(1);
        settle();
        // Once stuck, the older session must be at index 0 even though 20042 is newer.
        assertEquals(0, rowWith(list(activity), "老会话"));

        // The row is located again from scratch because the stick reordered the rows, which
        // changed their indexes.
        rv = list(activity);
        longPress(rv, rv.getChildAt(rowWith(rv, "新会话")));
        menu = ShadowAlertDialog.getLatestAlertDialog();
        // In the same menu, item 0 is the delete action.
        assertEquals("删除该聊天", menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        settle();
        assertEquals(-1, rowWith(list(activity), "新会话"));
        // Deleting must remove the session from the store's recent contacts as well as from the
        // visible list.
        for (RecentContact recent : NimStore.get().queryRecentContactsBlock()) {
            assertFalse("20042".equals(recent.getContactId()));
        }
    }

    /**
     * Unlike rowWith, this matches a substring of the row's joined texts, so text embedded in a
     * longer label still counts; for example, a row showing "x: 群里的消息" matches "群里的消息".
     */
    private static int rowContaining(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rowTexts(rv.getChildAt(i)).toString().contains(text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void teamTheBrokerLeftIsRemovedWhenOpened() {
        signIn("13800000001", "123456");
        // Seeds team t500 with the final putTeam flag set to false, the state this scenario relies
        // on for a team the broker has left.
        NimStore.get().putTeam("t500", "已退出的群", null, null, false);
        // The message comes from 10002 into the team session, which gives the team a row in the
        // list.
        NimStore.get().receive(MessageBuilder.createTextMessage("t500", SessionTypeEnum.Team, "群里的消息"), "10002");
        MainActivity activity = openImTab();
        waitUntil(() -> rowContaining(list(activity), "群里的消息") >= 0);

        // getNextStartedActivity removes one intent on each call, so this loop drains every intent
        // started so far and the check after the tap sees only what the tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before the tap are not what this test is about
        }
        RecyclerView rv = list(activity);
        tap(rv, rv.getChildAt(rowContaining(rv, "群里的消息")));
        // Tapping this row must start no chat; a dialog showing "你已被移出该群" appears instead.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(rowTexts(dialog.getWindow().getDecorView()).contains("你已被移出该群"));
        // Confirming that dialog must also remove the team's row from the list.
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals(-1, rowContaining(list(activity), "群里的消息"));
    }
}

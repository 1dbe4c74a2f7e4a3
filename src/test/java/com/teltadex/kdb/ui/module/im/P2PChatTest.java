/*
 * Drives the one-to-one chat screen against NimStore, a fake IM store that holds users, the
 * blacklist and stored messages and can deliver incoming ones. Each test calls signInToIm first,
 * which starts the IM SDK and logs in. open then registers the peer's name and starts the chat,
 * waiting for its message fragment and list. Tests act through views found by type or by text.
 * They read back either the rows' texts, from a list laid out at a fixed size, or the newest
 * stored message through lastStored. Screens the chat starts, such as the share list and the map,
 * are built by hand and their results are fed back.
 */
package com.teltadex.kdb.ui.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.im.activity.IMShareListActivity;
import com.teltadex.kdb.ui.module.im.activity.LocationOriginActivity;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;
import com.teltadex.kdb.ui.module.im.extention.HouseShareAttachment;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/** A broker's one-to-one chat: typing and sending, and a peer's message arriving. */
public class P2PChatTest extends AppTestCase {

    /**
     * The default peer's account; lastStored always queries this peer's session.
     */
    private static final String PEER = "10002";

    /**
     * Signs the broker in as the login screen does: the IM SDK starts once the privacy terms are
     * agreed (WelcomeActivity), then the app logs into IM with the token from the server.
     */
    static void signInToIm(String phone, String password) {
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        app().initThirdSdk(false);
        signIn(phone, password);
        // The login callback is ignored and errors are only printed; the wait below decides
        // whether the login succeeded.
        app().getMemberRepository().loginIm(false, ok -> { }).subscribe(() -> { }, Throwable::printStackTrace);
        waitUntil(() -> NimStore.get().getAccount() != null);
    }

    private P2PMessageActivity open() {
        return open(PEER);
    }

    private P2PMessageActivity open(String peer) {
        // The peer's display name is stored before the screen reads it.
        NimStore.get().putUser(peer, "李娜", null);
        Intent intent = new Intent().putExtra("account", peer);
        P2PMessageActivity activity = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        // The message fragment and list may appear after setup, so the test waits for both.
        waitUntil(() -> activity.messageFragment != null && list(activity) != null);
        settle();
        return activity;
    }

    private static RecyclerView list(P2PMessageActivity activity) {
        return activity.findViewById(R.id.messageListView);
    }

    /** Every text shown in the message list's rows. */
    private static List<String> shownTexts(P2PMessageActivity activity) {
        RecyclerView rv = list(activity);
        // A fixed 1080 by 1920 layout makes the RecyclerView bind rows; only the rows laid out as
        // children are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            collect(rv.getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * A TextView's text is added and its children are not searched; EditText and Button are
     * TextViews too, so their text counts.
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
     * Depth-first search that includes the root and returns the first view of the type, or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void typedTextIsSentAndShownInTheList() {
        signInToIm("13800000001", "123456");
        P2PMessageActivity activity = open();
        View root = activity.messageFragment.getView();
        // The first EditText and the first Button in the fragment's tree are taken as the input
        // box and the send button.
        EditText input = find(root, EditText.class);
        Button send = find(root, Button.class);
        assertNotNull(input);
        input.setText("明天看房吗");
        send.performClick();
        settle();

        // A sent message clears the input.
        assertEquals("", input.getText().toString());
        IMMessage last = lastStored(SessionTypeEnum.P2P);
        assertEquals("明天看房吗", last.getContent());
        assertEquals(MsgDirectionEnum.Out, last.getDirect());
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains("明天看房吗"));
    }

    @Test
    public void peersMessageArrivesInTheOpenChat() {
        signInToIm("13800000001", "123456");
        P2PMessageActivity activity = open();
        // receive delivers the message as if it came from the server for this peer's session.
        NimStore.get().receive(MessageBuilder.createTextMessage(PEER, SessionTypeEnum.P2P, "房子还在吗"), PEER);
        settle();
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains("房子还在吗"));
    }

    @Test
    public void peersLocationAndHouseShareShowTheirCards() {
        signInToIm("13800000001", "123456");
        P2PMessageActivity activity = open();
        LocationAttchment location = new LocationAttchment();
        location.setAddTitle("天府广场");
        location.setSubTilte("成都市青羊区人民南路");
        location.setLongitude(104.06);
        location.setLatitude(30.66);
        NimStore.get().receive(MessageBuilder.createCustomMessage(PEER, SessionTypeEnum.P2P, location), PEER);
        HouseShareAttachment house = new HouseShareAttachment(4);
        house.setTitle("锦江区精装两室");
        house.setHouseprice("120");
        house.setBuildname("蓝光花园");
        IMMessage share = MessageBuilder.createCustomMessage(PEER, SessionTypeEnum.P2P, house);
        // The share carries a CASE_TYPE entry in its remote extension when it is delivered.
        Map<String, Object> extension = new HashMap<>();
        extension.put("CASE_TYPE", 1);
        share.setRemoteExtension(extension);
        NimStore.get().receive(share, PEER);
        settle();

        List<String> texts = shownTexts(activity);
        assertTrue(texts.toString(), texts.contains("天府广场"));
        assertTrue(texts.toString(), texts.contains("成都市青羊区人民南路"));
        assertTrue(texts.toString(), texts.contains("锦江区精装两室"));
    }

    @Test
    public void blockedPeerIsNotMessaged() {
        signInToIm("13800000001", "123456");
        // The account is blacklisted before its chat is opened.
        NimStore.get().addToBlackList("10003");
        P2PMessageActivity activity = open("10003");
        View root = activity.messageFragment.getView();
        find(root, EditText.class).setText("还在吗");
        find(root, Button.class).performClick();
        settle();

        // The text stays in the input because nothing was sent.
        assertEquals("还在吗", find(root, EditText.class).getText().toString());
        assertTrue(String.valueOf(lastToast()), String.valueOf(lastToast()).contains("您已把对方屏蔽，解除屏蔽后才能进行联系"));
        // An anchor at Long.MAX_VALUE, queried toward older messages, returns the newest 50
        // messages of the session.
        IMMessage anchor = MessageBuilder.createEmptyMessage("10003", SessionTypeEnum.P2P, Long.MAX_VALUE);
        List<IMMessage> stored = new ArrayList<>();
        NimStore.get().queryMessageListEx(anchor, com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 50, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        stored.addAll(result);
                    }
                });
        // Lets the query callback fill the list before it is checked.
        settle();
        for (IMMessage m : stored) {
            assertTrue(!"还在吗".equals(m.getContent()));
        }
    }

    @Test
    public void longPressedTextIsForwardedToAColleague() {
        signInToIm("13800000001", "123456");
        NimStore.get().putUser("10003", "王强", null);
        // The colleague's earlier message gives that account a conversation before the share list
        // is opened.
        NimStore.get().receive(MessageBuilder.createTextMessage("10003", SessionTypeEnum.P2P, "早"), "10003");
        P2PMessageActivity activity = open();
        NimStore.get().receive(MessageBuilder.createTextMessage(PEER, SessionTypeEnum.P2P, "业主急售"), PEER);
        settle();
        assertTrue(shownTexts(activity).contains("业主急售"));
        ((View) withText(list(activity), "业主急售").getParent()).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The first item of the long-press menu is the forward action.
        assertEquals("转发", menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);

        // Forwarding starts the share list for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        IMShareListActivity share = Robolectric.buildActivity(IMShareListActivity.class, pick).setup().get();
        settle();
        RecyclerView rows = share.findViewById(R.id.recycle_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Clicks the row that shows the colleague's name.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), "王强") != null) {
                rows.getChildAt(i).findViewById(R.id.linear_item).performClick();
            }
        }
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_content)).setText("您看看");
        // The confirm dialog takes a note that is sent along with the forwarded text.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        // The share screen's result is handed back to the chat by hand, as Robolectric does not
        // route it.
        shadowOf(activity).receiveResult(pick, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        settle();

        // Opening the colleague's chat shows both the forwarded text and the note.
        List<String> shown = shownTexts(open("10003"));
        assertTrue(shown.toString(), shown.contains("业主急售") && shown.contains("您看看"));
    }

    /** The latest toast's text; the app's toasts carry it in a custom view. */
    private static String lastToast() {
        // Returns null when no toast was shown and ShadowToast's text when it has one. Otherwise
        // it returns the texts of the toast's custom view as a list string.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.toString();
    }

    /** The view (action item or button) whose text is the given one. */
    private static View withText(View root, String text) {
        // Needs an exact text match and returns the first match, depth first, or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickedPhotoIsSentAsAnImageMessage() {
        signInToIm("13800000001", "123456");
        P2PMessageActivity activity = open();
        View root = activity.messageFragment.getView();
        // The label's parent is the clickable item, so the click goes to the parent.
        withText(root, "+").performClick();
        ((View) withText(root, "相册").getParent()).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The album action asks for content through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // An 8 by 8 bitmap under the "data" extra stands for the picked photo.
        Intent picked = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        settle();

        IMMessage last = lastStored(SessionTypeEnum.P2P);
        assertEquals(MsgTypeEnum.image, last.getMsgType());
        // The image is written to a non-empty file before the message is stored.
        assertTrue(new File(((ImageAttachment) last.getAttachment()).getPath()).length() > 0);
    }

    @Test
    public void appointmentGuideIdsKeptPerAgentAreNotMixedWithAnAgentWhoseIdStartsTheSame() {
        signInToIm("13800000001", "123456");
        // The PrefManager is taken from the chat activity's injected field.
        PrefManager prefs = injected(open(), "mPrefManager");
        prefs.saveAppointmentGuideLocalMessageId("1", "a1b2", "guide-of-1");
        // Agent ids "1" and "12" are chosen because "12" begins with "1".
        prefs.saveAppointmentGuideLocalMessageId("12", "c3d4", "guide-of-12");
        // an id that an earlier version kept (its key had no separator) is still this agent's
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("APPOINTMENT_GUIDE_LOCAL_MESSAGE1e5f6", "earlier-guide-of-1").commit();

        // Agent 1 gets its own id and the earlier one, but not agent 12's; agent 12 gets only its
        // own.
        assertEquals(new HashSet<>(Arrays.asList("guide-of-1", "earlier-guide-of-1")),
                prefs.getAppointmentGuideLocalMessageIds("1"));
        assertEquals(Collections.singleton("guide-of-12"), prefs.getAppointmentGuideLocalMessageIds("12"));
    }

    @Test
    public void myPositionIsSentAsALocationMessage() {
        // The property gives the position as latitude, longitude, then the four address parts that
        // the sub-title joins below.
        System.setProperty("baidu.location", "30.66,104.06,四川省,成都市,青羊区,人民南路");
        // Granting storage and location permissions up front lets the location screen proceed
        // without asking.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        signInToIm("13800000001", "123456");
        P2PMessageActivity activity = open();
        View root = activity.messageFragment.getView();
        withText(root, "+").performClick();
        ((View) withText(root, "位置").getParent()).performClick();
        // The location screen is started plainly, not for a result.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationOriginActivity.class.getName(), started.getComponent().getClassName());

        LocationOriginActivity map = Robolectric.buildActivity(LocationOriginActivity.class, started).setup().get();
        settle();
        map.findViewById(R.id.btn_send).performClick();
        // Sending finishes the map screen, and the message is stored after it.
        waitUntil(map::isFinishing);
        settle();

        IMMessage last = lastStored(SessionTypeEnum.P2P);
        // The broker's own position is the place chosen by default; its address is the sub-title.
        LocationAttchment location = (LocationAttchment) last.getAttachment();
        assertEquals(104.06, location.getLongitude(), 1e-6);
        assertEquals(30.66, location.getLatitude(), 1e-6);
        // The four address parts from the property, joined without separators.
        assertEquals("四川省成都市青羊区人民南路", location.getSubTilte());
        // A map image is saved to a non-empty file as the attachment's local path.
        assertTrue(new File(location.getPath()).length() > 0);
    }

    /**
     * Queries the default peer's session for its single newest message and waits until the
     * callback returns one.
     */
    private static IMMessage lastStored(SessionTypeEnum type) {
        List<IMMessage> found = new ArrayList<>();
        IMMessage anchor = MessageBuilder.createEmptyMessage(PEER, type, Long.MAX_VALUE);
        NimStore.get().queryMessageListEx(anchor, com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 1, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        found.addAll(result);
                    }
                });
        waitUntil(() -> !found.isEmpty());
        return found.get(0);
    }
}

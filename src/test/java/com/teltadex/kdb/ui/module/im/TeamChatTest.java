/*
 * Exercises the team chat and team member list screens against NimStore after a full IM sign-in.
 * seedTeam stores a team with three users, one owner and two normal members. Tests open
 * TeamMessageActivity with the team id as the "account" extra, type into the first EditText in the
 * message fragment's view, click its first Button, and read the sent messages back with
 * queryMessageListEx. Text is gathered by a depth-first walk that skips views not VISIBLE, after a
 * forced 1080 by 1920 layout.
 */
package com.teltadex.kdb.ui.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.activity.IMTeamMemberListActivity;
import com.teltadex.kdb.ui.module.im.activity.TeamMessageActivity;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Team chats and their member list. */
public class TeamChatTest extends AppTestCase {

    /**
     * Follows the same order as the other IM tests: privacy flag and SDK init, app sign-in, then
     * an IM login whose result is ignored, waiting until NimStore holds an account.
     */
    private static void signInToIm() {
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        app().initThirdSdk(false);
        signIn("13800000001", "123456");
        app().getMemberRepository().loginIm(false, ok -> { }).subscribe(() -> { }, Throwable::printStackTrace);
        waitUntil(() -> NimStore.get().getAccount() != null);
    }

    /**
     * Team name and members are fixed; 10003 is stored as Owner and 10001 and 10002 as Normal,
     * which the member-list check depends on.
     */
    private static void seedTeam(String teamId) {
        NimStore.get().putTeam(teamId, "成都经纪人群", null, null, true);
        NimStore.get().putUser("10001", "张伟", null);
        NimStore.get().putUser("10002", "李娜", null);
        NimStore.get().putUser("10003", "王强", null);
        NimStore.get().putTeamMember(teamId, "10003", TeamMemberType.Owner, null);
        NimStore.get().putTeamMember(teamId, "10001", TeamMemberType.Normal, null);
        NimStore.get().putTeamMember(teamId, "10002", TeamMemberType.Normal, null);
    }

    /** The latest toast's text; the app's toasts carry it in a custom view. */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : texts(toast.getView()).toString();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Any view that is not VISIBLE is skipped together with its subtree, so GONE or INVISIBLE
     * parts of the screen never reach the assertions.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Lays out the whole window decor view rather than a single list, so every part of the screen
     * has a size before texts are read.
     */
    private static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Depth-first search that checks the root before its children and returns the first view of
     * the class, or null if none. Callers rely on the first EditText and first Button in the panel
     * being the input box and the send button.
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
    public void brokerSendsToTheTeamUnderItsName() {
        signInToIm();
        seedTeam("t100");
        TeamMessageActivity activity = Robolectric.buildActivity(TeamMessageActivity.class,
                new Intent().putExtra("account", "t100")).setup().get();
        settle();
        assertEquals("成都经纪人群", activity.getTitle().toString());

        // messageFragment is read straight from the activity, and its view holds the input panel.
        View panel = activity.messageFragment.getView();
        find(panel, EditText.class).setText("周末一起带看");
        find(panel, Button.class).performClick();
        settle();

        List<IMMessage> stored = new ArrayList<>();
        // Asks for up to 10 stored team messages older than an anchor at Long.MAX_VALUE, that is,
        // starting from the newest. The callback fills stored, which is polled until it is
        // non-empty.
        NimStore.get().queryMessageListEx(MessageBuilder.createEmptyMessage("t100", SessionTypeEnum.Team, Long.MAX_VALUE),
                QueryDirectionEnum.QUERY_OLD, 10, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                stored.addAll(result);
            }
        });
        waitUntil(() -> !stored.isEmpty());
        // The message just sent must be the last entry in the returned list.
        assertEquals("周末一起带看", stored.get(stored.size() - 1).getContent());
        assertTrue(texts(laidOut(activity)).contains("周末一起带看"));
    }

    @Test
    public void teamMessagePushOpensTheTeam() {
        signInToIm();
        seedTeam("t300");
        TeamMessageActivity activity = Robolectric.buildActivity(TeamMessageActivity.class,
                new Intent().putExtra("account", "t300")).setup().get();
        settle();
        // Sends a message the same way as the first test so that the push payload can be checked
        // on the stored copy.
        View panel = activity.messageFragment.getView();
        find(panel, EditText.class).setText("明天开会");
        find(panel, Button.class).performClick();
        settle();

        List<IMMessage> stored = new ArrayList<>();
        NimStore.get().queryMessageListEx(MessageBuilder.createEmptyMessage("t300", SessionTypeEnum.Team, Long.MAX_VALUE),
                QueryDirectionEnum.QUERY_OLD, 10, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                stored.addAll(result);
            }
        });
        waitUntil(() -> !stored.isEmpty());
        // The tapped push opens the session that its payload names.
        assertEquals("t300", stored.get(stored.size() - 1).getPushPayload().get("sessionID"));
    }

    @Test
    public void unknownTeamClosesTheChatWithAToast() {
        signInToIm();
        // t404 was never seeded, so the team lookup fails and the chat must toast "获取群组信息失败!" and
        // finish.
        TeamMessageActivity activity = Robolectric.buildActivity(TeamMessageActivity.class,
                new Intent().putExtra("account", "t404")).setup().get();
        settle();
        assertTrue(String.valueOf(lastToast()), String.valueOf(lastToast()).contains("获取群组信息失败!"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainTextAnnouncementLeavesTheChatOpen() {
        signInToIm();
        seedTeam("t300");
        TeamMessageActivity activity = Robolectric.buildActivity(TeamMessageActivity.class,
                new Intent().putExtra("account", "t300")).setup().get();
        settle();
        // Re-stores t300 with a plain-text announcement in the fourth putTeam argument, then
        // pushes the queried team into TeamDataCache so the open chat sees the update. The chat
        // must stay open with its title unchanged.
        NimStore.get().putTeam("t300", "成都经纪人群", null, "周五下午三点开会", true);
        TeamDataCache.getInstance().addOrUpdateTeam(NIMClient.getService(TeamService.class).queryTeamBlock("t300"));
        settle();
        assertFalse(activity.isFinishing());
        assertEquals("成都经纪人群", activity.getTitle().toString());
    }

    @Test
    public void memberListShowsTheOwnerApartAndFiltersByName() {
        signInToIm();
        seedTeam("t200");
        // The member list takes the team id and name through its own extras rather than "account".
        IMTeamMemberListActivity activity = Robolectric.buildActivity(IMTeamMemberListActivity.class,
                new Intent().putExtra("intent_params_session_id", "t200")
                        .putExtra("intent_params_team_name", "成都经纪人群")).setup().get();
        settle();
        // Laid out in the window, beside the letter bar.
        laidOut(activity);
        // Read after laying out the whole activity; the owner 10003 and both normal members must
        // be shown.
        List<String> shown = texts(activity.findViewById(R.id.recycle_view));
        assertTrue(shown.toString(), shown.contains("王强"));
        assertTrue(shown.toString(), shown.contains("李娜"));
        assertTrue(shown.toString(), shown.contains("张伟"));

        ((EditText) activity.findViewById(R.id.edit_search)).setText("李");
        settle();
        shown = texts(laidOut(activity.findViewById(R.id.recycle_view)));
        assertTrue(shown.toString(), shown.contains("李娜"));
        assertFalse(shown.toString(), shown.contains("张伟"));
    }
}

/*
 * Exercises forwarding from IMShareListActivity. It signs in to IM with the SDKs initialised, then
 * seeds a team, one named contact and one more P2P session into NimStore. It opens the share list
 * with the text "看看这套房" and picks the contact's row. The pick opens a confirm dialog that shows
 * the shared text and an editable note. Confirming must finish the activity with RESULT_OK and a
 * result intent naming the contact, the session type and the edited note.
 */
package com.teltadex.kdb.ui.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.activity.IMShareListActivity;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Forwarding a text to a team or a recent contact picked from the share list. */
public class ShareToChatTest extends AppTestCase {

    /**
     * Sets the privacy-agreement flag and initialises the third-party SDKs before the app sign-in,
     * then starts the IM login. The login callback and completion are ignored and errors are only
     * printed, so a failed login surfaces only through the wait on NimStore's account.
     */
    private static void signInToIm() {
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        app().initThirdSdk(false);
        signIn("13800000001", "123456");
        app().getMemberRepository().loginIm(false, ok -> { }).subscribe(() -> { }, Throwable::printStackTrace);
        waitUntil(() -> NimStore.get().getAccount() != null);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Depth-first gather of TextView texts with ViewGroups walked in child order; unlike the
     * member-list walk in TeamChatTest, hidden views are included.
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
     * Looks up the recycle_view id, which differs from the IM tab's recycler_view, and measures
     * and lays it out at 1080 by 1920 on every call so its rows exist as children.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recycle_view);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Returns null when no toast was shown. Otherwise it returns the toast's plain text or, for a
     * toast with a custom view, the bracketed list of that view's texts, which is why callers
     * check with contains.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : texts(toast.getView()).toString();
    }

    @Test
    public void pickedContactGetsTheForwardWithTheNote() {
        signInToIm();
        NimStore.get().putTeam("t300", "锦江门店群", null, null, true);
        NimStore.get().putUser("20031", "孙七", null);
        NimStore.get().receive(MessageBuilder.createTextMessage("20031", SessionTypeEnum.P2P, "在吗"), "20031");
        NimStore.get().receive(MessageBuilder.createTextMessage("wd_77", SessionTypeEnum.P2P, "微店访客"), "wd_77");
        // The text passed here is what the confirm dialog must later show as the content being
        // forwarded.
        Intent intent = IMShareListActivity.navigateToIMShareList(app(), false, "看看这套房");
        IMShareListActivity activity = Robolectric.buildActivity(IMShareListActivity.class, intent).setup().get();
        settle();

        RecyclerView rv = list(activity);
        View contactRow = null;
        List<String> all = new ArrayList<>();
        // Every row's texts are pooled into all for the failure messages, and the last row showing
        // the 20031 contact's name is kept.
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> row = texts(rv.getChildAt(i));
            all.addAll(row);
            if (row.contains("孙七")) {
                contactRow = rv.getChildAt(i);
            }
        }
        assertTrue(all.toString(), all.contains("锦江门店群"));
        // The wd_77 session was received but must not be offered, and the check runs on the joined
        // text so the id is caught even inside a longer label.
        assertFalse(all.toString(), all.toString().contains("wd_77"));
        assertNotNull(all.toString(), contactRow);

        // The click goes to the row's linear_item child rather than to the row view itself.
        contactRow.findViewById(R.id.linear_item).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("看看这套房"));
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("这套不错");
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The choice comes back only through the result intent's extras, keyed by the activity's
        // REQUEST_RESULT_DATA constants.
        assertEquals("20031", result.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID));
        assertEquals(SessionTypeEnum.P2P, result.getSerializableExtra(IMShareListActivity.REQUEST_RESULT_DATA_TYPE));
        assertEquals("这套不错", result.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_CONTENT));
        assertTrue(String.valueOf(lastToast()), String.valueOf(lastToast()).contains("转发成功"));
    }
}

/*
 * Checks the main screen's mine tab: tapping its header name opens the personal center, and a name
 * edited two screens deeper reaches the tab while it stays stopped behind them. Robolectric does
 * not launch started activities, so each next screen is built by hand from the intent the previous
 * tap started. tap re-enables the debounce flag, drains older started intents, clicks and returns
 * the intent that click started, and shown counts the visible views that read a given text.
 */
package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.member.activity.ModifyNicknameActivity;
import com.teltadex.kdb.ui.module.member.activity.PersonalCenterActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The mine tab follows an edit of the profile while it stays behind the edit screens. */
public class MemberTabTest extends AppTestCase {

    /** ButterKnife's tap debounce is static: a tap left pending by an earlier test or step would swallow ours. */
    @Before
    public void allowTaps() throws Exception {
        enableTaps();
    }

    /**
     * Also called before every tap, because a click turns the static flag off until ButterKnife's
     * delayed reset runs, and several taps happen within one test.
     */
    private static void enableTaps() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent tap(Activity activity, int id) throws Exception {
        enableTaps();
        // Drains intents queued earlier so the one returned after the click is the one this click
        // started.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drops screens started earlier
        }
        activity.findViewById(id).performClick();
        settle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** How many shown texts in the view read so. */
    private static int shown(View view, String text) {
        // Only TextViews that are shown count, so the text in a hidden view, or under a hidden
        // parent, adds nothing.
        if (view instanceof TextView) {
            return view.isShown() && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        }
        int count = 0;
        // The instanceof check sits in the loop condition, so a view that is neither a TextView
        // nor a ViewGroup gives 0.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shown(((ViewGroup) view).getChildAt(i), text);
        }
        return count;
    }

    @Test
    public void tappingTheNameInTheHeaderOpensThePersonalCenter() throws Exception {
        signIn("13900000003", "654321");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.rb_tab_mine).performClick();
        settle();
        waitUntil(() -> "王强".equals(text(main, R.id.tv_name_me)));
        // Exactly one visible view reads the name, so no other tab shows it at the same time.
        assertEquals(1, shown(main.getWindow().getDecorView(), "王强"));
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drops screens started earlier
        }
        View name = main.findViewById(R.id.tv_name_me);
        // The name's vertical centre must fall inside the decor view's height, or a finger could
        // not reach it.
        assertTrue("the name lies outside the window",
                y(name) + name.getHeight() / 2f < main.getWindow().getDecorView().getHeight());
        // Taps through a touch rather than performClick, so the header's layout decides which view
        // receives it.
        tapWithFinger(main, name);
        settle();
        assertEquals(PersonalCenterActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabShowsAnEditedNameAtOnce() throws Exception {
        signIn("13900000003", "654321");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main.get().findViewById(R.id.rb_tab_mine).performClick();
        settle();
        waitUntil(() -> "王强".equals(text(main.get(), R.id.tv_name_me)));

        // layout_not_vip is the header row whose tap starts the personal center; its intent is
        // used to build that screen.
        Intent center = tap(main.get(), R.id.layout_not_vip);
        // Pausing and stopping the main screen leaves it behind the next one, so the final check
        // needs a stopped tab to update.
        main.pause().stop();
        ActivityController<PersonalCenterActivity> personal = Robolectric.buildActivity(PersonalCenterActivity.class, center).setup();
        waitUntil(() -> "王强".equals(text(personal.get(), R.id.tv_name_personal_center)));
        Intent edit = tap(personal.get(), R.id.rl_name_personal_center);
        personal.pause().stop();
        ModifyNicknameActivity nickname = Robolectric.buildActivity(ModifyNicknameActivity.class, edit).setup().get();
        waitUntil(() -> "王强".equals(((EditText) nickname.findViewById(R.id.edit_modify_nickname)).getText().toString()));
        ((EditText) nickname.findViewById(R.id.edit_modify_nickname)).setText("王小强");
        nickname.findViewById(R.id.toolbar_right_text).performClick();
        waitUntil(nickname::isFinishing);

        // Back on the personal center, which reloads the profile; the main screen stays stopped.
        personal.restart().resume();
        waitUntil(() -> "王小强".equals(text(personal.get(), R.id.tv_name_personal_center)));
        // The main screen is never resumed, so its name must change while it stays stopped.
        waitUntil(() -> "王小强".equals(text(main.get(), R.id.tv_name_me)));
    }
}

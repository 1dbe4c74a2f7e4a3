/*
 * Robolectric tests of MainActivity's five bottom tabs. shown finds the visible fragment in the
 * tab container, and tap clicks a tab button and then settles. One case signs in and walks every
 * tab, checking the shown fragment type, the selected state and text colour, and that going back
 * to home reuses the same fragment. The other two cases check the signed-out layout and that the
 * customer tab sends a signed-out user to login while home stays shown.
 */
package com.teltadex.kdb.ui.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustFragment;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.home.fragment.HomeFragment;
import com.teltadex.kdb.ui.module.im.fragment.IMFragment;
import com.teltadex.kdb.ui.module.im.fragment.MainCustomerFragment;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.member.fragment.MemberFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The bottom tabs of the main screen. */
public class MainTabsTest extends AppTestCase {

    /** The tab fragment shown in the tab container. */
    private static Fragment shown(MainActivity activity) {
        // The last visible fragment in the container wins, and null means none is visible.
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments outside the tab container, and hidden tab fragments, are skipped.
            if (f.getId() == R.id.fragment_container && f.isVisible()) {
                visible = f;
            }
        }
        return visible;
    }

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets the fragment transaction run before the caller checks what is shown.
        settle();
    }

    @Test
    public void signedInBrokerSwitchesBetweenTheFiveTabs() {
        signIn("13800000001", "123456");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        settle();
        // Home is the tab shown when the screen opens.
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.rb_tab_home).isSelected());
        // The current tab's text is coloured apart from the others'.
        assertNotEquals(((TextView) activity.findViewById(R.id.rb_tab_mine)).getCurrentTextColor(),
                ((TextView) activity.findViewById(R.id.rb_tab_home)).getCurrentTextColor());

        tap(activity, R.id.rb_tab_private_cus);
        assertTrue(shown(activity) instanceof CustomerEntrustFragment);
        assertTrue(activity.findViewById(R.id.rb_tab_private_cus).isSelected());
        tap(activity, R.id.rb_tab_message);
        assertTrue(shown(activity) instanceof MainCustomerFragment);
        tap(activity, R.id.rb_tab_im);
        assertTrue(shown(activity) instanceof IMFragment);
        tap(activity, R.id.rb_tab_mine);
        assertTrue(shown(activity) instanceof MemberFragment);
        // Selecting another tab clears home's selected state.
        assertTrue(!activity.findViewById(R.id.rb_tab_home).isSelected());

        // Back to home: the same home fragment is shown again, not a second one.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("Tag" + R.id.rb_tab_home);
        // The home fragment is looked up before the tap, so the check below compares the instance
        // found before and after the switch.
        tap(activity, R.id.rb_tab_home);
        assertEquals(home, shown(activity));
    }

    @Test
    public void mainTabShowsNoCloseTextOrIconAboveThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        settle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // "close" belongs to the advert page, which is not open.
        assertTrue(!activity.findViewById(R.id.tv_close).isShown());
        // The grab-customer icon sits in the tab bar, not above the tab's page.
        View page = activity.findViewById(R.id.fragment_container);
        assertTrue(y(activity.findViewById(R.id.fl_grab_customer)) >= y(page) + page.getHeight());
    }

    @Test
    public void signedOutUserIsSentToLoginFromTheCustomerTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        settle();
        // Takes the start recorded while the screen opened, so only the tap's start is checked.
        shadowOf(activity).getNextStartedActivity();
        tap(activity, R.id.rb_tab_private_cus);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LogingShortcutActivity.class.getName(), next.getComponent().getClassName());
        // The tab does not switch, and home stays shown behind the login screen.
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}

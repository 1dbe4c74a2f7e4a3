/*
 * Robolectric tests of the home page inside MainActivity. The signed-in case waits until the
 * server's tool buttons and recommended houses are loaded into their RecyclerViews, then checks
 * the counts, the banner, the joined text and the greeting. The signed-out case taps the first
 * tool and expects the shortcut login screen. The home fragment is found by its tab tag, and lists
 * are measured by their adapters' item counts rather than by laid-out children.
 */
package com.teltadex.kdb.ui.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.home.fragment.HomeFragment;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home page: the server's buttons, banners and recommended houses. */
public class HomeFeedTest extends AppTestCase {

    private static HomeFragment home(MainActivity activity) {
        // MainActivity tags each tab fragment "Tag" followed by its tab button's id, and the home
        // fragment is looked up by that tag.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("Tag" + R.id.rb_tab_home);
    }

    /**
     * Walks the views depth first and appends each TextView's text followed by '|'. For two views
     * reading "找房" and "房源登记" the result is "找房|房源登记|".
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    /**
     * Uses the adapter's item count rather than the number of laid-out children, so off-screen
     * items are counted too. A list with no adapter yet counts 0, which lets it be polled.
     */
    private static int count(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void signedInHomeShowsTheServersButtonsBannersAndHouses() {
        signIn("13800000001", "123456");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        View root = home(activity).getView();
        // Both lists fill from separate server calls, so the test waits for both before asserting
        // anything.
        waitUntil(() -> count(root, R.id.rcl_tools) == 4 && count(root, R.id.rcl_house) > 0);
        assertEquals(4, count(root, R.id.tab_top));
        String shown = texts(root);
        assertEquals(4, count(root, R.id.rcl_center));
        // The joined text is passed as the message, so a failure shows what was on screen.
        assertTrue(shown, shown.contains("找房") && shown.contains("房源登记"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.pager_banner).getVisibility());
        // Recommended houses: the united houses of the broker's city (1001, 1004, 1005).
        assertEquals(3, count(root, R.id.rcl_house));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_head_home_login).getVisibility());
        assertEquals("Hi 张伟", ((TextView) root.findViewById(R.id.tv_name_home)).getText().toString());
    }

    @Test
    public void signedOutTapOnALoginButtonOpensLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        View root = home(activity).getView();
        RecyclerView tools = root.findViewById(R.id.rcl_tools);
        // The adapter count alone is not enough here, because a row must also be laid out before
        // it can be tapped.
        waitUntil(() -> tools.getAdapter().getItemCount() == 4 && tools.getChildCount() > 0);
        // Takes any start recorded while the main screen opened, so the check below sees only the
        // tap's start.
        shadowOf(activity).getNextStartedActivity();
        tools.getChildAt(0).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LogingShortcutActivity.class.getName(), next.getComponent().getClassName());
    }
}

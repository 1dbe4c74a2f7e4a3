/*
 * Covers the broker's publish list. The tests check which houses it shows and publish a
 * never-published house through its site strip and the release screen. They also check the list
 * layout on a small screen and that tapping a row opens the detail. The static helpers texts and
 * lastToast gather visible text and toast text, and the other tests in this package use them too.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.ReleaseListActivity;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseFafunListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The publish list shows the signed-in broker's houses, sale and rent tabs. */
@Config(qualifiers = "w400dp-h3000dp")
public class HouseFafunListTest extends AppTestCase {

    @Test
    public void listShowsBrokersSaleHouses() {
        signIn("13800000001", "123456");
        Intent intent = HouseFafunListActivity.navigateToHouseFafunList(app(), 1);
        HouseFafunListActivity activity = Robolectric.buildActivity(HouseFafunListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("锦江城市花园"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("青羊绿洲"));
        // another broker's house is not in this broker's list
        assertTrue(shown, !shown.contains("大四房") && !shown.contains("解放碑"));
    }

    @Test
    public void neverPublishedHouseIsPublishedFromItsSiteStrip() {
        signIn("13800000001", "123456");
        // the broker has bound an account on 城市房产网 (site 1)
        JsonObject account = new JsonObject();
        account.addProperty("archiveId", 10001);
        account.addProperty("siteId", "1");
        account.addProperty("userName", "zhangwei_fang");
        account.addProperty("canUse", "1");
        server.store().insert("siteAccounts", account);
        HouseFafunListActivity list = Robolectric.buildActivity(HouseFafunListActivity.class,
                HouseFafunListActivity.navigateToHouseFafunList(app(), 1)).setup().get();
        View root = list.getWindow().getDecorView();
        // The strip is tapped only once the row exists and the strip is shown, since it may be
        // hidden before the accounts load.
        waitUntil(() -> ReleaseListTest.rowWith(root, "青羊绿洲") != null
                && ReleaseListTest.rowWith(root, "青羊绿洲").findViewById(R.id.ll_websites).isShown());
        ReleaseListTest.rowWith(root, "青羊绿洲").findViewById(R.id.ll_websites).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        ReleaseListActivity release = Robolectric.buildActivity(ReleaseListActivity.class, next).setup().get();
        waitUntil(() -> release.findViewById(R.id.tv_release) != null);
        release.findViewById(R.id.tv_release).performClick();
        // Passes once the server holds a publish task for house 1002.
        waitUntil(() -> !server.store().find("fafunTasks", t -> t.has("houseId")
                && "1002".equals(t.get("houseId").getAsString())).isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void firstHouseRowShowsBelowTheFilterBarAndATapOpensIt() {
        signIn("13800000001", "123456");
        HouseFafunListActivity activity = Robolectric.buildActivity(HouseFafunListActivity.class,
                HouseFafunListActivity.navigateToHouseFafunList(app(), 1)).setup().get();
        // The first HouseFafunListFragment among the activity's fragments holds the sale list.
        Fragment first = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HouseFafunListFragment).findFirst().get();
        RecyclerView sale = first.getView().findViewById(R.id.recycler_house_intro);
        waitUntil(() -> sale.getChildCount() > 0);
        // the filter bar stands in one row above the list, and the list's first row starts in the window
        View region = activity.findViewById(R.id.linear_select_region);
        // The region and "more" filters share one y, so the filter bar is a single row. Its bottom
        // must not pass the top of the list.
        assertEquals(y(region), y(activity.findViewById(R.id.linear_select_more)));
        assertTrue(y(region) + region.getHeight() <= y(sale) && sale.getHeight() > 0);
        View row = sale.getChildAt(0);
        Rect shown = new Rect();
        // getGlobalVisibleRect is true only if some of the row is visible. A visible top equal to
        // the row's y means its top edge is not cut off.
        assertTrue(row.getGlobalVisibleRect(shown) && shown.top == y(row));
        // Clears activities started earlier, so the wait below sees only the one the tap starts.
        shadowOf(app()).clearNextStartedActivities();
        tapWithFinger(activity, row.findViewById(R.id.tv_title));
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HouseDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The text of the latest toast, also for the app's custom-view toasts. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : toast.getView() == null ? null : texts(toast.getView());
    }

    /**
     * Returns the visible text of a view tree in depth-first order, each piece followed by '|'.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    /**
     * A view that is not VISIBLE is skipped along with all its children. Each TextView, including
     * subclasses such as EditText and Button, adds its text and a '|'. For example, visible "a"
     * and "b" give "a|b|".
     */
    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}

/*
 * Opens the WeChat promotion screen after sign-in and checks its share ways and where their make
 * buttons lead. has looks for a TextView with exactly the given text, and shows lays the window
 * out at 1080 by 1920 before searching so that list rows exist. tapFirstWay switches the pager to
 * a tab, waits for that tab's first way and taps csb_make on its fragment. From there, the
 * new-building test goes through the building picker and its result, and the marketing test reads
 * the started poster screen.
 */
package com.teltadex.kdb.ui.module.wechat_promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseListActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.WeChatPromotionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** WeChat promotion: the share ways offered for second-hand houses. */
public class WeChatPromotionTest extends AppTestCase {

    private static boolean has(View view, String text) {
        // contentEquals compares the characters of any CharSequence, styled text included; only a
        // whole-text match counts, not a part of it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The window is laid out again on every call, so the search sees rows added since the last
        // call.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return has(root, text);
    }

    @Test
    public void shareWaysAreOffered() {
        signIn("13800000001", "123456");
        WeChatPromotionActivity activity = Robolectric.buildActivity(WeChatPromotionActivity.class, new Intent()).setup().get();
        // Only the first way is waited for; once it shows, the other two are checked at once.
        waitUntil(() -> shows(activity, "朋友圈文案"));
        assertTrue(shows(activity, "房源海报"));
        assertTrue(shows(activity, "房源册"));
    }

    /** Opens the tab and taps the button of its first share way once that way is shown. */
    private static WeChatPromotionActivity tapFirstWay(int tab, String firstWay) {
        signIn("13800000001", "123456");
        WeChatPromotionActivity activity = Robolectric.buildActivity(WeChatPromotionActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab);
        waitUntil(() -> shows(activity, firstWay));
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The tab index is matched against each fragment's ARGS_TYPE, so only the chosen tab's
            // make button is tapped.
            if (page.getArguments().getInt(WeChatPromotionFragment.ARGS_TYPE) == tab) {
                page.getView().findViewById(R.id.csb_make).performClick();
            }
        }
        return activity;
    }

    @Test
    public void newBuildingTabOpensTheShareOfThePickedBuilding() {
        WeChatPromotionActivity activity = tapFirstWay(1, "新盘朋友圈");
        // The building picker: its first building, 天府新城 (8001).
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        NewHouseListActivity picker = Robolectric.buildActivity(NewHouseListActivity.class, pick).setup().get();
        RecyclerView builds = picker.findViewById(R.id.rcl_house);
        waitUntil(() -> builds.getAdapter().getItemCount() > 0);
        assertTrue(shows(picker, "天府新城"));
        builds.getChildAt(0).performClick();
        shadowOf(app()).clearNextStartedActivities();
        // Robolectric does not return a finished activity's result by itself, so the picker's
        // result code and intent are handed back to the promotion screen.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // peek leaves the intent in place for the read below.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebFullTransparentActivity.class.getName(), share.getComponent().getClassName());
        // 8001 is the id of the building picked above, so the share URL names the chosen building.
        assertTrue(share.getStringExtra("url").contains("share/newbuild/8001"));
    }

    @Test
    public void marketingTabOpensThePoster() {
        WeChatPromotionActivity activity = tapFirstWay(2, "个人微店海报");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotoWebActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Signs in the first test account, opens the my-videos screen, and works on its tab fragments.
 * Each tab is a MyVideoFragment, told apart by its case-type argument: tabs 1 and 2 show one video
 * each, and tab 6 shows its empty view. Tests wait for at least three fragments before calling
 * tab, which throws if the wanted case type's fragment has not been created. Deleting goes through
 * the row's delete icon and the dialog's positive button, and each result is checked both on
 * screen and in the server's videos store.
 */
package com.teltadex.kdb.ui.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.ui.module.video.activity.MyVideoActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoPublicDetailActivity;
import com.teltadex.kdb.ui.module.video.fragment.MyVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** My videos: the broker's videos from the server, by case type, and deleting one. */
public class MyVideoTest extends AppTestCase {

    /** A click whose re-enabling post was lost with the last test's looper would leave the dialog's buttons dead. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // Sets ButterKnife's private static click flag back to true through reflection, with null
        // as the instance.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Searches only the activity's top-level fragments, and returns the first one whose case-type
     * argument matches.
     */
    private static MyVideoFragment tab(MyVideoActivity activity, int caseType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyVideoFragment && f.getArguments().getInt(MyVideoFragment.ARG_CASE_TYPE) == caseType) {
                return (MyVideoFragment) f;
            }
        }
        throw new AssertionError("no tab for case type " + caseType);
    }

    @Test
    public void listsTheVideosOfEachTabAndDeletesOne() {
        signIn("13800000001", "123456");
        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class, new Intent()).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() >= 3);
        RecyclerView sale = tab(activity, 1).getView().findViewById(R.id.recycle_video_info);
        // getChildCount counts laid-out rows, so a count of 1 means the single video row is bound
        // and on screen.
        waitUntil(() -> sale.getChildCount() == 1);
        assertEquals("锦江城市花园 三房实拍",
                ((TextView) sale.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        View rent = tab(activity, 2).getView();
        RecyclerView rentList = rent.findViewById(R.id.recycle_video_info);
        waitUntil(() -> rentList.getChildCount() == 1);
        View item = rentList.getChildAt(0);
        assertEquals("武侯名苑 两房看房", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已下架", ((TextView) item.findViewById(R.id.tv_status)).getText().toString());

        item.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        // Deleting the only rent video must bring up the tab's empty view. In the store, id 2 must
        // be gone while the sale tab's id 1 is kept.
        waitUntil(() -> rent.findViewById(R.id.rela_empty).getVisibility() == View.VISIBLE);
        assertNull(server.store().byId("videos", "2"));
        assertTrue(server.store().byId("videos", "1") != null);
    }

    @Test
    public void theEmptyViewCoversTheRowOfTheDeletedLastVideo() {
        signIn("13800000001", "123456");
        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class, new Intent()).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() >= 3);
        View sale = tab(activity, 1).getView();
        RecyclerView videos = sale.findViewById(R.id.recycle_video_info);
        waitUntil(() -> videos.getChildCount() == 1);
        View row = videos.getChildAt(0);
        Rect shown = new Rect();
        // The row must be fully placed: the list has a height and the visible top of the row
        // equals its y, so the tap lands on the row.
        assertTrue(videos.getHeight() > 0 && row.getGlobalVisibleRect(shown) && shown.top == y(row));
        // Drains earlier started intents so that the next one read is the tap's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        tapWithFinger(activity, row);
        // peek waits without consuming the intent, so the following get still returns it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(VideoPublicDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitUntil(() -> sale.findViewById(R.id.rela_empty).getVisibility() == View.VISIBLE);
        // the empty view lies over the deleted video's row: a tap there opens nothing
        tapWithFinger(activity, row);
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theTabChosenWhileTheHeaderIsHalfCollapsedCentresItsEmptyView() throws ReflectiveOperationException {
        signIn("13800000001", "123456");
        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class, new Intent()).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() >= 3);
        View empty = tab(activity, 6).getView().findViewById(R.id.rela_empty);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The height is read before the header moves; the expected margin is worked out from it.
        int height = empty.getHeight();
        // the header scrolled 50 pixels up
        AppBarLayout bar = activity.findViewById(R.id.layout_app_bar);
        // dispatchOffsetUpdates is private, so it is invoked reflectively with -50 to tell the
        // offset listeners the bar moved 50 pixels up, without a real scroll.
        Method dispatch = AppBarLayout.class.getDeclaredMethod("dispatchOffsetUpdates", int.class);
        dispatch.setAccessible(true);
        dispatch.invoke(bar, -50);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        settle();
        // Worked example: with a phone height of 1920, a status bar of 60 and a bar height of 400,
        // space = 1920 - 60 - 200 - 350 = 1310. An empty view 310 high then gets a top margin of
        // (1310 - 310) / 2 = 500.
        int space = PhoneCompat.getPhoneHeight(activity) - PhoneCompat.getStatusBarHeight(activity) - 200 - (bar.getHeight() - 50);
        assertEquals((space - height) / 2, ((ViewGroup.MarginLayoutParams) empty.getLayoutParams()).topMargin);
    }

    @Test
    public void detailOfAPromotedVideoTakesItOffTheShelf() {
        signIn("13800000001", "123456");
        MyVideoActivity list = Robolectric.buildActivity(MyVideoActivity.class, new Intent()).setup().get();
        waitUntil(() -> list.getSupportFragmentManager().getFragments().size() >= 3);
        RecyclerView videos = tab(list, 1).getView().findViewById(R.id.recycle_video_info);
        waitUntil(() -> videos.getChildCount() == 1);
        // The sale video must show the promoted status before its detail is opened.
        assertEquals("推广中", ((TextView) videos.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // Drains earlier started intents so the click's intent is the next one read.
        while (shadowOf(list).getNextStartedActivity() != null) {
            continue;
        }
        videos.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPublicDetailActivity.class.getName(), detail.getComponent().getClassName());

        VideoPublicDetailActivity activity = Robolectric.buildActivity(VideoPublicDetailActivity.class, detail).setup().get();
        View down = activity.findViewById(R.id.iv_down);
        // The take-down icon appears only once the detail has loaded, so the test waits for it.
        waitUntil(() -> down.getVisibility() == View.VISIBLE);
        assertEquals("住宅 | 3室2厅 | 89㎡",
                ((TextView) activity.findViewById(R.id.tv_house_content_info)).getText().toString());
        down.performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> down.getVisibility() != View.VISIBLE);
        // Taking the video down must leave status 1 on the stored video.
        assertEquals(1, server.store().byId("videos", "1").get("videoStatus").getAsInt());
        assertEquals("下架成功", com.teltadex.kdb.ui.module.home.VideoRecorderTest.toast());
    }
}

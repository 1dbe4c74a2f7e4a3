/*
 * Opens the promotion screen with the intent that the Mine tab's poster icon starts, and checks
 * its template grid. templates finds the grid page, marked reads the adapter's checked index by
 * reflection, and swipe moves the poster pager and waits for the mark to follow. One test swipes a
 * first screen to page 1, destroys it, then swipes a second screen to page 2, and expects the
 * closed grid to stay at 1. The other empties the store's poster templates and expects a share tap
 * to leave the screen open.
 */
package com.teltadex.kdb.ui.module.wechat_promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.SharePhotoAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.ShareFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The promotion screen's template grid marks the template that its poster pager shows. */
public class PromotionPagerTest extends AppTestCase {

    /** The template grid: the first page of the first panel (the templates). */
    private static ShareFragment templates(PromotoWebActivity activity) {
        // The activity's first fragment is taken as the panel, and the grid is looked for among
        // that panel's child fragments.
        Fragment panel = activity.getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : panel.getChildFragmentManager().getFragments()) {
            // Of the ShareFragment pages held by the child manager, only one with its menu visible
            // is taken. Null means none is, and swipe waits on that.
            if (page instanceof ShareFragment && page.isMenuVisible()) {
                return (ShareFragment) page;
            }
        }
        return null;
    }

    /** The template that the grid marks (with its dashed frame). */
    private static int marked(ShareFragment grid) throws Exception {
        // The field names must match ShareFragment and SharePhotoAdapter exactly; a rename fails
        // here with NoSuchFieldException.
        Field adapter = ShareFragment.class.getDeclaredField("mSharePhotoAdapter");
        adapter.setAccessible(true);
        Field index = SharePhotoAdapter.class.getDeclaredField("mCheckIndex");
        index.setAccessible(true);
        return index.getInt(adapter.get(grid));
    }

    /** Waits for the screen's templates, then swipes its poster pager to the page. */
    private static ShareFragment swipe(ActivityController<PromotoWebActivity> screen, int page) throws Exception {
        ViewPager posters = screen.get().findViewById(R.id.webview_container);
        // Both must be ready before the swipe. setCurrentItem on a pager with fewer pages lands on
        // its last page, and the grid read below must not be null.
        waitUntil(() -> posters.getAdapter() != null && posters.getAdapter().getCount() == 3
                && templates(screen.get()) != null);
        ShareFragment grid = templates(screen.get());
        posters.setCurrentItem(page);
        waitUntil(() -> {
            // marked declares checked exceptions, which the lambda cannot throw; an AssertionError
            // carries one out and ends the wait.
            try {
                return marked(grid) == page;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return grid;
    }

    /** The intent that the poster icon on the main screen's Mine tab starts. */
    private static Intent openedFromTheMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.rb_tab_mine).performClick();
        settle();
        // Clears the activities started so far, so the intent returned is the one the poster icon
        // starts; it is null if the tap starts none.
        shadowOf(app()).clearNextStartedActivities();
        main.findViewById(R.id.img_share_card_me).performClick();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void templateGridFollowsThePosterPagerOfItsOwnScreen() throws Exception {
        signIn("13800000001", "123456");
        Intent promotion = openedFromTheMineTab();

        ActivityController<PromotoWebActivity> first = Robolectric.buildActivity(PromotoWebActivity.class, promotion).setup();
        ShareFragment closed = swipe(first, 1);
        // The first screen goes through pause, stop and destroy, so its grid belongs to a closed
        // screen.
        first.pause().stop().destroy();

        // Opened again: its pager moves its own grid; the closed screen's grid keeps its mark.
        ActivityController<PromotoWebActivity> second = Robolectric.buildActivity(PromotoWebActivity.class, promotion).setup();
        swipe(second, 2);
        assertEquals(1, marked(closed));
    }

    @Test
    public void shareTapWithoutPosterTemplatesKeepsTheScreen() {
        signIn("13800000001", "123456");
        // The company has no poster templates.
        List<JsonObject> templates = server.store().all("posterTemplates");
        // A copy of the entries, put back in the finally block so that later tests see the
        // templates again.
        List<JsonObject> kept = new ArrayList<>(templates);
        templates.clear();
        try {
            Intent promotion = openedFromTheMineTab();
            PromotoWebActivity screen = Robolectric.buildActivity(PromotoWebActivity.class, promotion).setup().get();
            // 暂无模板 shows in the toast's custom view, so its text is read through firstText.
            waitUntil(() -> ShadowToast.getLatestToast() != null
                    && "暂无模板".equals(MarketingKitTest.firstText(ShadowToast.getLatestToast().getView())));

            screen.findViewById(R.id.csb_share).performClick();
            settle();
            assertFalse(screen.isFinishing());
        } finally {
            templates.addAll(kept);
        }
    }
}

/*
 * Exercises the new-house screens against the test server's data. The list, its price filter and
 * the keyword search each narrow the adapter's rows, and the tests read the result through the
 * views. Helpers lay the window out at a fixed size, so that RecyclerView and GridView create
 * their children and view positions can be compared. They also search the view tree for shown
 * text. The detail screen's store button must write exactly one record on the server. The
 * multi-image share screen keeps its checked count in the menu title and caps it at nine.
 */
package com.teltadex.kdb.ui.module.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseListActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.SearchNewBuildActivity;
import com.teltadex.kdb.ui.module.newhouse.widget.HouseListSelectPricePopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/** New houses: the list, its search, the detail screen and the multi-image share. */
public class NewHouseTest extends AppTestCase {

    /**
     * ButterKnife's click debounce is a static flag that an earlier test's click on a detached view
     * can leave off; the screens here take their taps through it.
     */
    @Before
    public void enableButterKnifeClicks() throws ReflectiveOperationException {
        // The field is static, so setBoolean takes null for the receiver; this runs before each
        // test because the flag outlives the tests.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Searches depth first. A TextView whose text equals the given text answers with its own
     * isShown, so a hidden match gives false and the search goes on among its siblings.
     * contentEquals compares characters only, so styled text still matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * RecyclerView and GridView create their item views only during layout, so getChildAt and
     * shows find no rows until this runs; the fixed 1080 by 1920 also fixes the positions that top
     * compares.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static int top(Activity activity, int id) {
        return y(activity.findViewById(id));
    }

    /**
     * Each test reaches the list screen's RecyclerView through this.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rcl_house);
    }

    @Test
    public void listShowsTheCityNewHousesAndATapOpensTheDetail() {
        signIn("13800000001", "123456");
        NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class, new Intent()).setup().get();
        // The rows arrive after setup; the server's data holds three new houses for the signed-in
        // account's city.
        waitUntil(() -> list(activity).getAdapter().getItemCount() == 3);
        layout(activity);
        assertTrue(shows(list(activity), "天府新城"));
        // the search bar, then the filters side by side, stand above the list
        assertEquals(top(activity, R.id.linear_select_region), top(activity, R.id.linear_select_type));
        assertTrue(top(activity, R.id.linear_search) < top(activity, R.id.linear_select_region)
                && top(activity, R.id.linear_select_region) < top(activity, R.id.rcl_house));

        // The row exists only because layout ran above; the click must open the detail of that
        // row's project.
        list(activity).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8001", next.getStringExtra(NewHouseDetailActivity.INTENT_PARAMS_BUILD_ID));
    }

    @Test
    public void customPriceRangeWithADecimalNarrowsTheList() {
        signIn("13800000001", "123456");
        NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class, new Intent()).setup().get();
        waitUntil(() -> list(activity).getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.linear_select_price).performClick();
        // The latest popup could be another kind or already closed, so both the type and isShowing
        // are checked.
        waitUntil(() -> shadowOf(app()).getLatestPopupWindow() instanceof HouseListSelectPricePopupWindow
                && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        ((EditText) window.getContentView().findViewById(R.id.edit_min_price)).setText("16500.5");
        ((EditText) window.getContentView().findViewById(R.id.edit_max_price)).setText("20000");
        window.getContentView().findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> list(activity).getAdapter().getItemCount() == 1);
        layout(activity);
        assertTrue(shows(list(activity), "天府新城"));
        // The price label joins the two bounds with a dash and adds the unit.
        assertEquals("16500.5-20000元", ((TextView) activity.findViewById(R.id.tv_select_price)).getText().toString());
    }

    @Test
    public void searchKeywordNarrowsTheList() {
        signIn("13800000001", "123456");
        // The search screen is run alone first, and its result intent is then handed to the list
        // screen, so the list is never driven through a live search screen.
        SearchNewBuildActivity search = Robolectric.buildActivity(SearchNewBuildActivity.class, new Intent()).setup().get();
        ((TextView) search.findViewById(R.id.edit_search)).setText("锦城");
        RecyclerView builds = search.findViewById(R.id.recycle_show_builds);
        // Typing brings up matching builds; one project matches the keyword.
        waitUntil(() -> builds.getAdapter().getItemCount() == 1);
        search.findViewById(R.id.tv_sure).performClick();
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("锦城", result.getStringExtra(SearchNewBuildActivity.INTENT_PARAM_SEARCH_KEY_WORD));

        NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class, new Intent()).setup().get();
        waitUntil(() -> list(activity).getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.linear_search).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchNewBuildActivity.class.getName(), started.getComponent().getClassName());
        // receiveResult answers the started intent with the search screen's result, as if that
        // screen had just finished.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        waitUntil(() -> list(activity).getAdapter().getItemCount() == 1);
        layout(activity);
        assertTrue(shows(list(activity), "锦城湖畔"));
        assertEquals("锦城", ((TextView) activity.findViewById(R.id.tv_search_text)).getText().toString());
    }

    @Test
    public void detailShowsTheProjectAndPutsItIntoTheSmallStore() {
        signIn("13800000001", "123456");
        Intent intent = NewHouseDetailActivity.navigateToNewHouseDetailActivity(app(), "8002");
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Layout is run again on each poll, so the check sees the views as they stand after each
        // round of loading.
        waitUntil(() -> {
            layout(activity);
            return shows(root, "锦城湖畔");
        });
        TextView turn = activity.findViewById(R.id.tv_turn_to_small_store);
        assertEquals("转入微店", turn.getText().toString());

        activity.findViewById(R.id.csl_turn_to_small_store).performClick();
        // The label changes only after the server has answered the store request.
        waitUntil(() -> "我的微店".contentEquals(turn.getText()));
        // Exactly one record is expected for archive 10001 and build 8002, so a second insert of
        // the same pair would fail this.
        assertEquals(1, server.store().find("weiNewBuilds",
                w -> "10001".equals(w.get("archiveId").getAsString()) && "8002".equals(w.get("buildId").getAsString())).size());
    }

    @Test
    public void multiImageShareCountsTheCheckedPhotos() {
        signIn("13800000001", "123456");
        // Gson reads this leniently, so the unquoted names and single-quoted strings parse; both
        // photo URLs point at the test server.
        NewHouseDetailModel detail = new Gson().fromJson("{buildId:8001,buildName:'天府新城',photoList:['"
                + server.url() + "img/a.jpg','" + server.url() + "img/b.jpg']}", NewHouseDetailModel.class);
        Intent intent = NewBuildMultilImageShareActivity.navigateNewBuildMultilImageShareActivity(app(), detail, null);
        ActivityController<NewBuildMultilImageShareActivity> controller =
                Robolectric.buildActivity(NewBuildMultilImageShareActivity.class, intent).setup();
        NewBuildMultilImageShareActivity activity = controller.get();
        settle();
        // GridView also builds its cells during layout, and the clicks below need them.
        layout(activity);
        GridView grid = activity.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        android.view.MenuItem share = shadowOf(activity).getOptionsMenu().findItem(R.id.action_multi_img_share);
        // The photos start checked; unchecking both disables the share, checking one enables it.
        assertEquals("(2)分享", share.getTitle().toString());
        // Both photos start checked: the two taps uncheck them, giving 0 checked and a disabled
        // share; the tap on 527 checks one again.
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        assertEquals("分享", share.getTitle().toString());
        assertTrue(!share.isEnabled());
        grid.getChildAt(1).performClick();
        assertEquals("(1)分享", share.getTitle().toString());
        assertTrue(share.isEnabled());
    }

    @Test
    public void multiImageShareChecksAtMostNinePhotos() {
        signIn("13800000001", "123456");
        StringBuilder photos = new StringBuilder();
        // Builds ten quoted URLs separated by commas, with no leading comma before the first:
        // 'p1.jpg' and then ,'p2.jpg' up to p10.
        for (int i = 1; i <= 10; i++) {
            photos.append(i == 1 ? "'" : ",'").append(server.url()).append("img/p").append(i).append(".jpg'");
        }
        NewHouseDetailModel detail = new Gson().fromJson("{buildId:8001,photoList:[" + photos + "]}",
                NewHouseDetailModel.class);
        NewBuildMultilImageShareActivity activity = Robolectric.buildActivity(NewBuildMultilImageShareActivity.class,
                NewBuildMultilImageShareActivity.navigateNewBuildMultilImageShareActivity(app(), detail, null)).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        // A 6000-pixel height makes room for all ten cells, so that getChildAt(9) exists.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        GridView grid = activity.findViewById(R.id.grid_view);
        android.view.MenuItem share = shadowOf(activity).getOptionsMenu().findItem(R.id.action_multi_img_share);
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals("(9)分享", share.getTitle().toString());
        // The tenth photo can't be added while nine are checked; it can once one is unchecked.
        grid.getChildAt(9).performClick();
        assertEquals("(9)分享", share.getTitle().toString());
        grid.getChildAt(0).performClick();
        grid.getChildAt(9).performClick();
        assertEquals("(9)分享", share.getTitle().toString());
        assertEquals(9, ((com.teltadex.kdb.ui.module.wechat_promotion.adapter.MultiImageShareAdapter) grid.getAdapter())
                .getCheckedList().size());
        assertTrue(((com.teltadex.kdb.ui.module.wechat_promotion.adapter.MultiImageShareAdapter) grid.getAdapter())
                .getCheckedList().contains(grid.getAdapter().getItem(9)));
    }
}

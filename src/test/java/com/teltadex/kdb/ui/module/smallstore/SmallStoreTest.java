/*
 * Drives the small-store screens under Robolectric against the server that AppTestCase provides,
 * and checks what a laid-out window shows. A signed-in broker opens the visitor list, a visitor's
 * detail, and the store list on its visitors and on its house tabs. shows and find lay out the
 * whole decor view and search it depth-first for a visible TextView containing a text. rowText and
 * collect bind one adapter row off-screen and join its texts. showSaleList and collapseHeader are
 * used after the house list has loaded, so that the sale list's pull-to-refresh can be checked;
 * two tests build SmallStoreListAdapter directly in a TestActivity without signing in.
 */
package com.teltadex.kdb.ui.module.smallstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.WeiDianInforModel;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreListActivity;
import com.teltadex.kdb.ui.module.smallstore.activity.TestActivity;
import com.teltadex.kdb.ui.module.smallstore.activity.VisiteCustActivity;
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallStoreListAdapter;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreHouseFragment;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

/** The small store: its visitors, the visitor's detail and the store's house lists. */
public class SmallStoreTest extends AppTestCase {

    /**
     * Runs a measure and layout pass on the whole window, then reports whether any shown TextView
     * contains the text. Robolectric only creates and binds RecyclerView rows during layout, so
     * without this pass freshly loaded rows would not be found. collapseHeader calls it only for
     * the layout pass and ignores the result.
     */
    private static boolean shows(Activity activity, String text) {
        // A tall window, so that every part of the screen gets room.
        View root = activity.getWindow().getDecorView();
        // EXACTLY forces the root to 1080 by 6000 pixels whatever its layout params ask, so the
        // result does not depend on the device size Robolectric reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return find(root, text) != null;
    }

    /**
     * Pre-order, depth-first search that returns the first match in tree order. A TextView matches
     * only when isShown holds, which needs it and every ancestor to be visible and attached to a
     * window. Hidden groups are still walked, but nothing inside them can match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Creates and binds a fresh holder for the position instead of reading a laid-out child, so it
     * works on a list that has no size or is not attached to a window. The unchecked cast is
     * needed because getAdapter returns a wildcard type.
     */
    @SuppressWarnings("unchecked")
    private static String rowText(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        StringBuilder out = new StringBuilder();
        collect(holder.itemView, out);
        return out.toString();
    }

    /**
     * Appends every TextView's text followed by '|' in tree order, hidden ones included. For
     * example, a row holding the texts A and then B gives "A|B|".
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void visitorsAreListedAndATapOpensTheVisitorDetail() {
        // The visitor list, the visitor detail and the store lists are all loaded for this
        // signed-in broker.
        signIn("13800000001", "123456");
        VisiteCustActivity activity = Robolectric.buildActivity(VisiteCustActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both conditions are needed: two items in the adapter, and the first visitor's name laid
        // out and shown.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && shows(activity, "访客周先生"));
        assertTrue(shows(activity, "访客吴女士"));

        // getChildAt(0) exists only because shows has just laid the list out; it is the first
        // visible row.
        list.getChildAt(0).performClick();
        // The intent the row click started is read back and later used to build the detail, as the
        // system would do.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SmallStoreCustomerDetailActivity.class.getName(), next.getComponent().getClassName());

        SmallStoreCustomerDetailActivity detail =
                Robolectric.buildActivity(SmallStoreCustomerDetailActivity.class, next).setup().get();
        waitUntil(() -> shows(detail, "访客周先生"));
        // The visitor's behaviour list: the row for the house that was browsed.
        RecyclerView records = detail.findViewById(R.id.recycler_house_intro);
        // The records load separately from the detail's header, so the test waits for exactly one
        // record row.
        waitUntil(() -> records.getAdapter().getItemCount() == 1);
        String row = rowText(records, 0);
        // The row text is the failure message, so a failing run shows what the row bound.
        assertTrue(row, row.contains("浏览房源") && row.contains("锦江城市花园 精装三房 满五唯一"));
    }

    @Test
    public void storeShowsItsVisitorsAndItsSaleHouses() {
        signIn("13800000001", "123456");
        SmallStoreListActivity activity = Robolectric.buildActivity(SmallStoreListActivity.class, new Intent()).setup().get();
        waitUntil(() -> shows(activity, "访客吴女士"));
        assertTrue(shows(activity, "张伟"));
        // the store's tabs stand above the visitor list, which shows no error panel
        assertTrue(y(activity.findViewById(R.id.tab_type)) < y(activity.findViewById(R.id.vp_small_store_main_fragment))
                && !activity.findViewById(R.id.tv_refresh).isShown());

        // The navigate method builds the intent that opens this same activity on its houses, which
        // gives a second, independent instance.
        SmallStoreListActivity houses = Robolectric.buildActivity(SmallStoreListActivity.class,
                SmallStoreListActivity.navigateToSmallStoreHouseListActivity(app())).setup().get();
        waitUntil(() -> shows(houses, "锦江城市花园 精装三房 满五唯一"));
        // its 新盘 tab, with no new building, shows no error panel
        assertTrue(!houses.findViewById(R.id.errorView).isShown());
    }

    /** Picks the house tab's 出售 page, as a tap on its tab does; gives that list's pull-to-refresh. */
    private static SmartRefreshLayout showSaleList(SmallStoreListActivity activity) {
        // Walks the activity's top-level fragments to find the house fragment, and selects pager
        // page 0 on it. It then searches that fragment's child fragments for the list whose
        // arguments carry the sale case type, so the list is identified by its argument and not by
        // its page. Only fragments the pager has already created are in the child manager. If none
        // matches, an AssertionError with a message ends the test.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (host instanceof SmallStoreHouseFragment) {
                ((ViewPager) host.getView().findViewById(R.id.vp_small_store_fragment)).setCurrentItem(0);
                for (Fragment list : host.getChildFragmentManager().getFragments()) {
                    if (list instanceof SmallStoreListFragment
                            && list.getArguments().getInt(SmallStoreListFragment.ARGS_CASE_TYPE) == CaseType.CASE_TYPE_SALE) {
                        return list.getView().findViewById(R.id.layout_small_store_refresh);
                    }
                }
            }
        }
        throw new AssertionError("no sale list shown");
    }

    /** Collapses the store's header (given a part that scrolls away), as a scroll up does. */
    private static void collapseHeader(SmallStoreListActivity activity) {
        // Without a child that has a scroll flag, getTotalScrollRange is 0 and the header could
        // not collapse. A 100-pixel child flagged SCROLL is added, and a layout pass then computes
        // the range.
        AppBarLayout bar = activity.findViewById(R.id.layout_app_bar);
        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        bar.addView(new View(activity), params);
        shows(activity, "");
        assertTrue(bar.getTotalScrollRange() > 0);
        // The activity's listener is called directly, first expanded and then fully collapsed. For
        // a range of 100, the calls pass 0 and then -100.
        activity.onOffsetChanged(bar, 0);
        activity.onOffsetChanged(bar, -bar.getTotalScrollRange());
    }

    /**
     * The house list must have loaded before the sale list is looked up and the header collapsed.
     */
    @Test
    public void storeOpenedOnItsHousesStopsTheirPullToRefreshWhenTheHeaderCollapses() {
        signIn("13800000001", "123456");
        SmallStoreListActivity houses = Robolectric.buildActivity(SmallStoreListActivity.class,
                SmallStoreListActivity.navigateToSmallStoreHouseListActivity(app())).setup().get();
        waitUntil(() -> shows(houses, "锦江城市花园 精装三房 满五唯一"));
        SmartRefreshLayout sale = showSaleList(houses);
        collapseHeader(houses);
        // the shown sale list no longer starts a refresh
        assertFalse(sale.autoRefresh());
    }

    @Test
    public void recreatedStoreStillReachesTheHouseListsShown() {
        signIn("13800000001", "123456");
        ActivityController<SmallStoreListActivity> controller = Robolectric.buildActivity(SmallStoreListActivity.class,
                SmallStoreListActivity.navigateToSmallStoreHouseListActivity(app())).setup();
        waitUntil(() -> shows(controller.get(), "锦江城市花园 精装三房 满五唯一"));
        // as on a rotation: the fragment manager brings back the tabs' fragments
        controller.recreate();
        // After recreate, get returns the new instance; the earlier reference is the destroyed
        // one.
        SmallStoreListActivity houses = controller.get();
        waitUntil(() -> shows(houses, "锦江城市花园 精装三房 满五唯一"));
        // The fragments are reached through the fragment managers, so this passes only if the
        // restored fragments are the ones the new activity reacts to on collapse.
        SmartRefreshLayout sale = showSaleList(houses);
        collapseHeader(houses);
        assertFalse(sale.autoRefresh());
    }

    /** The store's house list (SmallStoreListAdapter) showing the one house. */
    private static RecyclerView storeHouseList(Activity activity, WeiDianInforModel house) {
        // The house goes into a mutable ArrayList copy, so the adapter gets a list it can change;
        // the second argument is passed as null. The RecyclerView is not attached to any window,
        // which rowText does not need.
        SmallStoreListAdapter adapter = new SmallStoreListAdapter();
        adapter.setWeiDianInforModels(new ArrayList<>(Collections.singletonList(house)), null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Builds a sale house of 100㎡ with a total price of 150 and reads its bound row without any
     * server.
     */
    @Test
    public void storeSaleHouseRowShowsItsUnitPrice() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        WeiDianInforModel house = new WeiDianInforModel();
        house.setCaseType(CaseType.CASE_TYPE_SALE);
        house.setHouseUsage("住宅");
        house.setArea(100);
        house.setTotalPrice(150);
        RecyclerView list = storeHouseList(activity, house);
        String row = rowText(list, 0);
        // 150万 over 100㎡
        assertTrue(row, row.contains("150万") && row.contains("15000元/㎡"));
    }

    @Test
    public void flushingTheStoreHousesWithNoListLeavesNoStaleRow() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        WeiDianInforModel house = new WeiDianInforModel();
        house.setCaseType(CaseType.CASE_TYPE_SALE);
        house.setTotalPrice(150);
        RecyclerView list = storeHouseList(activity, house);
        // The list becomes the content view so that shows can find its rows in the window.
        activity.setContentView(list);
        assertTrue(shows(activity, "150万"));
        ((SmallStoreListAdapter) list.getAdapter()).flushData(null, null, false);
        assertFalse(shows(activity, "150万"));
    }

    @Test
    public void brokerWithoutVisitorsSeesTheEmptyView() {
        // This second account has no visitors on the server.
        signIn("13800000002", "123456");
        VisiteCustActivity activity = Robolectric.buildActivity(VisiteCustActivity.class, new Intent()).setup().get();
        // Waits for the visitor-list request to reach the server; settle then lets the response be
        // processed before the counts are read.
        waitUntil(() -> server.requestPaths().contains("mobileWeb/app/weiStore/getVisitCustList"));
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        com.classic.common.MultipleStatusView status = activity.findViewById(R.id.layout_status);
        // An empty response must switch the status view to its empty state, not just leave the
        // list blank.
        assertEquals(com.classic.common.MultipleStatusView.STATUS_EMPTY, status.getViewStatus());
    }
}

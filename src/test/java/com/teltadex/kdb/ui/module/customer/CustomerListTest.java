/*
 * Robolectric tests that sign a broker in and check the customer list screens against the test
 * server's data. They also cover the detail and search activities that a row and the search box
 * lead to, and the layout of the main screen's customer tab. Helpers collect the list fragments
 * nested one level under the activity's fragments. They force a fixed-size layout on a list's
 * RecyclerView so its rows get view holders, and they read a row's name. Before each test, two
 * static click guards are reset, because static state outlives each test's activity and looper.
 * openLists is the usual starting point: it signs in and waits until the first list holds rows.
 */
package com.teltadex.kdb.ui.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerSearchActivity;
import com.teltadex.kdb.ui.module.customer.activity.PrivateCustomerSelectActivity;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustListFragment;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The broker's customer lists (buy and rent tabs). */
public class CustomerListTest extends AppTestCase {

    /** A click whose re-enabling post was lost with the last test's looper would leave every tap ignored. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // The butterknife listener keeps one static flag shared by every bound click; forcing it
        // back to true by reflection makes the first click of this test count.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The double-tap guard keeps its last tap across tests (the clock starts again at each).
        java.lang.reflect.Field last = com.teltadex.kdb.utils.PhoneCompat.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        // Zero keeps the stored tap time from lying ahead of the restarted clock, so the first tap
        // of a test is not taken for a repeat.
        last.setLong(null, 0L);
    }

    /**
     * Looks only at the children of the activity's top-level fragments, so a list fragment added
     * straight to the activity is not returned; the tests treat index 0 as the buy list and index
     * 1 as the rent list.
     */
    static List<CustomerEntrustListFragment> lists(FragmentActivity activity) {
        List<CustomerEntrustListFragment> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof CustomerEntrustListFragment) {
                    out.add((CustomerEntrustListFragment) child);
                }
            }
        }
        return out;
    }

    /**
     * A RecyclerView binds no view holders until it is measured and laid out, so
     * findViewHolderForAdapterPosition would return null; the exact 1000 by 3000 px pass is
     * repeated after data changes so that new rows get bound.
     */
    static RecyclerView recycler(CustomerEntrustListFragment fragment) {
        RecyclerView rv = fragment.getView().findViewById(R.id.recycler_customer);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    /**
     * Needs the row at position to be bound by a preceding recycler call, otherwise
     * findViewHolderForAdapterPosition returns null and this throws.
     */
    static String name(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name))
                .getText().toString();
    }

    private static PrivateCustomerSelectActivity openLists() {
        signIn("13800000001", "123456");
        PrivateCustomerSelectActivity activity = Robolectric.buildActivity(PrivateCustomerSelectActivity.class,
                new Intent()).setup().get();
        // Only the first list is awaited; tests that read the second list rely on it having loaded
        // by then.
        RecyclerView rv = recycler(lists(activity).get(0));
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void buyListShowsTheBrokersCustomersAndOpensDetail() {
        PrivateCustomerSelectActivity activity = openLists();
        RecyclerView rv = recycler(lists(activity).get(0));
        // The seeded server data gives this broker two buy customers and one rent customer; the
        // second buy row carries case id 20002.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("陈先生", name(rv, 0));
        assertEquals("刘女士", name(rv, 1));
        RecyclerView rent = recycler(lists(activity).get(1));
        assertEquals(1, rent.getAdapter().getItemCount());
        assertEquals("赵先生", name(rent, 0));

        // The click goes to itemContent inside the row rather than to the row view itself, and the
        // started intent must carry the chosen CustomerModel as a Serializable extra.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemContent).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        CustomerModel picked = (CustomerModel) next.getSerializableExtra(CustomerDetailActivity.INTENT_PARM_CUSTOMER_MODEL);
        assertEquals("20002", picked.getCaseId());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void customerTabShowsItsTitleAndTabsAboveTheListAndATapOpensACustomer() {
        signIn("13800000001", "123456");
        // The 411 by 891 dp qualifiers give the screen a real size, so the y positions compared
        // below are meaningful.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        settle();
        main.findViewById(R.id.rb_tab_private_cus).performClick();
        settle();
        CustomerEntrustListFragment buy = lists(main).get(0);
        RecyclerView rv = buy.getView().findViewById(R.id.recycler_customer);
        // Waits on child views rather than on the adapter count, because the checks below need
        // rows that are laid out.
        waitUntil(() -> rv.getChildCount() > 0);
        View page = buy.getParentFragment().getView();
        View tab = page.findViewById(R.id.ll_buy_house);
        View title = page.findViewById(R.id.toolbar_title);
        // The buy and rent tabs share one top edge; the title sits above them, the tabs end at or
        // above the list's top, and the list has a height.
        assertEquals(y(tab), y(page.findViewById(R.id.ll_lease_house)));
        assertTrue(y(title) < y(tab) && y(tab) + tab.getHeight() <= y(rv) && rv.getHeight() > 0);
        View row = rv.getChildAt(0);
        Rect shown = new Rect();
        // The first row must be on screen with its top edge not clipped by anything above it.
        assertTrue(row.getGlobalVisibleRect(shown) && shown.top == y(row));
        assertFalse(row.findViewById(R.id.cb_check).isShown()); // the check box is the picker's only
        // Clears earlier starts so that the queue holds only what this tap launches.
        shadowOf(app()).clearNextStartedActivities();
        tapWithFinger(main, row.findViewById(R.id.tv_name));
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CustomerDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCustomerOpensFromTheList() {
        // Uses the register test's sign-in, which also loads the shared reference data, rather
        // than openLists.
        CustomerRegisterTest.signInAndSync();
        PrivateCustomerSelectActivity activity = Robolectric.buildActivity(PrivateCustomerSelectActivity.class,
                new Intent()).setup().get();
        RecyclerView rv = recycler(lists(activity).get(0));
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        shadowOf(app()).clearNextStartedActivities();
        recycler(lists(activity).get(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemContent)
                .performClick();
        // The detail activity is built from the very intent the list started, so the expected name
        // can only appear if that intent's extras reach the detail screen.
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        waitUntil(() -> "陈先生".equals(CustomerDetailTest.text(detail, R.id.tv_name)));
    }

    @Test
    public void searchingByNameNarrowsTheList() {
        PrivateCustomerSelectActivity activity = openLists();
        CustomerEntrustListFragment buy = lists(activity).get(0);
        // The search row of the buy list starts CustomerSearchActivity for a result, which the
        // test plays back by hand below.
        buy.getView().findViewById(R.id.linear_search).performClick();
        Intent searchIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerSearchActivity.class.getName(), searchIntent.getComponent().getClassName());

        CustomerSearchActivity search = Robolectric.buildActivity(CustomerSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.edit_search_builds)).setText("刘");
        // With a name fragment typed, the tap finishes the search screen with a result rather than
        // staying open.
        search.findViewById(R.id.ll_tip_to_search).performClick();
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("2", result.getStringExtra("SEARCH_TYPE"));

        // Delivers the search result as the list activity's onActivityResult, which is what
        // narrows the buy list.
        shadowOf(activity).receiveResult(searchIntent, Activity.RESULT_OK, result);
        RecyclerView rv = recycler(buy);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Lays the list out again after the count drops to one, so that the remaining row is bound
        // before its name is read.
        recycler(buy);
        assertEquals("刘女士", name(rv, 0));
    }

    @Test
    public void anIncompletePhoneIsNotSearched() {
        signIn("13800000001", "123456");
        // The search screen is opened directly through its own intent builder, with no list screen
        // behind it.
        CustomerSearchActivity search = Robolectric.buildActivity(CustomerSearchActivity.class,
                CustomerSearchActivity.navigateToSearchCustomer(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        ((EditText) search.findViewById(R.id.edit_search_builds)).setText("137000");
        search.findViewById(R.id.ll_tip_to_search).performClick();
        assertEquals("请输入完整的手机号码", CustomerRegisterTest.toastText());
        assertFalse(search.isFinishing());
    }
}

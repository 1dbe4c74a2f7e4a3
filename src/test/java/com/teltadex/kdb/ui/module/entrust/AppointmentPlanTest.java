/*
 * One Robolectric test inserts an appointment plan for a rent customer into the test server's
 * store. It then opens the entrust detail for that plan and checks the plan row, the plan's house
 * list and the date shown. The store returns the inserted record with an atId it assigns, and that
 * atId goes into the detail's intent. layout forces a fixed-size pass so that the outer and nested
 * lists bind their rows.
 */
package com.teltadex.kdb.ui.module.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.AppointmentPlanFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A customer's appointment plans, listed on the entrust detail. */
public class AppointmentPlanTest extends AppTestCase {

    /** A click whose re-enabling post was lost with the last test's looper would leave every tap ignored. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // The butterknife listener keeps one static flag shared by every bound click; forcing it
        // back to true makes this test's clicks count.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void planIsListedWithItsHouse() {
        signIn("13800000001", "123456");
        // A plan the broker made for rent customer 30001 (precondition in the server's store).
        JsonObject plan = server.store().insert("appointments", new com.google.gson.Gson().fromJson(
                "{archiveId:10001,caseType:2,customerId:30001,customerSource:1,planStartTime:'2030-05-01 10:00:00',"
                        + "planEndTime:'2030-05-01 11:00:00',planStatus:1,customerName:'赵先生',customerPhone:'13700000003',"
                        + "cityId:'1',houseInfoList:[{houseId:1003,caseType:2,subject:'武侯名苑',houseStatus:1,effective:true}]}",
                JsonObject.class));
        // atId is not in the inserted JSON; it is read from the record the store returned.
        String atId = plan.get("atId").getAsString();
        // The customer id 30001 passed here matches the customerId of the inserted plan.
        NewEntrustDetailActivity activity = Robolectric.buildActivity(NewEntrustDetailActivity.class,
                NewEntrustDetailActivity.navigateToNewEntrustDetailActivity(RuntimeEnvironment.getApplication(), "1", atId,
                        "1", null, "30001", null)).setup().get();
        settle();
        // the 带看计划 / 浏览足迹 tabs stand above the pager with the lists
        assertTrue(y(activity.findViewById(R.id.layout_order_tab)) < y(activity.findViewById(R.id.view_pager)));
        AppointmentPlanFragment fragment = null;
        // Keeps the last matching fragment and does not stop early; if none is found, the next
        // line throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AppointmentPlanFragment) {
                fragment = (AppointmentPlanFragment) f;
            }
        }
        RecyclerView plans = fragment.getView().findViewById(R.id.recycler_record);
        // The layout runs inside the polled condition, so the rows are bound as soon as data
        // arrives.
        waitUntil(() -> layout(plans).getAdapter().getItemCount() > 0);
        layout(plans);
        assertEquals(1, plans.getAdapter().getItemCount());
        View row = plans.findViewHolderForAdapterPosition(0).itemView;
        // The house list nested inside the plan row is a separate RecyclerView and needs its own
        // layout pass before its adapter is checked.
        RecyclerView houses = layout(row.findViewById(R.id.recycle_view));
        assertEquals(1, houses.getAdapter().getItemCount());
        // Only the date part of planStartTime is shown in tv_time1; the 10:00:00 time of day is
        // left out.
        assertEquals("2030-05-01", ((TextView) row.findViewById(R.id.tv_time1)).getText().toString());
    }

    /**
     * Uses the same fixed 1000 by 3000 px pass as the list helpers in the customer tests, and
     * returns the same view so calls can be chained.
     */
    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }
}

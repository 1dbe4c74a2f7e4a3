/*
 * Robolectric tests of a customer's entrusted order screen, run against records in the test
 * server's store. They cover the detail fields, the footprint tab, cancelling through a prompt and
 * a reasons sheet, and recommending a house from a selection list. They also cover paging
 * footprints on the appointment detail and listing a recommendation the customer has reviewed.
 * open signs in and waits until the name field fills, so each test starts after the order has
 * loaded. The list helper and the inline measure and layout calls force a fixed-size pass so that
 * rows get bound. Results are read back from the entrustOrders and recommendations records in the
 * store.
 */
package com.teltadex.kdb.ui.module.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.entrust.activity.CustomerOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.CancelOrderBottomFragment;
import com.teltadex.kdb.ui.module.entrust.fragment.FootPrintFragment2;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An entrusted customer's order: its detail, the customer's footprints, cancelling it. */
public class EntrustOrderTest extends AppTestCase {

    /** A click whose re-enabling post was lost with the last test's looper would leave every tap ignored. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // The butterknife listener keeps one static flag shared by every bound click; forcing it
        // back to true makes this test's clicks count.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static CustomerOrderDetailActivity open(String pushLogId) {
        signIn("13800000001", "123456");
        CustomerOrderDetailActivity activity = Robolectric.buildActivity(CustomerOrderDetailActivity.class,
                CustomerOrderDetailActivity.navigateToCustomerOrderDetailActivity(RuntimeEnvironment.getApplication(),
                        pushLogId)).setup().get();
        // A non-empty name is taken as the sign that the order detail has loaded.
        waitUntil(() -> text(activity, R.id.tv_name).length() > 0);
        return activity;
    }

    /** The latest toast's text; the app shows its toasts in its own layout. */
    private static String toastText() {
        // Unlike the helper in CustomerRegisterTest, this one descends only through first
        // children.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // Returns the plain toast text when there is some, and null when no toast was shown.
        if (text != null || toast == null) {
            return text;
        }
        View view = toast.getView();
        // Follows child 0 at each level, stopping at a TextView, at a view that is not a group, or
        // at null when a group is empty.
        while (view instanceof android.view.ViewGroup && !(view instanceof TextView)) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    @Test
    public void detailShowsTheEntrustingCustomerAndWantedHouse() {
        CustomerOrderDetailActivity activity = open("40001");
        assertEquals("王先生", text(activity, R.id.tv_name));
        assertEquals("求购锦江区三房 预算200万左右", text(activity, R.id.tv_case_type));
        assertEquals("锦江区", text(activity, R.id.tv_business_value));
        // For this seeded order the empty-info placeholder is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_info).getVisibility());
    }

    @Test
    public void footprintTabListsTheHousesTheCustomerViewed() {
        CustomerOrderDetailActivity activity = open("40001");
        activity.findViewById(R.id.ll_customer_foot_print).performClick();
        // The second wait has to see exactly two footprints once the list has any rows.
        waitUntil(() -> list(activity).getAdapter().getItemCount() > 0);
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void cancellingWithAReasonCancelsTheOrder() {
        CustomerOrderDetailActivity activity = open("40002");
        settle();
        // Menu item 1 is the one clicked to cancel; it is visible while the order is open.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(1).isVisible());
        shadowOf(activity).clickMenuItem(1);
        // The prompt is waited for rather than read at once, since it may be shown after the click
        // returns.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_confirm).performClick();
        settle();
        // The sheet is found by its simple class name, which is the tag it was added under.
        CancelOrderBottomFragment sheet = (CancelOrderBottomFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CancelOrderBottomFragment.class.getSimpleName());
        // The first reason comes preselected; with it taken off, the sheet refuses.
        sheet.getView().findViewById(R.id.tv_item1).performClick();
        settle();
        sheet.getView().findViewById(R.id.tv_cancel).performClick();
        // The refusal leaves pushStatus at 1, so no change reached the server.
        assertEquals("请选择或输入取消原因", toastText());
        assertEquals(1, server.store().byId("entrustOrders", "40002").get("pushStatus").getAsInt());
        settle();
        // With the second reason picked, the cancel goes through, the activity finishes and the
        // stored pushStatus becomes 3.
        sheet.getView().findViewById(R.id.tv_item2).performClick();
        settle();
        sheet.getView().findViewById(R.id.tv_cancel).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(3, server.store().byId("entrustOrders", "40002").get("pushStatus").getAsInt());

        // Reopened, the cancelled order offers no second cancel.
        CustomerOrderDetailActivity again = open("40002");
        settle();
        // Cancelling is offered again only while the order is still open; after the cancel the
        // same menu item is hidden.
        assertFalse(shadowOf(again).getOptionsMenu().findItem(1).isVisible());
    }

    @Test
    public void recommendingASelectedHouseAddsItToTheOrder() {
        CustomerOrderDetailActivity detail = open("40001");
        detail.findViewById(R.id.ll_recommend_house_btn).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseSelectListActivity.class.getName(), intent.getComponent().getClassName());
        // The selection screen is built from the intent the detail started, so it shows houses for
        // this order.
        HouseSelectListActivity select = Robolectric.buildActivity(HouseSelectListActivity.class, intent).setup().get();
        settle();
        HouseSelectFragment fragment = null;
        // Stops at the first HouseSelectFragment found.
        for (Fragment f : select.getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseSelectFragment) {
                fragment = (HouseSelectFragment) f;
                break;
            }
        }
        View root = fragment.getView();
        RecyclerView houses = root.findViewById(R.id.recycler_house_intro);
        houses.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        houses.layout(0, 0, 1000, 3000);
        // The layout runs once before the wait, and the wait only checks the adapter count, so the
        // rows are laid out again below before a holder is used.
        waitUntil(() -> houses.getAdapter().getItemCount() > 0);

        // Nothing picked: refused.
        root.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请至少选择一个房源", toastText());
        settle();

        houses.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        houses.layout(0, 0, 1000, 3000);
        // Tapping the first row selects that house; confirming then sends it and finishes the
        // selection screen.
        houses.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        root.findViewById(R.id.tv_confirm).performClick();
        waitUntil(select::isFinishing);
        // Exactly one recommendation record for order 40001 must exist after the confirm.
        assertEquals(1, server.store().find("recommendations", r -> "40001".equals(r.get("pushLogId").getAsString())).size());
    }

    @Test
    public void footprintsOfTheAppointmentDetailLoadTheSecondPage() throws ReflectiveOperationException {
        signIn("13800000001", "123456");
        // The customer of a plan viewed 25 houses: a first page of 20, then 5 more.
        JsonObject plan = server.store().insert("appointments", new Gson().fromJson(
                "{archiveId:10001,caseType:2,customerId:30001,customerSource:1,wxId:'uu2001',"
                        + "planStartTime:'2030-05-01 10:00:00',planEndTime:'2030-05-01 11:00:00',planStatus:1,"
                        + "customerName:'赵先生',customerPhone:'13700000003',cityId:'1',"
                        + "houseInfoList:[{houseId:1003,caseType:2,subject:'武侯名苑',houseStatus:1,effective:true}]}",
                JsonObject.class));
        // Every footprint carries uu2001, the same value as the plan's wxId, which ties the 25
        // views to this customer.
        for (int i = 1; i <= 25; i++) {
            server.store().insert("footprints", new Gson().fromJson("{uuUserId:'uu2001',houseId:1001,caseType:1,"
                    + "viewTime:'2030-05-01 09:00:00',subject:'看过的房源" + i + "',totalPrice:'205'}", JsonObject.class));
        }
        NewEntrustDetailActivity activity = Robolectric.buildActivity(NewEntrustDetailActivity.class,
                NewEntrustDetailActivity.navigateToNewEntrustDetailActivity(RuntimeEnvironment.getApplication(), "1",
                        plan.get("atId").getAsString(), "1", null, "30001", null)).setup().get();
        FootPrintFragment2 footprints = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FootPrintFragment2) {
                footprints = (FootPrintFragment2) f;
            }
        }
        RecyclerView list = footprints.getView().findViewById(R.id.recyclerView);
        // The first load stops at a page of 20 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // What a pull-up on the list asks for.
        java.lang.reflect.Field presenter = FootPrintFragment2.class.getDeclaredField("footPrintListFragmentPresenter");
        presenter.setAccessible(true);
        ((com.teltadex.kdb.ui.module.entrust.presenter.FootPrintListFragmentPresenter) presenter.get(footprints)).loadMoreList();
        settle();
        // The second page adds the remaining 5 rows after the first 20, making 25.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void aReviewedHouseWithoutBrokerMoneyIsListed() {
        // An order whose recommended house the customer has reviewed (seeStatus 3) before the broker
        // set a brokerage.
        JsonObject order = server.store().insert("entrustOrders", new Gson().fromJson("{archiveId:10001,cityId:1,"
                + "vipCaseType:1,pushStatus:1,caseSubject:'求购青羊区两房',youyouUserId:'uu1009',youyouUserNickName:'吴先生',"
                + "youyouUserMobile:'13600000009',youyouUserPhotoUrl:'',wfRegionName:'青羊区',vipQueueId:7009,"
                + "wfStatus:'0',housePhoto:'',isVip:false}", JsonObject.class));
        // pushLogId is assigned by the store on insert, and the recommendation below is linked to
        // the order through it.
        String pushLogId = order.get("pushLogId").getAsString();
        server.store().insert("recommendations", new Gson().fromJson("{pushLogId:'" + pushLogId + "',youyouUserId:'uu1009',"
                + "erpCaseId:1001,caseType:1,houseId:'1001',houseSubject:'锦江城市花园 三房',seeStatus:'3',delStatus:'0'}",
                JsonObject.class));
        CustomerOrderDetailActivity activity = open(pushLogId);
        settle();
        RecyclerView houses = list(activity);
        // The reviewed recommendation must give one row, and that row must bind after layout.
        assertEquals(1, houses.getAdapter().getItemCount());
        assertTrue(houses.findViewHolderForAdapterPosition(0) != null);
    }
}

/*
 * Exercises CustomerDetailActivity and the screens it starts, against the server's store.
 * openDetail builds the detail from a CustomerModel with a case id and type and waits for the name
 * to load. openEditor clicks a control, checks the started intent's target, keeps that intent in
 * editorIntent and builds the editor from it, so a later receiveResult can hand the same intent
 * back to the detail. The tests show a customer, tap the phone of one whose load failed, and save
 * name, intention and label edits. They also build an appointment plan from a picked time and
 * house, and tap the label row with a finger. The layout helper forces a fixed size so nested
 * lists create view holders.
 */
package com.teltadex.kdb.ui.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerCoreInfoEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerIntentionInfoEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomersLabelActivity;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A customer's detail and its editors (core info, intention). */
public class CustomerDetailTest extends AppTestCase {

    /** A click whose re-enabling post was lost with the last test's looper would leave every tap ignored. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Static and package-visible, so ConfirmBookTest opens a detail the same way; tests pass
     * caseType 3 for the 2000x customers and 4 for 30001.
     */
    static CustomerDetailActivity openDetail(String caseId, int caseType) {
        CustomerModel model = new CustomerModel();
        model.setCaseId(caseId);
        model.setCaseType(caseType);
        CustomerDetailActivity activity = Robolectric.buildActivity(CustomerDetailActivity.class,
                CustomerDetailActivity.navigateToCusDetailActivity(RuntimeEnvironment.getApplication(), model)).setup().get();
        // tv_name stays empty until the detail's data is shown, so a non-empty name marks the load
        // as done.
        waitUntil(() -> text(activity, R.id.tv_name).length() > 0);
        return activity;
    }

    /**
     * Reads the view's text as a String; the id must belong to a TextView or the cast fails.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Static and shared by the tests of this class; each openEditor call overwrites it, so it must
     * follow that call before receiveResult uses it.
     */
    private static Intent editorIntent;

    /** Taps the detail's control and runs the editor it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openEditor(Activity detail, int control, Class<T> editor) {
        detail.findViewById(control).performClick();
        // Settling runs the click's posted work, so the editor has started before its intent is
        // read.
        settle();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        editorIntent = intent;
        // Checking the target before building means a wrong screen fails here and names both
        // classes.
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    @Test
    public void detailShowsTheCustomer() {
        CustomerRegisterTest.signInAndSync();
        CustomerDetailActivity activity = openDetail("20001", 3);
        assertEquals("陈先生", text(activity, R.id.tv_name));
        assertEquals("13700000001", text(activity, R.id.tv_phone));
    }

    @Test
    public void phoneTapOnACustomerThatFailedToLoadDoesNothing() {
        CustomerRegisterTest.signInAndSync();
        CustomerModel model = new CustomerModel();
        model.setCaseId("29999");
        model.setCaseType(3);
        // The request count is taken before the detail opens and is handed, with the detail
        // request's path, to the wait below.
        int asked = server.requestPaths().size();
        CustomerDetailActivity activity = Robolectric.buildActivity(CustomerDetailActivity.class,
                CustomerDetailActivity.navigateToCusDetailActivity(RuntimeEnvironment.getApplication(), model)).setup().get();
        // The wait is on the detail request rather than on tv_name, since a customer that fails to
        // load may never show a name.
        waitUntil(() -> CustomerRegisterTest.later(asked).contains("houseCustWeb/broker/kdbCust/getBuyCustDetail"));
        settle();
        activity.findViewById(R.id.tv_phone).performClick();
        settle();
        // null means the phone tap started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editedNameIsSavedAndShown() {
        CustomerRegisterTest.signInAndSync();
        CustomerDetailActivity detail = openDetail("20002", 3);
        NewCustomerCoreInfoEditActivity editor = openEditor(detail, R.id.iv_edit_base_info, NewCustomerCoreInfoEditActivity.class);
        settle();
        // The seeded name must show first, which proves the editor was filled from the customer.
        assertEquals("刘女士", ((EditText) editor.findViewById(R.id.et_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_name)).setText("刘晓红");
        editor.findViewById(R.id.tv_operation).performClick();
        // The editor finishes after saving, so the store is read only after isFinishing holds.
        waitUntil(editor::isFinishing);
        assertEquals("刘晓红", server.store().byId("buyCustomers", "20002").get("custName").getAsString());

        // Back on the detail, the saved name is loaded again.
        shadowOf(detail).receiveResult(editorIntent, Activity.RESULT_OK, null);
        waitUntil(() -> "刘晓红".equals(text(detail, R.id.tv_name)));
    }

    @Test
    public void editedIntentionBuildingIsSaved() {
        CustomerRegisterTest.signInAndSync();
        CustomerDetailActivity detail = openDetail("20001", 3);
        NewCustomerIntentionInfoEditActivity editor = openEditor(detail, R.id.iv_edit_intention,
                NewCustomerIntentionInfoEditActivity.class);
        settle();
        // The seed customer has a region but no section: saving is refused until one is chosen.
        editor.findViewById(R.id.tv_operation).performClick();
        // The refusal toast is read right after the click, before any settle.
        assertEquals("请选择意向商圈", CustomerRegisterTest.toastText());
        settle();
        editor.findViewById(R.id.ll_region_name).performClick();
        settle();
        // The region chooser's result carries region "302" and section "3003" as extras, and the
        // saved section must be "3003".
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putExtra("intent_params_regionids", "302").putExtra("intent_params_sectionids", "3003"));
        waitUntil(() -> text(editor, R.id.tv_region_name).length() > 0);
        editor.findViewById(R.id.tv_add).performClick();
        settle();
        // tv_add starts the building search, answered with a one-item list under "new_build_list"
        // whose building id "3002" must be saved.
        Intent search = shadowOf(editor).getNextStartedActivity();
        BuildAndSectionModel build = new BuildAndSectionModel();
        build.setBuildId("3002");
        build.setBuildingName("青羊绿洲");
        ArrayList<BuildAndSectionModel> builds = new ArrayList<>();
        builds.add(build);
        shadowOf(editor).receiveResult(search, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("new_build_list", builds));
        settle();
        editor.findViewById(R.id.tv_operation).performClick();
        waitUntil(editor::isFinishing);
        JsonObject saved = server.store().byId("buyCustomers", "20001");
        assertEquals("3003", saved.get("sectionId").getAsString());
        assertEquals("3002", saved.get("buildId").getAsString());
    }

    @Test
    public void appointmentPlanIsMadeFromPickedTimeAndHouse() {
        CustomerRegisterTest.signInAndSync();
        CustomerDetailActivity detail = openDetail("30001", 4);
        detail.findViewById(R.id.ll_appointment_look_house).performClick();
        // The appointment tap first opens WebFullTransparentActivity as the time picker; the time
        // then arrives as an event, not as a result.
        Intent picker = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebFullTransparentActivity.class.getName(), picker.getComponent().getClassName());
        // The time picker page reports the chosen time.
        EventBus.getDefault().post(new SelectTimeEvent(7, "2030-05-01 10:00:00", "2030-05-01 11:00:00"));
        settle();
        // After the time event the detail starts house selection by itself, answered here with
        // house id "1003".
        Intent houses = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseSelectListActivity.class.getName(), houses.getComponent().getClassName());
        shadowOf(detail).receiveResult(houses, Activity.RESULT_OK, new Intent().putExtra("intent_params_choose_house_ids", "1003"));
        // Waits until the store holds a plan for customer 30001, then checks its start time and
        // first house.
        waitUntil(() -> !server.store().find("appointments", p -> "30001".equals(p.get("customerId").getAsString())).isEmpty());
        JsonObject plan = server.store().find("appointments", p -> "30001".equals(p.get("customerId").getAsString())).get(0);
        assertEquals("2030-05-01 10:00:00", plan.get("planStartTime").getAsString());
        assertEquals("1003", plan.getAsJsonArray("houseInfoList").get(0).getAsJsonObject().get("houseId").getAsString());
        // The new plan opens in the plan manager.
        String atId = "atId=" + plan.get("atId").getAsString();
        boolean[] opened = new boolean[1];
        waitUntil(() -> {
            for (Intent next; !opened[0] && (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
                // String.valueOf turns a missing url extra into "null", so contains never sees a
                // null; draining stops after the first match.
                opened[0] = String.valueOf(next.getStringExtra("url")).contains(atId);
            }
            return opened[0];
        });
    }

    @Test
    public void pickedLabelIsSaved() {
        CustomerRegisterTest.signInAndSync();
        CustomerDetailActivity detail = openDetail("20002", 3);
        settle();
        NewCustomersLabelActivity editor = openEditor(detail, R.id.fbl_tag, NewCustomersLabelActivity.class);
        // findViewHolderForAdapterPosition returns null for positions that were never laid out, so
        // the list is laid out before it is read.
        RecyclerView groups = layout(editor.findViewById(R.id.rv_list));
        TextView title = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("年龄", title.getText().toString());
        // The first group's inner list is laid out on its own; position 1 is its second option.
        RecyclerView ages = layout(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_list));
        ages.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        editor.findViewById(R.id.tv_operation).performClick();
        // No wait is used, so the editor must finish within the click.
        assertTrue(editor.isFinishing());
        // The editor's result intent goes back to the detail against editorIntent, the intent that
        // started the editor.
        shadowOf(detail).receiveResult(editorIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // A buying customer's age is saved under its buy name.
        waitUntil(() -> server.store().byId("buyCustomers", "20002").has("buyCustAge"));
        // The tapped second option (adapter position 1) is stored as "2".
        assertEquals("2", server.store().byId("buyCustomers", "20002").get("buyCustAge").getAsString());
    }

    @Test
    public void aCustomerWithoutLabelsOpensTheLabelEditorByATapOnItsLabelRow() {
        CustomerRegisterTest.signInAndSync();
        CustomerDetailActivity detail = openDetail("20001", 3);
        settle();
        View tags = detail.findViewById(R.id.fbl_tag);
        ((ScrollView) tags.getParent().getParent()).scrollTo(0, tags.getTop());
        // Idling applies the scroll and any layout it triggers before the height check and the
        // touch.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the label row has no height", tags.getHeight() > 0);
        // A real touch rather than performClick, so the row's own touch handling and its parents
        // decide what answers it.
        tapWithFinger(detail, tags);
        settle();
        assertEquals(NewCustomersLabelActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Exact 1000 by 3000 specs give a list room to create holders for rows within 3000 px; the
     * list is returned so calls can chain.
     */
    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }
}

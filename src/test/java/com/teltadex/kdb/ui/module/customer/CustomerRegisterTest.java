/*
 * Robolectric tests of the form for a new buying customer. They cover filling every required
 * field, saving, the server refusing a phone already on file, the local checks on name and phone,
 * and the camera path of the avatar picker. signInAndSync loads the shared reference data first.
 * filledForm then drives each picker the way a user would, feeding the chooser activities their
 * results and filling the range dialogs. Results are checked against the test server's store and
 * against the list of request paths the server records. The static package-level helpers are also
 * used by CustomerListTest.
 */
package com.teltadex.kdb.ui.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerRegisterActivity;
import com.teltadex.kdb.ui.module.customer.activity.PrivateCustomerSelectActivity;
import com.teltadex.kdb.ui.widget.MyOperationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Registering a buying customer: every required field, the server's duplicate phone check. */
public class CustomerRegisterTest extends AppTestCase {

    /** A click whose re-enabling post was lost with the last test's looper would leave every tap ignored. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // The butterknife listener keeps one static flag shared by every bound click; forcing it
        // back to true makes this test's first click count.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Signs in and loads the dictionaries, city regions and system parameters as the login screen does. */
    static void signInAndSync() {
        signIn("13800000001", "123456");
        // The form activity is only created, not started, so that its injected CommonRepository
        // can be reached; the form itself is not used afterwards.
        Activity any = Robolectric.buildActivity(NewCustomerRegisterActivity.class,
                NewCustomerRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), 3, null)).create().get();
        CommonRepository repository = injected(any, "mCommonRepository");
        // A one-element array lets the lambdas count. Each item or error from the four loads adds
        // one, and the wait needs exactly 4, so a load that emits twice or never keeps the count
        // from matching.
        int[] done = new int[1];
        repository.initializeDicDefinitions().subscribe(l -> done[0]++, e -> done[0]++);
        repository.initializeDicFunTags().subscribe(l -> done[0]++, e -> done[0]++);
        repository.initializeCityRegSection(null).subscribe(l -> done[0]++, e -> done[0]++);
        repository.initAdminSysParams().subscribe(l -> done[0]++, e -> done[0]++);
        waitUntil(() -> done[0] == 4);
    }

    /** The text of the latest toast, also where the app shows it in its own toast layout. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null means no toast was shown at all.
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // For a toast built from a custom view the shadow gives no text, so the text is taken from
        // the first TextView found in that view.
        return text != null ? text : firstText(toast.getView());
    }

    /**
     * Depth-first over children in index order; the first TextView wins even if it is empty, and
     * null comes back when the tree has none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = firstText(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static void pickLabel(Activity activity, int listId, int position) {
        RecyclerView rv = activity.findViewById(listId);
        // A 1000 by 1000 px layout makes the label at position bound, so clicking its whole item
        // view selects that label.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * Clicks the row, then fills the two inputs of whichever dialog was shown last and confirms;
     * this relies on the row's click opening that dialog.
     */
    private static void range(Activity activity, int rowId, String low, String high) {
        activity.findViewById(rowId).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_left)).setText(low);
        ((EditText) dialog.findViewById(R.id.et_input_right)).setText(high);
        dialog.findViewById(R.id.tv_dialog_operation).performClick();
        settle();
    }

    private static String centerText(Activity activity, int id) {
        return ((MyOperationView) activity.findViewById(id)).getCenterEditText().getText().toString();
    }

    /** Opens the form and fills every required field with the given name and phone. */
    static NewCustomerRegisterActivity filledForm(String name, String phone) {
        // The form is opened with the same getIntent arguments that signInAndSync uses.
        NewCustomerRegisterActivity activity = Robolectric.buildActivity(NewCustomerRegisterActivity.class,
                NewCustomerRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), 3, null)).setup().get();
        settle();
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((MyOperationView) activity.findViewById(R.id.mov_mobile)).getCenterEditText().setText(phone);
        // Picks the first option in each of the three label lists.
        pickLabel(activity, R.id.rv_use, 0);
        pickLabel(activity, R.id.rv_target_type, 0);
        pickLabel(activity, R.id.rv_fitment, 0);

        activity.findViewById(R.id.mov_area).performClick();
        settle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Answers the area chooser with region 301 and section 3001, then waits until the area
        // field shows text derived from them.
        Intent region = new Intent().putExtra("intent_params_regionids", "301").putExtra("intent_params_sectionids", "3001");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, region);
        waitUntil(() -> centerText(activity, R.id.mov_area).length() > 0);

        activity.findViewById(R.id.mov_build).performClick();
        settle();
        Intent search = shadowOf(activity).getNextStartedActivity();
        // The building search result comes back as a Parcelable list under new_build_list, here
        // holding one building with id 3001.
        BuildAndSectionModel build = new BuildAndSectionModel();
        build.setBuildId("3001");
        build.setBuildingName("锦江城市花园");
        ArrayList<BuildAndSectionModel> builds = new ArrayList<>();
        builds.add(build);
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("new_build_list", builds));
        settle();

        // Each range is entered as an ascending low and high pair.
        range(activity, R.id.mov_budget, "150", "250");
        range(activity, R.id.mov_proportion, "80", "120");
        range(activity, R.id.mov_room, "2", "3");
        range(activity, R.id.mov_floor, "3", "20");
        return activity;
    }

    /** The paths the app asked for after the first n requests. */
    static List<String> later(int n) {
        List<String> paths = server.requestPaths();
        // A subList view over the recorded paths; an n larger than the count so far throws.
        return paths.subList(n, paths.size());
    }

    private static List<JsonObject> buyCustomersWithPhone(String phone) {
        // Rows without a cellPhone are skipped instead of failing on a missing member.
        return server.store().find("buyCustomers", r -> r.has("cellPhone") && phone.equals(r.get("cellPhone").getAsString()));
    }

    @Test
    public void newCustomerIsSavedAndThenListed() {
        signInAndSync();
        // This phone is not in the seed data, so the duplicate check passes and the save goes
        // through.
        NewCustomerRegisterActivity activity = filledForm("黄先生", "13711112222");
        activity.findViewById(R.id.tv_operation).performClick();
        waitUntil(activity::isFinishing);
        List<JsonObject> saved = buyCustomersWithPhone("13711112222");
        assertEquals(1, saved.size());
        assertEquals("黄先生", saved.get(0).get("custName").getAsString());

        PrivateCustomerSelectActivity list = Robolectric.buildActivity(PrivateCustomerSelectActivity.class,
                new Intent()).setup().get();
        RecyclerView rv = CustomerListTest.recycler(CustomerListTest.lists(list).get(0));
        // Two seeded buy customers plus the new one make 3 rows; a second layout pass then binds
        // all three before their names are read.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        CustomerListTest.recycler(CustomerListTest.lists(list).get(0));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(CustomerListTest.name(rv, i));
        }
        // The message shows every name found if the new one is missing; the row order is not
        // checked.
        assertTrue(names.toString(), names.contains("黄先生"));
    }

    @Test
    public void duplicatePhoneIsRefused() {
        signInAndSync();
        // This phone already belongs to a seeded buy customer, so the server's duplicate check
        // refuses it.
        NewCustomerRegisterActivity activity = filledForm("陈先生", "13700000001");
        // Records how many requests came before the save, so that later(asked) only sees requests
        // made from the click onward.
        int asked = server.requestPaths().size();
        activity.findViewById(R.id.tv_operation).performClick();
        // Waited for because the refusal arrives only after the server answers the check.
        waitUntil(() -> "该电话的客户已存在".equals(toastText()));
        settle();
        assertFalse(activity.isFinishing());
        assertEquals(1, buyCustomersWithPhone("13700000001").size());
        // The store still holds one customer with that phone and the create path was never
        // requested, so the refusal happened before any save.
        assertFalse(later(asked).contains("houseWeb/broker/kdbCust/createBuyCustomer"));
    }

    @Test
    public void missingNameOrWrongPhoneIsRejected() {
        signInAndSync();
        // An empty name is caught on the device at the first click, before anything is sent.
        NewCustomerRegisterActivity activity = filledForm("", "13711113333");
        int asked = server.requestPaths().size();
        activity.findViewById(R.id.tv_operation).performClick();
        assertEquals("请输入客户姓名", toastText());
        ((EditText) activity.findViewById(R.id.et_name)).setText("黄先生");
        ((MyOperationView) activity.findViewById(R.id.mov_mobile)).getCenterEditText().setText("1371111");
        settle();
        activity.findViewById(R.id.tv_operation).performClick();
        assertEquals("请输入正确的手机号", toastText());
        settle();
        assertTrue(buyCustomersWithPhone("1371111").isEmpty());
        // The server's repeat check was never called, which shows both refusals came from local
        // validation.
        assertFalse(later(asked).contains("houseCustWeb/broker/kdbCust/verificationRepeat"));
    }

    @Test
    public void cameraRefusedInThePermissionGuideIsNotOpened() {
        signInAndSync();
        NewCustomerRegisterActivity activity = Robolectric.buildActivity(NewCustomerRegisterActivity.class,
                NewCustomerRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), 3, null)).setup().get();
        settle();
        shadowOf(app()).clearNextStartedActivities();
        // The avatar row opens a source dialog; its camera button leads to a permission guide, and
        // closing that guide must start no activity.
        activity.findViewById(R.id.rl_upload_head).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

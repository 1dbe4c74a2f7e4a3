/*
 * Drives the sale-house registration form end to end. open signs in, syncs the dictionaries
 * through the splash screen's repository, and starts the registration screen. fillAndSubmit then
 * fills every field through the views a user touches, including a building picked on a separate
 * search screen whose result is handed back. Tests then check the server store for the saved
 * house. For refused input they check the latest toast and an unchanged house count instead.
 * Several helpers idle the main looper, because ButterKnife clicks and dialog actions only take
 * effect once posted work has run.
 */
package com.teltadex.kdb.ui.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.hjq.toast.ToastUtils;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.loging.activity.SplashActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchOnlyBuildActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Registering a new sale house through the registration screens. */
public class HouseRegisterTest extends AppTestCase {

    /**
     * ButterKnife takes one click per frame: a static flag is set again by a runnable posted to the
     * main looper, which Robolectric drops between tests. Each test starts with clicks enabled.
     */
    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void toastsOnThisApp() {
        // Initialises the toast library on this test's application, so the app's toasts are
        // created here and toastText can read them.
        ToastUtils.init(app());
    }

    /** Signs in and, as the login screens do, syncs the dictionaries into the local DB. */
    static void signInWithDictionaries() {
        signIn("13800000001", "123456");
        // The splash activity is only created, which is enough to reach its injected repository
        // field.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        CommonRepository repository = injected(splash, "mCommonRepository");
        boolean[] done = new boolean[1];
        // Both success and error set the flag, so the wait ends either way; a failed sync is not
        // reported here.
        repository.initializeDicDefinitions().subscribe(list -> done[0] = true, e -> done[0] = true);
        waitUntil(() -> done[0]);
    }

    private static HouseRegistrationActivity open() {
        signInWithDictionaries();
        HouseRegistrationActivity activity = Robolectric.buildActivity(HouseRegistrationActivity.class,
                HouseRegistrationActivity.navigateToHouseRegistration(RuntimeEnvironment.getApplication(), 1)).setup().get();
        // Lets the screen's start-up work run before the test touches its views.
        settle();
        return activity;
    }

    /**
     * When the toast has a custom view, the text is read from the android.R.id.message TextView
     * inside it, or null if there is none. Otherwise ShadowToast's own text is returned.
     */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View message = toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    /**
     * A fixed 1000 by 2000 measure and layout makes the RecyclerView bind its first rows, so
     * findViewHolderForAdapterPosition(0) has a holder to return.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Clicks as a user does: ButterKnife takes one click per frame, so the frame is let run after it. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickFirstLabel(Activity activity, int id) {
        // Clicks the first label in the list, as the user picks one option.
        laidOut(activity.findViewById(id)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks the building through the building search screen, as the user does. */
    private static void chooseBuilding(HouseRegistrationActivity activity, String keyword) {
        click(activity, R.id.ll_build_bar);
        // Skips what the sign-in's splash screen started on its own.
        Intent request;
        // Takes requests in start order and discards them until one targets the search screen;
        // earlier requests come from the sign-in's splash.
        do {
            request = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!HouseSearchOnlyBuildActivity.class.getName().equals(request.getComponent().getClassName()));
        HouseSearchOnlyBuildActivity search = Robolectric.buildActivity(HouseSearchOnlyBuildActivity.class, request)
                .setup().get();
        ((EditText) search.findViewById(R.id.edit_search_builds)).setText(keyword);
        RecyclerView results = search.findViewById(R.id.recycler_view_show_build);
        // Results arrive from the server after the keyword is set, so the test waits for at least
        // one row.
        waitUntil(() -> results.getAdapter().getItemCount() > 0);
        laidOut(results).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a row finishes the search screen with its result.
        waitUntil(search::isFinishing);
        // Robolectric does not pass results between activities, so the search screen's result code
        // and intent are delivered to the registration screen by hand.
        shadowOf(activity).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();
    }

    private static void chooseLayout(HouseRegistrationActivity activity) {
        click(activity, R.id.ll_room_bar);
        // The layout dialog takes counts of rooms, halls, toilets and balconies: here 3, 2, 1 and
        // 1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_house_room)).setText("3");
        ((EditText) dialog.findViewById(R.id.edit_house_hall)).setText("2");
        ((EditText) dialog.findViewById(R.id.edit_house_toilet)).setText("1");
        ((EditText) dialog.findViewById(R.id.edit_house_balcony)).setText("1");
        dialog.findViewById(R.id.tv_commit).performClick();
    }

    /** Fills every required field of the sale form, then submits it. */
    private static void fillAndSubmit(HouseRegistrationActivity activity, String price, String title) {
        chooseBuilding(activity, "武侯名苑");
        chooseLayout(activity);
        type(activity, R.id.et_proportion, "98");
        pickFirstLabel(activity, R.id.rv_fitment);
        type(activity, R.id.et_floor_num, "5");
        type(activity, R.id.et_all_floor_num, "18");
        type(activity, R.id.et_elevator_num, "2");
        type(activity, R.id.et_house_num, "4");
        type(activity, R.id.et_sale_price, price);
        pickFirstLabel(activity, R.id.rv_house_right);
        pickFirstLabel(activity, R.id.rv_build_type);
        click(activity, R.id.mov_build_year);
        ArrayList<View> confirm = new ArrayList<>();
        // The year picker's confirm button is found by its label in the latest dialog's window,
        // and the first match is clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        type(activity, R.id.et_title, title);
        // Submits the form; the click helper idles the looper so the validation and request start.
        click(activity, R.id.tv_operation);
    }

    @Test
    public void registeredHouseIsSavedForTheBroker() {
        HouseRegistrationActivity activity = open();
        fillAndSubmit(activity, "166", "武侯名苑 三室两厅 南北通透 采光好");

        // The saved house is found by its subject, because the store may already hold other
        // houses.
        waitUntil(() -> server.store().all("houses").stream()
                .anyMatch(h -> "武侯名苑 三室两厅 南北通透 采光好".equals(str(h, "houseSubject"))));
        JsonObject house = server.store().all("houses").stream()
                .filter(h -> "武侯名苑 三室两厅 南北通透 采光好".equals(str(h, "houseSubject"))).findFirst().get();
        // The archiveId is not typed in the form, and buildId is the building that the search
        // returned for the keyword.
        assertEquals("10001", str(house, "archiveId"));
        assertEquals("3003", str(house, "buildId"));
        assertEquals(166.0, house.get("houseTotalPrice").getAsDouble(), 0.001);
    }

    @Test
    public void priceBelowFiveIsRefused() {
        HouseRegistrationActivity activity = open();
        // Counting the houses first lets the refusal be shown as an unchanged count.
        int before = server.store().all("houses").size();
        // A price of 4 is just under the lower bound of 5 named by the test.
        fillAndSubmit(activity, "4", "武侯名苑 三室两厅 南北通透 采光好");
        settle();
        assertEquals("价格不得低于5万元", toastText());
        assertEquals(before, server.store().all("houses").size());
    }

    @Test
    public void titleWithSensitiveWordIsRefused() {
        HouseRegistrationActivity activity = open();
        int before = server.store().all("houses").size();
        // The title differs from the accepted one only in the middle phrase, so the refusal comes
        // from that phrase.
        fillAndSubmit(activity, "166", "武侯名苑 三室两厅 加微看房 采光好");
        settle();
        assertEquals("标题包含敏感词", toastText());
        assertEquals(before, server.store().all("houses").size());
    }

    @Test
    public void houseFromAnEntrustStartsWithTheOwnersPhone() {
        // No open() here: the screen is started by the entrust navigation instead, after the same
        // sign-in and dictionary sync.
        signInWithDictionaries();
        // As the entrust detail answer gives it.
        EntrustInfoModel entrust = new Gson().fromJson("{\"vipCaseType\":1,\"youyouUserMobile\":\"13912345678\"}",
                EntrustInfoModel.class);
        EntrustHouseInfoModel entrustHouse = new EntrustHouseInfoModel();
        entrustHouse.setBuildId(3003);
        entrustHouse.setBuildName("武侯名苑");
        HouseRegistrationActivity activity = Robolectric.buildActivity(HouseRegistrationActivity.class,
                HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(RuntimeEnvironment.getApplication(),
                        1, entrust, entrustHouse, 7)).setup().get();
        settle();
        // The mobile field is prefilled with the entrust's youyouUserMobile.
        assertEquals("13912345678", ((EditText) activity.findViewById(R.id.et_mobile)).getText().toString());
    }

    @Test
    public void missingBuildingIsRefused() {
        HouseRegistrationActivity activity = open();
        // Submitting an empty form reports the missing building, the first check the form makes.
        click(activity, R.id.tv_operation);
        assertEquals("请选择楼盘名称", toastText());
    }

    /**
     * Returns null for a missing key or a JSON null, and the string form otherwise, so numeric ids
     * compare as strings in the asserts above.
     */
    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}

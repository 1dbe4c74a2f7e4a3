/*
 * A second test account lists the united house pool, opens one house's detail, and complains about
 * it; the owner account then opens the complaint. openDetailFromList is the shared start: it signs
 * in, finds the row by its title, clicks it and builds the detail from the intent the click
 * started. openComplaint then builds the complaint screen from the house model the detail's
 * presenter loaded, read by reflection. The two @Before methods reset ButterKnife's static click
 * flag and initialise the toast library. toastText, texts and shownWithText read what the screen
 * shows.
 */
package com.teltadex.kdb.ui.module.united;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseComplaintActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseDetailActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseListActivity;
import com.teltadex.kdb.ui.module.united.presenter.UnitedSellHouseDetailPresenter;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** United houses: the pool listed, one opened, and a complaint about it. */
public class UnitedHouseTest extends AppTestCase {

    /**
     * ButterKnife takes one click per frame: a static flag is set again by a runnable posted to the
     * main looper, which Robolectric drops between tests. Each test starts with clicks enabled.
     */
    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        // The flag is a private static field, so it is set through reflection on the class, with
        // null as the instance. If the field is renamed, getDeclaredField throws and every test in
        // this class fails in setup.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void toastsOnThisApp() {
        // The toast library is given the application before any test can show a toast through it.
        ToastUtils.init(app());
    }

    /**
     * Lays the list out at 1000 by 2000 pixels so it creates and binds holders.
     * findViewHolderForAdapterPosition returns only holders of laid-out rows, so callers lay the
     * list out again after each click that may rebind rows.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /**
     * Joins the texts of shown TextViews, one per line, depth-first; hidden texts are left out.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * When the latest toast has a custom view, its text is read from the android.R.id.message
     * child of that view; otherwise ShadowToast's recorded text is returned. It returns null if
     * the custom view has no such TextView.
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
     * findViewsWithText matches case-insensitive substrings, so the loop keeps only a shown view
     * whose whole text equals the text. That way a short label does not match a longer text
     * containing it.
     */
    private static View shownWithText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    /** Opens the detail of united house 1001 (张伟's) from the list, as 李娜. */
    private static UnitedHouseDetailActivity openDetailFromList() {
        // Each test starts from here, so each one signs in again and opens fresh list and detail
        // screens.
        signIn("13800000002", "123456");
        Activity list = Robolectric.buildActivity(UnitedHouseListActivity.class,
                UnitedHouseListActivity.UnitedHouseListActivity(app())).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_house_intro);
        // The adapter is checked for null first, because it may not be set until the data arrives.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        String shown = texts(laidOut(rv));
        assertTrue(shown, shown.contains("锦江城市花园 精装三房 满五唯一"));
        // The listing must include the first house and must not include the other title.
        assertTrue(shown, !shown.contains("青羊绿洲 南北通透两房"));
        // Rows are found by title, not by position; laidOut runs again on each pass, and the loop
        // stops after the first click so only one detail is started.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View item = laidOut(rv).findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains("锦江城市花园 精装三房")) {
                item.performClick();
                break;
            }
        }
        // Skips what the sign-in's splash screen started on its own.
        Intent next;
        // Earlier intents are popped until the detail's one comes up.
        do {
            next = shadowOf(list).getNextStartedActivity();
        } while (!UnitedHouseDetailActivity.class.getName().equals(next.getComponent().getClassName()));
        UnitedHouseDetailActivity detail = Robolectric.buildActivity(UnitedHouseDetailActivity.class, next).setup().get();
        // The detail counts as loaded only once its title shows; openComplaint depends on this,
        // because it reads the model the presenter loaded.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("锦江城市花园 精装三房 满五唯一"));
        return detail;
    }

    /**
     * The detail offers its complaint button only once the owner was contacted, which takes a paid
     * union card (unpaid here); so the complaint screen is opened as that button does, with the
     * house the detail loaded.
     */
    private static UnitedHouseComplaintActivity openComplaint(UnitedHouseDetailActivity detail) {
        // Asserts the precondition that the detail shows no complaint button.
        assertTrue(shownWithText(detail, "投诉") == null);
        HouseDetailModel model;
        try {
            // The presenter is a private field of the detail, so it is read through reflection; a
            // missing field turns into an AssertionError.
            Field field = UnitedHouseDetailActivity.class.getDeclaredField("presenter");
            field.setAccessible(true);
            model = ((UnitedSellHouseDetailPresenter) field.get(detail)).getmHouseDetailModel();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Intent intent = UnitedHouseComplaintActivity.navigateToUnitedHouseComplaintActivity(detail, model);
        return Robolectric.buildActivity(UnitedHouseComplaintActivity.class, intent).setup().get();
    }

    @Test
    public void complaintFromDetailIsStored() {
        UnitedHouseComplaintActivity complaint = openComplaint(openDetailFromList());
        ((EditText) complaint.findViewById(R.id.edit_content)).setText("房子已经卖了");
        complaint.findViewById(R.id.btn_commit).performClick();
        waitUntil(complaint::isFinishing);

        // The last stored complaint is the newest one; its house, archive and content fields must
        // match what the screen sent.
        List<JsonObject> stored = server.store().all("complaints");
        JsonObject last = stored.get(stored.size() - 1);
        assertEquals("1001", last.get("houseId").getAsString());
        assertEquals("10002", last.get("archiveId").getAsString());
        assertEquals("房子已经卖了", last.get("complaintContent").getAsString());
    }

    @Test
    public void aComplaintWithAReasonIsOfferedToTheOwnerToAppeal() {
        UnitedHouseComplaintActivity complaint = openComplaint(openDetailFromList());
        // Picking the first reason without typing any content is enough for the commit to go
        // through.
        RecyclerView reasons = laidOut(complaint.findViewById(R.id.recycler_view));
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        complaint.findViewById(R.id.btn_commit).performClick();
        waitUntil(complaint::isFinishing);
        List<JsonObject> stored = server.store().all("complaints");
        String complaintId = stored.get(stored.size() - 1).get("complaintId").getAsString();

        // 张伟, the owner, opens the complaint: he may appeal it.
        signIn("13800000001", "123456");
        // The complaint is opened by the id the server stored, under the owner's sign-in; the
        // appeal input showing is the pass condition.
        Activity handling = Robolectric.buildActivity(ComplainHandlingActivity.class,
                ComplainHandlingActivity.navigateToComplainHandlingActivity(app(), complaintId)).setup().get();
        waitUntil(() -> handling.findViewById(R.id.lin_complain_input).isShown());
    }

    @Test
    public void typedComplaintIsSentAfterAReasonIsPickedAndUnpicked() {
        UnitedHouseComplaintActivity complaint = openComplaint(openDetailFromList());
        ((EditText) complaint.findViewById(R.id.edit_content)).setText("房子已经卖了");
        RecyclerView reasons = laidOut(complaint.findViewById(R.id.recycler_view));
        // The first click picks the reason; the list is then laid out again and the same row is
        // clicked to unpick it, so only the typed text remains to be sent.
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        laidOut(reasons).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        tapWithFinger(complaint, complaint.findViewById(R.id.btn_commit));
        waitUntil(complaint::isFinishing);
        List<JsonObject> stored = server.store().all("complaints");
        assertEquals("房子已经卖了", stored.get(stored.size() - 1).get("complaintContent").getAsString());
    }

    @Test
    public void emptyComplaintIsRefused() {
        UnitedHouseComplaintActivity complaint = openComplaint(openDetailFromList());
        int before = server.store().all("complaints").size();
        ((EditText) complaint.findViewById(R.id.edit_content)).setText("   ");
        complaint.findViewById(R.id.btn_commit).performClick();
        // Idling the main looper runs the posted toast before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(complaint.getString(R.string.tips_complaint_submit_empty), toastText());
        // The count taken before the commit must not change.
        assertEquals(before, server.store().all("complaints").size());
    }

    @Test
    public void contactingTheOwnerIsNotFree() {
        UnitedHouseDetailActivity detail = openDetailFromList();
        // The button shows only after the detail has loaded, so the test waits before clicking it.
        waitUntil(() -> shownWithText(detail, "联系业主") != null);
        shownWithText(detail, "联系业主").performClick();
        // The price dialog: contacting costs coins, and paying answers unpaid.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("联系业主需消耗10安币"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> pay = new ArrayList<>();
        dialog.findViewsWithText(pay, "联系业主", View.FIND_VIEWS_WITH_TEXT);
        // Only a view whose whole text equals the label is clicked; the dialog's longer price
        // message also contains that label and is skipped.
        for (View v : pay) {
            if ("联系业主".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        waitUntil(() -> "余额不足，请先充值".equals(toastText()));
        settle();
        // With the payment refused, the view-phone action must not appear.
        assertTrue(shownWithText(detail, "查看电话") == null);
    }
}

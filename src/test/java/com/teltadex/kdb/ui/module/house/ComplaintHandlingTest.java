/*
 * Drives the complaint-handling screen against the test server's in-memory store. openAsOwner
 * inserts a complaint record, signs in as the house's owner and opens the screen for that record's
 * complaintId. It then waits until the appeal input is visible and the complaint text has loaded.
 * Each test acts on that screen and reads the outcome back from the same store: an appeal is
 * written to the complaint record, and a take-down is written to the house record. The complaint
 * is held in a static field so the wait conditions and assertions can see the server's writes to
 * it.
 */
package com.teltadex.kdb.ui.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The owner handles a complaint about his house: appeal it, or take the house down. */
public class ComplaintHandlingTest extends AppTestCase {

    /**
     * ButterKnife takes one click per frame: a static flag is set again by a runnable posted to the
     * main looper, which Robolectric drops between tests. Each test starts with clicks enabled.
     */
    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        // The field is static, so setBoolean takes null as its target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Gathers the text of each shown TextView under the view, depth first, one per line. isShown
     * also checks ancestors, so a hidden subtree adds nothing.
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

    /** 李娜 complained about 张伟's house 1001; 张伟 opens the complaint. */
    private static JsonObject complaint;

    private static Activity openAsOwner() {
        // The record's complaintId is never set here and is read below, so it is the store's
        // insert that gives it one; the other properties are added to the returned object
        // afterwards.
        complaint = server.store().insert("complaints", new JsonObject());
        complaint.addProperty("houseId", 1001);
        complaint.addProperty("archiveId", 10002);
        complaint.addProperty("complaintType", "0");
        complaint.addProperty("downType", "0");
        complaint.addProperty("dealStatus", "0");
        complaint.addProperty("complaintContent", "房子已经卖了");
        complaint.addProperty("title", "房源投诉");
        signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(ComplainHandlingActivity.class,
                ComplainHandlingActivity.navigateToComplainHandlingActivity(app(),
                        complaint.get("complaintId").getAsString())).setup().get();
        // Waiting for the complaint text, not just the input, means the screen has finished
        // loading the record.
        waitUntil(() -> activity.findViewById(R.id.lin_complain_input).isShown()
                && texts(activity.getWindow().getDecorView()).contains("房子已经卖了"));
        return activity;
    }

    @Test
    public void appealIsSent() {
        Activity activity = openAsOwner();
        ((EditText) activity.findViewById(R.id.edit_complain_input)).setText("房子还在卖，随时可看");
        activity.findViewById(R.id.tv_appeal).performClick();
        waitUntil(() -> complaint.has("appealContent"));
        assertEquals("房子还在卖，随时可看", complaint.get("appealContent").getAsString());
        // Sending an appeal moves the complaint to dealStatus "1".
        assertEquals("1", complaint.get("dealStatus").getAsString());
    }

    @Test
    public void takingTheHouseDownAsksFirst() {
        Activity activity = openAsOwner();
        activity.findViewById(R.id.tv_under_house).performClick();
        // Idling the main looper lets the confirmation dialog show. The house status is checked
        // before confirming to prove that the click alone does not take the house down.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.store().byId("houses", 1001).get("houseStatus").getAsInt() != 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right).performClick();
        waitUntil(() -> server.store().byId("houses", 1001).get("houseStatus").getAsInt() == 3);
        // A confirmed take-down moves the complaint to dealStatus "2" and the house to status 3.
        assertEquals("2", complaint.get("dealStatus").getAsString());
    }
}

/*
 * Covers the house core-info screens. A @Before step opens house 1001's detail, shows its
 * core-info dialog fragment, records that dialog's text and opens the edit screen from its edit
 * button. The tests then type into the edit fields and save. They check the server's house row,
 * the duplicate-door confirmation, the phone-length refusal, and the length cap of the building
 * field.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.HouseCoreInformationEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseCoreInformationFragment;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.utils.PhoneCompat;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The house's core info (owner, phone, location): shown from the detail and edited to the server. */
public class HouseCoreInfoEditTest extends AppTestCase {

    /**
     * The edit screen, built from the intent the core dialog started.
     */
    private HouseCoreInformationEditActivity edit;
    /**
     * Kept so the detail test can read what the detail screen shows.
     */
    private HouseDetailActivity detail;
    /**
     * The core dialog's visible text, captured before the edit screen opens.
     */
    private String coreShown;

    @Before
    public void openEditFromDetail() {
        signIn("13800000001", "123456");
        detail = Robolectric.buildActivity(HouseDetailActivity.class,
                HouseDetailActivity.navigateToHouseDetail(app(), 1, 1001)).setup().get();
        waitUntil(() -> HouseFafunListTest.texts(detail.getWindow().getDecorView()).contains("锦江城市花园"));
        detail.findViewById(R.id.btn_check_core_information).performClick();
        // The dialog fragment is found by its class name as tag. Its view must exist too before
        // its text and edit button can be used.
        waitUntil(() -> coreDialog(detail) != null && coreDialog(detail).getView() != null);
        Fragment dialog = coreDialog(detail);
        coreShown = HouseFafunListTest.texts(dialog.getView());
        dialog.getView().findViewById(R.id.btn_house_core_edit).performClick();
        settle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        edit = Robolectric.buildActivity(HouseCoreInformationEditActivity.class, next).setup().get();
        settle();
    }

    private static Fragment coreDialog(HouseDetailActivity detail) {
        return detail.getSupportFragmentManager().findFragmentByTag(HouseCoreInformationFragment.class.getName());
    }

    /**
     * Sets the text directly, without key events.
     */
    private void type(int id, String text) {
        EditText e = edit.findViewById(id);
        e.setText(text);
    }

    @Test
    public void savedOwnerReachesServer() {
        type(R.id.edit_house_owner_name, "赵先生");
        type(R.id.edit_house_owner_phone, "13611112222");
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The owner name is kept under "_ownerName" on the server's house row.
        assertEquals("赵先生", server.store().byId("houses", "1001").get("_ownerName").getAsString());
        // the phone is stored with its label, as the app sends it
        assertEquals("手机:13611112222", server.store().byId("houses", "1001").get("_cellPhone").getAsString());
        // what this screen doesn't edit stays
        JsonObject house = server.store().byId("houses", "1001");
        // Room count 3, area 89 and total price 210 were not on this form, so a save must leave
        // them as they were.
        assertEquals(3, house.get("houseRoom").getAsInt());
        assertEquals(89, house.get("houseArea").getAsInt());
        assertEquals(210, house.get("houseTotalPrice").getAsInt());
    }

    @Test
    public void detailShowsSalePriceAndCoreDoorNumber() {
        String shown = HouseFafunListTest.texts(detail.getWindow().getDecorView());
        // The total price of 210 is shown with the unit 万 on the detail.
        assertTrue(shown, shown.contains("210万"));
        assertTrue(coreShown, coreShown.contains("1栋1单元12楼1201号"));
    }

    @Test
    public void doorOfAnotherRegisteredHouseIsCheckedBeforeSaving() throws Exception {
        // a save of an earlier test in this process left its tap time (on a clock that starts
        // again with each test), which would make this first save look like a double tap
        Field lastTap = PhoneCompat.class.getDeclaredField("sLastClickTime");
        lastTap.setAccessible(true);
        // Resets the static tap time so this save is taken as a new tap.
        lastTap.setLong(null, 0);
        // house 1002 (1栋1单元601) stands in the same building
        server.store().byId("houses", "1002").addProperty("buildId", 3001);
        // 601 is the door of house 1002, which now shares building 3001. The save must stop at a
        // confirm dialog naming CS1002, leave the screen open and keep 1001's door at 1201.
        type(R.id.edit_house_number_for_address, "601");
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmAndCancelDialog);
        String asked = HouseFafunListTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked, asked.contains("该房源已登记（CS1002）"));
        assertFalse(edit.isFinishing());
        assertEquals("1201", server.store().byId("houses", "1001").get("houseNum").getAsString());
    }

    @Test
    public void shortOwnerPhoneIsRefused() {
        type(R.id.edit_house_owner_name, "钱女士");
        // Seven digits are too short. lastToast joins custom-view texts with '|', so the bars are
        // removed before comparing.
        type(R.id.edit_house_owner_phone, "1361111");
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("请输入正确的业主电话号码", HouseFafunListTest.lastToast().replace("|", ""));
        assertFalse(edit.isFinishing());
        assertNotEquals("钱女士", server.store().byId("houses", "1001").get("_ownerName").getAsString());
    }

    @Test
    public void typingOverTheWholeFullBuildingNumberReplacesIt() {
        EditText block = edit.findViewById(R.id.edit_house_building_block);
        type(R.id.edit_house_building_block, "");
        for (char c : "1234567".toCharArray()) {
            block.getText().append(c);
        }
        assertEquals("123456", block.getText().toString());
        // select it all and type one digit over it, as the keyboard does
        block.getText().replace(0, block.length(), "8");
        assertEquals("8", block.getText().toString());
    }
}

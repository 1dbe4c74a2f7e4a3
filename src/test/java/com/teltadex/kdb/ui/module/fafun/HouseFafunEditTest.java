/*
 * Edits house 1001's publishing copy and checks what a save writes under the house row's
 * "_publish" object. The login step clears that object, so publishCopy stays null until a save
 * succeeds. Two refusal cases leave it null: the local floor check and a site check script run by
 * the app. The fitment test first syncs the dictionaries that fill the fitment menu.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunEditActivity;
import com.teltadex.kdb.ui.module.fafun.widget.Crypt;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Editing a house's publishing copy: saves reach the server; local and site-script checks refuse. */
public class HouseFafunEditTest extends AppTestCase {

    @Before
    public void login() {
        signIn("13800000001", "123456");
        // Without this, a copy saved by an earlier test would make publishCopy non-null from the
        // start.
        server.store().byId("houses", "1001").remove("_publish");
    }

    private static String toast() {
        String text = HouseFafunListTest.lastToast();
        return text == null ? null : text.replace("|", "");
    }

    /**
     * Returns once the title field holds the house name, which means the form has been filled from
     * the server.
     */
    private HouseFafunEditActivity open(android.content.Intent intent) {
        HouseFafunEditActivity activity = Robolectric.buildActivity(HouseFafunEditActivity.class, intent).setup().get();
        EditText title = activity.findViewById(R.id.edit_content);
        waitUntil(() -> title.getText().toString().contains("锦江城市花园"));
        return activity;
    }

    private static JsonObject publishCopy() {
        JsonObject h = server.store().byId("houses", "1001");
        return h.has("_publish") ? h.getAsJsonObject("_publish") : null;
    }

    @Test
    public void saveSendsEditedTitleAndPrice() {
        HouseFafunEditActivity activity = open(HouseFafunEditActivity.navigateToHouseEdit(app(), 1, 1001));
        ((EditText) activity.findViewById(R.id.edit_content)).setText("锦江城市花园 新标题 采光好");
        ((EditText) activity.findViewById(R.id.edit_house_price)).setText("199");
        activity.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> publishCopy() != null);
        assertEquals("锦江城市花园 新标题 采光好", publishCopy().get("houseSubject").getAsString());
        // The price goes to the server as the string "199".
        assertEquals("199", publishCopy().get("houseTotalPrice").getAsString());
        waitUntil(() -> "修改成功".equals(toast()));
        waitUntil(activity::isFinishing);
    }

    @Test
    public void pickedFitmentIsSavedWithItsId() {
        HouseFafunEditActivity activity = open(HouseFafunEditActivity.navigateToHouseEdit(app(), 1, 1001));
        // the fitment names come from the dictionaries that the app syncs after signing in
        CommonRepository repository = injected(activity, "mCommonRepository");
        boolean[] synced = new boolean[1];
        repository.initializeDicDefinitions().subscribe(l -> synced[0] = true, e -> synced[0] = true);
        waitUntil(() -> synced[0]);
        activity.findViewById(R.id.tv_house_fitment).performClick();
        waitUntil(() -> fitmentRow(activity, "豪装") != null);
        fitmentRow(activity, "豪装").performClick();
        settle();
        activity.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> publishCopy() != null);
        // Choosing "豪装" saves the fitment id "4", not the name.
        assertEquals("4", publishCopy().get("houseFitment").getAsString());
    }

    /**
     * Finds the bottom menu fragment by its "BottomSheetDialog" tag and returns the first row
     * whose text equals the given text. It returns null while the menu or its view is missing, so
     * it can be polled in waitUntil.
     */
    private static View fitmentRow(HouseFafunEditActivity activity, String text) {
        Fragment menu = activity.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog");
        RecyclerView rows = menu == null || menu.getView() == null ? null : menu.getView().findViewById(R.id.recycler_bottom_menu);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void floorAboveTotalIsRefused() {
        HouseFafunEditActivity activity = open(HouseFafunEditActivity.navigateToHouseEdit(app(), 1, 1001));
        ((EditText) activity.findViewById(R.id.edit_house_current_floor)).setText("99");
        activity.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("填写的楼层不能大于总楼层", toast());
        assertEquals(null, publishCopy());
    }

    @Test
    public void siteCheckScriptRefusesThroughV8Engine() throws Exception {
        // the site's data check script (run by V8Engine in Rhino) refuses a title without "满五"
        Crypt.writeFileByData(app(), "0/dataCheck.js",
                "function validate(siteId, houseJson) {\n"
                        + "  var h = JSON.parse(houseJson);\n"
                        + "  if (siteId == '7' && h.subject.indexOf('满五') < 0)\n"
                        + "    return {errorMsg: '站点' + siteId + '要求标题含满五', errorParamId: 0};\n"
                        + "}\n", false);
        // Opens the editor for site 7, the site the script checks.
        HouseFafunEditActivity activity = open(HouseFafunEditActivity.navigateToHouseEditBySite(app(), 1, 1001, 7, 0, ""));
        ((EditText) activity.findViewById(R.id.edit_content)).setText("锦江城市花园 三房");
        activity.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("站点7要求标题含满五", toast());
        assertEquals(null, publishCopy());

        // a title that passes the script is saved
        ((EditText) activity.findViewById(R.id.edit_content)).setText("锦江城市花园 三房 满五唯一");
        activity.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> publishCopy() != null);
        assertEquals("锦江城市花园 三房 满五唯一", publishCopy().get("houseSubject").getAsString());
    }
}

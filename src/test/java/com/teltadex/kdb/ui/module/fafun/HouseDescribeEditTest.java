/*
 * Opens house 1001's description editor the way the detail does, by passing the loaded detail
 * model to HouseEditActivity.start in INTRODUCE mode. The tests then save text and check the
 * server row or the refusal toast.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseEditActivity;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDetailPresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** The house description (core selling points, fitment, layout, taxes) edited to the server. */
public class HouseDescribeEditTest extends AppTestCase {

    private HouseEditActivity edit;

    @Before
    public void openDescriptionEdit() throws Exception {
        signIn("13800000001", "123456");
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                HouseDetailActivity.navigateToHouseDetail(app(), 1, 1001)).setup().get();
        Field f = HouseDetailActivity.class.getDeclaredField("mHouseDetailPresenter");
        f.setAccessible(true);
        HouseDetailPresenter presenter = (HouseDetailPresenter) f.get(detail);
        waitUntil(() -> presenter.getmHouseDetailModel() != null);
        HouseDetailModel model = presenter.getmHouseDetailModel();
        HouseEditActivity.start(model, detail, HouseEditActivity.INTRODUCE);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // the implicit intent must reach the screen (the manifest declares its action)
        assertNotNull(app().getPackageManager().resolveActivity(next, 0));
        edit = Robolectric.buildActivity(HouseEditActivity.class, next).setup().get();
        // The core-info field appears only after the screen has bound the model, so the test waits
        // for it.
        waitUntil(() -> edit.findViewById(R.id.edit_house_charact_core_info) != null);
        settle();
    }

    private void type(int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
    }

    private static JsonObject house() {
        return server.store().byId("houses", "1001");
    }

    @Test
    public void savedDescriptionReachesServer() {
        type(R.id.edit_house_charact_core_info, "南北通透，采光极佳，小区环境优美");
        edit.findViewById(R.id.btn_save).performClick();
        // The core selling-point text is stored on the house row as "onlyTextCore".
        waitUntil(() -> house().has("onlyTextCore"));
        assertEquals("南北通透，采光极佳，小区环境优美", house().get("onlyTextCore").getAsString());
        waitUntil(() -> "编辑信息成功".equals(toast()));
    }

    @Test
    public void sensitiveWordIsRefused() {
        // "加微信" is the part expected to count as a sensitive word. The last assert passes if
        // nothing was stored, or if what is stored lacks that part.
        type(R.id.edit_house_charact_core_info, "看房请加微信联系");
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("房源介绍包含敏感词", toast());
        assertFalse(house().has("onlyTextCore") && house().get("onlyTextCore").getAsString().contains("加微信"));
    }

    /**
     * Strips the '|' separators that lastToast adds for custom-view toasts.
     */
    private static String toast() {
        String text = HouseFafunListTest.lastToast();
        return text == null ? null : text.replace("|", "");
    }
}

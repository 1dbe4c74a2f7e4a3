package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.HouseAlbumActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The house album: opened from the detail, it shows the server's photos; a confirmed delete removes one. */
@Config(qualifiers = "w400dp-h3000dp")
public class HouseAlbumTest extends AppTestCase {

    private static List<JsonObject> photos() {
        return server.store().find("housePhotos", p -> "1001".equals(p.get("caseId").getAsString()));
    }

    @Test
    public void deletingAUnitPhotoReachesServer() {
        signIn("13800000001", "123456");
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                HouseDetailActivity.navigateToHouseDetail(app(), 1, 1001)).setup().get();
        waitUntil(() -> HouseFafunListTest.texts(detail.getWindow().getDecorView()).contains("锦江城市花园"));
        detail.findViewById(R.id.tv_house_album).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        HouseAlbumActivity album = Robolectric.buildActivity(HouseAlbumActivity.class, next).setup().get();
        RecyclerView units = album.findViewById(R.id.recycler_house_unit);
        waitUntil(() -> units.findViewById(R.id.ibtn_delete) != null);
        assertEquals(2, photos().size());

        units.findViewById(R.id.ibtn_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        waitUntil(() -> photos().size() == 1);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

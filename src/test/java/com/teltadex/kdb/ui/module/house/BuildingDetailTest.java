package com.teltadex.kdb.ui.module.house;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A building's detail: name, address, facts and location, from the server. */
public class BuildingDetailTest extends AppTestCase {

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

    @Test
    public void detailShowsTheBuilding() {
        signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(BuildingDetailActivity.class,
                BuildingDetailActivity.navigateToBuildingDetailActivity(app(), 3001)).setup().get();
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("锦江城市花园"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("锦江区东大街99号"));
        assertTrue(shown, shown.contains("安家物业"));
    }
}

package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The publish list shows the signed-in broker's houses, sale and rent tabs. */
@Config(qualifiers = "w400dp-h3000dp")
public class HouseFafunListTest extends AppTestCase {

    @Test
    public void listShowsBrokersSaleHouses() {
        signIn("13800000001", "123456");
        Intent intent = HouseFafunListActivity.navigateToHouseFafunList(app(), 1);
        HouseFafunListActivity activity = Robolectric.buildActivity(HouseFafunListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("锦江城市花园"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("青羊绿洲"));
        // another broker's house is not in this broker's list
        assertTrue(shown, !shown.contains("大四房") && !shown.contains("解放碑"));
    }

    /** The text of the latest toast, also for the app's custom-view toasts. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : toast.getView() == null ? null : texts(toast.getView());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}

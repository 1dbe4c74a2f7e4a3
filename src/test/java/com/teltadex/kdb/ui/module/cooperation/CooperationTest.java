/*
 * Covers the cooperation screens against the server's store. The house owner agrees to an
 * application in the record list, the applicant opens a chat from the same list, a broker applies
 * from the house detail, and the full description opens from the detail. layout forces a fixed
 * measure and layout on the window, so lists bind their rows and isShown means something. withText
 * then finds the first shown text view whose text matches exactly. Waits run layout again on each
 * check, because rows arrive only after the server answers.
 */
package com.teltadex.kdb.ui.module.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.cooperation.activity.CooperationRecordActivity;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDescribeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Cooperation: the record list with the owner's answer, and applying from the detail screen. */
public class CooperationTest extends AppTestCase {

    /**
     * Measuring and laying out the decor view at exactly 1080 by 1920 makes RecyclerView create
     * and bind the rows that fit that height; without it the list can have no children to search.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View withText(View view, String text) {
        // contentEquals compares characters, so styled text matches too; isShown needs the view
        // and every ancestor visible and attached, so hidden copies are skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // Children are searched in order, depth first; the first match wins, and null means no
        // shown text view matches.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the store's applications for one house made by one applicant's archive id.
     */
    private static List<JsonObject> cooperations(String houseId, String applicant) {
        return server.store().find("cooperations", o -> houseId.equals(o.get("houseId").getAsString())
                && applicant.equals(o.get("cooperateArchiveId").getAsString()));
    }

    @Test
    public void houseOwnerAgreesToAnApplicationInTheRecordList() {
        signIn("13800000002", "123456");
        CooperationRecordActivity activity = Robolectric.buildActivity(CooperationRecordActivity.class,
                CooperationRecordActivity.gotoCooperationRecord(app())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_house_intro);
        // Each check lays out again, so rows that arrived since the last check are bound before
        // the search.
        waitUntil(() -> {
            layout(activity);
            return withText(list, "对方发起了合作申请待您确定") != null;
        });
        // Uses the agree control of the first bound row; asserting isShown first keeps a hidden
        // button from being clicked.
        View agree = list.getChildAt(0).findViewById(R.id.tv_agree);
        assertTrue(agree.isShown());
        agree.performClick();
        waitUntil(() -> {
            layout(activity);
            return withText(list, "您同意了对方的合作申请") != null;
        });
        // Exactly the answered application is agreed in the store.
        assertEquals(1, server.store().find("cooperations", o -> o.get("cooperateStatus").getAsInt() == 1).size());
    }

    @Test
    public void applicantChatsWithTheHouseOwnerFromTheRecordList() {
        signIn("13800000001", "123456");
        CooperationRecordActivity activity = Robolectric.buildActivity(CooperationRecordActivity.class,
                CooperationRecordActivity.gotoCooperationRecord(app())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_house_intro);
        waitUntil(() -> {
            layout(activity);
            return withText(list, "等待对方同意合作...") != null;
        });
        // The chat control of the first row starts a screen whose account extra must name the
        // house owner.
        list.getChildAt(0).findViewById(R.id.img_message).performClick();
        // The seeded application is 10001's for house 1005 of 10002 (李娜).
        assertEquals("10002", shadowOf(activity).getNextStartedActivity().getStringExtra("account"));
        assertTrue(withText(list, "李娜") != null);
    }

    @Test
    public void brokerAppliesForCooperationFromTheDetail() {
        signIn("13900000003", "654321");
        Intent intent = HouseCooperationDetailActivity.navigateToHouseCooperationDetailActivity(app(), "1", "1005");
        HouseCooperationDetailActivity activity =
                Robolectric.buildActivity(HouseCooperationDetailActivity.class, intent).setup().get();
        // findViewById can return null until the view exists, so the null check comes before
        // isShown.
        waitUntil(() -> {
            layout(activity);
            return activity.findViewById(R.id.tv_cooperation) != null && activity.findViewById(R.id.tv_cooperation).isShown();
        });
        // No application exists before the click, so the non-empty result afterwards proves the
        // click created one.
        assertTrue(cooperations("1005", "10003").isEmpty());
        activity.findViewById(R.id.tv_cooperation).performClick();
        waitUntil(() -> !cooperations("1005", "10003").isEmpty());
        // A new application is stored with status 0; the owner test expects status 1 after
        // agreeing.
        assertEquals(0, cooperations("1005", "10003").get(0).get("cooperateStatus").getAsInt());
    }

    @Test
    public void fullDescriptionOpensFromTheDetail() {
        signIn("13900000003", "654321");
        // The fields are set on the house record before the detail opens, so the load that follows
        // reads them; charact holds five items separated by <br/>.
        JsonObject house = server.store().byId("houses", "1005");
        house.addProperty("charact", "金融城核心<br/>南北通透<br/>采光好<br/>近地铁<br/>拎包入住");
        house.addProperty("onlyTextCore", "金融城核心地段，步行到地铁");
        HouseCooperationDetailActivity detail = Robolectric.buildActivity(HouseCooperationDetailActivity.class,
                HouseCooperationDetailActivity.navigateToHouseCooperationDetailActivity(app(), "1", "1005")).setup().get();
        waitUntil(() -> {
            layout(detail);
            return withText(detail.getWindow().getDecorView(), "查看全部") != null;
        });
        // The shown text view is tapped, and the screen it starts is read back from the detail's
        // shadow.
        withText(detail.getWindow().getDecorView(), "查看全部").performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        HouseDescribeActivity describe = Robolectric.buildActivity(HouseDescribeActivity.class, next).setup().get();
        layout(describe);
        // The describe screen must show the onlyTextCore text that was set before the detail
        // opened.
        assertTrue(withText(describe.getWindow().getDecorView(), "金融城核心地段，步行到地铁") != null);
    }
}

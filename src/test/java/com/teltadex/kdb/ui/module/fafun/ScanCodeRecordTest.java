/*
 * Robolectric test of the scan-record list. It seeds two scan records into the server store, one
 * for the signed-in broker's archive 10001 and one for archive 10002. It then checks that only the
 * broker's record is listed and that tapping it starts HouseDetailActivity for the record's case
 * id.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.ScanCodeRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Scan records: the broker's own records are listed; a registered one opens its house. */
@Config(qualifiers = "w400dp-h3000dp")
public class ScanCodeRecordTest extends AppTestCase {

    /**
     * Builds one scan record with fixed case id 1001, case type 1 and a room layout of 3 rooms and
     * 2 halls. The scan id is "S" plus the building name's hashCode, so the same name always gives
     * the same id.
     */
    private static void record(int archiveId, String buildName, int recordType) {
        JsonObject r = new JsonObject();
        r.addProperty("archiveId", archiveId);
        r.addProperty("scanCodeId", "S" + buildName.hashCode());
        r.addProperty("buildName", buildName);
        r.addProperty("vrJson", "{\"room\":\"3\",\"hall\":\"2\"}");
        r.addProperty("recordType", recordType);
        r.addProperty("caseId", 1001);
        r.addProperty("caseType", 1);
        r.addProperty("creationTime", "2026-12-01 10:00:00");
        server.store().insert("scanCodes", r);
    }

    @Test
    public void listsOwnRecordsAndOpensTheRegisteredHouse() {
        signIn("13800000001", "123456");
        // The listed title joins the building name with the layout from vrJson, here "锦江城市花园" and
        // room 3, hall 2, giving "锦江城市花园 3室2厅".
        record(10001, "锦江城市花园", 2);
        record(10002, "青羊绿洲", 1);
        ScanCodeRecordActivity activity = Robolectric.buildActivity(ScanCodeRecordActivity.class,
                new Intent(app(), ScanCodeRecordActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> HouseFafunListTest.texts(root).contains("锦江城市花园 3室2厅"));
        // The record under archive 10002, which also has a different recordType, must not be
        // listed.
        assertFalse(HouseFafunListTest.texts(root).contains("青羊绿洲"));

        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Child 0 is the only row, so this taps the registered record whose caseId is 1001.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HouseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The house id extra carries the record's caseId. The default of 0 would show up if the
        // extra were missing.
        assertEquals(1001, next.getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));
    }
}

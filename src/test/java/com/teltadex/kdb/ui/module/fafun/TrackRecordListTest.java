/*
 * Robolectric test that opens the broker's own detail of house 1001 and follows two of its links.
 * It checks that the verify row starts VerificationInformationActivity and that the "more track
 * records" link starts TrackRecordListActivity. It then builds that activity from the recorded
 * intent and waits for a server-side track entry to appear.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.TrackRecordListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VerificationInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A house's track records, as the server keeps them, and its verify row, from the broker's own detail. */
@Config(qualifiers = "w400dp-h3000dp")
public class TrackRecordListTest extends AppTestCase {

    @Test
    public void ownDetailLeadsToVerifyInfoAndTrackRecords() {
        signIn("13800000001", "123456");
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                HouseDetailActivity.navigateToHouseDetail(app(), 1, 1001)).setup().get();
        // The joined text puts '|' after each TextView, so this waits for a view whose text ends
        // in "核验信息", which shows the detail has loaded.
        waitUntil(() -> HouseFafunListTest.texts(detail.getWindow().getDecorView()).contains("核验信息|"));
        detail.findViewById(R.id.tv_verify_infor).performClick();
        assertEquals(VerificationInformationActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Drains the main looper so the work queued by the first tap has run before the second
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_more_track_record).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(TrackRecordListActivity.class.getName(), next.getComponent().getClassName());

        // The track list is built from the exact intent the detail started, so it receives the
        // house's extras as the detail passed them.
        TrackRecordListActivity tracks = Robolectric.buildActivity(TrackRecordListActivity.class, next).setup().get();
        View root = tracks.getWindow().getDecorView();
        waitUntil(() -> HouseFafunListTest.texts(root).contains("张伟 登记房源"));
    }
}

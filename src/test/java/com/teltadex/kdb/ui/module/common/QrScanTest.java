package com.teltadex.kdb.ui.module.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.member.activity.AboutUsActivity;
import com.teltadex.kdb.ui.module.scan.CommonQrScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The QR scan screen opens from a caller with its prompt and notice. */
public class QrScanTest extends AppTestCase {

    @Test
    public void scanScreenOpensWithItsNotice() {
        AboutUsActivity caller = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        while (shadowOf(caller).getNextStartedActivity() != null) {
            // drops screens started earlier
        }
        CommonQrScanActivity.navigateQrScanActivity(caller, "扫描房源二维码", "请对准二维码");
        Intent scan = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonQrScanActivity.class.getName(), scan.getComponent().getClassName());

        CommonQrScanActivity activity = Robolectric.buildActivity(CommonQrScanActivity.class, scan).setup().get();
        settle();
        TextView notice = activity.findViewById(R.id.tv_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("请对准二维码", notice.getText().toString());
    }
}

/*
 * Drives the QR scan screens. One test starts CommonQrScanActivity through its navigate helper and
 * checks the notice. Another checks that the view behind QrScanActivity's scanner is dark. The
 * last runs the whole flow: it hands a decoded QR result straight to the scanner's private
 * callback, as the decoder thread would. That flow needs camera permission, a back camera and a
 * media player answer in place before the activity is built; afterwards it hands the scan screen's
 * result back to the record screen and expects HouseRegistrationActivity to start.
 */
package com.teltadex.kdb.ui.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.SourceData;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.HouseOneKeyRecordActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.member.activity.AboutUsActivity;
import com.teltadex.kdb.ui.module.scan.CommonQrScanActivity;
import com.teltadex.kdb.ui.module.scan.QrScanActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The QR scan screen opens from a caller with its prompt and notice. */
public class QrScanTest extends AppTestCase {

    @Test
    public void scanScreenOpensWithItsNotice() {
        AboutUsActivity caller = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so the empty loop drops
        // everything the caller started during setup, and the next read sees only the scan intent.
        while (shadowOf(caller).getNextStartedActivity() != null) {
            // drops screens started earlier
        }
        CommonQrScanActivity.navigateQrScanActivity(caller, "扫描房源二维码", "请对准二维码");
        Intent scan = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonQrScanActivity.class.getName(), scan.getComponent().getClassName());

        // The scan activity is built from the recorded intent, so the prompt and notice extras
        // reach it.
        CommonQrScanActivity activity = Robolectric.buildActivity(CommonQrScanActivity.class, scan).setup().get();
        settle();
        TextView notice = activity.findViewById(R.id.tv_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("请对准二维码", notice.getText().toString());
    }

    @Test
    public void scanScreenIsDarkBehindItsWhiteTitle() {
        signIn("13800000001", "123456");
        HouseOneKeyRecordActivity record = Robolectric.buildActivity(HouseOneKeyRecordActivity.class).setup().get();
        record.findViewById(R.id.iv_goto_scan).performClick();
        QrScanActivity activity = Robolectric.buildActivity(QrScanActivity.class,
                shadowOf(record).getNextStartedActivity()).setup().get();
        settle();
        // The background checked belongs to the scanner view's parent, not to the scanner view
        // itself.
        View root = (View) activity.findViewById(R.id.view_zxing_barcode_scanner).getParent();
        int color = ((ColorDrawable) root.getBackground()).getColor();
        // The three channels must sum to less than 3 * 0x60 = 288, an average below 96 of 255;
        // pure black sums to 0 and pure white to 765.
        assertTrue("the screen is light", Color.red(color) + Color.green(color) + Color.blue(color) < 3 * 0x60);
    }

    @Test
    public void scanFromOneKeyRecordOpensTheScannedHouse() throws Exception {
        // Permission, camera and media player are set up before the activity is built, because
        // setup runs its lifecycle at once.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The device has a back camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as the back-facing camera.
        ShadowCamera.addCameraInfo(0, back);
        // The media player answers the scanner's beep (a short sound) as an empty clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
        signIn("13800000001", "123456");
        HouseOneKeyRecordActivity record = Robolectric.buildActivity(HouseOneKeyRecordActivity.class).setup().get();
        record.findViewById(R.id.iv_goto_scan).performClick();
        Intent scan = shadowOf(record).getNextStartedActivity();
        assertEquals(QrScanActivity.class.getName(), scan.getComponent().getClassName());

        QrScanActivity activity = Robolectric.buildActivity(QrScanActivity.class, scan).setup().get();
        settle();
        // As the decoder thread does: a read code (with its camera frame) goes to the scan's callback.
        BarcodeView camera = ((DecoratedBarcodeView) activity.findViewById(R.id.view_zxing_barcode_scanner)).getBarcodeView();
        // The scan's callback sits in a private field of BarcodeView, so reflection reads it to
        // call it directly.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        // An NV21 frame holds width × height luma bytes plus half as many chroma bytes, so 8 by 8
        // needs 8*8*3/2 = 96 bytes; the crop rect below covers the whole frame, and the result's
        // text is a house share URL on the server.
        SourceData frame = new SourceData(new byte[8 * 8 * 3 / 2], 8, 8, ImageFormat.NV21, 0);
        frame.setCropRect(new Rect(0, 0, 8, 8));
        ((BarcodeCallback) callback.get(camera)).barcodeResult(new BarcodeResult(
                new Result(server.url() + "share/house/1001", null, null, BarcodeFormat.QR_CODE), frame));
        // The scan screen finishes after it handles the scanned URL, so the wait ends on
        // isFinishing.
        waitUntil(activity::isFinishing);

        // Robolectric does not deliver results by itself; receiveResult hands the scan screen's
        // code and intent to the record screen, matched to the original scan intent.
        shadowOf(record).receiveResult(scan, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // peek leaves the intent queued, so the wait does not use up the intent the assert reads
        // next.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(HouseRegistrationActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Robolectric tests of the verification-info form for house 1001. The @Before method signs in,
 * opens the form and fills every field except the ID card number, and each test then types its own
 * ID number and taps next. The server's house record is read back to check what was kept. The
 * QR-code case goes through a dialog, the Matisse album result and UploadService before saving.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.fafun.activity.VerificationInformationActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A house's verification info (check code, company, ID card): checked, then kept by the server. */
public class VerificationInformationTest extends AppTestCase {

    /**
     * Set anew by open before each test, so no case sees another case's typed text.
     */
    private VerificationInformationActivity activity;

    @Before
    public void open() {
        signIn("13800000001", "123456");
        activity = Robolectric.buildActivity(VerificationInformationActivity.class,
                VerificationInformationActivity.navigationVerificationInformation(app(), 1, 1001, 1, 1001)).setup().get();
        // settle lets the screen finish loading before the fields are typed, so loaded values
        // cannot overwrite the typed ones.
        settle();
        type(R.id.et_number, "QZ2026001");
        type(R.id.et_verification_number, "HY88886666");
        type(R.id.et_name, "成都安家房产经纪有限公司");
        type(R.id.et_social_number, "91510100MA6C000001");
        type(R.id.et_responsibility_person_, "刘安家");
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads house 1001 fresh from the server store on each call, so polls see the saved fields as
     * soon as they land.
     */
    private static JsonObject house() {
        return server.store().byId("houses", "1001");
    }

    @Test
    public void completeInfoIsSaved() {
        // An 18-character ID number with a final X is accepted.
        type(R.id.et_id_number, "11010519491231002X");
        activity.findViewById(R.id.tv_next).performClick();
        // Saving is asynchronous, so the test waits for checkCodeFun before reading it.
        // checkCodeFun holds the value typed into et_verification_number.
        waitUntil(() -> house().has("checkCodeFun"));
        assertEquals("HY88886666", house().get("checkCodeFun").getAsString());
        assertEquals("成都安家房产经纪有限公司", house().get("firmName").getAsString());
        // The screen finishes only after a successful save.
        waitUntil(activity::isFinishing);
    }

    @Test
    public void wrongIdCardIsRefused() {
        // A 5-digit number is refused on the device, and the screen stays open.
        type(R.id.et_id_number, "12345");
        activity.findViewById(R.id.tv_next).performClick();
        settle();
        // The last toast's text is compared with its '|' characters removed.
        assertEquals("请输入正确的身份证号码", HouseFafunListTest.lastToast().replace("|", ""));
        assertFalse(activity.isFinishing());
    }

    /** Picks the QR-code photo from the album, as the broker does by tapping the QR-code image. */
    private void pickQrCode(String name) throws Exception {
        // Tapping the QR image opens a dialog that offers the album.
        activity.findViewById(R.id.iv_qr_code).performClick();
        // lets ButterKnife take clicks again, as it does between two taps
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo_album).performClick();
        // peek leaves the recorded start in place for the get on the next line to take.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(app().getCacheDir(), name);
        // try-with-resources closes the stream, so the 40x30 JPEG is complete on disk before its
        // Uri is handed back as the picked result.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(file));
        // Matisse returns the picked Uris under EXTRA_RESULT_SELECTION, so the result is built the
        // same way.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
    }

    @Test
    public void replacedQrCodePhotoIsTheOneSaved() throws Exception {
        // Storage permissions are granted before picking so the picked file can be read for
        // upload.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Creating UploadService lets the picked photos actually be uploaded into the store's
        // "uploads".
        Robolectric.buildService(UploadService.class).create();
        pickQrCode("qr1.jpg");
        waitUntil(() -> server.store().all("uploads").size() == 1);
        // the broker replaces the photo with another one
        pickQrCode("qr2.jpg");
        waitUntil(() -> server.store().all("uploads").size() == 2);
        // The second upload is taken as entry 0 of the snapshot, so the test relies on the
        // snapshot listing the newest upload first.
        JsonObject second = server.store().snapshot("uploads").get(0);
        // Lets the screen take in the second upload's result before the ID number is typed and
        // next is tapped.
        settle();
        type(R.id.et_id_number, "11010519491231002X");
        activity.findViewById(R.id.tv_next).performClick();
        waitUntil(() -> house().has("checkQrcode"));
        // The saved path is "files/" + id + "/" + name. For an upload with id "7" and name
        // "qr2.jpg" it would read "files/7/qr2.jpg", which is the replacing photo, not the first
        // one.
        assertEquals("files/" + second.get("id").getAsString() + "/" + second.get("name").getAsString(),
                house().get("checkQrcode").getAsString());
    }
}

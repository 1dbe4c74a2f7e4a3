/*
 * Checks that two photos picked together from the album picker are uploaded and stored by the
 * server as two photos. The test opens the album from the house detail and chooses the album mode
 * in the photo-source dialog. It then answers the picker's start-for-result with two JPEG files it
 * wrote itself. Robolectric only records the upload service the app starts, so the test checks
 * that start and then creates the service itself to run the upload.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.fafun.activity.HouseAlbumActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adding photos to the album: picked together, uploaded and kept by the server one by one. (A class
 * of its own: choosing the photo mode leaves ButterKnife's click debounce shut for later tests.)
 */
@Config(qualifiers = "w400dp-h3000dp")
public class HouseAlbumUploadTest extends AppTestCase {

    /**
     * Photos of house 1002, matched on caseId as a string.
     */
    private static List<JsonObject> photos() {
        return server.store().find("housePhotos", p -> "1002".equals(p.get("caseId").getAsString()));
    }

    @Test
    public void twoPhotosAddedAtOnceShowAsTwo() throws Exception {
        signIn("13800000001", "123456");
        // Granting camera and storage permissions first lets the app's permission checks pass, so
        // the picker can start.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                HouseDetailActivity.navigateToHouseDetail(app(), 1, 1002)).setup().get();
        waitUntil(() -> HouseFafunListTest.texts(detail.getWindow().getDecorView()).contains("青羊绿洲"));
        detail.findViewById(R.id.tv_house_album).performClick();
        Intent albumIntent = shadowOf(detail).getNextStartedActivity();
        HouseAlbumActivity album = Robolectric.buildActivity(HouseAlbumActivity.class, albumIntent).setup().get();
        RecyclerView indoor = album.findViewById(R.id.recycler_house_indoor);
        waitUntil(() -> indoor.getChildCount() > 0);
        // The last tile of the indoor grid is the add tile, and tapping it opens the photo-source
        // dialog.
        indoor.getChildAt(indoor.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo_album).performClick();
        // The picker starts some time after the tap, so the test waits for it before taking the
        // request.
        waitUntil(() -> shadowOf(album).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        ArrayList<Uri> picked = new ArrayList<>();
        // Writes two 40×30 JPEG files to the cache dir and collects their file URIs as the
        // picker's selection.
        for (String name : new String[]{"room1.jpg", "room2.jpg"}) {
            File file = new File(app().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            picked.add(Uri.fromFile(file));
        }
        // receiveResult delivers RESULT_OK and the selection to the album under the request it
        // started, as the picker itself would.
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        // the system starts the upload service that the app asked for
        waitUntil(() -> shadowOf(app()).peekNextStartedService() != null);
        assertEquals(UploadService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // Robolectric does not run a started service on its own, so the test creates UploadService
        // here to carry out the queued uploads.
        Robolectric.buildService(UploadService.class).create();
        waitUntil(() -> photos().size() == 2);

        // Reopening the album with the same intent reloads it from the server. Three children
        // means both uploads were stored.
        HouseAlbumActivity reopened = Robolectric.buildActivity(HouseAlbumActivity.class, albumIntent).setup().get();
        RecyclerView shown = reopened.findViewById(R.id.recycler_house_indoor);
        // two photos and the placeholder
        waitUntil(() -> shown.getChildCount() == 3);
    }
}

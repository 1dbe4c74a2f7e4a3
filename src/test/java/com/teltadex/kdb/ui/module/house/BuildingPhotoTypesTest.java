/*
 * Checks that a photo picked from the album for a building photo type ends up stored on the test
 * server. First, the photo type dictionary is synced through the CommonRepository injected into a
 * created BuildIngPhotoTypesActivity. The screen is then opened with one existing photo of type 1
 * for building 3001. The test taps the first add cell, chooses the album in the dialog, returns a
 * temporary file as the result, creates the upload service the screen started, and waits until the
 * server's buildPhotos collection holds a record for building 3001.
 */
package com.teltadex.kdb.ui.module.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.house.activity.BuildIngPhotoTypesActivity;
import com.teltadex.kdb.ui.module.house.adapter.BuildingPhotoTypesAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A building's photos by type: a photo picked from the album for a type is uploaded and stored. */
public class BuildingPhotoTypesTest extends AppTestCase {

    private static List<JsonObject> stored() {
        // Selects the records in the server's buildPhotos store whose buildId is the string 3001.
        // The query runs again on each call, so waitUntil sees entries as they are added.
        return server.store().find("buildPhotos", p -> "3001".equals(p.get("buildId").getAsString()));
    }

    @Test
    public void pickedPhotoIsStoredForItsType() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("13800000001", "123456");
        // The photo types are the dictionary that the app syncs after signing in.
        CommonRepository repository = injected(Robolectric.buildActivity(BuildIngPhotoTypesActivity.class).create().get(),
                "mCommonRepository");
        // The one-element array lets the lambdas set the flag. Success and error both set it, so
        // the test goes on even when the sync fails.
        boolean[] synced = new boolean[1];
        repository.initializeDicDefinitions().subscribe(l -> synced[0] = true, e -> synced[0] = true);
        waitUntil(() -> synced[0]);
        PhotoInfoModel photo = new PhotoInfoModel();
        photo.setPhotoType(1);
        photo.setPhotoAddress(Uri.parse(server.url() + "img/build3001.jpg"));
        ArrayList<PhotoInfoModel> photos = new ArrayList<>();
        photos.add(photo);
        Activity activity = Robolectric.buildActivity(BuildIngPhotoTypesActivity.class,
                BuildIngPhotoTypesActivity.navigateToBuildIngPhotoTypesActivity(app(), photos, 3001)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycle_view);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        // Measuring and laying out the grid at 1000 by 3000 px creates view holders, so
        // findViewHolderForAdapterPosition can return the add cell's holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 3000);
        // Scans from position 0 up to the first add cell, which belongs to the first photo type.
        int add = 0;
        while (grid.getAdapter().getItemViewType(add) != BuildingPhotoTypesAdapter.TYPE_ADD) {
            add++;
        }
        int before = grid.getAdapter().getItemCount();

        // The add cell of the first type, then the album.
        grid.findViewHolderForAdapterPosition(add).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo_album).performClick();
        settle();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("build", ".jpg");
        // Delivers a successful album result whose data is the empty temporary jpg; the grid must
        // then grow by exactly one item.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(before + 1, grid.getAdapter().getItemCount());
        // The system creates the upload service that the screen started.
        Intent service = shadowOf(app()).getNextStartedService();
        // Robolectric does not create started services on its own, so the upload service is built
        // from the queued intent when there is one.
        if (service != null) {
            Robolectric.buildService(UploadService.class, service).create();
        }
        waitUntil(() -> !stored().isEmpty());
        // The stored record carries the type of the cell that was tapped, 1.
        assertEquals("1", stored().get(0).get("photoType").getAsString());
    }
}

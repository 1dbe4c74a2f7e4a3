/*
 * Robolectric test of the house photo picker. It passes two photo URLs on the test server into
 * HousePhotoSelectorActivity, taps the second grid item, and expects the screen to finish with
 * RESULT_OK and that photo's URL as a string extra.
 */
package com.teltadex.kdb.ui.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.widget.GridView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.home.activity.HousePhotoSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Picking one of a house's photos (as a video cover): the chosen address goes back. */
public class HousePhotoSelectorTest extends AppTestCase {

    @Test
    public void tappedPhotoIsReturnedToTheCaller() {
        ArrayList<PhotoInfoModel> photos = new ArrayList<>();
        for (String name : new String[]{"living.jpg", "bedroom.jpg"}) {
            PhotoInfoModel photo = new PhotoInfoModel();
            // The URLs point at the test server, so any image loading stays local.
            photo.setPhotoAddress(Uri.parse(server.url() + "img/" + name));
            photos.add(photo);
        }
        HousePhotoSelectorActivity activity = Robolectric.buildActivity(HousePhotoSelectorActivity.class,
                HousePhotoSelectorActivity.getCallToPhotoSelectorAct(app(), photos)).setup().get();
        GridView grid = activity.findViewById(R.id.grid_view_house_photo);
        settle();
        assertEquals(2, grid.getAdapter().getCount());
        // The item view is newly made by the adapter for position 1, not the one on screen.
        // Position 1 picks bedroom.jpg.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        // The screen finishes right on the click, with no settle in between.
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(server.url() + "img/bedroom.jpg",
                shadow.getResultIntent().getStringExtra(HousePhotoSelectorActivity.INTENT_PARAMS_PHOTO_URL));
    }
}

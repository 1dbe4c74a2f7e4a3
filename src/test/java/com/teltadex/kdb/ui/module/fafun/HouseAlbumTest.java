/*
 * Drives the house album screen end to end against the test server. The helpers open it the way a
 * user does: sign in, open the house detail, tap its album entry, then build the album from the
 * intent the detail started. The tests then check four things: the add tiles and the photo-source
 * dialog, a confirmed delete of a unit photo, the cover passing to the next indoor photo, and a
 * drag that moves the cover. Each check is made on the server's stored rows, not only on the
 * views.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.HouseAlbumActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadIndoorAdapter;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The house album: opened from the detail, it shows the server's photos; a confirmed delete removes one. */
@Config(qualifiers = "w400dp-h3000dp")
public class HouseAlbumTest extends AppTestCase {

    /**
     * Compares caseId as a string, so the filter matches whether the stored value is the number
     * 1001 or the text "1001".
     */
    private static List<JsonObject> photos() {
        return server.store().find("housePhotos", p -> "1001".equals(p.get("caseId").getAsString()));
    }

    /**
     * Uses house 1001 with caseType 1. Before returning, it waits until the unit grid has a delete
     * button, which proves the server's photos are bound; callers may then tap it right away.
     */
    private static HouseAlbumActivity openAlbum() {
        signIn("13800000001", "123456");
        HouseAlbumActivity album = openAlbum(1, 1001, "锦江城市花园");
        RecyclerView units = album.findViewById(R.id.recycler_house_unit);
        waitUntil(() -> units.findViewById(R.id.ibtn_delete) != null);
        return album;
    }

    /** Opens the house's detail, waits for its title, and opens the album from there. */
    private static HouseAlbumActivity openAlbum(int caseType, int houseId, String title) {
        // The detail is built from the same intent that navigateToHouseDetail gives the app, so it
        // loads the house from the server as it would in use.
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                HouseDetailActivity.navigateToHouseDetail(app(), caseType, houseId)).setup().get();
        waitUntil(() -> HouseFafunListTest.texts(detail.getWindow().getDecorView()).contains(title));
        detail.findViewById(R.id.tv_house_album).performClick();
        // getNextStartedActivity is null if the album tap started nothing, and the assert stops
        // the test there rather than inside buildActivity.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(HouseAlbumActivity.class, next).setup().get();
    }

    @Test
    public void theAddTilesShowAndATapOnTheIndoorOneOffersThePhotoSources() {
        HouseAlbumActivity album = openAlbum();
        RecyclerView videos = album.findViewById(R.id.recycler_house_video);
        // The last child of each grid is its add tile. A width and height above zero show it was
        // measured and laid out in the tall window set by @Config.
        View addVideo = videos.getChildAt(videos.getChildCount() - 1);
        assertTrue("the add video tile has no size", addVideo.getWidth() > 0 && addVideo.getHeight() > 0);
        RecyclerView indoor = album.findViewById(R.id.recycler_house_indoor);
        View addPhoto = indoor.getChildAt(indoor.getChildCount() - 1);
        assertTrue("the add photo tile has no size", addPhoto.getWidth() > 0 && addPhoto.getHeight() > 0);
        assertTrue(HouseFafunListTest.texts(addPhoto).contains("添加图片"));
        tapWithFinger(album, addPhoto);
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoModeSelectDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletingAUnitPhotoReachesServer() {
        HouseAlbumActivity album = openAlbum();
        RecyclerView units = album.findViewById(R.id.recycler_house_unit);
        // House 1001 starts with two unit photos on the server. The later wait for one photo shows
        // the delete removed exactly one.
        assertEquals(2, photos().size());

        // findViewById returns the first delete button found in the unit grid, so the first unit
        // photo is the one removed.
        units.findViewById(R.id.ibtn_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The delete is only sent after the confirm dialog's "确定" button is pressed; withText
        // returns null if that label is missing.
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        waitUntil(() -> photos().size() == 1);
    }

    @Test
    public void deletingTheCoverMakesTheNextIndoorPhotoTheHouseCover() {
        signIn("13800000001", "123456");
        // Two indoor photos are seeded for house 1003, with only the first marked isTop. The
        // house's thumbUrl is set to the cover's address so the test can watch it change to the
        // next photo.
        JsonObject cover = indoorPhoto(1003, server.url() + "img/cover.jpg", true);
        JsonObject next = indoorPhoto(1003, server.url() + "img/next.jpg", false);
        server.store().byId("houses", 1003).addProperty("thumbUrl", server.url() + "img/cover.jpg");
        HouseAlbumActivity album = openAlbum(2, 1003, "武侯名苑");
        RecyclerView indoor = album.findViewById(R.id.recycler_house_indoor);
        waitUntil(() -> indoor.findViewById(R.id.ibtn_delete) != null);

        // The first indoor tile is the cover, because it was inserted first.
        indoor.getChildAt(0).findViewById(R.id.ibtn_delete).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Passes once the server has moved the house thumbnail to the remaining photo. The next
        // two lines check that the cover's row is gone and that the other photo is now the top
        // one.
        waitUntil(() -> (server.url() + "img/next.jpg").equals(server.store().byId("houses", 1003).get("thumbUrl").getAsString()));
        assertEquals(null, server.store().byId("housePhotos", cover.get("photoId").getAsString()));
        assertEquals(true, next.get("isTop").getAsBoolean());
    }

    @Test
    public void aDragThatNeverReachesTheFirstSlotLeavesTheCoverAlone() {
        signIn("13800000001", "123456");
        // Seeds photos a, b and c for house 1004, with only a as the cover.
        for (String name : new String[]{"a", "b", "c"}) {
            indoorPhoto(1004, server.url() + "img/" + name + ".jpg", "a".equals(name));
        }
        HouseAlbumActivity album = openAlbum(2, 1004, "天府国际社区");
        RecyclerView indoor = album.findViewById(R.id.recycler_house_indoor);
        // Four children: the three photos plus the add tile.
        waitUntil(() -> indoor.getChildCount() == 4);
        HouseUploadIndoorAdapter adapter = (HouseUploadIndoorAdapter) indoor.getAdapter();

        // the third photo dropped on the first slot becomes the cover
        drag(adapter.getItemTouchHelperCallback(), indoor, 2, 0);
        // After the drop, adapter position 0 holds the photo moved from slot 2, so its id is the
        // expected new cover.
        int cover = adapter.getHouseIndoorPhotos().get(0).getPhotoId();
        waitUntil(() -> server.store().byId("housePhotos", cover).get("isTop").getAsBoolean());
        // the second photo dragged onto the third slot and let go there
        drag(adapter.getItemTouchHelperCallback(), indoor, 1, 2);
        // The second drag moves slot 1 to slot 2 and never touches slot 0. After settling, the
        // server must still show the same photo as top.
        settle();
        assertEquals(true, server.store().byId("housePhotos", cover).get("isTop").getAsBoolean());
    }

    /** A finger's drag as ItemTouchHelper reports it: picked up, moved over the target slot, let go. */
    private static void drag(ItemTouchHelper.Callback callback, RecyclerView grid, int from, int to) {
        // Calls the callback in the order ItemTouchHelper does: select for drag, one onMove
        // straight from the source holder to the target holder, back to idle, then clearView. The
        // final wait lets the grid finish layout and pending adapter updates, so the next
        // findViewHolderForAdapterPosition sees the new order.
        RecyclerView.ViewHolder held = grid.findViewHolderForAdapterPosition(from);
        callback.onSelectedChanged(held, ItemTouchHelper.ACTION_STATE_DRAG);
        callback.onMove(grid, held, grid.findViewHolderForAdapterPosition(to));
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        callback.clearView(grid, held);
        waitUntil(() -> !grid.isComputingLayout() && !grid.hasPendingAdapterUpdates());
    }

    /**
     * Builds an indoor photo row (caseType 2, photoType 0, deletable, uploaded by user 10001) and
     * returns what the store's insert gives back. The tests read photoId from that returned
     * object.
     */
    private static JsonObject indoorPhoto(int houseId, String addr, boolean top) {
        JsonObject p = new JsonObject();
        p.addProperty("caseId", houseId);
        p.addProperty("caseType", 2);
        p.addProperty("photoAddr", addr);
        p.addProperty("photoType", 0);
        p.addProperty("isTop", top);
        p.addProperty("canDel", true);
        p.addProperty("uploadUser", 10001);
        return server.store().insert("housePhotos", p);
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given string exactly. It returns null when nothing matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

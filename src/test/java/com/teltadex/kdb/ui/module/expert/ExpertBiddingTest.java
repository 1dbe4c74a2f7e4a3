/*
 * Drives the expert screen's bidding flows against the test server and checks that bids are
 * refused. Two tests tap through the building tab or the new-house tab to the bid dialog and
 * confirm. They then assert the refusal toast, that the bid request reached the server, and that
 * the stored bidding still names archive 10002. The third test places the map at a building with a
 * running bid and taps its marker with synthetic touch events. It watches System.err for a
 * background-thread complaint while the marker is redrawn. find and toastText look up fragments
 * that have views and the text of the latest toast.
 */
package com.teltadex.kdb.ui.module.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.ExpertHomeModel;
import com.teltadex.kdb.ui.module.expert.activity.ExpertActivity;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertBidPriceFragmentDialog;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertBidPriceNewBuildDialog;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertMyBuildFragment;
import com.teltadex.kdb.ui.module.expert.fragment.HouseExpertFragment;
import com.teltadex.kdb.ui.module.expert.fragment.NewHouseExpertFragment;
import com.teltadex.kdb.utils.MapCoordinaTetransformUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

/** Expert bidding: a bid costs coins, and the stand-in pay answers unpaid, so it is refused. */
public class ExpertBiddingTest extends AppTestCase {

    /**
     * ButterKnife's click debounce is a static flag that an earlier test's click on a detached view
     * can leave off; the screens here take their taps through it.
     */
    @Before
    public void enableButterKnifeClicks() throws ReflectiveOperationException {
        // Writing the static field with a null target turns taps back on for every debounced
        // ButterKnife listener before each test.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Only fragments that currently have a view count, so a dialog not yet shown or already
        // dismissed gives null. The tests wait on that null to see a dialog appear or go away.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry it in a custom view). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast built without a custom view has its text recorded by the shadow. Otherwise the
        // text is dug out of the toast's view tree.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(toast.getView());
    }

    private static String firstText(android.view.View view) {
        // Searches depth-first, so the first TextView in child order wins. A tree with no TextView
        // gives null.
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void bidOnABuildingIsRefusedUnpaid() {
        signIn("13800000001", "123456");
        ExpertActivity activity = Robolectric.buildActivity(ExpertActivity.class, new Intent()).setup().get();
        HouseExpertFragment house = find(activity.getSupportFragmentManager(), HouseExpertFragment.class);
        // The child fragment turns up only after the tab has set up its content, so it is polled
        // for rather than looked up at once.
        waitUntil(() -> find(house.getChildFragmentManager(), ExpertMyBuildFragment.class) != null);
        ExpertMyBuildFragment build = find(house.getChildFragmentManager(), ExpertMyBuildFragment.class);

        build.getView().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> find(house.getChildFragmentManager(), ExpertBidPriceFragmentDialog.class) != null);
        ExpertBidPriceFragmentDialog dialog = find(house.getChildFragmentManager(), ExpertBidPriceFragmentDialog.class);
        android.widget.TextView name = dialog.getView().findViewById(R.id.tv_build_name);
        // The building name is filled in after the dialog shows, so the text must be non-empty
        // before it is compared.
        waitUntil(() -> name.length() > 0);
        assertEquals("锦江城市花园", name.getText().toString());

        dialog.getView().findViewById(R.id.tv_sure).performClick();
        // The dialog leaving the child fragment manager marks the confirm tap as handled, and only
        // then is the toast read.
        waitUntil(() -> find(house.getChildFragmentManager(), ExpertBidPriceFragmentDialog.class) == null);
        settle();
        assertEquals("余额不足，请先充值", toastText());
        // Proves the bid was actually sent, rather than refused before any request.
        assertTrue(server.requestPaths().contains("kdbWeb/brokerApi/buildBidding/biddingAction"));
        // The building's bid still belongs to its holder.
        JsonObject bid = server.store().get("biddings", "buildId", 3001);
        assertEquals("10002", bid.get("archiveId").getAsString());
    }

    @Test
    public void bidOnANewHouseIsRefusedUnpaid() {
        signIn("13800000001", "123456");
        // Tab index 1 opens the activity on the new-house tab, so NewHouseExpertFragment hosts
        // this flow instead of HouseExpertFragment.
        Intent intent = new Intent().putExtra(ExpertActivity.INTENT_PARAMS_TAB_INDEX, 1);
        ExpertActivity activity = Robolectric.buildActivity(ExpertActivity.class, intent).setup().get();
        NewHouseExpertFragment newHouse = find(activity.getSupportFragmentManager(), NewHouseExpertFragment.class);
        waitUntil(() -> find(newHouse.getChildFragmentManager(), ExpertMyBuildFragment.class) != null);
        find(newHouse.getChildFragmentManager(), ExpertMyBuildFragment.class).getView().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> find(newHouse.getChildFragmentManager(), ExpertBidPriceNewBuildDialog.class) != null);
        ExpertBidPriceNewBuildDialog dialog = find(newHouse.getChildFragmentManager(), ExpertBidPriceNewBuildDialog.class);
        // The name comes with the server's answer, after the dialog shows.
        android.widget.TextView name = dialog.getView().findViewById(R.id.tv_build_name);
        waitUntil(() -> name.length() > 0);
        assertEquals("天府新城", name.getText().toString());

        dialog.getView().findViewById(R.id.tv_sure).performClick();
        // Unlike the building flow, this waits for the request path itself rather than for the
        // dialog to close.
        waitUntil(() -> server.requestPaths().contains("bidWeb/broker/newBuild/newBiddingAction"));
        settle();
        assertEquals("余额不足，请先充值", toastText());
        assertEquals("10002", server.store().get("biddings", "buildId", 8001).get("archiveId").getAsString());
    }

    @Test
    public void aTappedMarkerIsRedrawnWithoutReadingTheAvatarOnTheMainThread() throws ReflectiveOperationException {
        // The map opens at the building with a running bid (the server keeps Tencent positions).
        double[] at = MapCoordinaTetransformUtil.mapTengxunToBaidu(30.655, 104.083);
        // Latitude, longitude, then province, city and district. The property is cleared in
        // finally so later tests do not start at this point.
        System.setProperty("baidu.location", at[0] + "," + at[1] + ",四川省,成都市,锦江区");
        // The original stream is kept so finally can restore it however the test ends.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            signIn("13800000001", "123456");
            ExpertActivity activity = Robolectric.buildActivity(ExpertActivity.class, new Intent()).setup().get();
            HouseExpertFragment house = find(activity.getSupportFragmentManager(), HouseExpertFragment.class);
            // The map view is a private field of the fragment, so it is reached by reflection.
            Field field = HouseExpertFragment.class.getDeclaredField("mMapExpert");
            field.setAccessible(true);
            TextureMapView map = (TextureMapView) field.get(house);
            Marker[] building = new Marker[1];
            // Markers are rescanned on every poll until one has building 3001 in its buildInfor
            // extra. Markers without extras are skipped.
            waitUntil(() -> {
                for (Marker marker : map.getMap().getMarkersInBounds(null)) {
                    if (marker.getExtraInfo() != null
                            && ((ExpertHomeModel) marker.getExtraInfo().getParcelable("buildInfor")).getBuildId() == 3001) {
                        building[0] = marker;
                    }
                }
                return building[0] != null;
            });
            // The icon from before the tap is kept so the redraw can be detected by a change of
            // reference.
            BitmapDescriptor unselected = building[0].getIcon();

            // The bidder's avatar is read while the tapped marker is redrawn as selected.
            System.setErr(new PrintStream(printed, true));
            Point point = map.getMap().getProjection().toScreenLocation(building[0].getPosition());
            // Moving up by half the icon's height aims the tap at the middle of an icon drawn
            // above its position.
            float y = point.y - unselected.getBitmap().getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // A down and an up 50 ms apart at the same point make a tap for the map to turn into a
            // marker click.
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, y, 0));
            map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, y, 0));
            // Both conditions must hold: the bid dialog is open and the marker has a new icon.
            // Together they show the redraw that reads the avatar has run.
            waitUntil(() -> find(house.getChildFragmentManager(), ExpertBidPriceFragmentDialog.class) != null
                    && building[0].getIcon() != unselected);
            settle();
        } finally {
            System.setErr(err);
            System.clearProperty("baidu.location");
        }
        // Fails, printing everything captured, if the main-thread complaint appeared during the
        // redraw.
        assertFalse(printed.toString(), printed.toString().contains("You must call this method on a background thread"));
    }
}

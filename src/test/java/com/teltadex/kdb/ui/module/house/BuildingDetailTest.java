/*
 * Checks the detail screen for building 3001 and the amenity list opened from it, treating text
 * found in the view tree as the sign that server data has arrived. texts() and find() walk the
 * decor view for TextViews on screen, and waitUntil polls them before any assertion.
 * subwayAround() sets a single subway station as the search result, opens the detail, taps the
 * subway button and builds the amenity activity from the intent it started. The map helpers find a
 * marker by exact coordinates and tap its icon, while swipeUp and inSight scroll the detail until
 * a fact is fully in view.
 */
package com.teltadex.kdb.ui.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.house.activity.BuildingAroundMatingActivity;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

/** A building's detail: name, address, facts and location, from the server. */
public class BuildingDetailTest extends AppTestCase {

    /**
     * Adds the text of each shown TextView followed by a newline, depth first, so contains()
     * checks match text anywhere on screen. Hidden views contribute nothing, because isShown also
     * looks at every ancestor.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void detailShowsTheBuilding() {
        signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(BuildingDetailActivity.class,
                BuildingDetailActivity.navigateToBuildingDetailActivity(app(), 3001)).setup().get();
        // Waits for the building name first; the address and the property company are then
        // expected on the same screen.
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("锦江城市花园"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("锦江区东大街99号"));
        assertTrue(shown, shown.contains("安家物业"));
    }

    /** A subway station some 500 m north of 锦江城市花园, and nothing else around. */
    private static final PoiInfo station = new PoiInfo();

    static {
        station.name = "春熙路地铁站";
        station.address = "地铁2号线";
        // The station is static and shared by every test. Its location is the exact coordinate
        // that marker() later matches.
        station.location = new LatLng(30.665, 104.09);
    }

    /** The building's subway list, opened from its detail, once its rows are in. */
    private static Activity subwayAround() {
        // The station is set on PoiSearch before the detail is built, so the list opened
        // afterwards can find it.
        PoiSearch.setStandInPois(Collections.singletonList(station));
        signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(BuildingDetailActivity.class,
                BuildingDetailActivity.navigateToBuildingDetailActivity(app(), 3001)).setup().get();
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("锦江区东大街99号"));
        activity.findViewById(R.id.btn_poi_subway).performClick();
        // The subway button starts the amenity screen, and the test builds that screen itself from
        // the queued intent.
        Activity around = Robolectric.buildActivity(BuildingAroundMatingActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rows = around.findViewById(R.id.recycle_view);
        // Rows arrive asynchronously, so the helper returns only after at least one row is
        // present.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        return around;
    }

    @Test
    public void amenitiesOfATypeAreListed() {
        RecyclerView rows = subwayAround().findViewById(R.id.recycle_view);
        // Exactly one row is expected: the single station.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aTappedPlaceLeavesTheMapWhenAnotherTypeIsChosen() {
        Activity around = subwayAround();
        MapView map = around.findViewById(R.id.map_view);

        // A tap on the station's marker picks it; then the schools are asked for, and there are none.
        tap(map, marker(map.getMap(), station.location));
        settle();
        around.findViewById(R.id.btn_poi_school).performClick();
        settle();
        // After switching to schools, of which there are none, no marker remains at the station's
        // coordinates, so marker() returns null.
        assertEquals(null, marker(map.getMap(), station.location));
    }

    static Marker marker(BaiduMap map, LatLng at) {
        // Compares latitude and longitude with exact double equality, so only a marker placed at
        // exactly the given LatLng is found. The first match is returned, or null when none
        // matches.
        for (Marker marker : map.getMarkersInBounds(null)) {
            if (marker.getPosition().latitude == at.latitude && marker.getPosition().longitude == at.longitude) {
                return marker;
            }
        }
        return null;
    }

    /** A finger's tap on the middle of the marker's icon, which stands above its point. */
    static void tap(MapView map, Marker marker) {
        Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
        // The tap point is raised above the projected point by half the icon's height. For
        // example, a 60 px icon whose point projects to (200, 500) is tapped at (200, 470).
        float y = at.y - marker.getIcon().getBitmap().getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, y, 0));
        // UP follows DOWN at the same point 50 ms later, which reads as a tap rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, y, 0));
    }

    static TextView find(View view, String text) {
        // Returns the first TextView, depth first, that is shown and whose text equals the given
        // string exactly; returns null when there is none.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the whole view lies within the window. */
    static boolean inSight(View view) {
        Rect seen = new Rect();
        // True only when some part of the view is visible and the visible height equals the full
        // height; a view cut off by the window edge has a shorter visible rectangle.
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    /** A finger's upward swipe over the middle of the window. */
    static void swipeUp(Activity activity) {
        View window = activity.getWindow().getDecorView();
        float x = window.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 400, moves through 350, 300, 250, 200 and 150 at 50 to 250 ms,
        // and lifts at 150 at 300 ms. This 250 px upward drag scrolls the content to reveal what
        // lies below.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 400, 0));
        for (int y = 350; y >= 150; y -= 50) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 400 - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, x, 150, 0));
        settle();
    }

    @Test
    public void factsBelowTheAlbumAreReachedByScrolling() {
        signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(BuildingDetailActivity.class,
                BuildingDetailActivity.navigateToBuildingDetailActivity(app(), 3001)).setup().get();
        waitUntil(() -> find(activity.getWindow().getDecorView(), "安家物业") != null);
        TextView company = find(activity.getWindow().getDecorView(), "安家物业");
        // Swipes at most five times and stops as soon as the company name is fully in sight.
        for (int i = 0; i < 5 && !inSight(company); i++) {
            swipeUp(activity);
        }
        assertTrue(inSight(company));
    }
}

/*
 * Tests the service-region picker: the chosen section ids and their regions are written to the
 * signed-in user's server record, taps on a region and then a section pick it, and confirming an
 * empty choice is refused. Each test first loads the city's regions and sections through the
 * repository, then opens the picker from an intent carrying the preselected section ids. Results
 * are read from the users store and the latest toast.
 */
package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.ui.module.loging.activity.SplashActivity;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/** The broker's service regions and sections: the chosen sections are saved on the server. */
public class RegionSectionTest extends AppTestCase {

    /** ButterKnife's tap debounce is static: a tap left pending by an earlier test would swallow ours. */
    @Before
    public void enableTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Loads the city's regions and sections, as the app does when it starts. */
    private static void loadRegions() {
        // The splash activity is only created, not started, so its injected CommonRepository can
        // be used.
        Activity any = Robolectric.buildActivity(SplashActivity.class).create().get();
        CommonRepository repository = injected(any, "mCommonRepository");
        // A one-slot array lets the lambda store the result, since locals captured by a lambda
        // must be effectively final.
        CityRegSectionModel[] loaded = new CityRegSectionModel[1];
        // Errors are only printed, which leaves loaded[0] null for the wait below.
        repository.initializeCityRegSection("1").subscribe(m -> loaded[0] = m, Throwable::printStackTrace);
        waitUntil(() -> loaded[0] != null);
    }

    private static ChooseRegionSectionActivity open(ArrayList<Integer> chosen) {
        Intent intent = ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(
                RuntimeEnvironment.getApplication(), chosen, false, "主营区域");
        return Robolectric.buildActivity(ChooseRegionSectionActivity.class, intent).setup().get();
    }

    @Test
    public void chosenSectionsAreSavedAsTheServiceZone() {
        signIn("13800000001", "123456");
        loadRegions();
        // Sections 3002 and 3005 come preselected, so confirming with no tap saves them.
        ChooseRegionSectionActivity activity = open(new ArrayList<>(Arrays.asList(3002, 3005)));
        settle();
        activity.findViewById(R.id.tv_confirm).performClick();
        waitUntil(activity::isFinishing);
        // Section ids are saved space-separated in their given order, and the regions they belong
        // to, 301 and 303, are saved alongside.
        assertEquals("3002 3005", server.store().byId("users", 10001).get("serviceZoneIds").getAsString());
        assertEquals("301 303", server.store().byId("users", 10001).get("serviceReg").getAsString());
        assertEquals("修改成功", MemberCenterTest.lastToast());
    }

    /** Touches the screen where the text shows, as a finger would. */
    private static void tapOn(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        waitUntil(() -> {
            decor.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // The first match's position in window coordinates; adding half its width and height gives
        // its centre.
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        float x = at[0] + found.get(0).getWidth() / 2f;
        float y = at[1] + found.get(0).getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point 50 ms apart go through the decor view, so the picker's own
        // touch handling, not performClick, has to select the item.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void tappedRegionAndSectionAreSaved() {
        signIn("13800000001", "123456");
        loadRegions();
        ChooseRegionSectionActivity activity = open(new ArrayList<>());
        // With nothing preselected, tapping a region and then a section in it must save only that
        // section, 3003.
        tapOn(activity, "青羊区");
        tapOn(activity, "宽窄巷子");
        activity.findViewById(R.id.tv_confirm).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("3003", server.store().byId("users", 10001).get("serviceZoneIds").getAsString());
    }

    @Test
    public void anEmptyChoiceIsRefused() {
        signIn("13800000002", "123456");
        loadRegions();
        ChooseRegionSectionActivity activity = open(new ArrayList<>());
        settle();
        // Reset clears any selection, so the confirm below has nothing to save.
        activity.findViewById(R.id.tv_reset).performClick();
        settle();
        activity.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("请选择服务商圈", MemberCenterTest.lastToast());
        // The screen stays open after the refusal.
        assertFalse(activity.isFinishing());
    }
}

/*
 * Checks SelectCityActivity in two roles. Started from the login screen's city label, it returns
 * the tapped CityListModel as its result. Reached at start-up by a visitor with no location, it
 * keeps the pick and opens MainActivity. row only finds RecyclerView children already attached, so
 * shownRow measures and lays the list out at 480 by 4000 pixels on each poll until the wanted row
 * exists. The second test also checks the no-location dialog's layout, then restarts the start-up
 * chain to confirm the city was kept.
 */
package com.teltadex.kdb.ui.module.loging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.model.entity.ProvinceAndCityLisModel;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.activity.AppActivity;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.activity.SelectCityActivity;
import com.teltadex.kdb.ui.module.loging.activity.WelcomeActivity;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Select city: the server's cities are listed; a tap picks one. */
public class SelectCityTest extends AppTestCase {

    /** The list row showing the city name (a plain row, not the hot-city grid). */
    private static View row(SelectCityActivity a, String name) {
        // Only attached children are searched; a row that is not bound or not in view gives null.
        RecyclerView list = a.findViewById(R.id.recycle);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_contact_name);
            // contentEquals compares against the CharSequence directly, so the check works
            // whatever CharSequence type the TextView holds.
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View shownRow(SelectCityActivity a, String name) {
        waitUntil(() -> {
            RecyclerView list = a.findViewById(R.id.recycle);
            // An exact, tall size gives the list room to bind both cities checked here.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            return row(a, name) != null;
        });
        // The row is looked up again after the wait, which only yields a boolean.
        return row(a, name);
    }

    @Test
    public void cityPickedOnTheLoginScreenIsReturned() {
        // The screen is built without an intent, so it starts with its default extras.
        LogingShortcutActivity login = Robolectric.buildActivity(LogingShortcutActivity.class).setup().get();
        // The app has loaded the server's provinces and cities, as it does at start.
        ProvinceAndCityLisModel[] loaded = new ProvinceAndCityLisModel[1];
        ((CommonRepository) injected(login, "mCommonRepository")).initgetProvinceAndCityList()
                .subscribe(m -> loaded[0] = m, Throwable::printStackTrace);
        // The test waits until the province and city load has delivered, so the picker opens with
        // the list already loaded.
        waitUntil(() -> loaded[0] != null);
        login.findViewById(R.id.tv_city_name).performClick();
        // The picker intent sent by the label is reused unchanged to build SelectCityActivity.
        Intent pick = shadowOf(login).getNextStartedActivity();
        SelectCityActivity a = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        assertNotNull(shownRow(a, "成都"));
        shownRow(a, "重庆").performClick();
        waitUntil(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        CityListModel picked = shadowOf(a).getResultIntent().getParcelableExtra(SelectCityActivity.INTENT_PARAMS_CITY_MODEL);
        // The tapped city comes back with city id 2.
        assertEquals("2", picked.getCityId());
        assertEquals("重庆", picked.getCityName());
    }

    @Test
    public void unlocatedVisitorPicksACityThatIsKeptAfterARestart() {
        // The agreement is marked as shown and location is granted, so the welcome screen skips
        // the agreement and the permission prompt.
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // AppActivity is created only to reach its injected PrefManager, and the welcome screen it
        // starts is discarded.
        Activity start = Robolectric.buildActivity(AppActivity.class).create().get();
        shadowOf(start).clearNextStartedActivities();
        ((PrefManager) injected(start, "mPrefManager")).setGuidance(true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(welcome::isFinishing);
        SelectCityActivity a = Robolectric.buildActivity(SelectCityActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        // No position: the user is told to pick the city by hand.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShowDialog);
        TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok);
        // The dialog and its button are as wide as a message needs, not an icon's width.
        assertTrue(ok.getWidth() > a.getWindow().getDecorView().getWidth() / 2);
        // A message with only its OK button shows no cancel row.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).getVisibility());
        // Dismissing the dialog leaves the city list free to be tapped.
        ok.performClick();
        settle();
        shownRow(a, "重庆").performClick();
        waitUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        // In this start-up role, a pick opens MainActivity instead of only returning a result.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Restarted: the login screen's current city is the kept one.
        Robolectric.buildActivity(AppActivity.class).setup();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(again::isFinishing);
        LogingShortcutActivity login = Robolectric.buildActivity(LogingShortcutActivity.class).setup().get();
        login.findViewById(R.id.tv_city_name).performClick();
        // The login screen hands its current city to the picker in the same extra the picker
        // returns. It must be the city kept from before the restart.
        CityListModel current = shadowOf(login).getNextStartedActivity().getParcelableExtra(SelectCityActivity.INTENT_PARAMS_CITY_MODEL);
        assertEquals("2", current.getCityId());
        assertEquals("重庆", current.getCityName());
    }
}

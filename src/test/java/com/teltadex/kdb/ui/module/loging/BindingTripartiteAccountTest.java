/*
 * Drives a first-time phone number through the SMS login under Robolectric until the app hands it
 * to BindingTripartiteAccountActivity. It then checks that neither WeChat nor Alipay binding signs
 * anyone in on this host, and that the binding screen opens the main screen when backed out of but
 * not when recreated. The type, tap, requestCode and toastText helpers come from
 * LogingShortcutTest, and server, settle, waitUntil, injected and app come from AppTestCase.
 */
package com.teltadex.kdb.ui.module.loging;

import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.requestCode;
import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.tap;
import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.toastText;
import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.ui.module.loging.activity.BindingTripartiteAccountActivity;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * A new phone on the SMS login: city and service area, a checked code, then the binding screen
 * (WeChat or Alipay), where neither can sign in on this host.
 */
public class BindingTripartiteAccountTest extends AppTestCase {

    /** The double-tap guard keeps its last tap across tests (the clock starts again at each). */
    @Before
    public void forgetTheLastTap() throws Exception {
        // The field is static, so reflection writes it with a null receiver. Zero keeps a tap
        // recorded by an earlier test from falling inside this test's double-tap window.
        Field last = PhoneCompat.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void newPhoneGoesOnToBindingAThirdPartyAccount() {
        // The screen is opened through its own navigation intent rather than a bare one.
        LogingShortcutActivity a = Robolectric.buildActivity(LogingShortcutActivity.class,
                LogingShortcutActivity.navigateToLogingShortcutActivity(app())).setup().get();
        // The regions cache, as the start fills it.
        Object[] regions = new Object[1];
        ((CommonRepository) injected(a, "mCommonRepository")).initializeCityRegSection("1")
                .subscribe(r -> regions[0] = r, Throwable::printStackTrace);
        // The one-element array lets the lambda hand the result out. The test blocks until the
        // subscription has delivered it, so the regions are cached before the login flow starts.
        waitUntil(() -> regions[0] != null);

        // The phone has no user record in the fake store, as the final assertion also shows, so
        // the screen treats it as new.
        String phone = "13711112222";
        String code = requestCode(a, phone);
        // The city and service-area row appears only after the code request has been answered for
        // an unknown number, so the test waits for it rather than checking at once.
        waitUntil(() -> a.findViewById(R.id.linear_bingding_city).getVisibility() == View.VISIBLE);
        ShadowActivity shadow = shadowOf(a);

        // Tapping the city label starts the city picker for a result. The test answers that
        // request directly with a CityListModel instead of running the picker.
        tap(a, R.id.tv_city_name);
        CityListModel city = new CityListModel();
        city.setCityId("1");
        city.setCityName("成都");
        // getNextStartedActivityForResult also removes the entry, so each result is paired with
        // the request just started.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(LogingShortcutActivity.INTENT_PARAMS_CITY_MODEL, city));
        assertEquals("成都", ((TextView) a.findViewById(R.id.tv_city_name)).getText().toString());
        tap(a, R.id.tv_service_area);
        // The service area comes back as region id 301 and section id 3001. The label then shows
        // the section's name, and the body below carries 3001 as its service zone.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("intent_params_regionids", "301").putExtra("intent_params_sectionids", "3001"));
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_service_area)).getText().toString().contains("春熙路"));

        type(a, R.id.edite_auth_code, code);
        // The agreement must be ticked, or the login is refused with a toast before any request is
        // sent.
        tap(a, R.id.linear_agreen);
        tap(a, R.id.tv_loging);
        // A new phone is not signed in. Login starts the binding screen for a result instead, and
        // that start is what the wait watches for.
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent binding = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BindingTripartiteAccountActivity.class.getName(), binding.getComponent().getClassName());
        // The LogingBody extra carries the phone, city id 1 and section 3001 chosen above.
        LogingBody body = binding.getParcelableExtra(BindingTripartiteAccountActivity.INTENT_PARAMS_BINDING);
        assertEquals(phone, body.getUserMobile());
        assertEquals("1", body.getCityId());
        assertEquals("3001", body.getServiceZoneIds());

        // The binding screen is built from the exact intent the login screen sent, so it reads the
        // same LogingBody.
        BindingTripartiteAccountActivity b = Robolectric.buildActivity(BindingTripartiteAccountActivity.class, binding)
                .setup().get();
        // No WeChat client is installed under Robolectric, so the tap ends in a toast after one
        // settle.
        b.findViewById(R.id.linear_biding_weichat).performClick();
        settle();
        assertEquals("请先安装微信客户端", toastText());
        b.findViewById(R.id.linear_biding_alipay).performClick();
        // The Alipay attempt fails asynchronously, hence waitUntil. Afterwards the screen stays
        // open and no user record exists for the phone.
        waitUntil(() -> "授权失败".equals(toastText()));
        assertFalse(b.isFinishing());
        assertNull(server.store().get("users", "userMobile", phone));
    }

    @Test
    public void rotationOpensNoMainScreenButBackingOutDoes() {
        // The screen is opened directly with an empty LogingBody, a null and the final flag true.
        ActivityController<BindingTripartiteAccountActivity> c = Robolectric.buildActivity(BindingTripartiteAccountActivity.class,
                BindingTripartiteAccountActivity.navigateToBindingTripartiteAccountActivity(app(), new LogingBody(), null, true)).setup();
        // recreate simulates a configuration change. The check that follows confirms the rebuilt
        // screen launched nothing.
        c.recreate();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        // Only backing out and tearing the screen down starts MainActivity.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }
}

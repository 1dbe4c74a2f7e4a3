/*
 * Tests PerfectInfoActivity, which ties a third-party openId carried in a LogingBody to a phone
 * proven by SMS code. A registered phone stores the openId on its user record, returns RESULT_OK
 * and signs the broker in. A new phone shows the city row and is refused until a city is chosen,
 * with nothing written to the store. The file keeps its own tap and requestCode because the shared
 * helpers take a LogingShortcutActivity.
 */
package com.teltadex.kdb.ui.module.loging;

import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.activity.PerfectInfoActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Perfect info: an unbound third-party identity is tied to a phone checked by SMS code. */
public class PerfectInfoTest extends AppTestCase {

    /**
     * Each screen gets a body with the given openId and a display name. The null, false and
     * binding tag are passed as the navigation helper takes them.
     */
    private static PerfectInfoActivity open(String openId) {
        LogingBody body = new LogingBody();
        body.setOpenId(openId);
        body.setUserName("微信用户");
        return Robolectric.buildActivity(PerfectInfoActivity.class, PerfectInfoActivity.navitateToPerfectInfoActivity(
                app(), body, null, false, "bingding_weichat")).setup().get();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /**
     * Unlike the shared requestCode, this one does not check that the get-code button is enabled.
     */
    private static String requestCode(PerfectInfoActivity a, String phone) {
        ((TextView) a.findViewById(R.id.edite_phone)).setText(phone);
        tap(a, R.id.tv_get_code);
        waitUntil(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    @Test
    public void registeredBrokerBindsTheIdentityAndIsSignedIn() {
        PerfectInfoActivity a = open("wx-open-1");
        String code = requestCode(a, "13800000001");
        // The extra settle lets the server's answer about the phone arrive before the city row is
        // checked.
        settle();
        // A registered phone keeps the city row hidden.
        assertEquals(View.GONE, a.findViewById(R.id.linear_bingding_city).getVisibility());
        ((TextView) a.findViewById(R.id.edite_auth_code)).setText(code);
        tap(a, R.id.linear_agreen);
        tap(a, R.id.tv_loging);
        waitUntil(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The openId is written to the phone's user record under _openId.
        assertEquals("wx-open-1", server.store().get("users", "userMobile", "13800000001").get("_openId").getAsString());
        assertEquals(10001, app().getMemberRepository().getArchiveModel().getArchiveId());
    }

    @Test
    public void newPhoneNeedsCityAndServiceArea() {
        PerfectInfoActivity a = open("wx-open-2");
        String code = requestCode(a, "13722223333");
        waitUntil(() -> a.findViewById(R.id.linear_bingding_city).getVisibility() == View.VISIBLE);
        ((TextView) a.findViewById(R.id.edite_auth_code)).setText(code);
        tap(a, R.id.linear_agreen);
        tap(a, R.id.tv_loging);
        // City is checked when login is tapped, so the toast follows at once. No user is created
        // and the openId stays unbound.
        assertEquals("请选择所在城市", toastText());
        assertFalse(a.isFinishing());
        assertNull(server.store().get("users", "userMobile", "13722223333"));
        assertTrue(server.store().get("users", "_openId", "wx-open-2") == null);
    }

    @Test
    public void rotationOpensNoMainScreenButBackingOutDoes() {
        LogingBody body = new LogingBody();
        body.setOpenId("wx-open-3");
        ActivityController<PerfectInfoActivity> c = Robolectric.buildActivity(PerfectInfoActivity.class,
                PerfectInfoActivity.navitateToPerfectInfoActivity(app(), body, null, true, "bingding_weichat")).setup();
        // Recreating the screen must not start MainActivity; only backing out and destroying it
        // does.
        c.recreate();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        c.get().onBackPressed();
        c.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }
}

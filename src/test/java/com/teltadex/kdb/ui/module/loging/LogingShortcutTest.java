/*
 * Tests SMS-code login on LogingShortcutActivity and also supplies the helpers the other login
 * tests import statically. requestCode types a phone, taps the get-code button, then polls the
 * fake server until it has issued a code for that phone and returns it. Callers can then type that
 * code or deliberately a different one. The cases covered are a registered broker signing in, a
 * wrong code, a missing agreement tick, and a new phone that must first pick a city.
 */
package com.teltadex.kdb.ui.module.loging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Log in by SMS code on the shortcut login screen. */
public class LogingShortcutTest extends AppTestCase {

    /**
     * The screen is opened with the intent built by navigateToMainActivity with the flag true.
     */
    static LogingShortcutActivity open() {
        return Robolectric.buildActivity(LogingShortcutActivity.class,
                LogingShortcutActivity.navigateToMainActivity(app(), true)).setup().get();
    }

    static void type(LogingShortcutActivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * settle after the click lets work posted by the click run before the caller checks the
     * outcome.
     */
    static void tap(LogingShortcutActivity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** The text of the latest toast (the app's toasts use a custom view). */
    static String toastText() {
        // The app's toasts carry a custom view, so their text is searched out of that view.
        Toast toast = ShadowToast.getLatestToast();
        // With no toast or no custom view, the shadow's recorded text is returned instead.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : null;
        // Only direct children are searched, and the first TextView found wins. A TextView nested
        // deeper gives null.
        if (text == null && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && text == null; i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                text = child instanceof TextView ? (TextView) child : null;
            }
        }
        return text == null ? null : text.getText().toString();
    }

    /** Types the phone and asks for a code; returns the code the server sent. */
    static String requestCode(LogingShortcutActivity a, String phone) {
        type(a, R.id.edite_phone, phone);
        // The get-code button must be enabled once a phone is typed, so the test fails here
        // instead of waiting forever for a code.
        assertTrue(a.findViewById(R.id.tv_get_code).isEnabled());
        tap(a, R.id.tv_get_code);
        // The code is read from the fake server, not from the UI.
        waitUntil(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    @Test
    public void brokerLogsInWithTheSmsCode() {
        LogingShortcutActivity a = open();
        // No developer's host switch on the user's screen.
        assertEquals(View.GONE, a.findViewById(R.id.btn_change_api).getVisibility());
        String code = requestCode(a, "13800000001");
        // After a code is sent, the get-code button is disabled.
        assertFalse(a.findViewById(R.id.tv_get_code).isEnabled());
        type(a, R.id.edite_auth_code, code);
        // Login becomes enabled once both phone and code are filled.
        assertTrue(a.findViewById(R.id.tv_loging).isEnabled());
        tap(a, R.id.linear_agreen);
        tap(a, R.id.tv_loging);
        waitUntil(a::isFinishing);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        PrefManager prefs = injected(a, "mPrefManager");
        // 10001 is the archive id the fake store holds for this phone. The server session and the
        // local repository must both agree on it.
        assertEquals(10001, (int) server.store().sessionArchiveId(prefs.getClientKey()));
        assertEquals(10001, app().getMemberRepository().getArchiveModel().getArchiveId());
    }

    @Test
    public void wrongCodeIsRefused() {
        LogingShortcutActivity a = open();
        String code = requestCode(a, "13800000002");
        // The typed code always differs from the real one: it is 000000, or 111111 when the real
        // code is 000000.
        type(a, R.id.edite_auth_code, code.equals("000000") ? "111111" : "000000");
        tap(a, R.id.linear_agreen);
        tap(a, R.id.tv_loging);
        waitUntil(() -> "验证码错误".equals(toastText()));
        assertFalse(a.isFinishing());
        assertNull(app().getMemberRepository().getArchiveModel());
    }

    @Test
    public void loginNeedsTheAgreementTicked() {
        LogingShortcutActivity a = open();
        String code = requestCode(a, "13800000002");
        type(a, R.id.edite_auth_code, code);
        tap(a, R.id.tv_loging);
        // The agreement check comes before any request, so this toast is immediate and needs no
        // wait.
        assertEquals("请同意《安家顾问用户协议》", toastText());
        assertFalse(a.isFinishing());
        // The code is still good: nothing was sent.
        assertEquals(code, server.smsCode("13800000002"));
    }

    @Test
    public void newPhoneMustPickCityAndServiceArea() {
        LogingShortcutActivity a = open();
        requestCode(a, "13712345678");
        // For an unknown number, the city row appears after the code request is answered.
        waitUntil(() -> a.findViewById(R.id.linear_bingding_city).getVisibility() == View.VISIBLE);
        type(a, R.id.edite_auth_code, server.smsCode("13712345678"));
        // With city and service area still empty, login stays disabled even though the code is
        // valid.
        assertFalse(a.findViewById(R.id.tv_loging).isEnabled());
        tap(a, R.id.tv_service_area);
        // Service area depends on city, so choosing it first is refused with a toast.
        assertEquals("请先选择所在城市", toastText());
    }
}

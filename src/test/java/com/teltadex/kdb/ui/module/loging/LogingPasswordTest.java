/*
 * Exercises LogingPasswordActivity against the fake server. A correct phone and password sign the
 * broker in and open MainActivity exactly once; an empty or malformed phone, an empty or wrong
 * password, or an unticked agreement keeps the screen open. Each test opens a fresh screen, ticks
 * the agreement where needed, then calls login, which fills both fields, taps the button and
 * settles. loginSent scans the server's recorded request paths to prove that rejected input never
 * reached the network.
 */
package com.teltadex.kdb.ui.module.loging;

import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.activity.LogingPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log in by password. */
public class LogingPasswordTest extends AppTestCase {

    /**
     * setup runs the full create, start and resume cycle on the intent from the screen's own
     * navigation helper.
     */
    private static LogingPasswordActivity open() {
        return Robolectric.buildActivity(LogingPasswordActivity.class,
                LogingPasswordActivity.nivagateToLogingPasswordActivity(app(), null, null, true)).setup().get();
    }

    private static void tick(LogingPasswordActivity a) {
        a.findViewById(R.id.linear_agreen).performClick();
        settle();
    }

    private static void login(LogingPasswordActivity a, String phone, String password) {
        ((TextView) a.findViewById(R.id.edite_phone)).setText(phone);
        ((TextView) a.findViewById(R.id.edite_password)).setText(password);
        // settle runs pending work, so a validation toast is already visible when login returns.
        // Server replies may still need waitUntil.
        a.findViewById(R.id.tv_loging).performClick();
        settle();
    }

    private static boolean loginSent() {
        return server.requestPaths().stream().anyMatch(p -> p.contains("openApi/user/login"));
    }

    @Test
    public void brokerLogsInWithThePassword() {
        LogingPasswordActivity a = open();
        tick(a);
        login(a, "13900000003", "654321");
        // The screen finishes only after a successful login.
        waitUntil(a::isFinishing);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The client key saved in prefs identifies the session on the server. 10003 is the archive
        // id the fake store binds to this phone.
        PrefManager prefs = injected(a, "mPrefManager");
        assertEquals(10003, (int) server.store().sessionArchiveId(prefs.getClientKey()));
        // A successful login also stores the broker's archive in the member repository.
        assertEquals("王强", app().getMemberRepository().getArchiveModel().getUserName());
    }

    @Test
    public void loginOpensTheMainScreenOnce() {
        LogingPasswordActivity a = open();
        tick(a);
        login(a, "13800000001", "123456");
        waitUntil(a::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A second poll returning null shows that nothing else was started, so MainActivity opened
        // once.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyOrInvalidPhoneAndEmptyPasswordAreRejected() {
        LogingPasswordActivity a = open();
        tick(a);
        // The three invalid cases run in turn on one screen, and each check reads the latest
        // toast.
        login(a, "", "123456");
        assertEquals("请输入手机号码", toastText());
        login(a, "23800000001", "123456");
        assertEquals("手机号格式不正确", toastText());
        login(a, "13800000001", "");
        assertEquals("请输入密码", toastText());
        assertFalse(loginSent());
        assertFalse(a.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LogingPasswordActivity a = open();
        tick(a);
        login(a, "13800000002", "999999");
        waitUntil(() -> "手机号或密码错误".equals(toastText()));
        assertFalse(a.isFinishing());
        // A refused login leaves no archive stored.
        assertNull(app().getMemberRepository().getArchiveModel());
    }

    @Test
    public void untickedAgreementStopsTheLogin() {
        LogingPasswordActivity a = open();
        login(a, "13800000001", "123456");
        assertEquals("请同意《安家顾问用户协议》", toastText());
        assertFalse(loginSent());
        assertTrue(!a.isFinishing());
    }
}

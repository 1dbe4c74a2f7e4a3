package com.teltadex.kdb.ui.module.loging;

import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.requestCode;
import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.tap;
import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.toastText;
import static com.teltadex.kdb.ui.module.loging.LogingShortcutTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.activity.WeChatAuthorizationActivity;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A broker not yet upgraded must authorise WeChat after the SMS login; WeChat is not on this host. */
public class WeChatAuthorizationTest extends AppTestCase {

    /** The double-tap guard keeps its last tap across tests (the clock starts again at each). */
    @Before
    public void forgetTheLastTap() throws Exception {
        Field last = PhoneCompat.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void brokerToUpgradeIsHeldOnTheWeChatAuthorisation() {
        server.store().get("users", "userMobile", "13800000002").addProperty("upgradeFlag", "0");
        LogingShortcutActivity a = Robolectric.buildActivity(LogingShortcutActivity.class,
                LogingShortcutActivity.navigateToLogingShortcutActivity(app())).setup().get();
        type(a, R.id.edite_auth_code, requestCode(a, "13800000002"));
        tap(a, R.id.linear_agreen);
        tap(a, R.id.tv_loging);
        waitUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WeChatAuthorizationActivity.class.getName(), next.getComponent().getClassName());
        LogingModel model = next.getParcelableExtra(WeChatAuthorizationActivity.INTENT_PARAMS_LOGIN_MODEL);
        assertEquals("13800000002", model.getArchive().getUserMobile());

        WeChatAuthorizationActivity w = Robolectric.buildActivity(WeChatAuthorizationActivity.class, next).setup().get();
        w.onBackPressed();
        assertFalse(w.isFinishing());
        w.findViewById(R.id.img_wechat_auth).performClick();
        settle();
        assertEquals("请先安装微信客户端", toastText());
        assertFalse(w.isFinishing());
        // Not signed in until WeChat is authorised.
        assertNull(app().getMemberRepository().getArchiveModel());
    }
}

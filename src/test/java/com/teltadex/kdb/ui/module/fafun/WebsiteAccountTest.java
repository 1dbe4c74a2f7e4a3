package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.ui.module.fafun.activity.WebsiteLoginActivity;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Publishing websites: binding a site account (kept by the server, confirmed by the publishing robot). */
public class WebsiteAccountTest extends AppTestCase {

    private WebsiteLoginActivity login;

    @Before
    public void openSiteLogin() {
        // the IM SDK runs once the privacy terms are agreed; the robot's reports come through it
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        app().initThirdSdk(false);
        signIn("13800000001", "123456");
        // the site as the server lists it (the list screen's pull-to-refresh animation never ends
        // under Robolectric's paused clock, so the login screen is opened with the listed model)
        WebsiteModel site = new Gson().fromJson(server.store().byId("websites", "2"), WebsiteModel.class);
        login = Robolectric.buildActivity(WebsiteLoginActivity.class, WebsiteLoginActivity.getIntentBySite(app(), site))
                .setup().get();
        settle();
    }

    private JsonObject account() {
        java.util.List<JsonObject> found = server.store().find("siteAccounts", a -> "2".equals(a.get("siteId").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void bindingAnAccountReachesServer() {
        assertEquals("登录安居房源网", ((TextView) login.findViewById(R.id.tv_website_title)).getText().toString());
        ((EditText) login.findViewById(R.id.edit_user)).setText("zhangwei_fang");
        ((EditText) login.findViewById(R.id.edit_password)).setText("pw123456");
        login.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> account() != null);
        assertEquals("zhangwei_fang", account().get("userName").getAsString());
        assertEquals("10001", account().get("archiveId").getAsString());
        // the robot reports the bind task; the open screen confirms it
        waitUntil(login::isFinishing);
        assertTrue(HouseFafunListTest.lastToast().contains("绑定成功!"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void emptyPasswordIsRefused() {
        ((EditText) login.findViewById(R.id.edit_user)).setText("zhangwei_fang");
        login.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("账号密码不能为空", ((TextView) login.findViewById(R.id.tv_bind_info)).getText().toString());
        assertNull(account());
    }
}

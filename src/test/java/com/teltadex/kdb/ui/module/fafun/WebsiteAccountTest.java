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
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.ui.module.fafun.activity.WebsiteLoginActivity;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.schedulers.Schedulers;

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
    public void reopenedScreenFollowsABindStillRunning() throws Exception {
        // the broker left the screen while a bind ran: the server still runs its task, and the
        // app kept the task for the site
        JsonObject task = new JsonObject();
        task.addProperty("taskId", "BIND900");
        task.addProperty("archiveId", 10001);
        task.addProperty("siteId", "2");
        task.addProperty("action", "bind");
        task.addProperty("taskState", 1);
        task.addProperty("taskProg", 50);
        task.addProperty("operState", "登录中");
        server.store().insert("fafunTasks", task);
        FafaLoginStatusModel saved = new FafaLoginStatusModel();
        saved.setArchiveID("10001");
        saved.setSiteID("2");
        saved.setUsername("zhangwei_fang");
        saved.setPassword("pw123456");
        saved.setTaskID("BIND900");
        java.lang.reflect.Field field = WebsiteLoginActivity.class.getDeclaredField("mFafunRepository");
        field.setAccessible(true);
        FafunRepository repository = (FafunRepository) field.get(login);
        repository.saveFaFaLogingInfo(saved);
        boolean[] kept = {false};
        waitUntil(() -> {
            repository.selectFaFaLoginInfoBySiteId("2").subscribeOn(Schedulers.io()).subscribe(found -> kept[0] = !found.isEmpty());
            return kept[0];
        });

        WebsiteLoginActivity again = Robolectric.buildActivity(WebsiteLoginActivity.class, login.getIntent()).setup().get();
        TextView info = again.findViewById(R.id.tv_bind_info);
        waitUntil(() -> "登录中".equals(info.getText().toString()));
        // the robot finishes the bind and reports it, as it does a second after a bind
        task.addProperty("taskState", 2);
        String report = "{\"type\":100,\"data\":{\"msgType\":4,\"msgData4\":{\"taskId\":\"BIND900\",\"taskState\":2,"
                + "\"operState\":\"绑定成功\",\"taskProg\":100}}}";
        MsgAttachment attachment = send -> report;
        NimStore.get().receive(MessageBuilder.createCustomMessage("fafa_robot", SessionTypeEnum.P2P, attachment), "fafa_robot");
        waitUntil(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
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

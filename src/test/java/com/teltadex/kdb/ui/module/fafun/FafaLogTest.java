package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.FafaLogActivity;
import com.teltadex.kdb.ui.module.fafun.activity.MobileFaFaActivity;
import com.teltadex.kdb.ui.module.fafun.widget.BaseDialogFragment;
import com.teltadex.kdb.ui.module.fafun.widget.BidNotificationDialog;
import com.teltadex.kdb.ui.module.fafun.widget.Crypt;
import com.teltadex.kdb.ui.module.fafun.widget.FafaDialogManager;
import com.teltadex.kdb.ui.module.fafun.widget.MobileVerfyDialog;
import com.teltadex.kdb.ui.module.fafun.widget.V8Engine;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Lines that publishing scripts log (run by V8Engine) are shown in the log screen and can be cleared;
 * the handle logs (群发日志) show each house's publishing tasks as the robot reports them.
 */
public class FafaLogTest extends AppTestCase {

    @Test
    public void scriptLogLinesAreShownAndCleared() throws Exception {
        Crypt.writeFileByData(app(), "0/dataCheck.js",
                "function validate(siteId, houseJson) { app.log('检查站点' + siteId + ' ' + JSON.parse(houseJson).subject); }\n", false);
        // as the edit presenter runs a site check
        V8Engine engine = new V8Engine();
        engine.checkHouseInfo("0/dataCheck");
        assertEquals("", engine.execJs("validate('3', '{\"subject\":\"青羊绿洲 两房\"}')"));
        engine.v8InfoRelease();

        FafaLogActivity activity = Robolectric.buildActivity(FafaLogActivity.class, new Intent(app(), FafaLogActivity.class))
                .setup().get();
        TextView log = activity.findViewById(R.id.textView1);
        assertTrue(log.getText().toString(), log.getText().toString().contains("检查站点3 青羊绿洲 两房"));

        activity.findViewById(R.id.btn_fafun_clean).performClick();
        assertEquals("", log.getText().toString());
        assertTrue(V8Engine.mLogTvList.isEmpty());
    }

    @Test
    public void retriedPublishShowsFinishedInHandleLogs() {
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        app().initThirdSdk(false);
        signIn("13800000001", "123456");
        // a publish of house 1001 (锦江城市花园) on 城市房产网 (site 1) that failed
        JsonObject failed = new JsonObject();
        failed.addProperty("taskId", "PUBLISH900");
        failed.addProperty("archiveId", 10001);
        failed.addProperty("houseId", 1001);
        failed.addProperty("siteId", "1");
        failed.addProperty("action", "1");
        failed.addProperty("taskState", -1);
        failed.addProperty("errMsg", "网络超时");
        server.store().insert("fafunTasks", failed);

        // the port-settings tab's pull-to-refresh header (ultra-ptr) scrolls by the clock and reposts
        // itself until done, so an idle main looper never ends unless time passes meanwhile
        Thread clock = runningClock();
        try {
            MobileFaFaActivity activity = Robolectric.buildActivity(MobileFaFaActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
            waitUntil(() -> ReleaseListTest.rowWith(root, "锦江城市花园") != null
                    && ReleaseListTest.rowWith(root, "锦江城市花园").findViewById(R.id.tv_retry) != null);
            ReleaseListTest.rowWith(root, "锦江城市花园").findViewById(R.id.tv_retry).performClick();
            // the new task waits for the robot, which then reports it finished
            waitUntil(() -> HouseFafunListTest.texts(ReleaseListTest.rowWith(root, "锦江城市花园")).contains("等待发布"));
            waitUntil(() -> HouseFafunListTest.texts(ReleaseListTest.rowWith(root, "锦江城市花园")).contains("发布成功"));
        } finally {
            clock.interrupt();
        }
    }

    /** Advances the clock 16 ms every 5 ms until interrupted. */
    private static Thread runningClock() {
        Thread clock = new Thread(() -> {
            while (true) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        clock.setDaemon(true);
        clock.start();
        return clock;
    }

    private static BaseDialogFragment shownDialog(MobileFaFaActivity activity) {
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof BaseDialogFragment && f.getView() != null) {
                return (BaseDialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Opens the screen with the robot's message, then recreates it as the system does on rotation
     * or restores it as the system does after ending the app.
     */
    private BaseDialogFragment restoredDialog(boolean rotate, String message) {
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        app().initThirdSdk(false);
        signIn("13800000001", "123456");
        // the dialog queue lives as long as the app's process; an earlier test's dialog is gone with it
        while (FafaDialogManager.getInstance().hasCurrent()) {
            FafaDialogManager.getInstance().removeFirst();
        }
        Intent intent = new Intent(app(), MobileFaFaActivity.class).putExtra(MobileFaFaActivity.INTENT_PARAMS_MESSAGE, message);
        // the port-settings tab's pull-to-refresh header needs time to pass (see above)
        Thread clock = runningClock();
        try {
            ActivityController<MobileFaFaActivity> shown = Robolectric.buildActivity(MobileFaFaActivity.class, intent).setup();
            waitUntil(() -> shownDialog(shown.get()) != null);
            if (rotate) {
                shown.recreate();
                waitUntil(() -> shownDialog(shown.get()) != null);
                return shownDialog(shown.get());
            }
            // the system ends the app in the background and later restores the screen and its dialog
            Bundle state = new Bundle();
            shown.saveInstanceState(state);
            MobileFaFaActivity restored = Robolectric.buildActivity(MobileFaFaActivity.class, intent).setup(state).get();
            waitUntil(() -> shownDialog(restored) != null);
            return shownDialog(restored);
        } finally {
            clock.interrupt();
        }
    }

    @Test
    public void bidNoticeIsShownAgainAfterRestore() {
        BaseDialogFragment dialog = restoredDialog(false, "{\"msgType\":7,\"fafaId\":\"fafa_robot\",\"msgData7\":{\"taskId\":\"BID900\","
                + "\"popup\":1,\"action\":\"1\",\"siteName\":\"城市房产网\",\"buildName\":\"锦江城市花园\",\"content\":\"有人出价\"}}");
        assertTrue(dialog instanceof BidNotificationDialog);
        String text = HouseFafunListTest.texts(dialog.getView());
        assertTrue(text, text.contains("有人出价"));
        assertEquals("BID900", dialog.getmTaskId());
    }

    @Test
    public void phoneCodeDialogIsShownAgainAfterRestore() {
        BaseDialogFragment dialog = restoredDialog(false, "{\"msgType\":5,\"fafaId\":\"fafa_robot\",\"msgData5\":{\"taskId\":\"CODE900\","
                + "\"popup\":1,\"codeType\":\"2\",\"action\":\"1\",\"siteName\":\"城市房产网\",\"phone\":\"13800000001\"}}");
        assertTrue(dialog instanceof MobileVerfyDialog);
        String text = HouseFafunListTest.texts(dialog.getView());
        assertTrue(text, text.contains("13800000001"));
        assertEquals("CODE900", dialog.getmTaskId());
    }

    @Test
    public void bidNoticeIsShownAgainAfterRotation() {
        BaseDialogFragment dialog = restoredDialog(true, "{\"msgType\":7,\"fafaId\":\"fafa_robot\",\"msgData7\":{\"taskId\":\"BID901\","
                + "\"popup\":1,\"action\":\"2\",\"siteName\":\"城市房产网\",\"buildName\":\"锦江城市花园\",\"content\":\"有人出价\"}}");
        String text = HouseFafunListTest.texts(dialog.getView());
        assertTrue(text, text.contains("有人出价"));
        assertEquals("BID901", dialog.getmTaskId());
    }
}

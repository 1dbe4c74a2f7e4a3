/*
 * Covers brokers whose user record has upgradeFlag 0. After SMS login they are sent to
 * WeChatAuthorizationActivity instead of being signed in, and that screen cannot be left with Back
 * nor completed without a WeChat client. The second test round-trips the LogingModel intent
 * through a Parcel, as the system does between activities. It checks that the archive's
 * plusEndTime, plusVip, zhiCheng and upgradeFlag come through.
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

import android.content.Intent;
import android.os.Parcel;

import java.lang.reflect.Field;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.ArchiveModel;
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
        // The field is static, so the receiver is null. Zeroing it keeps a tap from an earlier
        // test out of the double-tap window.
        Field last = PhoneCompat.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void brokerToUpgradeIsHeldOnTheWeChatAuthorisation() {
        // Editing the fake store's record before login marks this broker as one who must upgrade.
        server.store().get("users", "userMobile", "13800000002").addProperty("upgradeFlag", "0");
        LogingShortcutActivity a = Robolectric.buildActivity(LogingShortcutActivity.class,
                LogingShortcutActivity.navigateToLogingShortcutActivity(app())).setup().get();
        // requestCode runs first as the argument, so the real code is typed.
        type(a, R.id.edite_auth_code, requestCode(a, "13800000002"));
        tap(a, R.id.linear_agreen);
        tap(a, R.id.tv_loging);
        // The login screen finishes and hands the LogingModel on in the intent.
        waitUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WeChatAuthorizationActivity.class.getName(), next.getComponent().getClassName());
        LogingModel model = next.getParcelableExtra(WeChatAuthorizationActivity.INTENT_PARAMS_LOGIN_MODEL);
        assertEquals("13800000002", model.getArchive().getUserMobile());

        WeChatAuthorizationActivity w = Robolectric.buildActivity(WeChatAuthorizationActivity.class, next).setup().get();
        // Back is swallowed, so the screen does not finish.
        w.onBackPressed();
        assertFalse(w.isFinishing());
        w.findViewById(R.id.img_wechat_auth).performClick();
        settle();
        assertEquals("请先安装微信客户端", toastText());
        assertFalse(w.isFinishing());
        // Not signed in until WeChat is authorised.
        assertNull(app().getMemberRepository().getArchiveModel());
    }

    @Test
    public void loginModelHandedOnKeepsTheArchiveAcrossAParcel() {
        // Extra fields are set on the user record so the parcel has non-default values to carry.
        server.store().get("users", "userMobile", "13800000002").addProperty("plusEndTime", "2030-01-01");
        server.store().get("users", "userMobile", "13800000002").addProperty("zhiCheng", 6);
        LogingModel model = signIn("13800000002", "123456");
        Intent intent = WeChatAuthorizationActivity.navigateToWeChatAuthorizationActivity(app(), model);
        // The system hands an activity's extras on as a parcel.
        Parcel parcel = Parcel.obtain();
        // Writing and re-reading the Intent reproduces the system's copy. setDataPosition(0)
        // rewinds the parcel before it is read.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent handedOn = Intent.CREATOR.createFromParcel(parcel);
        // recycle hands the Parcel back once the Intent has been rebuilt from it.
        parcel.recycle();
        // The extras class loader must be set, or the Bundle cannot unmarshal the app's
        // Parcelable.
        handedOn.setExtrasClassLoader(LogingModel.class.getClassLoader());
        ArchiveModel archive = ((LogingModel) handedOn.getParcelableExtra(WeChatAuthorizationActivity.INTENT_PARAMS_LOGIN_MODEL)).getArchive();
        assertEquals("13800000002", archive.getUserMobile());
        assertEquals("2030-01-01", archive.getPlusEndTime());
        // plusVip is checked as "0", a value the test did not set on the record.
        assertEquals("0", archive.getPlusVip());
        assertEquals(Integer.valueOf(6), archive.getZhiCheng());
        // upgradeFlag is compared with the model from before parcelling, whatever its value.
        assertEquals(model.getArchive().getUpgradeFlag(), archive.getUpgradeFlag());
    }
}

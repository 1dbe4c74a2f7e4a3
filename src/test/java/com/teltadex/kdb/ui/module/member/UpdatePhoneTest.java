/*
 * Walks the two-screen phone change against the test server. The first screen shows the signed-in
 * number, asks for a code, submits it, and must start the second screen. The second screen takes a
 * new number and its code. The case then holds only once the server's user record carries the new
 * number and the repository's archive model has gone. A wrong first code must reach the server's
 * check, start nothing and raise the error toast.
 */
package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.member.activity.UpdatePhoneActivity;
import com.teltadex.kdb.ui.module.member.activity.UpdatePhoneTheSecondActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Changing the account phone: the old number's code, then the new number's code. */
public class UpdatePhoneTest extends AppTestCase {

    /** ButterKnife's tap debounce is static: a tap left pending by an earlier test would swallow ours. */
    @Before
    public void enableTaps() throws Exception {
        // The flag is private and static, so it is opened by reflection and set with a null
        // receiver.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The cast fails with a ClassCastException if the id names anything but an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Drops the screens started before this point (the sign-in helper's splash starts some). */
    private static void drain(Activity activity) {
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue and
        // a later peek sees only screens started after this point.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    @Test
    public void bothCodesMoveTheAccountToTheNewPhone() {
        signIn("13900000003", "654321");
        UpdatePhoneActivity first = Robolectric.buildActivity(UpdatePhoneActivity.class,
                UpdatePhoneActivity.navigateUpdatePhoneActivity(RuntimeEnvironment.getApplication())).setup().get();
        // The screen fills the number in after setup; the queue is emptied only once that has
        // happened.
        waitUntil(() -> "13900000003".equals(((EditText) first.findViewById(R.id.edt_phone)).getText().toString()));
        drain(first);
        first.findViewById(R.id.tv_verify_code).performClick();
        // Lets the code request finish, so that smsCode on the next line has a code to return.
        settle();
        type(first, R.id.edit_verify_code, server.smsCode("13900000003"));
        first.findViewById(R.id.button_update_phone).performClick();
        // Peeking leaves the intent queued for the getNextStartedActivity below.
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(UpdatePhoneTheSecondActivity.class.getName(), next.getComponent().getClassName());

        // The second screen is built from the first screen's own intent, so any extras the first
        // passes on reach it.
        UpdatePhoneTheSecondActivity second = Robolectric.buildActivity(UpdatePhoneTheSecondActivity.class, next)
                .setup().get();
        type(second, R.id.edt_phone, "13700000009");
        second.findViewById(R.id.tv_verify_code).performClick();
        settle();
        type(second, R.id.edit_verify_code, server.smsCode("13700000009"));
        second.findViewById(R.id.button_update_phone).performClick();
        // User row 10003 is the record of the number signed in above.
        waitUntil(() -> "13700000009".equals(server.store().byId("users", 10003).get("userMobile").getAsString()));
        waitUntil(() -> app().getMemberRepository().getArchiveModel() == null);
    }

    @Test
    public void aWrongCodeForTheOldPhoneGoesNoFurther() {
        signIn("13800000001", "123456");
        UpdatePhoneActivity first = Robolectric.buildActivity(UpdatePhoneActivity.class,
                UpdatePhoneActivity.navigateUpdatePhoneActivity(RuntimeEnvironment.getApplication())).setup().get();
        // Eleven characters means the signed-in number has been filled in.
        waitUntil(() -> ((EditText) first.findViewById(R.id.edt_phone)).length() == 11);
        drain(first);
        first.findViewById(R.id.tv_verify_code).performClick();
        settle();
        String code = server.smsCode("13800000001");
        // Picks a code that can't match: if the server's code is 000000 the test types 111111,
        // otherwise it types 000000.
        type(first, R.id.edit_verify_code, code.equals("000000") ? "111111" : "000000");
        first.findViewById(R.id.button_update_phone).performClick();
        waitUntil(() -> server.requestPaths().contains("kdbWeb/brokerApi/account/checkMobileCode"));
        // The recorded path only shows that the request went out; this lets its reply reach the
        // screen before the checks.
        settle();
        assertNull(shadowOf(first).getNextStartedActivity());
        assertEquals("验证码错误", MemberCenterTest.lastToast());
    }
}

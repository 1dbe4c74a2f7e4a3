package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.member.activity.ModifyNicknameActivity;
import com.teltadex.kdb.ui.module.member.activity.PersonalCenterActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The personal center shows the broker's profile; the name is editable until real-name authentication. */
public class PersonalCenterTest extends AppTestCase {

    /** ButterKnife's tap debounce is static: a tap left pending by an earlier test would swallow ours. */
    @Before
    public void enableTaps() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static PersonalCenterActivity open() {
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class, new Intent())
                .setup().get();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the screens the sign-in helper started
        }
        return activity;
    }

    @Test
    public void profileIsShownAndTheNameOpensItsEditor() {
        signIn("13900000003", "654321");
        PersonalCenterActivity activity = open();
        waitUntil(() -> "王强".equals(text(activity, R.id.tv_name_personal_center)));
        assertEquals("山城置业", text(activity, R.id.tv_company_name_personal_center));
        assertEquals("资深置业顾问", text(activity, R.id.tv_sign_personal_center));

        activity.findViewById(R.id.rl_name_personal_center).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyNicknameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ModifyNicknameActivity.INTENT_ARGS_NICKNAME, next.getIntExtra(ModifyNicknameActivity.INTENT_ARGS_PAGETYPE, 0));
    }

    @Test
    public void anAuthenticatedNameCannotBeEdited() {
        signIn("13800000001", "123456");
        PersonalCenterActivity activity = open();
        waitUntil(() -> "张伟".equals(text(activity, R.id.tv_name_personal_center)));
        activity.findViewById(R.id.rl_name_personal_center).performClick();
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("实名认证后不可修改用户名", MemberCenterTest.lastToast());
    }
}

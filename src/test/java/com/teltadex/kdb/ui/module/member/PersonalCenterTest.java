/*
 * Tests the personal center with two accounts: 13900000003, whose name the screen lets the user
 * edit, and 13800000001, whose name it refuses to edit with a real-name toast. The last test saves
 * the screen's state while the sex menu is open, passes the bundle through a Parcel as the system
 * does when it ends the process, rebuilds the screen from it, and checks that the restored menu
 * closes when a sex is tapped. Toasts are read through MemberCenterTest.lastToast.
 */
package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.member.activity.ModifyNicknameActivity;
import com.teltadex.kdb.ui.module.member.activity.PersonalCenterActivity;
import com.teltadex.kdb.ui.widget.BottomMenuFragment;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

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

    /**
     * Any intent still queued when the screen is built is dropped, so a null from
     * getNextStartedActivity afterwards means the tap started nothing.
     */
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
        // The page-type extra must carry INTENT_ARGS_NICKNAME; a missing extra would return the
        // default 0.
        assertEquals(ModifyNicknameActivity.INTENT_ARGS_NICKNAME, next.getIntExtra(ModifyNicknameActivity.INTENT_ARGS_PAGETYPE, 0));
    }

    @Test
    public void anAuthenticatedNameCannotBeEdited() {
        signIn("13800000001", "123456");
        PersonalCenterActivity activity = open();
        waitUntil(() -> "张伟".equals(text(activity, R.id.tv_name_personal_center)));
        activity.findViewById(R.id.rl_name_personal_center).performClick();
        settle();
        // A null next intent shows no editor was opened, and the toast says why.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("实名认证后不可修改用户名", MemberCenterTest.lastToast());
    }

    /** Android ends the app in the background while the sex menu is open; back in it, the user taps a sex. */
    @Test
    public void theSexMenuRestoredAfterTheAppWasEndedCloses() {
        signIn("13900000003", "654321");
        ActivityController<PersonalCenterActivity> before =
                Robolectric.buildActivity(PersonalCenterActivity.class, new Intent()).setup();
        waitUntil(() -> "王强".equals(text(before.get(), R.id.tv_name_personal_center)));
        // Opening the sex row shows the BottomMenuFragment that the restore has to bring back.
        before.get().findViewById(R.id.rl_sex_personal_center).performClick();
        settle();
        Bundle saved = new Bundle();
        // State is saved between pause and stop, the order in which Android saves it.
        before.pause().saveInstanceState(saved).stop();
        // The saved state goes through a parcel, as it does when the process is ended.
        Parcel out = Parcel.obtain();
        saved.writeToParcel(out, 0);
        byte[] bytes = out.marshall();
        out.recycle();
        Parcel in = Parcel.obtain();
        in.unmarshall(bytes, 0, bytes.length);
        in.setDataPosition(0);
        // The activity's class loader is passed so the fragment state inside the bundle can be
        // read back.
        Bundle restored = in.readBundle(PersonalCenterActivity.class.getClassLoader());
        in.recycle();
        // The first instance is destroyed before the second is built, so only the restored screen
        // holds the fragments.
        before.destroy();

        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class, new Intent())
                .setup(restored).get();
        settle();
        BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetDialog");
        ArrayList<View> found = new ArrayList<>();
        // The search is repeated until the restored dialog's option appears; findViewsWithText
        // appends to found, and the wait ends once it holds any match.
        waitUntil(() -> {
            menu.getDialog().getWindow().getDecorView().findViewsWithText(found, "女", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        found.get(0).performClick();
        settle();
        // Tapping an option must remove the restored menu from the fragment manager, not only hide
        // its dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog"));
    }
}

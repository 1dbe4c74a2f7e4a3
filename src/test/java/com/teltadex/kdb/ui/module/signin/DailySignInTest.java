/*
 * Drives the daily sign-in screen. It waits for its seven day rows, taps the first, and checks the
 * reward dialog, the day count, each row's label and the reward stored on the server. It then
 * calls the repository's sign-in again for the same day, and the reward must be zero while the
 * stored balance stays the same.
 */
package com.teltadex.kdb.ui.module.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.ui.module.signin.activity.DailySignInActivity;
import com.teltadex.kdb.ui.module.signin.widget.SignInSucDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Daily sign-in: the day's tap signs in once, shows the reward, and a second sign-in gives nothing. */
public class DailySignInTest extends AppTestCase {

    /**
     * Each day row is a ViewGroup whose second child is the TextView holding its label.
     */
    private static String dayText(RecyclerView days, int position) {
        return ((TextView) ((ViewGroup) days.getChildAt(position)).getChildAt(1)).getText().toString();
    }

    @Test
    public void signingInRewardsOncePerDay() {
        signIn("13800000002", "123456");
        DailySignInActivity activity = Robolectric.buildActivity(DailySignInActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.recy_period_sign_in_status);
        // The rows appear only once the status has loaded and the list has laid them out.
        waitUntil(() -> days.getChildCount() == 7);
        assertEquals("签到", dayText(days, 0));

        days.getChildAt(0).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignInSucDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv_today_cnt)).getText().toString());
        waitUntil(() -> "1".equals(((TextView) activity.findViewById(R.id.tv_signin_days_cnt)).getText().toString()));
        assertEquals("已签", dayText(days, 0));
        assertEquals("2天", dayText(days, 1));
        assertFalse(days.getChildAt(1).isClickable());
        // User 10002 is the account signed in above; its stored balance equals the five shown in
        // the dialog.
        assertEquals(5, server.store().byId("users", 10002).get("_fangDou").getAsInt());

        // Asking the server again the same day brings no second reward.
        MemberRepository repository = injected(activity, "mMemberRepository");
        // A one-element array holds the reply, because the lambda can only capture an effectively
        // final local.
        SignInResModel[] again = new SignInResModel[1];
        repository.saveSignInfo().subscribe(model -> again[0] = model, Throwable::printStackTrace);
        waitUntil(() -> again[0] != null);
        assertEquals(0, again[0].fangDouNum);
        assertEquals(5, server.store().byId("users", 10002).get("_fangDou").getAsInt());
        assertEquals("每天进步一点点", ((TextView) activity.findViewById(R.id.tv_inspire)).getText().toString());
    }
}

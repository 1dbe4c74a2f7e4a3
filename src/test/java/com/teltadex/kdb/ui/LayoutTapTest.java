/*
 * Checks that real touch events, sent to the center of a text through the window's decor view,
 * reach the listener behind that text, instead of calling performClick directly. enableTaps resets
 * two static click gates before each test, so a value left by an earlier test cannot block the
 * first tap here. tap turns a view's window position into a down and up pair, and shows searches a
 * view tree for an exact text, which the tests use on toast views. The pay test also checks that
 * the two radio buttons exclude each other and reads the order path the server's store records.
 */
package com.teltadex.kdb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.activity.CommonPayActivity;
import com.teltadex.kdb.ui.module.loging.activity.BindingTripartiteAccountActivity;
import com.teltadex.kdb.utils.PhoneCompat;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** A user taps the text shown on a screen, and the control that the code clicks answers. */
public class LayoutTapTest extends AppTestCase {

    @Before
    public void enableTaps() throws Exception {
        // ButterKnife's DebouncingOnClickListener clears this static flag on each click and sets
        // it again from a posted runnable; forcing it to true means a click still waiting from an
        // earlier test cannot swallow the first tap here.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Resets PhoneCompat's static last-click timestamp to zero, so the time recorded by an
        // earlier test does not carry into this one.
        Field last = PhoneCompat.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Taps the middle of a text that shows inside the window, as a finger does. */
    static void tap(Activity activity, TextView text) {
        // Running the queued main-looper work first lets pending layout finish, so the position
        // and size read next are final.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // The hint counts as well, so an empty field that shows only a hint still passes; a width
        // of 0 means the view was never laid out and the computed point would be wrong.
        assertTrue("no text shows", text.getText().length() + text.getHint().length() > 0 && text.getWidth() > 0);
        // Example: a text at window position (100, 400) that is 200 wide and 60 high is tapped at
        // (200, 430).
        float x = at[0] + text.getWidth() / 2f, y = at[1] + text.getHeight() / 2f;
        // A point below the decor view's height would reach no view, so the test fails with a
        // message instead of missing silently.
        assertTrue("text lies outside the window", y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        // Both events enter at the decor view, so hit testing and any parent's interception decide
        // which view receives them, as for a finger; the up comes 50 ms after the down, well under
        // the platform's long-press timeout.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The platform posts the click from the up event instead of running it at once, so the
        // looper is idled again to run it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a text in the view (the app's toasts have their own view) reads so. */
    static boolean shows(View view, String text) {
        // The comparison is exact, so a partial match or extra spaces do not count.
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        // Searches children depth first; a view that is neither a TextView nor a ViewGroup fails
        // the loop condition and yields false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bindingScreenAnswersATapOnAlipaysText() {
        BindingTripartiteAccountActivity activity = Robolectric.buildActivity(BindingTripartiteAccountActivity.class,
                new Intent(app(), BindingTripartiteAccountActivity.class)).setup().get();
        ViewGroup alipay = activity.findViewById(R.id.linear_biding_alipay);
        // The tap goes to the row's first child rather than to the row, so the click has to pass
        // from the text to whatever answers it.
        assertTrue("the Alipay row holds no text", alipay.getChildAt(0) instanceof TextView);
        tap(activity, (TextView) alipay.getChildAt(0));
        // The wait ends only when the latest toast's view holds exactly the expected text; a toast
        // with any other text keeps it waiting.
        waitUntil(() -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), "授权失败"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payScreenAnswersTapsOnItsTexts() {
        signIn("13800000001", "123456");
        CommonPayActivity activity = Robolectric.buildActivity(CommonPayActivity.class,
                CommonPayActivity.navigateToCommonPayActivityForAnbi(app(), "30.50", "1", "30")).setup().get();
        RadioButton ali = activity.findViewById(R.id.rb_ali_pay);
        // Tapping rb_wx_pay first and then rb_ali_pay checks that the second tap moves the check,
        // which the next two asserts confirm.
        tap(activity, activity.findViewById(R.id.rb_wx_pay));
        tap(activity, ali);
        assertTrue(ali.isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.rb_wx_pay)).isChecked());
        tap(activity, activity.findViewById(R.id.csb_pay));
        // csb_pay submits; once the store holds an order, the first one must carry the ali
        // create-order path.
        waitUntil(() -> !server.store().all("payOrders").isEmpty());
        assertEquals("mobileWeb/AliPay/createAliPayAnbiAjgwOrder",
                server.store().all("payOrders").get(0).get("path").getAsString());
    }
}

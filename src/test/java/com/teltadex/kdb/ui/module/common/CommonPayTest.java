/*
 * Opens the pay screen for a coin recharge, picks ll_ali_pay and submits with csb_pay. It then
 * checks the server's payOrders store for exactly one order at the ali create-order path with
 * status UNPAID, and checks that the screen stays open.
 */
package com.teltadex.kdb.ui.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.activity.CommonPayActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The pay screen creates an order for the chosen way, and an unpaid answer leaves it open. */
public class CommonPayTest extends AppTestCase {

    /** ButterKnife's tap debounce is static: a tap left pending by an earlier test would swallow ours. */
    @Before
    public void enableTaps() throws Exception {
        // The field is private and static, so reflection with a null target sets it once for every
        // listener.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void coinRechargeByAlipayCreatesAnOrderThatStaysUnpaid() {
        signIn("13800000001", "123456");
        CommonPayActivity activity = Robolectric.buildActivity(CommonPayActivity.class,
                CommonPayActivity.navigateToCommonPayActivityForAnbi(RuntimeEnvironment.getApplication(), "30.50", "1", "30"))
                .setup().get();
        // The amount is passed as "30.50" but shows as "30.5", so the screen formats the number
        // instead of echoing the extra's text.
        assertEquals("30.5", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());

        // The row is clicked rather than the radio button, so the row's own listener has to make
        // the choice; settle runs any posted work before rb_wx_pay is read.
        activity.findViewById(R.id.ll_ali_pay).performClick();
        settle();
        assertFalse(((RadioButton) activity.findViewById(R.id.rb_wx_pay)).isChecked());
        activity.findViewById(R.id.csb_pay).performClick();
        waitUntil(() -> !server.store().all("payOrders").isEmpty());
        // Settling after the wait lets the screen handle the server's answer before the asserts
        // check that it has not finished.
        settle();

        List<JsonObject> orders = server.store().all("payOrders");
        // Exactly one order shows that one submit creates one order.
        assertEquals(1, orders.size());
        assertEquals("mobileWeb/AliPay/createAliPayAnbiAjgwOrder", orders.get(0).get("path").getAsString());
        assertEquals("UNPAID", orders.get(0).get("status").getAsString());
        assertFalse(activity.isFinishing());
    }
}

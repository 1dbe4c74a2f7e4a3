/*
 * Checks the find-house list, its detail and the price filter. Before each test, ButterKnife's
 * static click flag is set back on and the toast library is bound to the app. The list test
 * expects two rows, with the sale house's title shown and the rental's absent. It then opens the
 * first row and waits for the detail to show that title. The filter test taps the price text and
 * waits for the price popup to show.
 */
package com.teltadex.kdb.ui.module.zhaofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.activity.ZhaoFunHouseListActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Find-house: the other platforms' houses listed and opened. */
public class ZhaofunTest extends AppTestCase {

    /**
     * ButterKnife takes one click per frame: a static flag is set again by a runnable posted to the
     * main looper, which Robolectric drops between tests. Each test starts with clicks enabled.
     */
    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        // enabled is static, so it is set on the class with a null receiver.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void toastsOnThisApp() {
        ToastUtils.init(app());
    }

    /**
     * Gives the list a fixed 1000 by 2000 size so it creates its rows and view holders, and
     * returns the same list so calls can chain.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Every text shown in the view tree, joined. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // isShown also checks every ancestor, so texts inside hidden groups are left out; each
        // text is followed by a newline.
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void listShowsSaleHousesAndOpensDetail() {
        signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(ZhaoFunHouseListActivity.class,
                new Intent(app(), ZhaoFunHouseListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_house_intro);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = texts(laidOut(list));
        // The joined text is the failure message, so a failure shows what the list did show.
        assertTrue(shown, shown.contains("锦江城市花园 业主自售 三房"));
        assertTrue(shown, !shown.contains("武侯名苑 个人出租 两房"));

        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Skips what the sign-in's splash screen started on its own.
        Intent next;
        // Reads started intents in order until the detail's intent; if none matches, next becomes
        // null and the loop throws.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (!HouseSoSoDetailActivity.class.getName().equals(next.getComponent().getClassName()));
        Activity detail = Robolectric.buildActivity(HouseSoSoDetailActivity.class, next).setup().get();
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("锦江城市花园 业主自售 三房"));
    }

    @Test
    public void tappingThePriceFilterTextOpensThePriceWindow() {
        signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(ZhaoFunHouseListActivity.class,
                new Intent(app(), ZhaoFunHouseListActivity.class)).setup().get();
        settle();
        View text = activity.findViewById(R.id.tv_select_price_sort);
        // A nonzero height shows that layout has run, so the tap below lands on a real area of the
        // text.
        assertTrue(text.isShown() && text.getHeight() > 0);
        tapWithFinger(activity, text);
        waitUntil(() -> shadowOf(app()).getLatestPopupWindow() instanceof HouseListSelectPriceOrAreaPopupWindow
                && shadowOf(app()).getLatestPopupWindow().isShowing());
    }
}

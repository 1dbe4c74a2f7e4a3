/*
 * Follows a confirmation book from a customer's detail. The detail's ll_take_look_book row starts
 * ConfirmBookDetailActivity, whose ensure button is refused with a toast until a time arrives as a
 * SelectTimeEvent on the default EventBus and houses arrive as an activity result. With both in
 * place, ensure starts EnsureConfimBookActivity, and the takeLooks store holds one book with the
 * house and the customer's phone. Sign-in, sync and opening the detail come from
 * CustomerRegisterTest and CustomerDetailTest.
 */
package com.teltadex.kdb.ui.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.EnsureConfimBookActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A confirmation book (take-look order) for a customer without one: time and houses are required. */
public class ConfirmBookTest extends AppTestCase {

    /** A click whose re-enabling post was lost with the last test's looper would leave every tap ignored. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void bookNeedsTimeAndHouseThenIsCreated() {
        CustomerRegisterTest.signInAndSync();
        CustomerDetailActivity detail = CustomerDetailTest.openDetail("20002", 3);
        detail.findViewById(R.id.ll_take_look_book).performClick();
        Intent[] opened = new Intent[1];
        // The detail can start other screens first, so the loop drains started intents until one
        // targets ConfirmBookDetailActivity; opened[0] in the loop condition stops draining after
        // the match. One-element arrays let the lambdas assign a result, since they can only
        // capture effectively final locals.
        waitUntil(() -> {
            for (Intent next; opened[0] == null && (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(ConfirmBookDetailActivity.class.getName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        });
        Intent intent = opened[0];

        ConfirmBookDetailActivity book = Robolectric.buildActivity(ConfirmBookDetailActivity.class, intent).setup().get();
        // The phone field fills in only after data loads, so the wait holds until it is non-empty.
        waitUntil(() -> ((EditText) book.findViewById(R.id.et_phone)).getText().length() > 0);
        assertEquals("13700000002", ((EditText) book.findViewById(R.id.et_phone)).getText().toString());

        book.findViewById(R.id.btn_ensure).performClick();
        // The toast is read straight after the click with no settle, so the refusal happens within
        // the click itself.
        assertEquals("请选择看房时间", CustomerRegisterTest.toastText());

        // The time picker page reports the chosen time.
        EventBus.getDefault().post(new SelectTimeEvent(2, "2030-05-02 14:00:00", "2030-05-02 15:00:00"));
        settle();
        // A start and end on the same date show the date once and the times to the minute:
        // "2030-05-02 14:00:00" to "2030-05-02 15:00:00" becomes "2030-05-02 14:00-15:00".
        assertEquals("2030-05-02 14:00-15:00", ((TextView) book.findViewById(R.id.tv_select_time)).getText().toString());
        book.findViewById(R.id.btn_ensure).performClick();
        assertEquals("请选择带看房源", CustomerRegisterTest.toastText());

        book.findViewById(R.id.tv_house).performClick();
        // tv_house must start HouseSelectListActivity; its result is then delivered by hand
        // against that same intent.
        Intent select = shadowOf(book).getNextStartedActivity();
        assertEquals(HouseSelectListActivity.class.getName(), select.getComponent().getClassName());
        // Only the house id 1001 and case type 1 are set, and the stored book must carry that
        // house id.
        HouseInfoModel house = new HouseInfoModel();
        house.setHouseId(1001);
        house.setCaseType(1);
        ArrayList<HouseInfoModel> houses = new ArrayList<>();
        houses.add(house);
        shadowOf(book).receiveResult(select, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("intent_params_choose_house_model", houses));
        settle();

        book.findViewById(R.id.btn_ensure).performClick();
        settle();
        Intent[] ensure = new Intent[1];
        // The assignment inside the condition keeps the first started intent and stops reading
        // after it.
        waitUntil(() -> ensure[0] != null || (ensure[0] = shadowOf(book).getNextStartedActivity()) != null);
        assertEquals(EnsureConfimBookActivity.class.getName(), ensure[0].getComponent().getClassName());
        // Books are filtered by custId "20002"; exactly one must exist after the single successful
        // ensure.
        List<JsonObject> books = server.store().find("takeLooks", b -> "20002".equals(b.get("custId").getAsString()));
        assertEquals(1, books.size());
        assertEquals(1001, books.get(0).get("houseId").getAsInt());
        assertEquals("13700000002", books.get(0).get("custPhone").getAsString());
    }
}

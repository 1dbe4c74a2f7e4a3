/*
 * Checks the path of a tracked click. The test signs in, opens the Mine tab and taps the system
 * setting entry, then waits until a point with the SYSTEM_SETTINGS id is in the app's local table
 * under the signed-in user's id. It then asks the app to upload, waits until the table is empty,
 * and checks the server's stored events for a single upload that carries that id. The table is
 * reached by reflection through App's repository into its DAO. The @Before resets two static
 * fields that would otherwise outlive the previous test's application.
 */
package com.teltadex.kdb.buriedpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.teltadex.kdb.App;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.buriedpoint.model.BuriedPointId;
import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;
import com.teltadex.kdb.data.dao.BuriedPointDao;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** A click on a tracked view is kept in the local table, then uploaded and deleted. */
public class ClickPointTest extends AppTestCase {

    /** ButterKnife's tap debounce is static: a tap left pending by an earlier test would swallow ours. */
    @Before
    public void enableTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is passed as the target.
        enabled.setBoolean(null, true);
        // The manager keeps the first application it was given; each test has a new one.
        Field listener = BuriedPointManager.class.getDeclaredField("sBuriedPointListener");
        listener.setAccessible(true);
        // Cleared first, so that the next call installs a listener for this test's application
        // instead of keeping the old one.
        listener.set(null, null);
        BuriedPointManager.setBuriedPointListener(app(), app().getMemberRepository());
    }

    private static BuriedPointDao points() throws Exception {
        Field field = App.class.getDeclaredField("mBuriedPointRepository");
        field.setAccessible(true);
        Field dao = BuriedPointRepository.class.getDeclaredField("mBuriedPointDao");
        dao.setAccessible(true);
        // The outer field is read from the application, the inner one from the repository it
        // holds.
        return (BuriedPointDao) dao.get(field.get(app()));
    }

    /** The points in the local table, read off the main thread as Room wants. */
    private static List<BuriedPointModel> kept() throws Exception {
        BuriedPointDao dao = points();
        // supplyAsync runs the query on the common pool, off the test's main thread, and get fails
        // the call after 5 seconds.
        return CompletableFuture.supplyAsync(() -> dao.getBuriedPointList().blockingGet()).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void aClickPointIsKeptThenUploadedAndDeleted() throws Exception {
        signIn("13800000001", "123456");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Lets the main screen finish starting, and its requests get answered, before the tab is
        // tapped.
        settle();
        activity.findViewById(R.id.rb_tab_mine).performClick();
        settle();
        activity.findViewById(R.id.tv_system_setting_me).performClick();
        // The point is written asynchronously, so the table is polled; a failed read becomes an
        // assertion error inside the supplier.
        waitUntil(() -> {
            try {
                return kept().stream().anyMatch(p -> BuriedPointId.SYSTEM_SETTINGS.equals(p.getCurId()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        BuriedPointModel point = kept().stream()
                .filter(p -> BuriedPointId.SYSTEM_SETTINGS.equals(p.getCurId())).findFirst().get();
        // The point must carry the id of the account signed in above, as the API server returns
        // it.
        assertEquals("10001", point.getUID());

        app().needUploadBuriedPoint();
        // An empty table is taken to mean the upload has finished and its rows have been deleted.
        waitUntil(() -> {
            try {
                return kept().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<JsonObject> uploads = server.store().find("events",
                e -> "ajgwReceiveUserBehavior".equals(e.get("type").getAsString()));
        // Exactly one upload event of that type must be on the server, and its data must hold the
        // setting's point id.
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).get("data").toString().contains(BuriedPointId.SYSTEM_SETTINGS));
    }
}

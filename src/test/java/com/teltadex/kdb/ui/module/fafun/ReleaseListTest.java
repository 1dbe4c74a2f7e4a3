/*
 * Robolectric tests of the house release list, driving ReleaseListActivity against the test
 * server's store and checking what the screen and store show afterwards. One case publishes house
 * 1001 to a site with a bound account and expects a task with action "1". One case cancels a
 * waiting task. One case binds a site account through WebsiteLoginActivity, leaves while the bind
 * runs, reopens the login screen and passes its result back. Rows are found by the text they show
 * through rowWith and shownIn, and every asynchronous step is awaited with waitUntil rather than
 * asserted at once.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.ui.module.fafun.activity.ReleaseListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.WebsiteLoginActivity;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/** A house's release list: the publishing websites, and publishing the house to a bound one. */
@Config(qualifiers = "w400dp-h3000dp")
public class ReleaseListTest extends AppTestCase {

    /**
     * Reads the server's publish tasks for house 1001 on site 1, comparing both ids as strings.
     * The has check lets tasks with no houseId be skipped instead of failing on a null element.
     */
    private static List<JsonObject> tasks() {
        return server.store().find("fafunTasks", t -> t.has("houseId") && "1001".equals(t.get("houseId").getAsString())
                && "1".equals(t.get("siteId").getAsString()));
    }

    @Test
    public void publishesTheHouseToABoundWebsite() {
        // The privacy flag is set before initThirdSdk so the third-party SDKs start, and the
        // robot's "task finished" report needs them.
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        app().initThirdSdk(false);
        signIn("13800000001", "123456");
        // the broker has bound an account on 城市房产网 (site 1)
        JsonObject account = new JsonObject();
        account.addProperty("archiveId", 10001);
        account.addProperty("siteId", "1");
        account.addProperty("userName", "zhangwei_fang");
        account.addProperty("password", "");
        account.addProperty("canUse", "1");
        // With canUse "1" the account counts as bound, so the site 1 row offers a release button
        // instead of a login icon.
        server.store().insert("siteAccounts", account);

        ReleaseListActivity activity = Robolectric.buildActivity(ReleaseListActivity.class,
                ReleaseListActivity.navigateToHouseRelase(app(), "1001", "1")).setup().get();
        View root = activity.getWindow().getDecorView();
        // The site list has loaded once the other site's name appears, and the release button is
        // only looked up after that.
        waitUntil(() -> HouseFafunListTest.texts(root).contains("安居房源网") && root.findViewById(R.id.tv_release) != null);
        View release = root.findViewById(R.id.tv_release);
        assertNotNull(release);
        release.performClick();
        // Clicking release creates the task asynchronously, so the store is polled until one task
        // for this house and site exists.
        waitUntil(() -> !tasks().isEmpty());
        // Action "1" is the code the server store holds for a publish, as opposed to a cancel.
        assertEquals("1", tasks().get(0).get("action").getAsString());
        // the robot reports the task finished
        waitUntil(() -> HouseFafunListTest.texts(rowWith(root, "城市房产网")).contains("发布成功"));
    }

    @Test
    public void waitingTaskWithoutActionIsCancelled() {
        signIn("13800000001", "123456");
        JsonObject account = new JsonObject();
        account.addProperty("archiveId", 10001);
        account.addProperty("siteId", "1");
        account.addProperty("userName", "zhangwei_fang");
        account.addProperty("canUse", "1");
        server.store().insert("siteAccounts", account);
        // a task on 城市房产网 that waits, loaded from the server without an action
        JsonObject waiting = new JsonObject();
        waiting.addProperty("taskId", "PUBLISH901");
        waiting.addProperty("archiveId", 10001);
        waiting.addProperty("houseId", 1001);
        waiting.addProperty("siteId", "1");
        waiting.addProperty("taskState", 0);
        server.store().insert("fafunTasks", waiting);
        // The inserted task and account stay in the shared store, so the finally block removes
        // them even when an assertion fails.
        try {
            ReleaseListActivity activity = Robolectric.buildActivity(ReleaseListActivity.class,
                    ReleaseListActivity.navigateToHouseRelase(app(), "1001", "1")).setup().get();
            View root = activity.getWindow().getDecorView();
            waitUntil(() -> shownIn(root, "城市房产网", R.id.tv_cancel) != null);
            shownIn(root, "城市房产网", R.id.tv_cancel).performClick();
            // The store keeps this same JsonObject instance, as the identity checks in the finally
            // block rely on, so the server's change to it is visible through the local reference.
            waitUntil(() -> waiting.has("cancelState"));
            // the row leaves its waiting state for the published one
            waitUntil(() -> shownIn(root, "城市房产网", R.id.tv_refresh) != null);
        } finally {
            // the other cases of this class publish house 1001 on the same site
            server.store().all("fafunTasks").removeIf(t -> t == waiting);
            server.store().all("siteAccounts").removeIf(a -> a == account);
        }
    }

    /** The row of a list that shows the text. */
    static View rowWith(View v, String text) {
        // Only laid-out children are searched; the 3000dp-tall screen set by the Config qualifier
        // lets every row of the list be laid out.
        if (v instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                View row = ((RecyclerView) v).getChildAt(i);
                if (HouseFafunListTest.texts(row).contains(text)) {
                    return row;
                }
            }
        }
        // A RecyclerView is also a ViewGroup, so when none of its rows match, the search still
        // goes on into its children. Nested lists are reached this way.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null tells shownIn, and through it waitUntil, that the text is not on screen yet.
        return null;
    }

    /**
     * Reads a private field by reflection. getDeclaredField looks only at the object's own class,
     * so a field inherited from a superclass is not found.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access fails the test with an AssertionError instead of
            // being returned as null.
            throw new AssertionError(e);
        }
    }

    /**
     * Finds the view with the given id inside the row showing the site name. The view counts only
     * if isShown is true, meaning it and all its ancestors are visible, so a view that exists but
     * is hidden still yields null.
     */
    private static View shownIn(View root, String site, int id) {
        View row = rowWith(root, site);
        View v = row == null ? null : row.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    @Test
    public void boundSiteAccountShowsInTheReleaseList() {
        signIn("13800000001", "123456");
        // House 1002 is used so this case does not meet the tasks that the other cases create for
        // house 1001.
        ReleaseListActivity release = Robolectric.buildActivity(ReleaseListActivity.class,
                ReleaseListActivity.navigateToHouseRelase(app(), "1002", "1")).setup().get();
        View root = release.getWindow().getDecorView();
        waitUntil(() -> shownIn(root, "安居房源网", R.id.img_open) != null);
        shownIn(root, "安居房源网", R.id.img_open).performClick();
        // Each getNextStartedActivityForResult call takes the next recorded start, so the second
        // open has to be fetched again further down.
        ShadowActivity.IntentForResult open = shadowOf(release).getNextStartedActivityForResult();
        WebsiteLoginActivity login = Robolectric.buildActivity(WebsiteLoginActivity.class, open.intent).setup().get();
        ((EditText) login.findViewById(R.id.edit_user)).setText("zhangwei_fang");
        ((EditText) login.findViewById(R.id.edit_password)).setText("pw123456");
        login.findViewById(R.id.btn_save).performClick();
        // mBindTaskId being set shows that the server accepted the bind and returned a task id.
        waitUntil(() -> field(login, "mBindTaskId") != null);
        // leaving while the bind runs keeps its task; the site's login screen asks for it again
        login.onBackPressed();
        // The repository is taken from the login screen so the check reads the same local store
        // that the screen wrote to.
        FafunRepository repository = (FafunRepository) field(login, "mFafunRepository");
        // A one-element array lets the subscriber lambda write a flag that the polling lambda
        // reads. Because the query runs on the io scheduler, the flag can turn true only on a
        // later poll, which is why the query is issued again on each pass.
        boolean[] kept = {false};
        waitUntil(() -> {
            repository.selectFaFaLoginInfoBySiteId("2").subscribeOn(Schedulers.io()).subscribe(saved -> kept[0] = !saved.isEmpty());
            return kept[0];
        });

        shownIn(root, "安居房源网", R.id.img_open).performClick();
        open = shadowOf(release).getNextStartedActivityForResult();
        WebsiteLoginActivity again = Robolectric.buildActivity(WebsiteLoginActivity.class, open.intent).setup().get();
        // The reopened screen finds the kept task for site 2 and finishes by itself, without any
        // input.
        waitUntil(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // Robolectric does not deliver activity results between the two activities, so the login
        // screen's OK is handed to the release list by hand. That result is what makes the release
        // button appear.
        shadowOf(release).receiveResult(open.intent, Activity.RESULT_OK, null);
        waitUntil(() -> shownIn(root, "安居房源网", R.id.tv_release) != null);
    }
}

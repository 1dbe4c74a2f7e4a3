/*
 * Walks the start-up chain. The launcher AppActivity forwards to WelcomeActivity, which shows the
 * privacy agreement on first run, starts third-party SDKs only once it is accepted, asks for
 * location, and then routes to guidance, city selection or MainActivity. Routing depends on the
 * stored agreement and guidance flags, the location permission, and the baidu.location system
 * property. One test sets that property to a position, and the @After hook clears it so later
 * tests are unlocated. returningUser sets the flags and permission before building the welcome
 * screen, and sdksStarted reads App's private thirdSdkReady flag by reflection.
 */
package com.teltadex.kdb.ui.module.loging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.App;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.activity.AppActivity;
import com.teltadex.kdb.ui.module.loging.activity.HomeGuidanceActivity;
import com.teltadex.kdb.ui.module.loging.activity.SelectCityActivity;
import com.teltadex.kdb.ui.module.loging.activity.WelcomeActivity;
import com.teltadex.kdb.ui.widget.PermissionGuideDialog;
import com.teltadex.kdb.utils.PrefUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The start: launcher -> welcome (privacy agreement, SDKs, location) -> where the presenter routes. */
public class StartRoutingTest extends AppTestCase {

    @After
    public void noPosition() {
        // This runs after every test; clearing a property that was never set does nothing.
        System.clearProperty("baidu.location");
    }

    /**
     * Returns the class name of the next started activity, or null when nothing was started or the
     * intent has no explicit component. Each call also removes that entry.
     */
    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private static PrefManager prefs() {
        // create alone is enough to inject the launcher's fields. The launcher starts the welcome
        // screen as a side effect.
        Activity activity = Robolectric.buildActivity(AppActivity.class).create().get();
        // It has started the welcome screen: forget that.
        shadowOf(activity).clearNextStartedActivities();
        return injected(activity, "mPrefManager");
    }

    /** A returning user: agreed before, saw the guidance, allowed location. */
    private static WelcomeActivity returningUser() {
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        prefs().setGuidance(true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static boolean sdksStarted() throws Exception {
        // The flag is read straight from the application instance.
        Field f = App.class.getDeclaredField("thirdSdkReady");
        f.setAccessible(true);
        return f.getBoolean(app());
    }

    @Test
    public void firstLaunchAgreesToPrivacyThenIsAskedForLocation() throws Exception {
        // The launch intent comes from the manifest, which shows that AppActivity is the launcher
        // entry.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity launcher = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(WelcomeActivity.class.getName(), next(launcher));
        // The launcher finishes after forwarding.
        assertTrue(launcher.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertEquals("欢迎使用安家顾问APP", ((TextView) privacy.findViewById(R.id.dialog_title)).getText().toString());
        // No SDK has been initialised before the agreement is accepted.
        assertTrue(!sdksStarted());

        // Accepting closes the dialog, records the agreement, starts the SDKs and moves on to
        // asking for location.
        privacy.findViewById(R.id.dialog_positive).performClick();
        settle();
        assertTrue(!privacy.isShowing());
        assertTrue(PrefUtils.hasShowPrivacyAgreement(welcome));
        assertTrue(sdksStarted());
        // Location is asked for: the permission guide comes up.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionGuideDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyDialogShowsNoEmptySecondContentLine() {
        Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The second content view is hidden, so only one content line is shown.
        assertTrue(privacy.findViewById(R.id.dialog_contens).isShown());
        assertTrue(!privacy.findViewById(R.id.dialog_contens2).isShown());
        // the answers follow the terms, side by side
        View agree = privacy.findViewById(R.id.dialog_positive);
        View terms = privacy.findViewById(R.id.dialog_contens);
        // Agree and decline share one parent, and that row starts at or below the bottom of the
        // terms' container.
        assertTrue(agree.getParent() == privacy.findViewById(R.id.dialog_negative).getParent()
                && ((View) agree.getParent()).getTop() >= ((View) terms.getParent()).getBottom());
    }

    @Test
    public void decliningPrivacyKeepsTheUserOnTheDialog() {
        Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Declining opens a second dialog instead of leaving the app.
        privacy.findViewById(R.id.dialog_negative).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit != privacy && exit.isShowing());
        // That dialog's positive button returns to the agreement, which is still showing and still
        // not accepted.
        exit.findViewById(R.id.dialog_positive).performClick();
        assertTrue(privacy.isShowing());
        assertTrue(!PrefUtils.hasShowPrivacyAgreement(app()));
    }

    @Test
    public void userWhoNeverSawTheGuidanceIsShownIt() {
        // The agreement and location are set but the guidance flag is not, so guidance is shown
        // next.
        PrefUtils.setHasShowPrivacyAgreement(app(), true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(() -> welcome.isFinishing());
        assertEquals(HomeGuidanceActivity.class.getName(), next(welcome));
    }

    @Test
    public void guidanceEndsOnItsLastPageAndIsNotShownAgain() {
        Intent guidance = HomeGuidanceActivity.navigateToHomeGuidance(app(), true, false, false);
        HomeGuidanceActivity a = Robolectric.buildActivity(HomeGuidanceActivity.class, guidance).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The pager jumps to the last page without animation; the finishing button is expected to
        // be visible there.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle();
        View button = null;
        // The pager keeps neighbouring pages as children, so the visible img_buttom is searched
        // among them. The loop stops at the first match.
        for (int i = 0; i < pager.getChildCount() && button == null; i++) {
            View b = pager.getChildAt(i).findViewById(R.id.img_buttom);
            button = b != null && b.getVisibility() == View.VISIBLE ? b : null;
        }
        // A null button means no page showed one, and the click fails the test.
        button.performClick();
        // Finishing the guidance records it as seen.
        assertTrue(((PrefManager) injected(a, "mPrefManager")).getGuidance());
        // Not located: the city is picked next.
        assertEquals(SelectCityActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void unlocatedVisitorIsSentToPickACity() {
        WelcomeActivity welcome = returningUser();
        waitUntil(() -> welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
        // The picker is told that login follows, through INTENT_PARAMS_NEED_LOGING.
        assertTrue(next.getBooleanExtra(SelectCityActivity.INTENT_PARAMS_NEED_LOGING, false));
    }

    @Test
    public void signedInBrokerGoesStraightToMain() {
        // A position is supplied through the system property, so this start is located.
        System.setProperty("baidu.location", "30.657,104.066,四川省,成都市,锦江区");
        // signIn from AppTestCase creates a session before the start runs.
        signIn("13800000001", "123456");
        WelcomeActivity welcome = returningUser();
        waitUntil(() -> welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), next(welcome));
        // The signed-in broker's archive is loaded into the member repository.
        assertEquals(10001, (int) app().getMemberRepository().getArchiveModel().getArchiveId());
    }
}

package com.teltadex.kdb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.loging.activity.SplashActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import example.service.api.ApiServer;

/**
 * Base of the tests that run the app as it starts: Robolectric creates App from the manifest, and
 * the app's host switch points at the stand-in API server (started here).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
        server.setQuiet(true);
        System.setProperty("kdb.api.host", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, letting the network threads answer, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Runs what is already posted (such as ButterKnife re-enabling clicks) even when the
        // condition already holds.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lets queued work and answers settle for a while. */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view's top in the window. */
    protected static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** A finger's tap on the window, at the middle of the part of the view that shows. */
    protected static void tapWithFinger(Activity activity, View view) {
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown));
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** An injected member of FrameActivity (repositories and managers of the app's graph). */
    @SuppressWarnings("unchecked")
    protected static <T> T injected(Activity activity, String field) {
        try {
            Field f = FrameActivity.class.getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in by password through the app's own repository and keeps the login as the app does. */
    protected static LogingModel signIn(String phone, String password) {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        LogingRepository repository = injected(activity, "mLogingRepository");
        // the splash routes on to the login screen; that start is no part of the caller's test
        shadowOf(app()).clearNextStartedActivities();
        LogingBody body = new LogingBody();
        body.setUserMobile(phone);
        body.setLoginPassword(password);
        LogingModel[] result = new LogingModel[1];
        repository.loging(body).subscribe(model -> result[0] = model, Throwable::printStackTrace);
        waitUntil(() -> result[0] != null);
        app().getMemberRepository().saveLogingInfo(result[0]);
        return result[0];
    }
}

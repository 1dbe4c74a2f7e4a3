/*
 * Runs the app from its launcher activity under Robolectric against a local ApiServer and reports
 * what ends up on screen. The test resolves the launch intent, then settles the main looper and
 * follows whichever activity was started next, for at most 20 hops, until none is started. It then
 * draws the last activity's window, with any showing dialog over it, into target/screen.png and
 * prints the visible texts. The server starts before the class and shuts down after it.
 */
package com.teltadex.kdb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import example.service.api.ApiServer;

/**
 * The start command (README): runs the program under Robolectric with the stand-in API server.
 * Robolectric creates App from the manifest (as TestApp); this launches the launcher activity, lets the app's
 * own routing run, then saves a screenshot of the screen shown (target/screen.png) and prints its
 * texts. Not a test: surefire runs it only when named with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
        // The app's API host is read from this property, so it must be set before the test creates
        // any activity.
        System.setProperty("kdb.api.host", server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The manifest's launcher intent; its component names the first activity to build.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, and makes it visible.
        Activity shown = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("started " + shown.getClass().getName());
        for (int i = 0; i < 20; i++) {
            settle();
            // Starts made through the activity are recorded on it and those made through the
            // application context on the app, so both are checked, the activity first.
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            // An intent without a component cannot be built as an activity class, so following
            // stops there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            shown = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("started " + shown.getClass().getName());
        }
        // One more settle, so the final screen's own requests and posts finish before it is drawn.
        settle();
        View screen = shown.getWindow().getDecorView();
        // Only the most recent dialog is considered; it becomes the thing drawn on top only if it
        // is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen = dialog.getWindow().getDecorView();
            System.out.println("showing a dialog over " + shown.getClass().getName());
        }
        File png = new File("target/screen.png");
        save(screen, shown.getWindow().getDecorView(), png);
        System.out.println("screen: " + shown.getClass().getName() + " -> " + png.getAbsolutePath());
        printTexts(shown.getWindow().getDecorView(), "");
        // Identity check: the dialog's texts are printed separately only when a dialog was chosen
        // above.
        if (screen != shown.getWindow().getDecorView()) {
            System.out.println("-- dialog --");
            printTexts(screen, "");
        }
    }

    /** Lets the main looper run, and real time pass for the network threads. */
    private static void settle() throws InterruptedException {
        // Thirty rounds, each advancing the looper clock 200 ms and sleeping 50 ms of real time: 6
        // s of looper time and about 1.5 s of wall time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static void save(View top, View window, File file) throws Exception {
        // A window not yet laid out has a width or height of 0, so a 480 by 800 canvas is used
        // instead.
        int width = window.getWidth() > 0 ? window.getWidth() : 480;
        int height = window.getHeight() > 0 ? window.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        window.draw(canvas);
        if (top != window) {
            // Black at alpha 96 dims the window, then the dialog is drawn centred: on an 800-high
            // canvas a 300-high dialog moves down (800 - 300) / 2 = 250.
            canvas.drawARGB(96, 0, 0, 0);
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // target may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view, String indent) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}

package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.service.DownLoadApkService;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.member.activity.SettingActivity;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.ui.widget.UpgradeVersionDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/** A newer release on the server: upgrade, download over mobile data, then the install screen. */
public class UpgradeDownloadTest extends AppTestCase {

    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** As Android does with a started service: a declared one is created and given its start. */
    private static void runStartedService(Class<? extends Service> type) {
        waitUntil(() -> shadowOf(app()).peekNextStartedService() != null);
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertNotNull(app().getPackageManager().resolveService(intent, 0));
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** A newer, not forced release 2.9.0 whose APK the stand-in server serves. */
    private static void storeNewRelease() {
        JsonObject release = new JsonObject();
        release.addProperty("serverVersionCode", 89);
        release.addProperty("version", "2.9.0");
        release.addProperty("force", "0");
        release.addProperty("advanceDown", "0");
        release.addProperty("updateUrl", server.url() + "files/kdb_v2.9.0.apk");
        server.store().insert("versions", release);
    }

    /** What the pause button of the download's notification broadcasts. */
    private static final String NOTIFICATION_CLICK = "com.teltadex.kdb.downloadapk.click";

    /**
     * The download library keeps its service connection and its queue of callbacks in statics, past
     * the app of one case: the callbacks still queued are let through, and the service unbound
     * (once the library is set up: it can't start without a context).
     */
    @After
    public void releaseDownloadLibrary() {
        settle();
        if (FileDownloadHelper.getAppContext() != null) {
            FileDownloader.getImpl().unBindService();
        }
    }

    /** Serves the APK slowly (128 KB over some 1.6 s), so that its download still runs while the test taps. */
    private static MockWebServer slowApkServer() throws IOException {
        return slowApkServer(SocketPolicy.KEEP_OPEN);
    }

    /** The same, with the given socket policy for the APK's response. */
    private static MockWebServer slowApkServer(SocketPolicy policy) throws IOException {
        MockWebServer files = new MockWebServer();
        files.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new okio.Buffer().write(new byte[128 * 1024]))
                        .throttleBody(8 * 1024, 100, TimeUnit.MILLISECONDS).setSocketPolicy(policy);
            }
        });
        files.start(InetAddress.getByName("127.0.0.1"), 0);
        return files;
    }

    /**
     * The download service started on the APK as DownLoadApkUtil starts it, run with the library's
     * service; it installs nothing (the support library's FileProvider keeps the first case's roots).
     */
    private static ServiceController<DownLoadApkService> startDownload(MockWebServer files) {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app()).clearStartedServices();
        shadowOf(app()).clearNextStartedActivities();
        Intent intent = new Intent(app(), DownLoadApkService.class).putExtra("apkName", "kdb_v2.9.0.apk")
                .putExtra("downLoadUrl", files.url("files/kdb_v2.9.0.apk").toString()).putExtra("install", false);
        ServiceController<DownLoadApkService> download =
                Robolectric.buildService(DownLoadApkService.class, intent).create().startCommand(0, 1);
        runStartedService(FileDownloadService.SharedMainProcessService.class);
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        waitUntil(() -> shadowOf(notifications).getNotification(0) != null);
        return download;
    }

    /** A tap on the notification's pause button: its PendingIntent broadcasts the click. */
    private static void tapPauseButton() throws PendingIntent.CanceledException {
        PendingIntent.getBroadcast(app(), 0, new Intent(NOTIFICATION_CLICK), 0).send();
        settle();
    }

    @Test
    public void upgradeDownloadsTheNewApkAndOpensItsInstall() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Installs from this app are allowed on the device.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        storeNewRelease();
        signIn("13800000001", "123456");

        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        waitUntil(() -> shown(UpgradeVersionDialog.class) != null);
        shown(UpgradeVersionDialog.class).findViewById(R.id.upgrade).performClick();
        settle();
        shadowOf(app()).clearStartedServices();
        shadowOf(app()).clearNextStartedActivities();
        TextView mobileData = shown(CenterTipsDialog.class).findViewById(R.id.dialog_negative);
        assertEquals("流量下载", mobileData.getText().toString());
        mobileData.performClick();

        runStartedService(DownLoadApkService.class);
        // The download library's own service, which it starts to run the download.
        runStartedService(FileDownloadService.SharedMainProcessService.class);
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "安家顾问/apk/kdb_v2.9.0.apk");
        assertEquals("APK files/kdb_v2.9.0.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void upgradeFromSettingsDownloadsOnceInstallsFromTheAppAreAllowed() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Installs from this app are not allowed yet.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(false);
        storeNewRelease();
        signIn("13800000001", "123456");
        // The main screen finds the release; the broker puts it off and checks again in the settings.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        waitUntil(() -> shown(UpgradeVersionDialog.class) != null);
        shown(UpgradeVersionDialog.class).findViewById(R.id.img_upgrade_late).performClick();
        settle();

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.rela_check_update).performClick();
        waitUntil(() -> shown(UpgradeVersionDialog.class) != null);
        shown(UpgradeVersionDialog.class).findViewById(R.id.upgrade).performClick();
        settle();
        // The system refuses the install permission at once; the app offers its settings page.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        shadowOf(app()).clearStartedServices();
        shown(CenterTipsDialog.class).findViewById(R.id.dialog_positive).performClick();
        Intent sources = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, sources.getAction());

        // The broker allows installs there and comes back.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(sources, Activity.RESULT_OK, null);
        waitUntil(() -> shown(CenterTipsDialog.class) != null);
        TextView mobileData = shown(CenterTipsDialog.class).findViewById(R.id.dialog_negative);
        assertEquals("流量下载", mobileData.getText().toString());
        mobileData.performClick();
        // The download service is asked to start (it is not run here: the install that follows is
        // the first case's).
        waitUntil(() -> shadowOf(app()).peekNextStartedService() != null);
        assertEquals(DownLoadApkService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void downloadNotificationKeepsOneClickReceiverAndNoneOnceTheServiceEnds() throws Exception {
        MockWebServer files = slowApkServer();
        ServiceController<DownLoadApkService> download = startDownload(files);
        settle();  // several progress updates of the notification
        assertEquals(1, shadowOf(app()).getReceiversForIntent(new Intent(NOTIFICATION_CLICK)).size());
        download.destroy();
        assertEquals(0, shadowOf(app()).getReceiversForIntent(new Intent(NOTIFICATION_CLICK)).size());
        files.shutdown();
    }

    @Test
    public void pauseButtonPausesTheRunningDownloadAndATapMoreGoesOn() throws Exception {
        MockWebServer files = slowApkServer();
        startDownload(files);
        tapPauseButton();
        File apk = new File(Environment.getExternalStorageDirectory(), "安家顾问/apk/kdb_v2.9.0.apk");
        String url = files.url("files/kdb_v2.9.0.apk").toString();
        assertEquals(FileDownloadStatus.paused, FileDownloader.getImpl().getStatus(url, apk.getPath()));
        tapPauseButton();
        // the download completes: its notification goes
        waitUntil(() -> shadowOf(app().getSystemService(NotificationManager.class)).getNotification(0) == null);
        assertEquals(128 * 1024, apk.length());
        files.shutdown();
    }

    @Test
    public void downloadCutOffPartWayTakesItsNotificationAwayAndSaysSo() throws Exception {
        MockWebServer files = slowApkServer(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);  // the connection drops halfway
        startDownload(files);
        File apk = new File(Environment.getExternalStorageDirectory(), "安家顾问/apk/kdb_v2.9.0.apk");
        String url = files.url("files/kdb_v2.9.0.apk").toString();
        waitUntil(() -> FileDownloader.getImpl().getStatus(url, apk.getPath()) == FileDownloadStatus.error);
        settle();
        assertNull(shadowOf(app().getSystemService(NotificationManager.class)).getNotification(0));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        files.shutdown();
    }
}

/*
 * Downloads an APK into a fixed folder on external storage, shows a notification with progress and
 * a pause/resume button, and can launch the system installer when the download finishes.
 * onStartCommand reads the file name, URL and flags from the intent and starts a FileDownloader
 * task. The listener shows toasts, refreshes the notification on each progress step, and on
 * completion cancels the notification and optionally installs. A receiver registered in onCreate
 * handles taps on the notification button, pausing the task or reusing and restarting it, and
 * toggles isDownLoading. onDestroy pauses downloads bound to the listener and unregisters the
 * receiver.
 */
package com.teltadex.kdb.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.utils.NumberHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownLoadApkService extends Service {
    private String apkUrl = "";
    private String apkName;
    /**
     * Both startDownLoad and installApk build the APK path from this folder plus apkName, so the
     * two must stay in step.
     */
    private final File download_dir = new File(Environment.getExternalStorageDirectory() + "/安家顾问/apk/");
    private final String NOTIFICATION_CLICK_ACTION = "com.teltadex.kdb.downloadapk.click";
    private NotificationManager notificationMrg;
    private BaseDownloadTask downloadTask;
    private boolean isDownLoading;
    /**
     * Read from the intent extras, which default install to true and isHiddenDownload to false. A
     * hidden download shows no toasts and posts no progress notification.
     */
    private boolean install, isHiddenDownload;  // 下载完后是否直接安装

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationMrg = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        IntentFilter filter = new IntentFilter();// 创建IntentFilter对象

        filter.addAction(NOTIFICATION_CLICK_ACTION);

        // Must be registered before any notification is posted, because the button's broadcast is
        // only received here; onDestroy unregisters it.
        registerReceiver(onClickReceiver, filter);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    // 开始下载
    private void startDownLoad() {
        // mkdirs also creates missing parent folders, so the downloader can write into the path.
        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }
        // FileDownloader needs setup with a Context before getImpl is used.
        FileDownloader.setup(this);

        downloadTask = FileDownloader.getImpl().create(apkUrl)
                .setPath(download_dir.toString() + File.separator + apkName)
                .setListener(listener);
       downloadTask.start();
       // isDownLoading decides both the button icon in updateProgress and what a button tap does
       // in the receiver.
       isDownLoading = true;
    }

    private FileDownloadListener listener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if(!isHiddenDownload){
                Toast.makeText(DownLoadApkService.this, "开始下载", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if(!isHiddenDownload){
                updateProgress(soFarBytes, totalBytes);
            }

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Id 0 is the id updateProgress posts under, so this removes the progress
            // notification.
            notificationMrg.cancel(0);
            if (install) // 下載完成，直接安裝
                installApk();
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            notificationMrg.cancel(0);
            if(!isHiddenDownload){
                Toast.makeText(DownLoadApkService.this, "下载失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    /**
     * Rebuilds and reposts the whole notification on each progress callback. Example: 2,500,000 of
     * 10,000,000 bytes shows "25%", and the bar gets max 10,000,000 and value 2,500,000.
     */
    private void updateProgress(int count, int totalLength) {
        // 使用PendingIntent，把Notification交给系统的NotificationManager服务来管理
        PendingIntent contentIntent;
        Intent intent = new Intent(this, this.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        contentIntent = PendingIntent.getActivity(this, 0, intent, 0);

        // 实例化一个通知，指定图标、概要、时间
        Notification downloadNotification = new Notification(R.drawable.ic_launcher, getString(R.string.app_name) + "正在下载...", System.currentTimeMillis());
        // An ongoing notification cannot be swiped away while the download runs.
        downloadNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_notification_download_apk);
        contentView.setTextViewText(R.id.tv_title, "更新提示:");
        contentView.setTextViewText(R.id.tv_text, "当前进度:" + NumberHelper.formatNumber((double) count / (double) totalLength * 100, "##0.##") + "%");

        contentView.setProgressBar(R.id.progressBar, totalLength /* max */, count /*progress*/, false /*indeterminate*/);

        if (isDownLoading)  //下载中
            contentView.setImageViewResource(R.id.icon_start_btn, R.drawable.icon_download_start);
        else
            contentView.setImageViewResource(R.id.icon_start_btn, R.drawable.icon_download_pause);


        // This broadcast's action matches the filter registered in onCreate, so a tap on the
        // button reaches onClickReceiver.
        contentView.setOnClickPendingIntent(R.id.icon_start_btn, PendingIntent.getBroadcast(this, 0, new Intent(NOTIFICATION_CLICK_ACTION), 0));

        downloadNotification.contentView = contentView;
        downloadNotification.contentIntent = contentIntent;
        notificationMrg.notify(0, downloadNotification);

    }

    BroadcastReceiver onClickReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver only registers this one action, but the check keeps any other intent
            // from toggling the download.
            if (intent.getAction().equals(NOTIFICATION_CLICK_ACTION)) {
                if (isDownLoading) {  //正在下载中，暂停下载
                    downloadTask.pause();
                    isDownLoading = false;
                } else { //恢复下载
                    isDownLoading = true;
                    downloadTask.reuse();  // 暂停过的任务须先 reuse 才能再 start
                    downloadTask.start();
                }
            }
        }

    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            apkName = intent.getStringExtra("apkName");
            apkUrl = intent.getStringExtra("downLoadUrl");
            // Each intent carrying extras starts a new download task. A null intent, as when the
            // system restarts the service, starts nothing.
            install = intent.getBooleanExtra("install", true);
            isHiddenDownload = intent.getBooleanExtra("isHiddenDownload", false);
            startDownLoad();
        }
        // Service's default return lets the system restart the service with a null intent, which
        // the check above ignores.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileDownloader.getImpl().pause(listener);
        unregisterReceiver(onClickReceiver);
    }

    /**
     * 安装应用
     */
    private void installApk() {
        File file = new File(download_dir.toString() + "/" + apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The service has no activity task of its own, so launching an activity from its Context
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(DownLoadApkService.this, ImageManager.FILE_PROVIDER_AUTHORITY, file);
            //Granting Temporary Permissions to a URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}

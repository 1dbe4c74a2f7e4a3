/*
 * Downloads an APK update into a fixed folder on external storage and then launches the system
 * installer on it. startDownLoad first checks whether a file with that name already has the wanted
 * versionCode, and if so installs it at once. Otherwise, depending on the network type, it starts
 * straight away or first asks the user through a dialog. initDownLoad then picks either an
 * in-process FileDownloader transfer shown in a progress dialog (force) or DownLoadApkService.
 * apkName, apkUrl and the flags are instance state set by the start methods and read later, so a
 * start method must run before installApk.
 */
package com.teltadex.kdb.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.service.DownLoadApkService;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.ui.widget.ShowProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownLoadApkUtil {

    private String apkUrl;
    private String apkName;

    /**
     * Every path in this class is this folder plus apkName: the local version check, both download
     * routes and installApk. They must stay in step or the installer will look for a file that was
     * never written.
     */
    private final File download_dir = new File(Environment.getExternalStorageDirectory() + "/安家顾问/apk/");
    private Context mContext;

    private boolean isDownloading;
    private ProgressBar mProgressBar;
    private TextView mDownloadTxt;
    private boolean isHiddenDownload;

    /**
     * One shared instance; getInstance keeps the Context from its first call and ignores the
     * Context passed on later calls.
     */
    private static DownLoadApkUtil downLoadApkUtil;

    private ShowProgressDialog showProgressDialog;
    /**
     * Set only by the FileDownloader completed callback. Once true, the progress dialog's button
     * and isDownloading() launch the installer instead of exiting.
     */
    private boolean isCompleted;
    private NotificationManager notificationMrg;
    private boolean mForce;
    /**
     * Defaults to true and is changed only by startHiddenDownLoad. It reaches the service as the
     * "install" extra.
     */
    private boolean mInstall = true;

    public static DownLoadApkUtil getInstance(Context context) {
        if (downLoadApkUtil == null)
            downLoadApkUtil = new DownLoadApkUtil(context);
        return downLoadApkUtil;
    }

    private DownLoadApkUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Drives the force-download progress dialog. mProgressBar, mDownloadTxt and showProgressDialog
     * are assigned in forceDownLoad before the transfer starts, and these callbacks rely on that.
     */
    private FileDownloadListener listener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Toast.makeText(mContext, "开始下载", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            mProgressBar.setMax(totalBytes);
            mProgressBar.setProgress(soFarBytes);
            // The percentage is computed in double and truncated for display. Anything at or above
            // 99 shows as 100, so 995 of 1000 bytes gives 99.5 and shows "100%", while 989 of 1000
            // gives 98.9 and shows "98%".
            double mm = 1d * soFarBytes / totalBytes * 100.0;
            if (mm >= 99)
                mm = 100;
            mDownloadTxt.setText((int) mm + "%");
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Toast.makeText(mContext, "下载完成", Toast.LENGTH_SHORT).show();
            // Marks the download as finished, fills the bar, relabels the dialog button to
            // install, and opens the installer immediately.
            isCompleted = true;
            mProgressBar.setMax(100);
            mProgressBar.setProgress(100);
            showProgressDialog.setNegativeButtonText("立即安装");
            installApk();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            Toast.makeText(mContext, "下载错误请重试！", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    /**
     * 开始下载
     *
     * @param url     下载路径
     * @param apkName 下载文件名称
     */
    public void startDownLoad(String url, String apkName, int versionCode, boolean force) {
        apkUrl = url;
        this.apkName = apkName;
        mForce = force;
        // Skips the network entirely when the file already on disk reports exactly this
        // versionCode; the check also stores apkName.
        if (judgeLocationNewApk(apkName, versionCode)) {
            installApk();
            return;
        }

        if (NetWorkUtil.getAPNType(mContext) == -1) {
            Toast.makeText(mContext, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }

        // When getAPNType returns 2, the dialog either downloads anyway (its negative choice calls
        // initDownLoad) or opens the Wi-Fi picker, which starts no download. Any other value
        // except -1 starts at once.
        if (NetWorkUtil.getAPNType(mContext) == 2) {
            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
            centerTipsDialog.show();
            centerTipsDialog.setContents("您当前连接的是数据流量，是否需要设置WIFI？");
            centerTipsDialog.setNegative("流量下载");
            centerTipsDialog.setPositive("去设置", 1);
            centerTipsDialog.setContentCenter();
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                    initDownLoad();
                }

                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                    mContext.startActivity(intent);
                }
            });
        } else {
            initDownLoad();
        }
    }

    /**
     * Silent variant: no local version check, no dialog and no toast. The service starts only when
     * getAPNType returns 1; for any other value nothing happens. isHiddenDownload is never reset,
     * so later service starts from this instance also send it as true.
     */
    public void startHiddenDownLoad(String url, String apkName, boolean mInstall) {
        apkUrl = url;
        this.apkName = apkName;
        this.mInstall = mInstall;
        isHiddenDownload = true;

        if (NetWorkUtil.getAPNType(mContext) == -1) {
            return;
        }

        if (NetWorkUtil.getAPNType(mContext) == 1) {
            startServiceDownLoad();
        }
    }

    /**
     * mForce chooses between the blocking in-process download and the background service.
     */
    private void initDownLoad() {
        if (mForce) {
            forceDownLoad();
        }else {
            startServiceDownLoad();
        }
    }

    /**
     * 强制下载
     */
    private void forceDownLoad(){
        showProgressDialog = new ShowProgressDialog(mContext);
        showProgressDialog.show();
        // With force on, both setters receive false, so back presses and outside touches cannot
        // close the dialog. Its button installs once the download is complete, and otherwise ends
        // the process with System.exit(0).
        showProgressDialog.setCancelable(!mForce);
        showProgressDialog.setCanceledOnTouchOutside(!mForce);
        mProgressBar = showProgressDialog.getProgressBar();
        mDownloadTxt = showProgressDialog.getContent();
        showProgressDialog.setNegativeButtonText("取消下载");
        showProgressDialog.setNegativeButtonOnClickListener(v -> {
            if (isCompleted)
                installApk();
            else
                System.exit(0);
        });
        startDownloadApk();
    }

    /**
     * 使用FileDownloader下载
     */
    private void startDownloadApk() {
        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }
        FileDownloader.setup(mContext);
        // The target path download_dir/apkName is the same one installApk later opens.
        FileDownloader.getImpl().create(apkUrl).setPath(download_dir.toString() + File.separator + apkName).setListener(listener).start();
    }

    /**
     * 使用Service下载
     */
    private void startServiceDownLoad() {
        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }
        serviceDownLoad();
    }

    /**
     * These extras are passed to DownLoadApkService by these key strings; renaming a key changes
     * what the service receives.
     */
    private void serviceDownLoad() {
        Intent intent = new Intent(mContext, DownLoadApkService.class);
        intent.putExtra("apkName", apkName);
        intent.putExtra("downLoadUrl", apkUrl);
        intent.putExtra("install",mInstall);
        intent.putExtra("isHiddenDownload", isHiddenDownload);
        mContext.startService(intent);
    }

    /**
     * 安装APK
     */
    public void installApk() {
        File apk = new File(download_dir.toString() + "/" + apkName);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //版本在7.0以上是不能直接通过uri访问的
            Uri apkUri = FileProvider.getUriForFile(mContext, ImageManager.FILE_PROVIDER_AUTHORITY, apk);//在AndroidManifest中的android:authorities值
            // The read grant lets the installer open the content URI produced by FileProvider;
            // older releases get a plain file URI instead.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        }

        mContext.startActivity(installIntent);
    }

    /**
     * Returns the flag maintained by callers through setIsDownloading. As a side effect, it opens
     * the installer whenever the FileDownloader route has completed.
     */
    public boolean isDownloading() {
        if (isCompleted)
            installApk();
        return isDownloading;
    }

    public void setIsDownloading(boolean mDownloading) {
        isDownloading = mDownloading;
    }

    /**
     * Returns true only when the folder exists, the archive at folder/name can be parsed, and its
     * versionCode equals verCode exactly. A missing or unreadable file yields null info and false,
     * and a newer local version also yields false.
     */
    public boolean judgeLocationNewApk(String remoteApkFileNmae, int verCode) {
        boolean isLastVersionCode = false;

        if (!download_dir.exists()) {
            return false;
        }

        //通过apk文件本地路径获取其内部包的信息
        this.apkName = remoteApkFileNmae;
        String apkFilePath = download_dir.toString() + File.separator + remoteApkFileNmae;
        PackageManager pm = mContext.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            String appName = pm.getApplicationLabel(appInfo).toString();
            String packageName = appInfo.packageName;  //得到安装包名称
            String version = info.versionName;       //得到版本信息
            int localVerCode = info.versionCode;
            if (localVerCode == verCode) {
                isLastVersionCode = true;
            }
        }
        return isLastVersionCode;
    }
}

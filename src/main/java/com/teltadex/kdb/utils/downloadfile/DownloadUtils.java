package com.teltadex.kdb.utils.downloadfile;

import android.text.TextUtils;

import com.teltadex.kdb.data.manager.ImageManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file from baseUrl + fileUrl with progress reports. The file is written to a
 * working path first and can then be moved to its final path, so a half-written file never
 * appears at the final path.
 */
public class DownloadUtils {

    private static final int TIMEOUT_SECONDS = 30;

    private final String baseUrl;
    private final JsDownloadListener listener;
    private final OkHttpClient client;

    public DownloadUtils(String baseUrl, JsDownloadListener listener) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        this.listener = listener;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Downloads on an io thread and delivers the resulting file to the observer on the main
     * thread.
     *
     * @param fileUrl         path relative to the base url
     * @param localFilePath   where the download is written
     * @param originatePath   final path the file is moved to when moveToOriginate is true
     * @param observer        gets the file (onNext, onComplete) or the error
     * @param moveToOriginate move the finished file from localFilePath to originatePath
     * @param saveToAlbum     also register the file with the media store (pictures and videos)
     * @param imageManager    used for saveToAlbum
     */
    public void download(final String fileUrl, final String localFilePath, final String originatePath,
                         Observer<? super File> observer, final boolean moveToOriginate, final boolean saveToAlbum,
                         final ImageManager imageManager) {
        Observable.fromCallable(() -> {
            File file = downloadFile(baseUrl + (fileUrl == null ? "" : fileUrl), localFilePath);
            if (moveToOriginate && !TextUtils.isEmpty(originatePath)) {
                file = move(file, new File(originatePath));
            }
            if (saveToAlbum && imageManager != null) {
                imageManager.saveImageToSystemAlbum(file);
            }
            return file;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private File downloadFile(String url, String path) throws IOException {
        if (listener != null) {
            listener.onStartDownload();
        }
        File target = new File(path);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            long total = body.contentLength();
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress && listener != null) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
                out.flush();
            } finally {
                out.close();
                in.close();
            }
            if (listener != null) {
                listener.onFinishDownload();
            }
            return target;
        } catch (IOException e) {
            target.delete();
            if (listener != null) {
                listener.onFail(e.getMessage());
            }
            throw e;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    private static File move(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (to.exists()) {
            to.delete();
        }
        if (!from.renameTo(to)) {
            throw new IOException("cannot move " + from + " to " + to);
        }
        return to;
    }
}

/*
 * Keeps small string values in a DiskLruCache under the app cache directory, and provides static
 * helpers for JPEG image files. The string side is a lazily created singleton: getInstance opens
 * the cache, putString, getString and remove address entries by the hash code of the key, and any
 * IllegalStateException from the cache causes it to be reopened. The image helpers save bitmaps
 * into a ".share" cache folder under a caller-given name and look files up by the MD5 of a URL.
 * saveBitmap instead writes to a public folder named after the app and registers the file with the
 * media store.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 此类用于存放简单数据。
 * <p/>
 * 客户应用通过此类只能看到数据的存储和读取，至于数据存储在哪里或者数据来自那里这样的问题是和我们业务无关的。
 */
public class SimpleDataStorage {

    /**
     * Created on the first getInstance call; later calls return it unchanged, whatever context
     * they pass.
     */
    private static SimpleDataStorage self;
    private DiskLruCache diskCache;
    private static final String CACHE_DIR = "cache_data";
    /**
     * The application context, so holding it for the singleton's lifetime does not keep an
     * activity alive.
     */
    private Context ctx;
    private static final String IMAGE_CACHE_DIR = ".share";

    public static SimpleDataStorage getInstance(Context context) {
        if (self == null) {
            self = new SimpleDataStorage();
            self.ctx = context.getApplicationContext();
            // If opening fails, this stays null, and cache() retries the open on each later
            // access.
            self.diskCache = createCache(context, CACHE_DIR);
        }
        return self;
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        // The external cache is used when it is mounted or built in and available, otherwise the
        // internal one.
        // For example, "cache_data" becomes <cache dir>/cache_data.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            cachePath = externalCacheDir != null ? externalCacheDir.getPath()
                    : context.getCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        // The directory is only named here and may not exist yet; callers create it or check for
        // it.
        return new File(cachePath + File.separator + uniqueName);
    }

    private static int getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to version 1 when the package lookup fails, so the cache still opens.
        return 1;
    }

    private static DiskLruCache createCache(Context context, String name) {
        DiskLruCache temp = null;
        try {
            File cacheDir = getDiskCacheDir(context, name);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // One value slot per entry, and Long.MAX_VALUE as the size limit, so entries are never
            // evicted for size. The version code is passed as the cache's app version.
            temp = DiskLruCache.open(cacheDir, getAppVersion(context), 1, Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return temp;
    }

    public void remove(String key) {
        try {
            cache().remove(generteName(key));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // An IllegalStateException means the cache object is no longer usable, so a new one
            // replaces it; the removal itself is not retried.
            diskCache = createCache(self.ctx, CACHE_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        try {
            // After this, the cache is reopened right away.
            cache().delete();
            // delete() removes the whole directory, so a fresh cache has to be opened before any
            // further reads or writes.
            diskCache = createCache(self.ctx, CACHE_DIR);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            diskCache = createCache(self.ctx, CACHE_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getString(String key) {
        try {
            String name = generteName(key);
            if (!TextUtils.isEmpty(name)) {
                DiskLruCache.Snapshot snapshot = cache().get(name);
                if (snapshot != null) {
                    // Slot 0 is the only value slot opened in createCache.
                    return snapshot.getString(0);
                }
            }
            // An absent key gives null. So does any exception, after the handlers below.
            return null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            diskCache = createCache(self.ctx, CACHE_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void putString(String key, String value) {
        try {
            // A null editor skips the write, but the flush below still runs.
            DiskLruCache.Editor editor = cache().edit(generteName(key));
            if (editor != null) {
                try {
                    // The value is stored as UTF-8 bytes; set closes its stream.
                    editor.set(0, value);
                    editor.commit();
                } finally {
                    // Does nothing once committed; after a failure it releases the entry.
                    editor.abort();
                }
            }
            // Flushing writes the journal so the committed entry survives a restart.
            diskCache.flush();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            diskCache = createCache(self.ctx, CACHE_DIR);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Uri getImageUri(Context context, String url) {
        Uri uri = null;
        // Lookup uses the MD5 of the URL as the file name. A file saved by the Bitmap overloads is
        // found here only if the caller passed that same MD5 string as the filename.
        String filename = MD5Util.getMD5String(url);
        File saveDir = SimpleDataStorage.getDiskCacheDir(context, IMAGE_CACHE_DIR);
        if (!saveDir.exists()) {
            // A missing folder means nothing has been saved yet, so the folder is not created
            // here.
            return null;
        }
        String fileName = filename + ".jpg";
        File saveFile = new File(saveDir, fileName);
        if (saveFile.exists()) {
            uri = Uri.fromFile(saveFile);
        }
        return uri;
    }

    public static Uri getImageUri(Context context, Bitmap bitmap,
                                  String filename) {
        Uri uri = null;
        File saveDir = SimpleDataStorage.getDiskCacheDir(context, IMAGE_CACHE_DIR);
        if (!saveDir.exists()) {
            saveDir.mkdir();
        }
        String fileName = filename + ".jpg";
        File saveFile = new File(saveDir, fileName);
        // An existing file is returned as is, and the new bitmap is not written. Saving different
        // images under one name keeps the first.
        if (saveFile.exists()) {
            uri = Uri.fromFile(saveFile);
        } else {
            try {
                FileOutputStream fos = new FileOutputStream(saveFile);
                // Quality 100 is the maximum JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                uri = Uri.fromFile(saveFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return uri;
    }

    public static String saveImagePath(Context context, Bitmap bitmap,
                                       String filename) {
        // Same as the Uri variant, but it returns the absolute file path.
        String path = null;
        File saveDir = SimpleDataStorage.getDiskCacheDir(context, IMAGE_CACHE_DIR);
        if (!saveDir.exists()) {
            saveDir.mkdir();
        }
        String fileName = filename + ".jpg";
        File saveFile = new File(saveDir, fileName);
        if (saveFile.exists()) {
            path = saveFile.getAbsolutePath();
        } else {
            try {
                FileOutputStream fos = new FileOutputStream(saveFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                path = saveFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    public static String getImagePath(Context context, String url) {
        // Path counterpart of getImageUri(Context, String), with the same MD5 naming and null
        // results.
        String filename = MD5Util.getMD5String(url);
        String path = null;
        File saveDir = SimpleDataStorage.getDiskCacheDir(context, IMAGE_CACHE_DIR);
        if (!saveDir.exists()) {
            return null;
        }
        String fileName = filename + ".jpg";
        File saveFile = new File(saveDir, fileName);
        if (saveFile.exists()) {
            path = saveFile.getAbsolutePath();
        }
        return path;
    }

    /**
     * Reopens lazily after a failed open or a reset. It throws IOException when the cache still
     * cannot be opened, and each caller catches that and logs it.
     */
    private DiskLruCache cache() throws IOException {
        if (diskCache == null) {
            diskCache = createCache(ctx, CACHE_DIR);
        }
        if (diskCache == null) {
            throw new IOException("cache unavailable");
        }
        return diskCache;
    }

    private String generteName(String key) {
        // Cache file names are the decimal hash code of the key, e.g. "-123". A null key throws
        // NullPointerException, which the callers' catch blocks absorb.
        return String.valueOf(key.hashCode());
    }


    public static File saveBitmap(Context context, Bitmap bitmap, String bitName) throws Exception {
        // Missing input returns null without writing anything. I/O failures are thrown to the
        // caller instead.
        if (bitmap == null || context == null || TextUtils.isEmpty(bitName)) {
            return null;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, bitName + ".jpg");
        FileOutputStream fos = new FileOutputStream(file.getPath());
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        // insertImage adds the file to the system image collection; the broadcast then asks the
        // media scanner to index the file at this path.
        MediaStore.Images.Media.insertImage(context.getContentResolver(),
                file.getAbsolutePath(), bitName + ".jpg", null);
        // 最后通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + file.getPath())));
        return file;
    }
}

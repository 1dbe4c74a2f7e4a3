package com.teltadex.kdb.data.manager;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltadex.kdb.utils.MD5Util;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Pictures: camera output, compression, thumbnails, watermarks and saving to the album.
 */
public class ImageManager extends FileManager {

    /**
     * Authority of the app's FileProvider (HftFileProvider).
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.teltadex.kdb.fileProvider";
    private static final String CAMERA_DIR = "camera";
    private static final String IMAGE_DIR = "image";
    private static final String COMPRESS_DIR = "compress";
    /**
     * Longest side of compressed pictures, in px.
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 85;

    /**
     * Files behind the content URIs handed out by getCameraPictureUri, so the camera result can be
     * found again whichever ImageManager instance asks.
     */
    private static final Map<String, String> sUriFiles = new ConcurrentHashMap<>();

    @Inject
    public ImageManager(Application context) {
        super(context);
    }

    /**
     * A new, empty JPEG file for the camera to write into, as a content URI of the app's
     * FileProvider (the file URI when no provider is registered).
     */
    public Uri getCameraPictureUri() {
        File file = new File(getDiskFileDir(CAMERA_DIR), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        sUriFiles.put(uri.toString(), file.getAbsolutePath());
        return uri;
    }

    /**
     * The file path behind a file or content URI; null when it cannot be found.
     */
    public String getRealFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String known = sUriFiles.get(uri.toString());
        if (known != null) {
            return known;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Path of a picture given as a URI string or plain path.
     */
    public String getRealFilePath(String uriOrPath) {
        if (TextUtils.isEmpty(uriOrPath)) {
            return uriOrPath;
        }
        if (uriOrPath.startsWith("/")) {
            return uriOrPath;
        }
        String path = getRealFilePath(Uri.parse(uriOrPath));
        return path == null ? uriOrPath : path;
    }

    public String getPhotoPath(Uri uri) {
        return getRealFilePath(uri);
    }

    /**
     * Writes the bitmap as JPEG to the path (parent directories created).
     */
    public void saveBitmap(Bitmap bitmap, String path) throws IOException {
        if (bitmap == null) {
            throw new IOException("no bitmap");
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            mkdirs(file.getParentFile());
        }
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
        } finally {
            out.close();
        }
    }

    /**
     * Saves the bitmap as a new JPEG in the image directory; null when there is no bitmap or
     * writing fails.
     */
    public File saveBitmapFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(getDiskFileDir(IMAGE_DIR), "IMG_" + System.nanoTime() + ".jpg");
        try {
            saveBitmap(bitmap, file.getAbsolutePath());
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves downloaded picture bytes as a new file in the image directory.
     */
    public File saveFileByAsyn(byte[] bytes) throws IOException {
        File file = new File(getDiskFileDir(IMAGE_DIR), MD5Util.getMD5String(bytes) + ".jpg");
        return saveFileInPath(bytes, file.getAbsolutePath());
    }

    /**
     * A copy of the picture scaled down to at most 1280 px on its longest side, turned upright by
     * its EXIF orientation, as JPEG in the cache. The original is returned when it cannot be
     * decoded.
     */
    public File compress(File file) {
        if (file == null || !file.exists()) {
            return file;
        }
        Bitmap bitmap = decodeScaled(file.getAbsolutePath(), MAX_SIDE);
        if (bitmap == null) {
            return file;
        }
        File out = new File(getDiskCacheDir(COMPRESS_DIR), MD5Util.getMD5String(file.getAbsolutePath() + file.lastModified()) + ".jpg");
        try {
            saveBitmap(bitmap, out.getAbsolutePath());
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Re-encodes the picture as JPEG (longest side at most 1280 px, upright) lowering the quality
     * until it is at most maxBytes (quality does not go below 30). It is written to targetPath, or
     * over the file itself when targetPath is null. Returns the written file, or the untouched
     * file when it cannot be decoded.
     */
    public File compress(File file, String targetPath, long maxBytes) throws IOException {
        if (file == null || !file.exists()) {
            return file;
        }
        Bitmap bitmap = decodeScaled(file.getAbsolutePath(), MAX_SIDE);
        if (bitmap == null) {
            return file;
        }
        try {
            int quality = JPEG_QUALITY;
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (maxBytes > 0 && out.size() > maxBytes && quality > 30) {
                quality -= 10;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            return saveFileInPath(out.toByteArray(), targetPath == null ? file.getAbsolutePath() : targetPath);
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * A house photo ready for upload: panoramas keep their full size (only turned upright), other
     * photos are compressed like compress.
     */
    public File formatHousePhoto(String path, boolean isPanorama) {
        String realPath = getRealFilePath(path);
        File file = new File(realPath == null ? "" : realPath);
        if (!isPanorama) {
            return compress(file);
        }
        Bitmap bitmap = decodeScaled(file.getAbsolutePath(), Integer.MAX_VALUE);
        if (bitmap == null) {
            return file;
        }
        File out = new File(getDiskCacheDir(COMPRESS_DIR), MD5Util.getMD5String(file.getAbsolutePath() + "vr") + ".jpg");
        try {
            saveBitmap(bitmap, out.getAbsolutePath());
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        }
    }

    /**
     * First frame thumbnail of a video (kind as in MediaStore.Images.Thumbnails); null when the
     * video cannot be read.
     */
    public Bitmap createVideoThumbnail(String path, int kind) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return ThumbnailUtils.createVideoThumbnail(path, kind);
    }

    /**
     * Copies the picture into the album folder and lets the media store know about it.
     */
    public File saveImageToSystemAlbum(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        File target = new File(getSystemAlbumPath(), file.getName());
        try {
            if (!target.getAbsolutePath().equals(file.getAbsolutePath())) {
                saveFileInPath(readFile(file), target.getAbsolutePath());
            }
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.DATA, target.getAbsolutePath());
            try {
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                // the media store may refuse paths outside shared storage; the copy is still kept
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
            }
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The source with the watermark drawn at (x, y); the source itself when there is no
     * watermark.
     */
    public Bitmap createWaterMaskImage(Bitmap src, Bitmap watermark, int x, int y) {
        if (src == null || watermark == null) {
            return src;
        }
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(watermark, x, y, null);
        return result;
    }

    /**
     * A video cover: the picture darkened by a black layer of the given alpha (0-255), with the
     * play icon centred on it.
     */
    public Bitmap createWaterMaskImageVideo(Bitmap src, Bitmap playIcon, int alpha) {
        if (src == null) {
            return null;
        }
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint shade = new Paint();
        shade.setColor(Color.argb(Math.max(0, Math.min(255, alpha)), 0, 0, 0));
        canvas.drawRect(0, 0, result.getWidth(), result.getHeight(), shade);
        if (playIcon != null) {
            int size = Math.min(result.getWidth(), result.getHeight()) / 3;
            float scale = Math.min(1f, size / (float) Math.max(playIcon.getWidth(), playIcon.getHeight()));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate((result.getWidth() - playIcon.getWidth() * scale) / 2f,
                    (result.getHeight() - playIcon.getHeight() * scale) / 2f);
            canvas.drawBitmap(playIcon, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        return result;
    }

    /**
     * The background with the code picture drawn at (x, y), both in background pixels.
     */
    public Bitmap mergeBitmap(Activity activity, Bitmap background, Bitmap code, int x, int y) {
        if (background == null) {
            return code;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        if (code != null) {
            new Canvas(result).drawBitmap(code, x, y, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        return result;
    }

    /**
     * Loads the page into the (hidden) web view and, once loaded, draws it into a bitmap as wide
     * as the view and width * ratio high ("1.5" or "3:2" style ratios; the view height when the
     * ratio cannot be read). Completes empty when the view has no width.
     */
    public Maybe<Bitmap> getBitmapFromWebViewByRatio(final WebView webView, final String url, final String ratio) {
        return Maybe.<Bitmap>create(emitter -> {
            if (webView == null) {
                emitter.onComplete();
                return;
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String loadedUrl) {
                    // Give the page a moment to lay out before drawing it.
                    view.postDelayed(() -> {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        int width = view.getWidth();
                        if (width <= 0) {
                            emitter.onComplete();
                            return;
                        }
                        float parsed = parseRatio(ratio);
                        int height = parsed > 0 ? Math.round(width * parsed) : view.getHeight();
                        if (height <= 0) {
                            emitter.onComplete();
                            return;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        view.draw(new Canvas(bitmap));
                        emitter.onSuccess(bitmap);
                    }, 300);
                }
            });
            webView.loadUrl(url);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The whole page of the web view (its full content height, not only the visible part) drawn
     * into a bitmap at the view's width. Must run on the main thread; null when the view has no
     * size yet.
     */
    public Bitmap captureX5WebViewUnsharp(WebView webView) {
        if (webView == null) {
            return null;
        }
        int width = webView.getWidth();
        int height = Math.round(webView.getContentHeight() * webView.getScale());
        if (height <= 0) {
            height = webView.getHeight();
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * MD5 (lower-case hex) of the file's bytes, used to spot a picture uploaded twice.
     */
    public String getStringMd5(File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(file == null ? "null" : file.getAbsolutePath());
        }
        try {
            return MD5Util.getMD5String(readFile(file));
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    private static float parseRatio(String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            return 0f;
        }
        try {
            if (ratio.contains(":")) {
                String[] parts = ratio.split(":");
                float w = Float.parseFloat(parts[0].trim());
                float h = Float.parseFloat(parts[1].trim());
                return w > 0 ? h / w : 0f;
            }
            return Float.parseFloat(ratio.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    /**
     * Decodes the file with its longest side at most maxSide px, turned upright by EXIF.
     */
    private Bitmap decodeScaled(String path, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int degrees = readRotation(path);
        if (scale >= 1f && degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private static int readRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}

package com.teltadex.kdb.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures taken or shown in the app as JPEG files in the album folder.
 */
public class ImageHelper {

    /**
     * Longest side of pictures saved by saveScaleBitmap, in px.
     */
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 90;

    private ImageHelper() {
    }

    /**
     * Saves the bitmap (scaled down to at most 1920 px on its longest side) and returns the file
     * path; null when it cannot be written.
     */
    public static String saveScaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = bitmap;
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longest;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        return save(scaled, "IMG_");
    }

    /**
     * Decodes camera JPEG bytes, turns them by rotate degrees, mirrors them when state is 1 (the
     * front camera), saves them and returns the file path; null when the bytes cannot be decoded
     * or written.
     */
    public static String saveImageGetPath(byte[] data, int state, int rotate) {
        if (data == null || data.length == 0) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        if (rotate % 360 != 0) {
            matrix.postRotate(rotate);
        }
        if (state == 1) {
            matrix.postScale(-1, 1);
        }
        Bitmap result = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return save(result, "CAM_");
    }

    private static String save(Bitmap bitmap, String prefix) {
        File dir = new FileManager(App.getInstance()).getSystemAlbumPath();
        File file = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }
    }
}

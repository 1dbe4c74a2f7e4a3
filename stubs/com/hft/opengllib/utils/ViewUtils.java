// Stand-in for the OpenGL template renderer (com.hft.opengllib), not served by any registry: draws the presenter's
// introduction card (name and mobile on a white card) into a PNG in the cache directory and answers
// its path; null when it cannot be written. The photo is not drawn.
package com.hft.opengllib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewUtils {

    public static String createIntroduceInfo(Context context, String userPhoto, String userName, String userMobile) {
        int width = 720;
        int height = 240;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
        canvas.drawText(userName == null ? "" : userName, 40, 100, paint);
        paint.setTextSize(36);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(userMobile == null ? "" : userMobile, 40, 170, paint);
        File file = new File(context.getCacheDir(), "introduce_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}

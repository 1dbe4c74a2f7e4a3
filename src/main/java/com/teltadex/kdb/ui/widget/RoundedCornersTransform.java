/*
 * Centre-crops a bitmap to the requested size through Glide's pool, then paints it into a new
 * ARGB_8888 bitmap through a bitmap shader, clipped by a rounded rectangle whose four corners each
 * take their own radius. equals, hashCode and updateDiskCacheKey are all derived from the same
 * four radii, and the key methods also use the class ID string. Glide uses these for its memory
 * and disk cache keys, so two instances with equal radii count as one transformation. A new field
 * has to be added to all three methods.
 */
package com.teltadex.kdb.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops the picture and rounds each corner by its own radius
 * (in px): left top, right top, right bottom, left bottom.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.teltadex.kdb.ui.widget.RoundedCornersTransform";
    /**
     * The ID is encoded once as UTF-8 and fed to the disk cache digest, so that keys from this
     * class differ from other transformations that hash the same four numbers.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * Corner radii in pixels of the output bitmap, applied after the centre crop; a radius of zero
     * leaves that corner square.
     */
    private final float leftTop;
    private final float rightTop;
    private final float rightBottom;
    private final float leftBottom;

    public RoundedCornersTransform(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop scales and crops to exactly outWidth by outHeight, so the width and height
        // read below equal the target size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Needed so that the area outside the rounded path stays transparent rather than being
        // treated as opaque.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path rectangle equals the bitmap bounds, so the shader maps source pixels one to one
        // and the CLAMP tiling never shows.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // addRoundRect takes eight values, an x and a y radius per corner, clockwise from the top
        // left; each radius is repeated so every corner is circular. For example, radii (16, 16,
        // 0, 0) round only the two top corners, by 16px each.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom},
                Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Detaches the canvas from the result, so the canvas no longer refers to the bitmap handed
        // back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Two transforms are equal when all four radii match, which lets Glide reuse a cached
        // result made by another instance with the same corners.
        return leftTop == other.leftTop && rightTop == other.rightTop
                && rightBottom == other.rightBottom && leftBottom == other.leftBottom;
    }

    @Override
    public int hashCode() {
        int result = ID.hashCode();
        // Mixes in the same fields, in the same order as equals, using their float bit patterns.
        result = 31 * result + Float.floatToIntBits(leftTop);
        result = 31 * result + Float.floatToIntBits(rightTop);
        result = 31 * result + Float.floatToIntBits(rightBottom);
        result = 31 * result + Float.floatToIntBits(leftBottom);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Sixteen bytes: four 4-byte floats, big-endian by ByteBuffer default, in constructor
        // order. Changing this order or layout makes existing disk cache entries stop matching.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(leftTop).putFloat(rightTop)
                .putFloat(rightBottom).putFloat(leftBottom).array());
    }
}

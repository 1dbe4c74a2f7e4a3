/*
 * Produces blurred bitmaps in two ways. loadBlurAvatar loads a URL through Glide with a blur
 * transformation into an ImageView. It shows a blurred default avatar while loading and on
 * failure. blurBitmap blurs a given bitmap at reduced size with RenderScript's intrinsic blur.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltadex.kdb.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * @description：高斯模糊工具类
 */
public class BlurBitmapUtil {
    /**
     * Fraction each side is scaled to before blurring, for example 1000x500 becomes 400x200. The
     * blur then has less to process.
     */
    private static final float BITMAP_SCALE = 0.4f;

    public static void loadBlurAvatar(final Context context, final ImageView imageView, String url) {
        // The image is decoded at 40 dp square and blurred with radius 25 and sampling 1, so the
        // avatar comes out small and heavily blurred.
        Glide.with(context)
                .asBitmap()
                .load(url).apply(new RequestOptions()
                .transform(new BlurTransformation(25, 1))
                .override(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40)))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // Decodes and blurs the bundled default avatar as a placeholder.
                        // RenderScript is tried first, and the Java FastBlur is used when
                        // RenderScript throws RSRuntimeException.
                        super.onLoadStarted(placeholder);
                        Bitmap gotoBlur;
                        try {
                            gotoBlur = RSBlur.blur(context, BitmapFactory.decodeResource(context.getResources(),
                                    R.drawable.icon_default_avatar), 25);
                        } catch (RSRuntimeException e) {
                            gotoBlur = FastBlur.blur(BitmapFactory.decodeResource(context.getResources(),
                                    R.drawable.icon_default_avatar), 25, true);
                        }

                        imageView.setImageBitmap(gotoBlur);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Uses the same placeholder as onLoadStarted, so a failed URL leaves a
                        // blurred default avatar in the view.
                        super.onLoadFailed(errorDrawable);
                        Bitmap gotoBlur;
                        try {
                            gotoBlur = RSBlur.blur(context, BitmapFactory.decodeResource(context.getResources(),
                                    R.drawable.icon_default_avatar), 25);
                        } catch (RSRuntimeException e) {
                            gotoBlur = FastBlur.blur(BitmapFactory.decodeResource(context.getResources(),
                                    R.drawable.icon_default_avatar), 25, true);
                        }

                        imageView.setImageBitmap(gotoBlur);
                    }
                });
    }

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // Scale down the bitmap to blur and create an output bitmap of the same size
        Bitmap inBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * BITMAP_SCALE),
                Math.round(bitmap.getHeight() * BITMAP_SCALE), false);
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap);

        // Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, inBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        // Set the radius of the blur
        blurScript.setRadius(radius);

        // Perform the Renderscript
        blurScript.setInput(allIn);
        // Runs the blur over every cell of the output allocation, reading from allIn.
        blurScript.forEach(allOut);

        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        // The result has the scaled size, not the size of the input bitmap.
        return outBitmap;
    }
}

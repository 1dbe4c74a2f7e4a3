// Stand-in for glide-transformations (jp.wasabeef.glide.transformations), not served by any
// registry at a version that fits the support library: a blur through RenderScript's intrinsic
// Gaussian blur. Any failure is reported as RSRuntimeException, so callers can fall back to
// FastBlur.
package jp.wasabeef.glide.transformations.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RSBlur {

    /**
     * Blurs the bitmap in place with a radius in (0, 25] and returns it.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(rs, input.getType());
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(input);
            blur.setRadius(Math.max(1, Math.min(25, radius)));
            blur.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } catch (RSRuntimeException e) {
            throw e;
        } catch (RuntimeException | LinkageError e) {
            throw new RSRuntimeException("RenderScript blur failed: " + e);
        } finally {
            try {
                if (rs != null) {
                    rs.destroy();
                }
                if (input != null) {
                    input.destroy();
                }
                if (output != null) {
                    output.destroy();
                }
                if (blur != null) {
                    blur.destroy();
                }
            } catch (RuntimeException | LinkageError ignored) {
                // nothing left to release
            }
        }
    }
}

// Stand-in for glide-transformations (jp.wasabeef.glide.transformations), not served by any
// registry at a version that fits the support library: a blur in plain Java. Three passes of a
// box blur in each direction, which approximates a Gaussian blur of the given radius.
package jp.wasabeef.glide.transformations.internal;

import android.graphics.Bitmap;

public class FastBlur {

    /**
     * Blurs the bitmap with the given radius (pixels). With canReuseInBitmap the input is blurred in
     * place when it is mutable; otherwise a copy is blurred and returned. A radius below 1 returns
     * null.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        if (radius < 1 || sentBitmap == null) {
            return null;
        }
        Bitmap bitmap;
        if (canReuseInBitmap && sentBitmap.isMutable()) {
            bitmap = sentBitmap;
        } else {
            Bitmap.Config config = sentBitmap.getConfig() != null ? sentBitmap.getConfig() : Bitmap.Config.ARGB_8888;
            bitmap = sentBitmap.copy(config, true);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        // A box of radius r repeated three times is close to a Gaussian of the same spread.
        int boxRadius = Math.max(1, radius / 2);
        for (int pass = 0; pass < 3; pass++) {
            boxBlurHorizontal(pixels, buffer, w, h, boxRadius);
            boxBlurVertical(buffer, pixels, w, h, boxRadius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlurHorizontal(int[] in, int[] out, int w, int h, int r) {
        for (int y = 0; y < h; y++) {
            int row = y * w;
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            // Window [x - r, x + r], clipped to the row.
            for (int x = 0; x <= Math.min(r, w - 1); x++) {
                int p = in[row + x];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int x = 0; x < w; x++) {
                out[row + x] = pack(a / count, red / count, g / count, b / count);
                int add = x + r + 1;
                if (add < w) {
                    int p = in[row + add];
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
                int remove = x - r;
                if (remove >= 0) {
                    int p = in[row + remove];
                    a -= p >>> 24; red -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
            }
        }
    }

    private static void boxBlurVertical(int[] in, int[] out, int w, int h, int r) {
        for (int x = 0; x < w; x++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int y = 0; y <= Math.min(r, h - 1); y++) {
                int p = in[y * w + x];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int y = 0; y < h; y++) {
                out[y * w + x] = pack(a / count, red / count, g / count, b / count);
                int add = y + r + 1;
                if (add < h) {
                    int p = in[add * w + x];
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
                int remove = y - r;
                if (remove >= 0) {
                    int p = in[remove * w + x];
                    a -= p >>> 24; red -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
            }
        }
    }

    private static int pack(long a, long r, long g, long b) {
        return ((int) a << 24) | ((int) r << 16) | ((int) g << 8) | (int) b;
    }
}

/*
 * Renders text as a black-and-white QR code bitmap with ZXing, and one variant also writes it to a
 * JPEG file with an optional centred logo. Both createQRImage overloads encode with UTF-8 and the
 * highest error-correction level. They pass the matrix through deleteWhite to trim the margin,
 * then map each module to one opaque pixel. The file variant then may run addLogo before
 * compressing, and it reports encoder and file errors as false rather than throwing them.
 */
package com.teltadex.kdb.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {


    /**
     * Returns true only when the JPEG at outMkdirPath was written, and null or empty content gives
     * false before any encoding. The saved image takes the trimmed matrix size, not widthPix by
     * heightPix, because deleteWhite drops the margin.
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBitmap, String outMkdirPath) {
        try {
            if (content == null || "".equals(content)) {
                return false;
            }
            // 生成二维码图像的编码：使用utf-8
            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错等级 ，目前有四级: L(7%)、M(15%)、Q(25%)、H(30%)
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            BitMatrix deleteWhite = deleteWhite(bitMatrix);
            int mWidth = deleteWhite.getWidth();
            int mHeight = deleteWhite.getHeight();
            int[] pixels = new int[mWidth * mHeight];
            // Pixels are row-major: module (x, y) lands at y * mWidth + x, which is the layout
            // setPixels below expects with a stride of mWidth.
            for (int y = 0; y < mHeight; y++) {
                for (int x = 0; x < mWidth; x++) {
                    if (deleteWhite.get(x, y)) {
                        pixels[y * mWidth + x] = 0xff000000; //设置二维码的颜色
                    } else {
                        pixels[y * mWidth + x] = 0xffffffff;//设置二维码背景色
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
             /*
              * 添加logo
              */
            if (logoBitmap != null) {
                // addLogo can return null, and the check below turns that into false.
                bitmap = addLogo(bitmap, logoBitmap);
            }
            // The stream is opened inside the try, so a path that cannot be opened raises
            // FileNotFoundException, an IOException, and yields false.
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(outMkdirPath))) {
                return true;
            } else {
                return false;
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs the same pipeline as the file variant but adds no logo and writes no file. It returns
     * null on empty content or on an encoder error.
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix) {
        if (content == null || "".equals(content)) {
            return null;
        }
        // 生成二维码图像的编码：使用utf-8
        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 容错等级 ，目前有四级: L(7%)、M(15%)、Q(25%)、H(30%)
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            BitMatrix deleteWhite = deleteWhite(bitMatrix);
            int mWidth = deleteWhite.getWidth();
            int mHeight = deleteWhite.getHeight();
            int[] pixels = new int[mWidth * mHeight];
            for (int y = 0; y < mHeight; y++) {
                for (int x = 0; x < mWidth; x++) {
                    if (deleteWhite.get(x, y)) {
                        pixels[y * mWidth + x] = 0xff000000; //设置二维码的颜色
                    } else {
                        pixels[y * mWidth + x] = 0xffffffff;//设置二维码背景色
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }


    /**
     * 将二维码周围白边删除
     *
     * @param matrix 原始的二维码BitMatrix对象
     * @return 返回删除白边后的BitMatrix矩阵
     */
    public static BitMatrix deleteWhite(BitMatrix matrix) {
        // ZXing reports the bounds of the set modules as left, top, width and height.
        int[] rec = matrix.getEnclosingRectangle();
        // The copy is one module wider and taller than that rectangle. For example, rec {20, 20,
        // 210, 210} gives a 211 by 211 matrix read from offset (20, 20).
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {

        // A null or zero-sized QR bitmap yields null. A null or zero-sized logo returns the QR
        // bitmap unchanged.
        if (qrBitmap == null) {
            return null;
        }

        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapW = qrBitmap.getWidth();
        int qrBitmapH = qrBitmap.getHeight();

        int logoBitmapW = logoBitmap.getWidth();
        int logoBitmapH = logoBitmap.getHeight();

        if (qrBitmapW == 0 || qrBitmapH == 0) {
            return null;
        }

        if (logoBitmapW == 0 || logoBitmapH == 0) {
            return qrBitmap;
        }
        // logo大小为二维码1/5
        float scaleFactor = qrBitmapW * 1.0f / 5 / logoBitmapW;

        Bitmap bitmap = Bitmap.createBitmap(qrBitmapW, qrBitmapH, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling pivots on the centre, so the logo, drawn centred in unscaled coordinates on
            // the next line, stays centred after scaling.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapW / 2, qrBitmapH / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapW - logoBitmapW) / 2, (qrBitmapH - logoBitmapH) / 2, null);
            canvas.save();

            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null, which createQRImage reports as false.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

}

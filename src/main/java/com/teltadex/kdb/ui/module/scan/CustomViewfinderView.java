/*
 * Draws the scanning overlay on top of the camera preview: a tinted mask outside the framing
 * rectangle, four corner bitmaps joined by thin lines, a scan animation shown frame by frame, and
 * dots for candidate result points. All twelve animation frames and the four corner bitmaps are
 * decoded once in the constructor. onDraw picks a frame by elapsed time and then asks for a redraw
 * of the area around the framing rectangle, so drawing loops continuously. Once a result bitmap is
 * set, that bitmap fills the frame and no further redraw is requested.
 */
package com.teltadex.kdb.ui.module.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DensityUtil;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class CustomViewfinderView extends ViewfinderView {

    /**
     * Delay in ms before the next redraw request. The animation speed is set by interval instead,
     * because a frame advances only after interval ms have passed.
     */
    protected static final long ANIMATION_DELAY = 1;
    private Bitmap[] scanLines = new Bitmap[12];
    /**
     * Scaled copy of the current animation frame, sized to the framing rectangle and reused on
     * every draw until the next frame change.
     */
    private Bitmap drawedScanLine;
    private int scanLineIndex;
    private int[] src = {R.drawable.icon_scan0, R.drawable.icon_scan1, R.drawable.icon_scan2, R.drawable.icon_scan3, R.drawable.icon_scan4, R.drawable.icon_scan5,
            R.drawable.icon_scan6, R.drawable.icon_scan7, R.drawable.icon_scan8, R.drawable.icon_scan9, R.drawable.icon_scan10, R.drawable.icon_scan11};
    private long priviousTime;
    /**
     * Milliseconds each animation frame stays on screen; with 12 frames, a full cycle takes about
     * 12 × 80 = 960 ms.
     */
    private int interval = 80;

    private Bitmap ltCorner, rtCorner, lbCorner, rbCorner;

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Decoding every frame up front keeps resource loading out of onDraw. The bound 11 relies
        // on scanLines and src both holding 12 entries.
        for (int i = 0; i <= 11; i++) {
            scanLines[i] = BitmapFactory.decodeResource(getResources(), src[i]);

        }

        ltCorner = BitmapFactory.decodeResource(getResources(), R.drawable.lt_corner);
        rtCorner = BitmapFactory.decodeResource(getResources(), R.drawable.rt_corner);
        lbCorner = BitmapFactory.decodeResource(getResources(), R.drawable.lb_corner);
        rbCorner = BitmapFactory.decodeResource(getResources(), R.drawable.rb_corner);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // refreshSizes fills the framing rectangles from the camera preview; until the preview has
        // reported them, nothing is drawn.
        refreshSizes();
        if (framingRect == null || previewFramingRect == null) {
            return;
        }

        Rect frame = framingRect;
        Rect previewFrame = previewFramingRect;

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // 绘制扫码框外区域

        paint.setStrokeWidth(DensityUtil.dip2px((float) 1.0));

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four rectangles cover everything outside the frame. For example, frame
        // (100,200)-(500,600) on a 600×1000 canvas gives a top band over rows 0–200, a left strip
        // over columns 0–100 and a right strip over 501–600 (both over rows 200–601), and a bottom
        // band over rows 601–1000. The +1 offsets keep the mask off the frame's right and bottom
        // edge pixels.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
                paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // Alpha 160 applies to the result bitmap or the corner bitmaps. The later setColor before
        // the edge lines replaces it with that colour's own alpha.
        paint.setAlpha(160);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // 绘制四个圆角
            canvas.drawBitmap(ltCorner, frame.left, frame.top, paint);
            // Each corner bitmap is offset by its own width or height so it sits flush inside the
            // frame.
            canvas.drawBitmap(rtCorner, frame.right - rtCorner.getWidth(),
                    frame.top, paint);
            canvas.drawBitmap(lbCorner, frame.left, frame.bottom
                    - lbCorner.getHeight(), paint);
            canvas.drawBitmap(rbCorner, frame.right - rbCorner.getWidth(),
                    frame.bottom - rbCorner.getHeight(), paint);

            float left, top, right, bottom;
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // 绘制四条线
            left = frame.left + +ltCorner.getWidth();
            top = frame.top + 1;
            right = frame.right - rtCorner.getWidth();
            bottom = top + (float) 0.7;
            canvas.drawRect(left, top, right, bottom, paint);

            left = frame.left + lbCorner.getHeight();
            bottom = frame.bottom - 1;
            top = bottom - (float) 0.7;
            right = frame.right - rbCorner.getHeight();
            canvas.drawRect(left, top, right, bottom, paint);

            left = frame.left + 1;
            top = frame.top + ltCorner.getHeight();
            right = left + (float) 0.7;
            bottom = frame.bottom - ltCorner.getHeight();
            canvas.drawRect(left, top, right, bottom, paint);

            right = frame.right - 1;
            left = right - (float) 0.7;
            top = frame.top + rtCorner.getHeight();
            bottom = frame.bottom - rbCorner.getHeight();
            canvas.drawRect(left, top, right, bottom, paint);

            // 逐帧切换扫描动画图片
            if (drawedScanLine == null) {
                // Built lazily on the first draw, when the frame size is first known, and kept at
                // that size afterwards.
                drawedScanLine = Bitmap.createScaledBitmap(scanLines[scanLineIndex], frame.width(), frame.height(), false);
            }
            int middle = frame.top;
            // A new frame is chosen only once interval ms have passed since the last switch,
            // however often onDraw runs. The index is wrapped before use: after frame 11 it
            // becomes 12, and the next switch resets it to 0, so scanLines is never read out of
            // range.
            if (DateTimeHelper.getSystemTime() - priviousTime >= interval) {
                if (scanLineIndex >= scanLines.length) {
                    scanLineIndex = 0;
                }
                drawedScanLine = Bitmap.createScaledBitmap(scanLines[scanLineIndex], frame.width(), frame.height(), false);
                scanLineIndex++;
                priviousTime = DateTimeHelper.getSystemTime();
            }

            // The scaled frame fills the whole framing rectangle, drawn from its top-left corner.
            canvas.drawBitmap(drawedScanLine, frame.left, middle, paint);

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            // Points found since the last draw are drawn large (radius 6, alpha 160). They are
            // then kept as the previous set while a fresh list collects new points. On the next
            // draw they reappear small and faint (radius 3, alpha 80), so each point shows for two
            // frames. An empty current set clears the previous set, so faded points disappear.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top
                            + point.getY(), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top
                            + point.getY(), 3.0f, paint);
                }
            }

            // Request another update at the animation interval, but only
            // repaint the area around the framing rect,
            // not the entire viewfinder mask.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left - 6,
                    frame.top - 6, frame.right + 6, frame.bottom + 6);
        }
    }

}

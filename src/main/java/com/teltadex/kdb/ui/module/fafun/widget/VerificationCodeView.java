/*
 * Collects taps on a picture, draws a numbered circle at each tap and reports when enough taps
 * have been made. Every ACTION_DOWN stores the tap twice: in view pixels for drawing, and scaled
 * to the picture's own size for reporting. When the number of taps reaches maxClick the finish
 * listener fires; its owner then reads the scaled list. The picture size must be set before taps
 * arrive, or every scaled coordinate becomes 0.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.teltadex.kdb.R;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeView extends FrameLayout {
    /**
     * Raw tap positions as "x,y" floats in view pixels, used only for drawing.
     */
    private List<String> points = new ArrayList<>();
    /**
     * Tap positions as "x,y" whole numbers in picture pixels, in tap order.
     */
    private List<String> pointPosition = new ArrayList<>();
    private Paint paint = new Paint();
    private FinishListener finishListener;
    private int maxClick = 4;
    private int picWidth;
    private int picHeight;

    public VerificationCodeView(Context context) {
        super(context);
        paint.setAntiAlias(true);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
    }

    /**
     * Calls super only, so onTouchEvent can report each touch as a click.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Without taps only the children are drawn.
        if (points.size() <= 0) {
            return;
        }

        for (int i = 0; i < points.size(); i++) {
            canvas.save();
            int number = i + 1;
            String point = points.get(i);
            String[] split = point.split(",");
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // A circle of radius 40 in the primary color, centered on the tap.
            canvas.drawCircle(Float.parseFloat(split[0]), Float.parseFloat(split[1]), 40, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(60);
            // The 1-based tap number in white; shifting by -15 and +20 places a digit of size 60
            // near the circle's center.
            canvas.drawText("" + number, Float.parseFloat(split[0]) - 15, Float.parseFloat(split[1]) + 20, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for every touch event, not just the first press.
        performClick();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            points.add(x + "," + y);

            // Scale the touch point from view size to picture size
            float coordinateWidth = (event.getX() / getWidth()) * picWidth;
            float coordinateHeight = (event.getY() / getHeight()) * picHeight;
            pointPosition.add((int) coordinateWidth + "," + (int) coordinateHeight);

            // The tap that reaches maxClick notifies the listener and returns false without
            // invalidating or calling super. Later taps keep adding to both lists, but the size
            // has passed maxClick, so the listener is not called again.
            if (points.size() == maxClick) {
                if (finishListener != null) finishListener.finish();
                return false;
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setMaxClick(int maxClick) {
        this.maxClick = maxClick;
    }

    public List<String> getPoints() {
        return points;
    }

    public List<String> getPointPosition() {
        return pointPosition;
    }

    public interface FinishListener {
        void finish();
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }
}

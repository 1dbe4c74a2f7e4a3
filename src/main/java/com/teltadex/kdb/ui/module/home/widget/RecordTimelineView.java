package com.teltadex.kdb.ui.module.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording's time line: the recorded segments side by side over the maximum length, the
 * segment being recorded after them, small gaps between segments and a mark at the minimum
 * length. The last segment can be selected (drawn in the delete colour) before it is deleted.
 */
public class RecordTimelineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> segments = new ArrayList<>();
    private int maxDuration = 30 * 1000;
    private int minDuration;
    private int currentDuration;
    private boolean lastSelected;

    private int durationColor = Color.parseColor("#FCDE15");
    private int selectColor = Color.parseColor("#FA5741");
    private int backgroundColor = Color.parseColor("#33000000");

    public RecordTimelineView(Context context) {
        super(context);
    }

    public RecordTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int durationColor, int selectColor, int backgroundColor) {
        this.durationColor = durationColor;
        this.selectColor = selectColor;
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    /**
     * In ms, as are all lengths here.
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = Math.max(1, maxDuration);
        invalidate();
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
        invalidate();
    }

    /**
     * The length of the segment being recorded.
     */
    public void setDuration(int duration) {
        this.currentDuration = Math.max(0, duration);
        lastSelected = false;
        invalidate();
    }

    /**
     * Ends the segment being recorded with the given length.
     */
    public void clipComplete(int duration) {
        segments.add(Math.max(0, duration));
        currentDuration = 0;
        invalidate();
    }

    public boolean isLastSelected() {
        return lastSelected;
    }

    /**
     * Marks the last segment for deletion; nothing happens without segments.
     */
    public void selectLast() {
        if (!segments.isEmpty()) {
            lastSelected = true;
            invalidate();
        }
    }

    public void deleteLast() {
        if (!segments.isEmpty()) {
            segments.remove(segments.size() - 1);
        }
        lastSelected = false;
        invalidate();
    }

    public void clear() {
        segments.clear();
        currentDuration = 0;
        lastSelected = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        paint.setColor(backgroundColor);
        canvas.drawRect(0, 0, width, height, paint);

        float gap = 2 * getResources().getDisplayMetrics().density;
        float x = 0;
        for (int i = 0; i < segments.size(); i++) {
            float segmentWidth = (float) segments.get(i) * width / maxDuration;
            boolean selected = lastSelected && i == segments.size() - 1;
            paint.setColor(selected ? selectColor : durationColor);
            canvas.drawRect(x, 0, Math.min(width, x + segmentWidth), height, paint);
            x += segmentWidth;
            // The gap marks where a segment ends.
            paint.setColor(Color.WHITE);
            canvas.drawRect(Math.max(0, x - gap), 0, Math.min(width, x), height, paint);
        }
        if (currentDuration > 0) {
            paint.setColor(durationColor);
            canvas.drawRect(x, 0, Math.min(width, x + (float) currentDuration * width / maxDuration), height, paint);
        }
        if (minDuration > 0 && minDuration < maxDuration) {
            float minX = (float) minDuration * width / maxDuration;
            paint.setColor(Color.WHITE);
            canvas.drawRect(minX, 0, minX + gap, height, paint);
        }
    }
}

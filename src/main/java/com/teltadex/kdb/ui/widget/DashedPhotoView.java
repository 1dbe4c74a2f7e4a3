/*
 * setEdit redraws only when the flag really changes; onDraw draws the image first and, while the
 * flag is set, strokes a dashed white rectangle along the view's edges.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Photo that gets a dashed frame while it is the one being edited.
 */
public class DashedPhotoView extends AppCompatImageView {

    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isEdit;

    public DashedPhotoView(Context context) {
        this(context, null);
    }

    public DashedPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.WHITE);
        dashPaint.setStrokeWidth(1.5f * density);
        // Dashes are 4 dp long with 3 dp gaps, scaled by density like the stroke width.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setEdit(boolean edit) {
        if (isEdit != edit) {
            isEdit = edit;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEdit) {
            // A stroke is centred on its path, so insetting by half its width keeps the whole line
            // inside the view; e.g. 1.5 dp at density 2 is 3 px wide, inset 1.5 px.
            float inset = dashPaint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, dashPaint);
        }
    }
}

/*
 * Draws one bitmap through a matrix, in one of two modes chosen by allowTranslate. In the normal
 * mode the bitmap is scaled to cover the padded content area and centered, and the fit is
 * recomputed whenever the size changes. In translate mode the matrix starts as identity and
 * callers move the image with setTranslate. The mode is read when the bitmap is set, so
 * setAllowTranslate must come before setImageBitmap to take effect. VRListener only declares
 * register and unregister hooks here.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VrImageView extends View {

    private Bitmap mBitmap;
    private Matrix mMatrix = new Matrix();
    private Paint mPaint = new Paint();
    private float scale;
    private boolean allowTranslate;

    private boolean isSetBitmap = false;

    public VrImageView(Context context) {
        super(context);
        post(() -> init(context));
    }

    public VrImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        post(() -> init(context));
    }

    public VrImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        post(() -> init(context));
    }

    private void init(Context context) {
    }

    public interface VRListener {
        void registerVR(VrImageView vrImageView);
        void unRegisterVR();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (null != mBitmap) {
            canvas.drawBitmap(mBitmap, mMatrix, mPaint);
        }
    }

    /**
     * Comparing bitmapWidth*destHeight with bitmapHeight*destWidth compares the two aspect ratios
     * without division. Example: a 200x100 bitmap into 100x100 gives 20000 > 10000, so scale =
     * 100/100 = 1 and dx = (100-200)/2 = -50, cropping 50px from each side.
     */
    public void centerCrop(Bitmap bitmap, int destWidth, int destHeight) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int resizeWidth = bitmapWidth * destHeight;
        int resizeHeight = bitmapHeight * destWidth;
        float dx = 0;
        float dy = 0;

        if (resizeWidth > resizeHeight) {
            scale = (float) destHeight / bitmapHeight;
            dx = (destWidth - bitmapWidth * scale) * 0.5f;
        } else {
            scale = (float) destWidth / bitmapWidth;
            dy = (destHeight - bitmapHeight * scale) * 0.5f;
        }


        mMatrix.setScale(scale, scale);
        // The offset is rounded to whole pixels and applied after the scale, so it is measured in
        // view pixels.
        mMatrix.postTranslate(Math.round(dx), Math.round(dy));
    }

    public void setTranslate(float dx, float dy) {
        if (mBitmap != null && allowTranslate  && isSetBitmap) {
            // setTranslate replaces the whole matrix, so the drawn image is unscaled and offset by
            // exactly dx and dy.
            mMatrix.setTranslate(dx, dy);
            invalidate();
        }
    }

    public void setImageBitmap(Bitmap mBitmap) {
        // A null bitmap keeps the current one on screen and switches translate mode off.
        if(null == mBitmap){
            if(allowTranslate){
                allowTranslate = false;
            }
            return;
        }

        isSetBitmap = true;
        this.mBitmap = mBitmap;
        // An identity matrix draws the bitmap at its own size from the top-left until setTranslate
        // moves it.
        if(allowTranslate)
            mMatrix.reset(); //VR图片将mMatrix置为单位矩阵
        else
            centerCrop(mBitmap, this.getWidth() - getPaddingLeft() - getPaddingRight(), this.getHeight() - getPaddingBottom() - getPaddingTop());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the normal mode is refitted on a size change; translate mode keeps its current
        // matrix.
        if (mBitmap != null && !allowTranslate) {
            centerCrop(mBitmap, w - getPaddingLeft() - getPaddingRight(), h - getPaddingBottom() - getPaddingTop());
            invalidate();
        }
    }

    public void setAllowTranslate(boolean allowTranslate) {
        this.allowTranslate = allowTranslate;
    }

    /**
     * Returns the scale computed by the last centerCrop call; neither reset nor setTranslate
     * updates it.
     */
    public float getScale() {
        return scale;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }
}

/*
 * Draws a horizontal timeline strip for recorded segments: a translucent mask and a thin 2dp bar
 * up to horizontalMaskWidth, each segment of mPairList as a highlighted span on the bar, a
 * blinking red span for the segment marked for deletion, and a 1dp separator at the start of the
 * last segment. On attach it shifts itself right and widens itself to 10000px so spans far to the
 * right still fit. setHorizontalMaskWidth grows the mask and slides the strip left,
 * setHorizontalCheck replaces the segment list, and setNeedDeleteIndex starts or stops a 150 ms
 * timer that toggles the blink and redraws.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.hft.ffmpeg.main.utils.AudioPathModel;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbView extends View {

    private Context mContext;

    private int maskColor;
    private int horizontalColor;
    private int horizontalCheckColor;
    private int horizontalMaskWidth;

    private int deleteColor;
    private int splitColor;

    /**
     * Blink phase, toggled on each 150 ms tick while a delete index is set; when true the delete
     * span is drawn fully transparent.
     */
    private boolean needFlack;
    private long previousTime;

    /**
     * -1 means no segment is marked; onDraw also ignores any index past the end of mPairList.
     */
    private int deleteIndex = -1;

    /**
     * setHorizontalCheck stores the caller's list itself, so each redraw shows that list as it is
     * at that moment.
     */
    private List<AudioPathModel> mPairList = new ArrayList<>();

    public VideoThumbView(Context context) {
        this(context, null);
    }

    public VideoThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        maskColor = ContextCompat.getColor(context, R.color.color_a8743900);
        horizontalColor = ContextCompat.getColor(context, R.color.color_29ffffff);
        horizontalCheckColor = ContextCompat.getColor(context, R.color.colorPrimary);

        deleteColor = ContextCompat.getColor(context, R.color.color_ff0000);
        splitColor = ContextCompat.getColor(context, R.color.white_4);
    }

    /**
     * Example: on a 1080px-wide screen where dip2px gives 312px for 104dp, the strip is shifted
     * (1080 - 312) / 2 = 384px right. The width is written into the existing layout params and
     * takes effect on the next layout pass.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        //居中显示
        setTranslationX((DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 104)) / 2);
        //宽度设置大
        getLayoutParams().width = 10000;

        invalidate();
    }

    /**
     * Layers are painted in order (mask, base bar, segments, delete span, separator), and later
     * ones cover earlier ones, so the red span hides the segment's own color and the separator
     * sits on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制背景
        Rect rec = new Rect(0, 0, horizontalMaskWidth, getHeight());
        Paint bgPaint = new Paint();
        bgPaint.setColor(maskColor);
        canvas.drawRect(rec, bgPaint);

        //绘制下方总进度条
        Rect horizontalRec = new Rect(0, 0, horizontalMaskWidth, DensityUtil.dip2px(mContext, 2));
        Paint horizontalPaint = new Paint();
        horizontalPaint.setColor(horizontalColor);
        canvas.drawRect(horizontalRec, horizontalPaint);

        //绘制片段
        if (!mPairList.isEmpty()) {
            for (AudioPathModel model : mPairList) {
                Rect pairRec = new Rect(model.getStartDX(), 0, model.getEndDX(), DensityUtil.dip2px(mContext, 2));
                Paint pairPaint = new Paint();
                pairPaint.setColor(horizontalCheckColor);
                canvas.drawRect(pairRec, pairPaint);
            }
        }

        //绘制要删除的项
        if (deleteIndex <= mPairList.size() - 1 && deleteIndex >= 0) {
            // The bounds check makes an index left over after the list shrinks draw nothing
            // instead of throwing. Alpha 0 in the blink phase lets the segment color show through,
            // which makes the span flash.
            Rect pairRec = new Rect(mPairList.get(deleteIndex).getStartDX(), 0, mPairList.get(deleteIndex).getEndDX(), DensityUtil.dip2px
                    (mContext, 2));
            Paint pairPaint = new Paint();
            pairPaint.setColor(deleteColor);
            if (needFlack) {
                pairPaint.setAlpha(0);
            } else {
                pairPaint.setAlpha(255);
            }
            canvas.drawRect(pairRec, pairPaint);
        }

        //绘制片段间隔
        if (mPairList.size() >= 2) {
            // With two or more segments a 1dp mark is drawn at the start of the last one; a
            // startDX of 300 gives a mark from 300 to 300 plus 1dp, splitting it from the segment
            // before.
            Rect pairRec = new Rect(mPairList.get(mPairList.size() - 1).getStartDX(), 0, mPairList.get(mPairList.size() - 1).getStartDX() +
                    DensityUtil.dip2px(mContext,
                    1), DensityUtil.dip2px(mContext, 2));
            Paint pairPaint = new Paint();
            pairPaint.setColor(splitColor);
            canvas.drawRect(pairRec, pairPaint);
        }

    }

    /**
     * 设置蒙层宽度
     *
     * @param horizontalMaskWidth 蒙层宽度
     * @param videoSlidePosition  蒙层移动偏移量
     */
    public void setHorizontalMaskWidth(int horizontalMaskWidth, int videoSlidePosition) {
        // videoSlidePosition is subtracted from the current translation, so offsets add up across
        // calls: two calls with 20 move the strip 40px left.
        this.horizontalMaskWidth = horizontalMaskWidth;

        setTranslationX(getTranslationX() - videoSlidePosition);

        invalidate();
    }

    /**
     * @param horizontalCheckList 设置片段
     */
    public void setHorizontalCheck(List<AudioPathModel> horizontalCheckList) {
        this.mPairList = horizontalCheckList;
        invalidate();
    }

    /**
     * 设置需要删除的片段序号
     *
     * @param deleteIndex 片段序号
     */
    public void setNeedDeleteIndex(int deleteIndex) {
        this.deleteIndex = deleteIndex;

        // A non-negative index starts a repeating 150 ms interval through RxTimerUtil; a negative
        // one calls RxTimerUtil.cancel().
        if (deleteIndex >= 0) {
            RxTimerUtil.interval(150, next -> {
                previousTime = System.currentTimeMillis();
                needFlack = !needFlack;
                invalidate();
            });
        } else {
            RxTimerUtil.cancel();
        }

        // Redraws at once so a new index, or its removal, shows without waiting for a timer tick.
        invalidate();
    }

}

/*
 * A horizontal range selector view draws a track split at evenly spaced x positions, one per entry
 * of an int graduations array, with a draggable indicator drawable and a text label above it.
 * onMeasure fixes the vertical layout: the text baseline, the indicator top and the track's top
 * and bottom. onSizeChanged computes each graduation's x, and on its first call it places the
 * indicator. onDraw paints the active track left of the indicator, the gray track right of it, the
 * labels, and then the indicator with its text. Touches move indicatorCenterX; that x becomes a
 * segment plus a fraction, and the TextShowListener turns them into the indicator text.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 区间选择器
 */
public class RangeSelectView extends View {

    private static final String TAG = "RangeSelectView";
    //刻度线上用户操作最新的点
    private int indicatorCenterX;
    //指示器Y轴中心点
    private int indicatorCenterY;
    /**
     * Left end of the track: left padding plus half the indicator width, so an indicator centred
     * here stays inside the padding. Set in onSizeChanged.
     */
    private int graduationLeft;
    // 刻度线
    private int[] graduations;
    /**
     * Right end of the track, mirroring graduationLeft: width minus right padding minus half the
     * indicator width.
     */
    private int graduationRight;
    //指示器文字的Y轴坐标
    private int mIndicatorTextY;
    /**
     * X of each graduation, one per entry of graduations. It is null until the first
     * onSizeChanged, which drawGraduation and both position callbacks check for.
     */
    private int[] graduationLineX;
    /**
     * Gap in pixels between the indicator text and the indicator drawable; init overwrites this
     * with the styled attribute, default 3dp.
     */
    private int indicatorSpace = 20;
    private TextPaint mTextPaint;
    /**
     * Text drawn above the indicator; it starts empty so drawText can measure it before any
     * listener result arrives.
     */
    private String mIndicatorText = "";
    private TextShowListener mTextShowListener;
    /**
     * Its text alignment is reassigned on every drawText call.
     */
    private TextPaint mIndicatorPaint;
    //刻度线上文字与开始结尾的距离
    private int textSpace;
    //刻度线上开始数值、结尾数值与进度条的距离
    private int startGraduationOffset;
    /**
     * Gap between the last graduation line and graduationRight.
     */
    private int endGraduationOffset;
    /**
     * Intrinsic width of the indicator drawable, cached in init; half of it insets both track ends
     * and bounds the touch clamp.
     */
    private int mIndicatorWidth;
    private Drawable mIndicatorDrawable;
    /**
     * X of the first graduation line; graduationLineX[0] always equals this.
     */
    private int startGraduationX;
    /**
     * Target x of the last graduation line; integer spacing can leave the actual last line a few
     * pixels short of it.
     */
    private int endGraduationX;
    /**
     * Appended to every graduation label; null means no suffix.
     */
    private String mUnit;
    //开始x与激活刻度线高度结束的y
    private int mLineOneOffset;
    //结束x与激活刻度线高度结束的y
    private int mLineTwoOffset;
    /**
     * Y of the track's top edge, computed in onMeasure and kept no higher than the indicator top.
     */
    private int graduationTop;
    /**
     * Y of the track's bottom edge, kept no lower than the indicator bottom.
     */
    private int graduationBottom;
    //百分比例
    private float graduationPercentage;
    /**
     * Optional drawable for the part of the track left of the indicator; when absent, LineDrawer
     * is used.
     */
    private Drawable mGraduationBackground;
    /**
     * Optional drawable for the part right of the indicator; when absent, GrayLineDrawer is used.
     */
    private Drawable mGraduationGrayBackground;
    private Paint mLinePaint;
    private Paint mLineGrayPaint;
    private int graduationColor;
    /**
     * False until the first onSizeChanged. It decides whether setBuiltSelectedNum applies at once
     * or stores preSetStartNum, and whether setGraduations recomputes line positions.
     */
    private boolean isSizeConfirmed;
    /**
     * -1 means no preset. The first size pass puts the indicator at the first line for -1, and
     * passes any other value to computeStart.
     */
    private int preSetStartNum = -1;

    /**
     * When true, drawGraduation draws a short vertical tick at each graduation.
     */
    private boolean needGraduationLineShow = false;

    /**
     * When true, a release snaps the indicator through onIndicatorUpPositionChanged; otherwise the
     * release only reports the position.
     */
    private boolean needReset = true;

    /**
     * X of the last ACTION_DOWN, compared with the release x to tell drag direction; reset to 0 on
     * release.
     */
    private int lastX;
    /**
     * Hit area for starting a drag, rebuilt on every ACTION_DOWN from the indicator's current
     * bounds.
     */
    private Region mIndicatorRegion = new Region();//指示器区域

    private GraduationBackgroundDrawer graduationBackgroundDrawer;
    private GraduationBackgroundDrawer graduationGrayBackgroundDrawer;
    /**
     * One-shot text. When non-empty it replaces the listener text at the next placement and is
     * then cleared; any touch clears it too.
     */
    private String defaultValue;

    public RangeSelectView(Context context) {
        this(context, null);
    }

    public RangeSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public String getUnit() {
        return mUnit;
    }

    public void setGraduations(final int[] graduations) {
        // Fewer than three graduations are ignored and the previous array is kept. Any accepted
        // array triggers a new layout pass; after the first size pass it also rebuilds the line
        // positions for the current size.
        if (graduations == null || graduations.length <= 2) {
            return;
        }
        this.graduations = graduations;
        if (isSizeConfirmed) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        requestLayout();
    }

    /**
     * 设置已选择数值
     *
     * @param selectedNum 范围 比如 100-200
     */
    public void setBuiltSelectedNum(String selectedNum) {
        // Only the first run of digits counts, so "100-200" gives 100. -1 remains when no digit is
        // found or fewer than three graduations are set. A digit run too large for an int makes
        // Integer.valueOf throw NumberFormatException.
        int builtNum = -1;
        if (graduations != null && graduations.length > 2) {
            //通过正则找到匹配的数字
            final Pattern pattern = Pattern.compile("\\d+");
            final Matcher matcher = pattern.matcher(selectedNum);
            if (matcher.find()) {
                builtNum = Integer.valueOf(matcher.group());
            }
        }
        // Before the first size pass graduationLineX does not exist, so the value is stored and
        // onSizeChanged applies it.
        if (isSizeConfirmed) {
            computeStart(builtNum);
            invalidate();
        } else {
            this.preSetStartNum = builtNum;
        }
    }

    public void setMiddleSelectedNum(int num) {
        // Only stores the value, so it has an effect only when called before the first size pass,
        // which reads preSetStartNum once. It does not redraw.
        this.preSetStartNum = num;
    }

    /**
     * Finds the segment i where graduations[i] <= builtNum < graduations[i+1] and interpolates
     * linearly between its two line x values. With graduations {0,70,150,200} and lines at
     * 100,200,300,400, the value 110 skips i=0 (110 ≥ 70); at i=1 builtSpace 40 < 80 gives rate
     * 0.5 and x=250. The text comes from defaultValue if set, otherwise from the listener.
     */
    private void computeStart(int builtNum) {
        // A value below the first graduation puts the indicator at half the first line's x, midway
        // between the view's left edge and that line; the listener receives -1 as the start.
        if (builtNum < graduations[0]) {
            indicatorCenterX = graduationLineX[0] >> 1;
            if (!TextUtils.isEmpty(defaultValue)) {
                mIndicatorText = defaultValue;
                defaultValue = "";
            }else {
                if (mTextShowListener != null) {
                    mIndicatorText = mTextShowListener.onRangeChanged(-1, graduations[0], 0);
                    invalidate();
                }
            }
            return;
        }
        for (int i = 0; i < graduations.length; i++) {
            if (i == graduations.length - 1) {
                final int offset = getWidth() - graduationLineX[i];
                indicatorCenterX = graduationLineX[i] + (offset >> 1);

                if (!TextUtils.isEmpty(defaultValue)) {
                    mIndicatorText = defaultValue;
                    defaultValue = "";
                }else {
                    if (mTextShowListener != null) {
                        mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], -1, 0);

                    }
                }
                return;
            }

            final int interSpace = graduations[i + 1] - graduations[i];

            final int builtSpace = builtNum - graduations[i];

            if (builtSpace < interSpace) {
                final int drawSpace = graduationLineX[i + 1] - graduationLineX[i];

                // With ascending graduations and earlier segments skipped, 0 <= builtSpace <
                // interSpace, so rate lies in [0,1).
                final float rate = (float) builtSpace / interSpace;

                // Adding 0.5 before the int cast rounds a non-negative x to the nearest pixel
                // instead of truncating.
                indicatorCenterX = (int) (graduationLineX[i] + drawSpace * rate + 0.5);

                if (!TextUtils.isEmpty(defaultValue)) {
                    mIndicatorText = defaultValue;
                    defaultValue = "";
                }else {
                    if (mTextShowListener != null) {
                        mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], graduations[i + 1], rate);
                    }
                }
                return;
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by numeric index into R.styleable.RangeSelectView, so each index
        // must match the position of the intended attribute in that array.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RangeSelectView);
        //获取自定义属性参数
        int graduationTextSize = attributes.getDimensionPixelOffset(0, PhoneCompat.sp2px(context, 13));
        int graduationTextColor = attributes.getColor(1, 0xFFDDDDDD);

        int indicatorTextSize = attributes.getDimensionPixelOffset(13, PhoneCompat.sp2px(context, 15));
        int indicatorTextColor = attributes.getColor(12, 0xFFFA5B03);

        textSpace = attributes.getDimensionPixelOffset(15, 0);
        indicatorSpace = attributes.getDimensionPixelOffset(11, PhoneCompat.dp2px(context, 3));

        startGraduationOffset = attributes.getDimensionPixelOffset(14, 0);
        endGraduationOffset = attributes.getDimensionPixelOffset(2, 0);

        mLineOneOffset = attributes.getDimensionPixelOffset(7, 0);
        mLineTwoOffset = attributes.getDimensionPixelOffset(8, 0);

        graduationPercentage = attributes.getFloat(9, 0.5f);

        mIndicatorDrawable = attributes.getDrawable(10);
        mGraduationBackground = attributes.getDrawable(3);
        mGraduationGrayBackground = attributes.getDrawable(5);

        graduationColor = attributes.getColor(4, 0xFFE6E6E6);

        mUnit = attributes.getString(16);

        //是否需要刻度线显示
        needGraduationLineShow = attributes.getBoolean(6, false);

        // Must come after the last attribute read, since the TypedArray cannot be used once
        // recycled.
        attributes.recycle();
        // The percentage scales tick height in drawGraduation, so values outside [0,1] fall back
        // to 0.5.
        if (graduationPercentage > 1 || graduationPercentage < 0) {
            graduationPercentage = 0.5f;
        }

        //刻度线文字画笔
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(graduationTextSize);
        mTextPaint.setColor(graduationTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setAntiAlias(true);

        //指示器文字画笔
        mIndicatorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setTextSize(indicatorTextSize);
        mIndicatorPaint.setColor(indicatorTextColor);
        mIndicatorPaint.setAntiAlias(true);

        //进度条画笔
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(graduationColor);
        mLinePaint.setAntiAlias(true);

        mLineGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLineGrayPaint.setStrokeWidth(1);
        mLineGrayPaint.setColor(0xFFE6E6E6);
        mLinePaint.setAntiAlias(true);

        // Picks how the active track is painted: a supplied drawable is stretched to the track
        // span, otherwise two horizontal lines are drawn.
        if (mGraduationBackground == null) {
            // 默认
            graduationBackgroundDrawer = new LineDrawer();
        } else {
            graduationBackgroundDrawer = new DrawableDrawer(mGraduationBackground);
        }

        // Measuring and drawing read the indicator's intrinsic size on every pass, so a missing
        // indicator fails here, at inflation.
        if (mIndicatorDrawable == null) {
            throw new RuntimeException("RangeSelectView 必须设置指示器图片");
        }

        if (mGraduationGrayBackground == null) {
            // 默认
            graduationGrayBackgroundDrawer = new GrayLineDrawer();
        } else {
            graduationGrayBackgroundDrawer = new DrawableDrawer(mGraduationGrayBackground);
        }


        // 指示器的宽
        mIndicatorWidth = mIndicatorDrawable.getIntrinsicWidth();

        // Gives the layout editor sample graduations so the preview measures and draws a full
        // track.
        if (isInEditMode()) {
            graduations = new int[]{0, 70, 150, 200};
        }
    }

    /**
     * Setting the listener does not recompute the text; it is first consulted at the next
     * placement or touch, so setting it before the first size pass yields initial text.
     */
    public void setTextShowListener(TextShowListener textShowListener) {
        mTextShowListener = textShowListener;
    }

    public void setUnit(String unit) {
        // Redraws without a new layout, since the unit only changes label text.
        mUnit = unit;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without graduations the view uses View's default measuring, and none of the layout
        // fields below are set.
        if (graduations == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 设置高度
        int height = getPaddingTop() + getPaddingBottom();

        // 指示器的高度
        int indicatorDrawableHeight = mIndicatorDrawable.getIntrinsicHeight();
        // 指示文字的高度
        Paint.FontMetrics indicatorPaintFontMetrics = mIndicatorPaint.getFontMetrics();
        // Font height runs from metrics top (negative) to bottom, covering the full glyph extent.
        int indicatorTextHeight = (int) (indicatorPaintFontMetrics.bottom - indicatorPaintFontMetrics.top);
        // 指示器的高度 = 上 + 指示文字的高 + 指示文字与指示器的距离 + 指示器+下 个距离
        height += indicatorTextHeight + indicatorSpace + indicatorDrawableHeight;

        // 刻度文字的高度
        Paint.FontMetrics indicatorPaintMetrics = mTextPaint.getFontMetrics();
        int indicatorPaintHeight = (int) (indicatorPaintMetrics.bottom - indicatorPaintMetrics.top);
        // 刻度文字占的高度
        height += indicatorPaintHeight + textSpace;

        // 指示文字线的高度
        mIndicatorTextY = (int) (indicatorPaintFontMetrics.descent - indicatorPaintFontMetrics.top + getPaddingTop());
        // 指示器Y坐标
        indicatorCenterY = (int) (indicatorTextHeight + indicatorSpace);

        //刻度线Y
        graduationTop = (indicatorCenterY + mIndicatorDrawable.getIntrinsicHeight() / 2 - mLineOneOffset);
        if (graduationTop < indicatorCenterY) {
            graduationTop = indicatorCenterY;
        }
        graduationBottom = (indicatorCenterY + mIndicatorDrawable.getIntrinsicHeight() / 2 + mLineTwoOffset);
        if (graduationBottom > indicatorCenterY + mIndicatorDrawable.getIntrinsicHeight()) {
            graduationBottom = indicatorCenterY + mIndicatorDrawable.getIntrinsicHeight();
        }

        // Unless the spec is EXACTLY the width is 200 px, even under AT_MOST; the height likewise
        // falls back to the stacked height.
        int resultWidth = 200;
        int resultHeight = height;

        if (widthMode == MeasureSpec.EXACTLY) {
            resultWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            resultHeight = heightSize;
        }
        setMeasuredDimension(resultWidth, resultHeight);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获取indicator的宽
        int indicatorDrawableWidth = mIndicatorWidth;
        //获取Left
        graduationLeft = getPaddingLeft() + indicatorDrawableWidth / 2;

        graduationRight = getWidth() - getPaddingRight() - indicatorDrawableWidth / 2;

        if (graduations == null) {
            return;
        }

        // When both offsets are zero they are derived from label widths: the start from the first
        // graduation's text, the end from the width of "%". Once they are non-zero, later size
        // changes keep them.
        if (startGraduationOffset == 0 && endGraduationOffset == 0) {
            startGraduationOffset = (int) mTextPaint.measureText(graduations[0] + "");
            endGraduationOffset = (int) mTextPaint.measureText("%");
        }
        // 第一个刻度
        startGraduationX = getPaddingLeft() + indicatorDrawableWidth / 2 + startGraduationOffset;
        // 最后一个刻度
        endGraduationX = graduationRight - endGraduationOffset;
        // 每个刻度的距离发
        int graduationSpace = (endGraduationX - startGraduationX) / (graduations.length - 1);

        graduationLineX = new int[graduations.length];
        for (int i = 0; i < graduationLineX.length; i++) {
            graduationLineX[i] = startGraduationX + i * graduationSpace;
        }

        // The initial placement happens only on the first size pass; later resizes move the lines
        // but leave indicatorCenterX unchanged.
        if (!isSizeConfirmed) {
            isSizeConfirmed = true;
            if (preSetStartNum == -1) {
                indicatorCenterX = startGraduationX;
                if (!TextUtils.isEmpty(defaultValue)) {
                    mIndicatorText = defaultValue;
                    defaultValue = "";
                }else {

                    if (mTextShowListener != null) {
                        mIndicatorText = mTextShowListener.onRangeChanged(graduations[0], graduations[1], 0);
                    }
                }
            } else {
                computeStart(preSetStartNum);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (graduations == null) {
            return;
        }
        // The track is drawn first so the indicator paints over it.
        drawGraduation(canvas);
        drawIndicator(canvas);
    }

    private void drawIndicator(Canvas canvas) {
        //指示器中心X坐标
        int indicatorDrawableWidth = indicatorCenterX;
        //绘制指示器矩形的高度
        int indicatorDrawableHeight = mIndicatorDrawable.getIntrinsicHeight() + indicatorCenterY;
        // The drawable is centred on indicatorCenterX using half its width on each side, so an odd
        // width of 41 is drawn 40 pixels wide.
        int drawLeft = indicatorDrawableWidth - (mIndicatorWidth >> 1);
        int drawRight = indicatorDrawableWidth + (mIndicatorWidth >> 1);
        int drawTop = indicatorCenterY;
        int drawBottom = indicatorDrawableHeight;
        mIndicatorDrawable.setBounds(drawLeft, drawTop, drawRight, drawBottom);
        mIndicatorDrawable.draw(canvas);
        //进行文字的绘制
        drawText(canvas);
    }


    private void drawText(Canvas canvas) {
        // 指示器文字的宽度
        int textWidth = (int) mIndicatorPaint.measureText(mIndicatorText);
        // Text that would cross the padding is pinned to that edge by switching alignment. With
        // left padding 0, text 100 px wide and the indicator at x=30, centring would start at -20,
        // so it is left-aligned at 0.
        if (indicatorCenterX - (textWidth >> 1) < getPaddingLeft()) {
            //左边缘
            mIndicatorPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mIndicatorText, getPaddingLeft(), mIndicatorTextY, mIndicatorPaint);
        } else if (indicatorCenterX + (textWidth >> 1) > getWidth() - getPaddingRight()) {
            mIndicatorPaint.setTextAlign(Paint.Align.RIGHT);
            //右边缘
            canvas.drawText(mIndicatorText, getWidth() - getPaddingRight(), mIndicatorTextY, mIndicatorPaint);
        } else {
            mIndicatorPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mIndicatorText, indicatorCenterX, mIndicatorTextY, mIndicatorPaint);
        }

    }

    private void drawGraduation(Canvas canvas) {
        // The two spans meet at indicatorCenterX: the active drawer covers the part left of the
        // indicator and the gray drawer the part right of it.
        graduationBackgroundDrawer.setBounds(graduationLeft, graduationTop, indicatorCenterX, graduationBottom);
        graduationBackgroundDrawer.draw(canvas, mLinePaint);

        graduationGrayBackgroundDrawer.setBounds(indicatorCenterX, graduationTop, graduationRight, graduationBottom);
        graduationGrayBackgroundDrawer.draw(canvas, mLineGrayPaint);

        if (graduationLineX == null) {
            return;
        }

        // Ticks rise from the track bottom by a fraction of the track height: a track from 51 to
        // 59 with 0.5 gives 4 px, so ticks start at y=55.
        int graduationHeight = (int) ((graduationBottom - graduationTop) * graduationPercentage);
        int graduationTopY = graduationBottom - graduationHeight;

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // The labels' baseline sits fontMetrics.bottom above the view height, so the lowest glyph
        // extent reaches the view's bottom edge.
        int centerY = (int) (getHeight() - fontMetrics.bottom);
        for (int i = 0; i < graduationLineX.length; i++) {
            if (needGraduationLineShow){
                canvas.drawLine(graduationLineX[i], graduationTopY, graduationLineX[i], graduationBottom, mLinePaint);
            }
            // mTextPaint is centre-aligned, so each label is centred on its line.
            canvas.drawText(graduations[i] + (mUnit == null ? "" : mUnit), graduationLineX[i], centerY, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch drops the one-shot default, so text after a drag always comes from the
        // listener.
        defaultValue = "";
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Rect boundsRect = mIndicatorDrawable.getBounds();
                int left  = boundsRect.left - PhoneCompat.dp2px(getContext(),10);
                int right  = boundsRect.right + PhoneCompat.dp2px(getContext(),10);
                mIndicatorRegion.set(left, boundsRect.top, right, boundsRect.bottom);//设置指示器区域
                int downX = (int) event.getX();
                int downY = (int) event.getY();
                lastX = downX;
                // A down outside the indicator, widened by 10dp on each side, returns false, so
                // the view receives no further events from that gesture.
                return mIndicatorRegion.contains(downX, downY);//如果触摸点在指示器区域则事件可以被处理
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int offsetX = (int) event.getX();
                int indicatorHalfWidth = mIndicatorWidth >> 1;
                //设置指示器X坐标
                indicatorCenterX = getMediumNum(offsetX, getPaddingLeft() + indicatorHalfWidth, getWidth() - getPaddingRight() - (indicatorHalfWidth));
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    onIndicatorPositionChanged(indicatorCenterX);
                } else {

                    // True only when the release was clamped at the right limit.
                    boolean isEdge = indicatorCenterX >= getWidth() - getPaddingRight() - indicatorHalfWidth;
                    //按下点在抬起点右侧，即往左滑
                    boolean isScrollRight = lastX -offsetX > 0;
                    lastX = 0;

                    if (needReset) {
                        onIndicatorUpPositionChanged(indicatorCenterX,isScrollRight,isEdge);
                    }else {
                        onIndicatorPositionChanged(indicatorCenterX);
                    }
                }
                invalidate();
                break;
            default:
                // Other actions, such as cancel, go to View's default handling, and the indicator
                // keeps the last position a move gave it.
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * 抬起时调整指示器位置
     *
     * @param indicatorX 指示器当前所在的位置
     */
    private void onIndicatorUpPositionChanged(int indicatorX,boolean isSrcollRight,boolean isEdge) {
        if (graduationLineX == null || graduationLineX.length < 2) {
            return;
        }
        if (indicatorX <= graduationLineX[0]) {
            //小于开始节点，则开始为0，结束为第一节点
            if (mTextShowListener != null) {
                mIndicatorText = mTextShowListener.onRangeChanged(-1, graduations[0], 0);
            }
            return;
        }

        int space = graduationLineX[1] - graduationLineX[0];

        for (int i = 0; i < graduationLineX.length; i++) {
            int current = indicatorX - graduationLineX[i];

            if (current < space) {
                // The snapping sits inside this check, so without a listener the indicator stays
                // exactly where it was released.
                if (mTextShowListener != null) {
                    float offset = (float)current / space;

                    if (isSrcollRight){
                        // 往左滑时
                        if (offset > 0 && offset < 0.5) {
                            // 这个范围往左拉
                            indicatorCenterX = (int) (indicatorCenterX - (offset * space));
                            onIndicatorPositionChanged(indicatorCenterX);
                            return;
                        } else if (offset > 0.5 && offset < 1) {
                            indicatorCenterX = (int) (indicatorCenterX - ((offset - 0.5f) * space));
                            onIndicatorPositionChanged(indicatorCenterX);
                            return;
                        }
                    }else {
                        // Moving right, a release in the first half of a segment goes to the
                        // segment's midpoint and a release in the second half goes to the next
                        // line. At the right edge or past the last line the first case is skipped,
                        // so the indicator is not pushed past the track end. Example: a release at
                        // x=170 gives 190.
                        if (offset > 0 && offset < 0.5 && !isEdge && i < graduationLineX.length - 1) {
                            // 这个范围往右拉
                            indicatorCenterX = (int) (indicatorCenterX + ((0.5f - offset) * space));
                            onIndicatorPositionChanged(indicatorCenterX);
                            return;
                        } else if (offset > 0.5 && offset < 1) {
                            indicatorCenterX = (int) (indicatorCenterX + ((1f - offset) * space));
                            onIndicatorPositionChanged(indicatorCenterX);
                            return;
                        }
                    }
                    // No snap applied: the listener gets the current segment, with -1 as the end
                    // when it is the last line.
                    if (i == graduationLineX.length - 1) {
                        mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], -1, offset);
                    } else {
                        mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], graduations[i + 1], offset);
                    }
                }
                return;
            }
        }

    }

    /**
     * 指示器位置变化回调
     *
     * @param indicatorX 指示器当前所在的位置
     */
    private void onIndicatorPositionChanged(int indicatorX) {
        if (graduationLineX == null || graduationLineX.length < 2) {
            return;
        }
        if (indicatorX <= graduationLineX[0]) {
            //小于开始节点，则开始为0，结束为第一节点
            if (mTextShowListener != null) {
                mIndicatorText = mTextShowListener.onRangeChanged(-1, graduations[0], 0);
            }
            return;
        }

        int space = graduationLineX[1] - graduationLineX[0];

        for (int i = 0; i < graduationLineX.length; i++) {
            int current = indicatorX - graduationLineX[i];

            if (current < space) {
                if (mTextShowListener != null) {
                    if (i == graduationLineX.length - 1) {
                        mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], -1, current / (float) space);
                    } else {
                        mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], graduations[i + 1], current / (float) space);
                    }
                }
                return;
            }
        }

    }

    /**
     * Turns a position into the indicator text. offsetFraction is the position within the segment,
     * from 0 up to but not including 1, and the returned string is drawn above the indicator.
     */
    public interface TextShowListener {
        /**
         * @param startNum        没得到具体位置开始传-1
         * @param endNum          拉到尾部结束传-1
         */
        String onRangeChanged(int startNum, int endNum, float offsetFraction);
    }

    /**
     * Clamps num into [start, end]; if start exceeds end the result is end.
     */
    private int getMediumNum(int num, int start, int end) {
        int smaller = Math.max(num, start);
        return Math.min(smaller, end);
    }

    /**
     * 事件拦截
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any down inside the view stops the parent from intercepting, so an enclosing scroller
        // cannot take over a horizontal drag; up or cancel gives control back.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isNeedGraduationLineShow() {
        return needGraduationLineShow;
    }

    public void setNeedGraduationLineShow(boolean needGraduationLineShow) {
        // Does not redraw; the change shows at the next draw.
        this.needGraduationLineShow = needGraduationLineShow;
    }

    public boolean isNeedReset() {
        return needReset;
    }

    public void setNeedReset(boolean needReset) {
        // Read on every release, so a change applies from the next drag.
        this.needReset = needReset;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        // Used only at the next computeStart call or the first size pass; any touch clears it
        // first.
        this.defaultValue = defaultValue;
    }

    /**
     * Callers set the bounds first and then draw; drawGraduation does this for both track halves
     * on every frame.
     */
    private interface GraduationBackgroundDrawer {
        void setBounds(int left, int top, int right, int bottom);
        void draw(Canvas canvas, Paint paint);
    }

    /**
     * Outlines the active track with two 1 px horizontal lines in the graduation colour, one at
     * the top and one at the bottom of the bounds.
     */
    private class LineDrawer implements GraduationBackgroundDrawer {
        private int left;
        private int top;
        private int right;
        private int bottom;

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.drawLine(left, top, right, top, mLinePaint);
            canvas.drawLine(left, bottom, right, bottom, mLinePaint);
        }
    }

    /**
     * Same two-line outline as LineDrawer, in the fixed gray colour of mLineGrayPaint.
     */
    private class GrayLineDrawer implements GraduationBackgroundDrawer {
        private int left;
        private int top;
        private int right;
        private int bottom;
        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.drawLine(left, top, right, top, mLineGrayPaint);
            canvas.drawLine(left, bottom, right, bottom, mLineGrayPaint);
        }
    }

    /**
     * Stretches the drawable over the given bounds; its bounds are reset on every frame because
     * the indicator moves the span's edge.
     */
    private class DrawableDrawer implements GraduationBackgroundDrawer {
        private Drawable mDrawable;

        DrawableDrawer(Drawable drawable) {
            this.mDrawable = drawable;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            mDrawable.setBounds(left, top, right, bottom);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            mDrawable.draw(canvas);
        }

    }

}

/*
 * Text field that paints a grey character counter near its bottom right corner, showing the
 * current length over a maximum read from its styled attributes, plus an optional suffix.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.Locale;

public class LimitEditView extends EditText {
    private int maxLength = 0;
    private String limit_text;
    public LimitEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusableInTouchMode(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimitEditView);
        // Indexes 0 and 1 are the first two attributes of the LimitEditView styleable; when the
        // first is absent the shown maximum is Integer.MAX_VALUE.
        this.maxLength = typedArray.getInteger(0,Integer.MAX_VALUE);
        this.limit_text = typedArray.getString(1);
        typedArray.recycle();
    }

    public LimitEditView(Context context) {
        this(context, null);
    }

    public LimitEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#cccccc"));
        paint.setTextSize(PhoneCompat.dp2px(getContext(),10));
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        if(!TextUtils.isEmpty(limit_text)){
            // Example: 12 characters with a maximum of 200 draws "12/200" and then the suffix. It
            // is painted before super.onDraw, so the field's own text is drawn over it.
            canvas.drawText(String.format(Locale.getDefault(),"%d/%d%s",this.length(),this.maxLength,limit_text),measureWidth(getMeasuredWidth()),measuredHeight(getMeasuredHeight()),paint);
        }else {
            canvas.drawText(String.format(Locale.getDefault(),"%d/%d",this.length(),this.maxLength),measureWidth(getMeasuredWidth()),measuredHeight(getMeasuredHeight()),paint);
        }
        super.onDraw(canvas);
    }

    private int measureWidth(int parentWidth){
        // A measured width carries no mode bits, so getSize returns it unchanged; the counter
        // starts 45 dp left of the right edge.
        return MeasureSpec.getSize(parentWidth) - PhoneCompat.dp2px(getContext(),45);
    }

    private int measuredHeight(int parentHeight){
        // The counter's baseline sits on the top of the bottom padding.
        return MeasureSpec.getSize(parentHeight) - getPaddingBottom();
    }
}

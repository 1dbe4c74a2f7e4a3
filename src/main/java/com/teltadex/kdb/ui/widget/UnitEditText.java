package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * EditText with a unit (栋, 单元, 层, 室...) drawn after the typed text. The unit is not part of
 * the text: getTextExcludeUnit() is the value alone and getUnitText() the unit. The unit comes
 * from the layout attribute app:unitText.
 */
public class UnitEditText extends AppCompatEditText {

    private static final String NAMESPACE_AUTO = "http://schemas.android.com/apk/res-auto";

    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String unitText;

    public UnitEditText(Context context) {
        this(context, null);
    }

    public UnitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String unit = null;
        if (attrs != null) {
            int resId = attrs.getAttributeResourceValue(NAMESPACE_AUTO, "unitText", 0);
            unit = resId != 0 ? context.getString(resId) : attrs.getAttributeValue(NAMESPACE_AUTO, "unitText");
        }
        unitText = unit == null ? "" : unit;
    }

    /**
     * The typed value without the unit.
     */
    public Editable getTextExcludeUnit() {
        return getText();
    }

    public String getUnitText() {
        return unitText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(unitText)) {
            return;
        }
        unitPaint.set(getPaint());
        unitPaint.setColor(getCurrentTextColor());
        CharSequence shown = TextUtils.isEmpty(getText()) ? getHint() : getText();
        float textWidth = shown == null ? 0 : getPaint().measureText(shown.toString());
        // Directly after the text, or at the right edge when the text is centred or right-aligned
        // and would leave no room.
        float x = getCompoundPaddingLeft() + textWidth + getScrollX();
        float maxX = getWidth() - getCompoundPaddingRight() - unitPaint.measureText(unitText) + getScrollX();
        int hGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (hGravity == Gravity.CENTER_HORIZONTAL) {
            x = getCompoundPaddingLeft() + getScrollX()
                    + (getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight() + textWidth) / 2f;
        }
        canvas.drawText(unitText, Math.min(x, maxX), getBaseline(), unitPaint);
    }
}

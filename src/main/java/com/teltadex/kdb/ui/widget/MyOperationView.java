/*
 * Builds a one-row form field in code: an optional label on the left, a borderless single-line
 * EditText in the middle, and on the right an optional divider, text and image. init reads the XML
 * attributes and creates each child through a factory method. It then chains the children with
 * RelativeLayout rules by id, so the EditText stretches between the label and the divider. A
 * transparent overlay over the EditText blocks typing when input is disabled and forwards taps to
 * this view or its parent. Getters expose each child for changes at runtime.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MyOperationView extends RelativeLayout {

    private TextView leftTextView, rightTextView;
    private EditText centerEditText;
    private ImageView rightImageView;
    private View rightIntervalLine;
    /**
     * Transparent view laid over the EditText; while it is VISIBLE, it catches every touch meant
     * for the input.
     */
    private View inputMaskLayer;

    public MyOperationView(Context context) {
        this(context, null);
    }

    public MyOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The defaults below apply when there is no AttributeSet, as with code construction. With an
     * AttributeSet, missing dimension, color, int and boolean attributes fall back to these
     * defaults, but missing strings and the drawable come back null.
     */
    private void init(Context context, AttributeSet attributeSet) {
        //left
        String leftTextContent = "";
        String leftHintContent = "";
        int leftTextSize = ScreenUtil.sp2px(15);
        int leftTextColor = 0xFF000000;
        int leftHintColor = 0xFF000000;
        int leftWidth = LayoutParams.WRAP_CONTENT;
        int leftMaxLength = 0;
        boolean leftTextBold = false;

        //center
        String centerContent = "";
        String centerHint = "";
        int centerTextSize = ScreenUtil.sp2px(15);
        int centerTextColor = 0xFF000000;
        int centerHintColor = 0xFF000000;
        boolean centerInputEnable = true;
        int centerInputMaxLength = 0;
        boolean centerTextBold = false;

        //right
        String rightTextContent = "";
        String rightHintContent = "";
        Drawable rightImageDrawable = null;
        int rightTextSize = ScreenUtil.sp2px(15);
        int rightTextColor = 0xFF000000;
        int rightHintColor = 0xFF000000;
        int rightIntervalColor = 0;
        int rightTextMaxCount = 0;
        int rightIntervalWidth = 0;
        int rightTextWidth = LayoutParams.WRAP_CONTENT;
        int rightWidth = LayoutParams.WRAP_CONTENT;
        int rightHeight = LayoutParams.WRAP_CONTENT;
        boolean rightTextBold = false;

        if (attributeSet != null) {
            // Values are read by their position in the R.styleable.MyOperationView array rather
            // than by named constants, so each index must match that array's order.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.MyOperationView);
            if (attributes != null) {
                //left
                leftTextContent = attributes.getString(8);
                leftHintContent = attributes.getString(9);
                // Sizes come back in pixels. A missing width keeps WRAP_CONTENT (-2), while an
                // explicit 0 makes the factory method hide the view.
                leftTextSize = attributes.getDimensionPixelSize(14, leftTextSize);
                leftTextColor = attributes.getColor(12, leftTextColor);
                leftHintColor = attributes.getColor(10, leftHintColor);
                leftWidth = attributes.getDimensionPixelSize(15, leftWidth);
                leftMaxLength = attributes.getInt(13, 0);
                leftTextBold = attributes.getBoolean(11, false);

                //center
                centerContent = attributes.getString(0);
                centerHint = attributes.getString(1);
                centerTextSize = attributes.getDimensionPixelSize(7, centerTextSize);
                centerTextColor = attributes.getColor(5, centerTextColor);
                centerHintColor = attributes.getColor(2, centerHintColor);
                centerInputEnable = attributes.getBoolean(3, true);
                centerInputMaxLength = attributes.getInt(6, 0);
                centerTextBold = attributes.getBoolean(4, false);

                //right
                rightTextContent = attributes.getString(16);
                rightHintContent = attributes.getString(17);
                rightImageDrawable = attributes.getDrawable(19);
                rightTextSize = attributes.getDimensionPixelSize(27, rightTextSize);
                rightTextColor = attributes.getColor(25, rightTextColor);
                rightHintColor = attributes.getColor(18, rightHintColor);
                rightIntervalColor = attributes.getColor(22, rightIntervalColor);
                rightTextMaxCount = attributes.getInt(26, 0);
                rightIntervalWidth = attributes.getDimensionPixelSize(23, rightIntervalWidth);
                rightTextWidth = attributes.getDimensionPixelSize(28, rightTextWidth);
                rightWidth = attributes.getDimensionPixelSize(21, rightWidth);
                rightHeight = attributes.getDimensionPixelSize(20, rightHeight);
                rightTextBold = attributes.getBoolean(24, false);
                // The TypedArray is recycled only after every value has been read; nothing may
                // read from it after this point.
                attributes.recycle();
            }
        }

        setFocusable(true);
        setFocusableInTouchMode(true);
        //添加左边textView
        leftTextView = getTextView(context, leftWidth, leftTextContent, leftHintContent,
                leftTextColor, leftTextSize, leftHintColor);
        leftTextView.setId(R.id.tv_operation_left);
        // getTextView has already attached RelativeLayout.LayoutParams, so this cast matches and
        // rules can be added in place.
        LayoutParams leftTextViewLp = (LayoutParams) leftTextView.getLayoutParams();
        leftTextViewLp.addRule(ALIGN_PARENT_START);
        leftTextViewLp.addRule(CENTER_VERTICAL);
        leftTextView.getPaint().setFakeBoldText(leftTextBold);
        // A positive limit installs a LengthFilter, which also cuts text passed to setText down to
        // that many characters. A value of 0 or below leaves the length unlimited.
        if (leftMaxLength > 0) {
            leftTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(leftMaxLength)});
        }
        addView(leftTextView);

        //添加中间
        centerEditText = getEditText(context, centerContent, centerHint, centerTextColor,
                centerTextSize, centerHintColor);
        centerEditText.setId(R.id.et_input_content);
        LayoutParams centerEditTextLp = (LayoutParams) centerEditText.getLayoutParams();
        // The EditText is anchored between the label and the divider. RelativeLayout resolves
        // these ids at layout time, so the divider can be added later in this method.
        centerEditTextLp.addRule(END_OF, R.id.tv_operation_left);
        centerEditTextLp.addRule(START_OF, R.id.v_line);

        centerEditTextLp.addRule(CENTER_VERTICAL);
        centerEditText.getPaint().setFakeBoldText(centerTextBold);
        if (centerInputMaxLength > 0) {
            centerEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(centerInputMaxLength)});
        }
        addView(centerEditText);
        //添加遮罩层
        inputMaskLayer = getMaskLayer(context);
        inputMaskLayer.setClickable(true);
        // A tap on the overlay counts as a tap on this view when this view has a click listener.
        // Otherwise the tap passes to the parent, but only if the parent is enabled, clickable and
        // focusable.
        inputMaskLayer.setOnClickListener(v -> {
            if (hasOnClickListeners()) {
                performClick();
            } else if (getParent() instanceof View) {
                if (((View) getParent()).isEnabled() && ((View) getParent()).isClickable() && ((View) getParent()).isFocusable()) {
                    ((View) getParent()).performClick();
                }
            }
        });
        LayoutParams inputMaskLayerLp = (LayoutParams) inputMaskLayer.getLayoutParams();
        // These four rules make the overlay cover exactly the EditText's bounds.
        inputMaskLayerLp.addRule(ALIGN_START, R.id.et_input_content);
        inputMaskLayerLp.addRule(ALIGN_END, R.id.et_input_content);
        inputMaskLayerLp.addRule(ALIGN_TOP, R.id.et_input_content);
        inputMaskLayerLp.addRule(ALIGN_BOTTOM, R.id.et_input_content);
        addView(inputMaskLayer);
        // This call must come after the overlay exists, because all it does is change the
        // overlay's visibility.
        setCenterInputEnable(centerInputEnable);

        //添加右边间隔线
        rightIntervalLine = getIntervalLine(context, rightIntervalWidth, rightIntervalColor);
        rightIntervalLine.setId(R.id.v_line);
        LayoutParams lineLp = (LayoutParams) rightIntervalLine.getLayoutParams();
        lineLp.addRule(START_OF, R.id.tv_operation_right);
        lineLp.addRule(CENTER_VERTICAL);
        addView(rightIntervalLine);
        //添加右边textView
        rightTextView = getTextView(context, rightTextWidth, rightTextContent, rightHintContent,
                rightTextColor, rightTextSize, rightHintColor);
        rightTextView.setId(R.id.tv_operation_right);
        LayoutParams rightTextViewLp = (LayoutParams) rightTextView.getLayoutParams();
        rightTextViewLp.addRule(START_OF, R.id.img_operation);
        rightTextViewLp.addRule(CENTER_VERTICAL);
        rightTextView.getPaint().setFakeBoldText(rightTextBold);
        if (rightTextMaxCount > 0) {
            rightTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(rightTextMaxCount)});
        }
        addView(rightTextView);
        //添加右边image
        rightImageView = getImageView(context, rightWidth, rightHeight, rightImageDrawable);
        rightImageView.setId(R.id.img_operation);
        LayoutParams imageViewLp = (LayoutParams) rightImageView.getLayoutParams();
        imageViewLp.addRule(ALIGN_PARENT_END);
        imageViewLp.addRule(CENTER_VERTICAL);
        addView(rightImageView);
    }

    /**
     * Builds a single-line, vertically centred TextView that fills the row's height; despite its
     * left* parameter names, it also builds the right text. A width of 0 becomes a 1 px layout
     * width and the view is GONE, so setting the width attribute to 0 removes that text.
     */
    private TextView getTextView(Context context, int leftWidth, CharSequence textContent, CharSequence hintContent,
                                 int leftTextColor, int leftTextSize, int leftHintColor) {
        TextView tv = new TextView(context);
        LayoutParams lp = new LayoutParams(leftWidth == 0 ? 1 : leftWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(lp);
        tv.setText(textContent);
        tv.setTextColor(leftTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        tv.setHint(hintContent);
        tv.setHintTextColor(leftHintColor);
        tv.setSingleLine(true);
        tv.setLines(1);
        tv.setVisibility(leftWidth == 0 ? GONE : VISIBLE);
        return tv;
    }

    /**
     * Fills the parent in both directions, and the rules added in init then bound it horizontally.
     * The background is removed so no underline shows, and the size is applied as raw pixels
     * because the caller has already converted it from sp.
     */
    private EditText getEditText(Context context, CharSequence textContent, CharSequence hintContent,
                                 int leftTextColor, int leftTextSize, int leftHintColor) {
        EditText et = new EditText(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        et.setLayoutParams(lp);
        et.setText(textContent);
        et.setTextColor(leftTextColor);
        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        et.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        et.setHint(hintContent);
        et.setHintTextColor(leftHintColor);
        et.setBackground(null);
        et.setSingleLine(true);
        et.setLines(1);
        return et;
    }

    private View getMaskLayer(Context context) {
        View v = new View(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(lp);
        return v;
    }

    private View getIntervalLine(Context context, int rightIntervalWidth, int rightIntervalColor) {
        View line = new View(context);
        LayoutParams lp = new LayoutParams(dip2px(context, 0.5f), rightIntervalWidth == 0 ? 1 : rightIntervalWidth);
        lp.leftMargin = dip2px(context, 8);
        lp.rightMargin = dip2px(context, 8);
        line.setLayoutParams(lp);
        line.setBackgroundColor(rightIntervalColor);
        line.setVisibility(rightIntervalWidth == 0 ? GONE : VISIBLE);
        return line;
    }

    /**
     * Hides the image when either dimension is 0, keeping a 1 px placeholder size. Otherwise it
     * uses the given size with a 10 dp left margin and centre-crops the drawable to fill it.
     */
    private ImageView getImageView(Context context, int rightWidth, int rightHeight, Drawable drawable) {
        ImageView iv = new ImageView(context);
        boolean invisible = rightWidth == 0 || rightHeight == 0;
        LayoutParams lp = new LayoutParams(rightWidth == 0 ? 1 : rightWidth, rightHeight == 0 ? 1 : rightHeight);
        lp.leftMargin = dip2px(context, 10);
        iv.setLayoutParams(lp);
        iv.setImageDrawable(drawable);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setVisibility(invisible ? GONE : VISIBLE);
        return iv;
    }

    /**
     * Only shows or hides the overlay; the EditText itself stays enabled, so code can still set
     * its text while taps are blocked.
     */
    public void setCenterInputEnable(boolean isEnable) {
        inputMaskLayer.setVisibility(isEnable ? View.GONE : View.VISIBLE);
    }

    /**
     * These getters return the children created in init, which are all assigned by the end of
     * construction.
     */
    public TextView getLeftTextView() {
        return leftTextView;
    }

    public EditText getCenterEditText() {
        return centerEditText;
    }

    public View getRightIntervalLine() {
        return rightIntervalLine;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    /**
     * Converts dp to whole pixels, rounding to nearest. At density 2.75, 8 dp gives 22.0 + 0.5 =
     * 22.5, truncated to 22 px; 0.5 dp gives 1.375 + 0.5 = 1.875, truncated to 1 px.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

/*
 * An edit text with a clear icon drawn as the right compound drawable. The icon shows while the
 * field has text and either has focus or showClearWhenHasText is set. The view registers itself as
 * its own touch, focus and text-change listener through the super setters, while the overridden
 * public setters only store outside listeners, which onFocusChange and onTouch then pass events on
 * to. A touch in the icon's horizontal band is consumed, and on release it empties the text and
 * notifies the OnTextClearListener.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.PhoneCompat;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener,
        View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearTextIcon;
    private OnFocusChangeListener mOnFocusChangeListener;
    private OnTouchListener mOnTouchListener;
    /**
     * When true, the icon also follows the text while the field is unfocused.
     */
    private boolean showClearWhenHasText = false; //true:没有焦点时，有文字也显示清除图标
    private OnTextClearListener listener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearTextIcon = ContextCompat.getDrawable(context, R.drawable.nim_grey_delete_icon);
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicHeight(), mClearTextIcon.getIntrinsicWidth());
        //默认隐藏清除图标
        setClearIconVisible(false);

        // The super setters are needed here because the overridden setters below only store a
        // listener and would never register this view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);

        addTextChangedListener(this);
    }


    /**
     * 设置清除按钮的隐藏与显示
     */
    public void setClearIconVisible(boolean visible) {
        // The drawable's visible flag is what onTouch checks, so it must change together with the
        // compound drawable. The other three compound drawables are passed back as they were.
        mClearTextIcon.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? mClearTextIcon
                : null, compoundDrawables[3]);

        setCompoundDrawablePadding(PhoneCompat.dp2px(getContext(),9));
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        mOnFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus || showClearWhenHasText) {
            // The icon shows only when there is text, so focusing an empty field keeps it hidden.
            // The outside focus listener is called after the icon update in every case.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 用按下的位置来模拟点击清除图标的事件：
     * 当按下的位置在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 的右侧时就算点击了图标，竖直方向没有考虑
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        // The hit band runs from the right edge, minus the right padding and the icon width. For
        // example, with a width of 600, a right padding of 20 and an icon width of 40, any x above
        // 540 counts, whatever the y.
        if (mClearTextIcon.isVisible() && x > getWidth() - getPaddingRight() - mClearTextIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getText().clear();
                if (listener != null) {
                    listener.onTextClear();
                }
            }
            // Every event in the band is consumed, including down and move, so the field's own
            // touch handling does not run there. The text is cleared only on ACTION_UP.
            return true;
        }
        // Outside the band the outside listener decides. With none set this returns false, so the
        // normal edit text touch handling continues.
        return mOnTouchListener != null && mOnTouchListener.onTouch(v, event);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing through the icon also lands here, so emptying the text hides the icon again.
        if (isFocused() || showClearWhenHasText) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setOnTextClearListener(OnTextClearListener listener) {
        this.listener = listener;
    }

    public interface OnTextClearListener {
        void onTextClear();
    }

    public boolean isShowClearWhenHasText() {
        return showClearWhenHasText;
    }

    /**
     * A new value takes effect at the next focus or text change; the icon is not refreshed here.
     */
    public void setShowClearWhenHasText(boolean showClearWhenHasText) {
        this.showClearWhenHasText = showClearWhenHasText;
    }
}

/*
 * A single-line title editor shown as a full-width popup at the bottom, rising with the soft
 * keyboard. The layout is built in code. A confirm tap trims the text, ignores the tap if nothing
 * is left, and otherwise passes the text to the OnDetermineClickListener before closing. Callers
 * can preset or read the box through getmEtPushText.
 */
package com.teltadex.kdb.ui.module.video.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom input bar for the video title: an edit box and a confirm button. Confirm hands the
 * trimmed text to the listener and closes; an empty title is not accepted.
 */
public class VideoPublishTextPopupWindow extends PopupWindow {

    /**
     * Titles are kept short enough to fit the publish card.
     */
    private static final int MAX_LENGTH = 30;

    private final EditText mEtPushText;
    private OnDetermineClickListener mDetermineClick;

    public VideoPublishTextPopupWindow(Activity activity) {
        super(activity);
        // 12dp is used as horizontal padding and half of it as vertical padding; on a density of 3
        // that is 36px and 18px.
        int padding = dp(activity, 12);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding / 2, padding, padding / 2);

        mEtPushText = new EditText(activity);
        mEtPushText.setHint("请输入视频标题");
        mEtPushText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEtPushText.setSingleLine(true);
        // Typing and pasting stop at MAX_LENGTH characters, so the listener never receives more
        // than 30.
        mEtPushText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Zero width with weight 1 makes the edit box take all the width the button leaves free.
        root.addView(mEtPushText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView tvDetermine = new TextView(activity);
        tvDetermine.setText("确定");
        tvDetermine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvDetermine.setTextColor(Color.parseColor("#3396fb"));
        tvDetermine.setPadding(padding, padding / 2, 0, padding / 2);
        tvDetermine.setOnClickListener(v -> {
            // Trimming means a title of only spaces counts as empty, and "  a  " is passed on as
            // "a".
            String text = mEtPushText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // The popup stays open so the user can keep typing.
                return;
            }
            if (mDetermineClick != null) {
                mDetermineClick.onDetermine(text);
            }
            // The popup closes only after the listener has run, and it closes even when no
            // listener is set.
            dismiss();
        });
        root.addView(tvDetermine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup must be focusable so the edit box can take keyboard input.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The bar rides on top of the soft keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // INPUT_METHOD_NEEDED lets the keyboard open for the popup's edit box.
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    public EditText getmEtPushText() {
        return mEtPushText;
    }

    public void setDetermineClick(OnDetermineClickListener determineClick) {
        this.mDetermineClick = determineClick;
    }

    /**
     * The result is truncated by the int cast; for example, 12dp at a density of 1.5 gives 18px.
     */
    private static int dp(Activity activity, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    public interface OnDetermineClickListener {
        void onDetermine(String text);
    }
}

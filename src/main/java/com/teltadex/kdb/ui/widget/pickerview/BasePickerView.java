package com.teltadex.kdb.ui.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom sheet with a bar (cancel, title, confirm) above a row of wheels. Subclasses add their
 * wheels and decide what confirm does.
 */
public abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    private final TextView tvTitle;
    /**
     * The row the wheels and their labels are added to, left to right.
     */
    protected final LinearLayout wheelContainer;

    protected BasePickerView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView tvCancel = barButton("取消");
        tvCancel.setOnClickListener(v -> dismiss());
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(Color.parseColor("#191F25"));
        TextView tvConfirm = barButton("确定");
        tvConfirm.setOnClickListener(v -> onConfirm());
        topBar.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        topBar.addView(tvTitle, new LinearLayout.LayoutParams(0, dp(44), 1));
        topBar.addView(tvConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelContainer = new LinearLayout(context);
        wheelContainer.setOrientation(LinearLayout.HORIZONTAL);
        wheelContainer.setGravity(Gravity.CENTER);
        wheelContainer.setPadding(dp(10), dp(10), dp(10), dp(10));
        root.addView(wheelContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Runs when confirm is tapped.
     */
    protected abstract void onConfirm();

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Whether back and a tap outside close the picker.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Adds a wheel to the row; all wheels share the width.
     */
    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheelContainer.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Adds a fixed text (a unit or a separator) to the row.
     */
    protected TextView addLabel(String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        label.setTextColor(Color.parseColor("#191F25"));
        label.setPadding(dp(6), 0, dp(6), 0);
        wheelContainer.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return label;
    }

    /**
     * Shows the items (by toString) on the wheel and keeps the current index when it still fits.
     * An empty or null list shows one blank entry and disables the wheel.
     */
    protected static void setWheelItems(NumberPicker picker, List<?> items) {
        int old = picker.getValue();
        String[] values;
        if (items == null || items.isEmpty()) {
            values = new String[]{""};
        } else {
            values = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                values[i] = String.valueOf(items.get(i));
            }
        }
        // The displayed values must be cleared before the range shrinks below their count.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(old, values.length - 1)));
        picker.setEnabled(items != null && !items.isEmpty());
    }

    /**
     * Selects the index on the wheel, clamped to its range.
     */
    protected static void select(NumberPicker picker, int index) {
        picker.setValue(Math.max(picker.getMinValue(), Math.min(index, picker.getMaxValue())));
    }

    protected int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView barButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.parseColor("#3396FB"));
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }
}

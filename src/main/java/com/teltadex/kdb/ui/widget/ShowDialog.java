/*
 * Builds a reusable prompt dialog from one inflated layout: an optional title, message, text input
 * and close image button, plus one or two bottom buttons. The constructor inflates the layout and
 * caches every child view, so all setters can be chained before or after show. showDialog is the
 * one-call path. It fills in only non-empty texts and adds the negative button only when both its
 * text and listener are given. That choice decides whether the positive button is styled as a lone
 * bottom button or as the right half of a pair.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.StringUtil;

public class ShowDialog extends Dialog {
    /**
     * Kept for the inflater in init and for the color lookups in the input watcher.
     */
    private Context mContext;
    private WindowManager.LayoutParams lp;

    private TextView tv_title, tv_content, tv_cancel, tv_ok;
    private View view_w, view_h;
    private LayoutInflater inflater;
    private LinearLayout line_1;
    /**
     * True when the positive button stands without a negative one; written by showDialog and
     * setNegativeButton(boolean), and read when styling the positive button.
     */
    private boolean OKALone;
    /**
     * Public so callers can read or configure the input and the close button directly.
     */
    public EditText edite_text;
    public ImageButton ibtnCancel;

    public ShowDialog(Context innerContext) {
        super(innerContext, R.style.MyDialog);
        mContext = innerContext;
        init();
    }

    public void showDialog(String title, String content, boolean isTitleCenter,
                           String positiveStr, View.OnClickListener positiveListener,
                           String negativeStr, View.OnClickListener negativeListener) {

        if (!StringUtil.isNullOrEmpty(title))
            setTitle(title);
        if (!StringUtil.isNullOrEmpty(content))
            setMessage(content, isTitleCenter);

        // Example: a negative text "Cancel" with a null listener counts as absent, so OKALone
        // becomes true and the positive button gets the full-width bottom background.
        if (!StringUtil.isNullOrEmpty(negativeStr) && negativeListener != null) {
            setNegativeButton(negativeStr, negativeListener);
            OKALone = false;
        } else {
            OKALone = true;
        }
        // The negative button is set first so that OKALone is already decided and
        // setPositiveButton finds tv_cancel visible, which turns on the vertical divider view_h.
        if (!StringUtil.isNullOrEmpty(positiveStr) && positiveListener != null)
            setPositiveButton(positiveStr, positiveListener, OKALone);

        show();
    }

    private void init() {
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent because setContentView attaches it to the dialog
        // window below.
        View view = inflater.inflate(R.layout.dailog_show, null);

        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        view_w = view.findViewById(R.id.view_w);
        view_h = view.findViewById(R.id.view_h);
        line_1 = (LinearLayout) view.findViewById(R.id.line_1);
        edite_text = (EditText) view.findViewById(R.id.edite_text);
        ibtnCancel = (ImageButton) view.findViewById(R.id.ibtn_cancel);
        // A transparent window background leaves only the layout's own drawables visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public ShowDialog setTitle(String title) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        return this;
    }

    public ShowDialog setTitle(String title, int size) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        tv_title.setTextSize(size);
        return this;
    }

    public ShowDialog banEnter() {
        //设置输入框单行
        edite_text.setSingleLine();
        return this;
    }

    /**
     * Shows the input and recolors the OK text after each edit: the hint color while the trimmed
     * text is empty, house_choose otherwise. The watcher always writes its own fixed two-character
     * label into tv_ok, so any earlier positive text is replaced on the first edit. Each call adds
     * another watcher.
     */
    public ShowDialog setEdite() {
        edite_text.setVisibility(View.VISIBLE);
        edite_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SpannableString spanColor = new SpannableString("确定");
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    // The span runs from index 0 to 2, which covers the whole two-character label.
                    spanColor.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.house_maintext_color_hint_4_0)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spanColor.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.house_choose)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_ok.setText(spanColor);
            }
        });
        return this;
    }

    public ShowDialog setMessage(String message, boolean isCenter) {
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText(message);
        if (isCenter)
            tv_content.setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * color is a resolved color value handed to setTextColor, not a resource id.
     */
    public ShowDialog setMessageAndColor(String message, boolean isCenter,int color) {
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText(message);
        if (isCenter)
            tv_content.setGravity(Gravity.CENTER);
        tv_content.setTextColor(color);
        return this;
    }

    /**
     * size goes to TextView.setTextSize(float), which reads it as scaled pixels.
     */
    public ShowDialog setMessage(String message, boolean isCenter, int size) {
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText(message);
        tv_content.setTextSize(size);
        if (isCenter)
            tv_content.setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * Shows tv_ok and the horizontal divider view_w; view_h is shown only if the cancel button is
     * already visible. setNegativeButton makes the mirrored check, so either call order ends with
     * the divider shown. OKAlone true sets line_1's weight sum to 1 and gives tv_ok the full
     * bottom background.
     */
    public ShowDialog setPositiveButton(String text,
                                        View.OnClickListener listener, boolean OKAlone) {
        tv_ok.setText(text);
        tv_ok.setOnClickListener(listener);
        tv_ok.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        if (tv_cancel.getVisibility() == View.VISIBLE)
            view_h.setVisibility(View.VISIBLE);
        if (OKAlone) {
            line_1.setWeightSum(1);
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottom);
        } else {
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottomright);
        }
        return this;
    }

    /**
     * Same steps as setPositiveButton, but it takes a CharSequence, so styled text such as a
     * SpannableString keeps its spans.
     */
    public ShowDialog setPositiveButton2(CharSequence text,
                                        View.OnClickListener listener, boolean OKAlone) {
        tv_ok.setText(text);
        tv_ok.setOnClickListener(listener);
        tv_ok.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        if (tv_cancel.getVisibility() == View.VISIBLE)
            view_h.setVisibility(View.VISIBLE);
        if (OKAlone) {
            line_1.setWeightSum(1);
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottom);
        } else {
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottomright);
        }
        return this;
    }

    public ShowDialog setPositiveButtonParams(LinearLayout.LayoutParams layoutParams){
       tv_ok.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Does not change OKALone or tv_ok's background, so when building the dialog by hand, also
     * pass OKAlone false to setPositiveButton or call setNegativeButton(boolean).
     */
    public ShowDialog setNegativeButton(String text,
                                        View.OnClickListener listener) {
        tv_cancel.setText(text);
        tv_cancel.setOnClickListener(listener);
        tv_cancel.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        if (tv_ok.getVisibility() == View.VISIBLE)
            view_h.setVisibility(View.VISIBLE);
        tv_cancel.setBackgroundResource(R.drawable.bg_white_selector_bottomleft);
        return this;
    }

    public ShowDialog setNegativeButton(CharSequence text,
                                        View.OnClickListener listener) {
        tv_cancel.setText(text);
        tv_cancel.setOnClickListener(listener);
        tv_cancel.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        if (tv_ok.getVisibility() == View.VISIBLE)
            view_h.setVisibility(View.VISIBLE);
        tv_cancel.setBackgroundResource(R.drawable.bg_white_selector_bottomleft);
        return this;
    }

    /**
     * Only records OKALone and restyles tv_ok; it neither shows nor hides tv_cancel.
     */
    public ShowDialog setNegativeButton(boolean hasNegative) {
        OKALone = !hasNegative;
        if (OKALone) {
            line_1.setWeightSum(1);
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottom);
        } else {
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottomright);
        }
        return this;
    }


    public String getContent() {
        // Returns the input's text with surrounding whitespace trimmed.
        return edite_text.getText().toString().trim();
    }

    public void setContent(String content) {
        edite_text.setText(content);
        // Puts the cursor after the new text; a null content throws at length().
        edite_text.setSelection(content.length());
    }

    public void showCancel(boolean isShow,View.OnClickListener onClickListener) {
        ibtnCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The listener is attached even when isShow hides the button.
        ibtnCancel.setOnClickListener(onClickListener);
    }

    @Override
    public void show() {
        // Any exception from super.show is printed and dropped, so callers cannot tell whether the
        // dialog appeared.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

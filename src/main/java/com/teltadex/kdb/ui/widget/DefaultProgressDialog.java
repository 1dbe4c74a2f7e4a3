/*
 * Builds its whole view tree in code: a centred vertical box holding the spinner above a message
 * text. The constructor calls setMessage last, so the text's visibility already follows the
 * message when the dialog first shows, and later calls can change the message while it is open.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltadex.kdb.R;

/**
 * The app's waiting dialog: a spinner with a short message on a dark rounded box. Back and a tap
 * outside close it only when it is cancelable.
 */
public class DefaultProgressDialog extends Dialog {

    /**
     * The only view kept after construction, so the message can be replaced at any time.
     */
    private final TextView tvMessage;

    public DefaultProgressDialog(Context context, CharSequence message, boolean cancelable) {
        super(context, R.style.DefaultDialog);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        content.setPadding(padding, padding, padding, padding);
        // Sizes are dp scaled by density: 16 dp padding, at least 110 dp wide, an 8 dp corner
        // radius.
        content.setMinimumWidth((int) (110 * density));
        GradientDrawable background = new GradientDrawable();
        // Alpha CC makes the box about 80 percent opaque black.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));

        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvMessage.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = (int) (10 * density);
        content.addView(tvMessage, messageParams);

        setContentView(content);
        setMessage(message);
        setCancelable(cancelable);
        // A tap outside is off in every case; the cancelable flag only governs back.
        setCanceledOnTouchOutside(false);
    }

    /**
     * An empty message hides the text and leaves the spinner alone.
     */
    public void setMessage(CharSequence message) {
        tvMessage.setText(message);
        // A null message counts as empty and also hides the text.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}

/*
 * Builds a fixed-width dialog in code: a white card with 8dp rounded corners holding a 380dp-tall
 * CustomWebView, above a 48dp close text. The web view is kept in a field so that the dismiss
 * listener can stop its loading whenever the dialog closes, whether through the close text or any
 * other dismissal.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;

/**
 * Centred card hosting a web view (for a text page) with a close button under it.
 */
public class TextWebDialog extends Dialog {

    private final CustomWebView webView;

    public TextWebDialog(Context context) {
        super(context, R.style.DefaultDialog);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The rounding comes from this background drawable, for example 24px at density 3.
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        webView = new CustomWebView(context);
        content.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (380 * density)));

        TextView tvClose = new TextView(context);
        tvClose.setText("关闭");
        tvClose.setGravity(Gravity.CENTER);
        tvClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvClose.setTextColor(Color.parseColor("#3396FB"));
        tvClose.setOnClickListener(v -> dismiss());
        content.addView(tvClose, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        // Must come before setContentView; a window feature can't be requested once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The card is 300dp wide, and its height wraps the web view plus the close row, 428dp in
        // all.
        setContentView(content, new ViewGroup.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stops any page still loading whenever the dialog is dismissed.
        setOnDismissListener(dialog -> webView.stopLoading());
    }
}

/*
 * A plain Dialog that builds its layout in code: a white card with rounded corners holding a fixed
 * 280 by 240 dp scroll area for the tips, and a confirm button below it. onCreate sets that view,
 * binds the three view fields from it, sets the tips text and scrolls back to the top.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;

/**
 * Shows a website's notes (what the site requires, why it is unavailable) in a scrollable text
 * with one confirm button that closes the dialog. The content is built here with the ids the
 * binding looks up (tv_tips, scroll, btn_confirm).
 */
public class SiteInfoDialog extends Dialog {

    /**
     * These fields are package-private and stay null until ButterKnife.bind fills them in
     * onCreate.
     */
    TextView mTvTips;
    ScrollView mScroll;
    Button mBtnConfirm;

    /**
     * The tips given to the constructor are shown once, in onCreate.
     */
    private final CharSequence mTips;

    public SiteInfoDialog(Context context, CharSequence tips) {
        super(context);
        this.mTips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view must be set before ButterKnife.bind, which looks up the ids assigned in
        // createContentView.
        setContentView(createContentView(getContext()));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ButterKnife.bind(this);
        mTvTips.setText(mTips);
        // Posted so the scroll runs after layout, when the text height is known, so a long text
        // opens at its start.
        mScroll.post(() -> mScroll.fullScroll(View.FOCUS_UP));
    }

    private static View createContentView(Context context) {
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        ScrollView scroll = new ScrollView(context);
        scroll.setId(R.id.scroll);
        TextView tips = new TextView(context);
        tips.setId(R.id.tv_tips);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tips.setTextColor(Color.parseColor("#191F25"));
        tips.setLineSpacing(dp(context, 4), 1f);
        scroll.addView(tips);
        // The scroll area has a fixed size, so tips longer than 240 dp scroll instead of growing
        // the card.
        root.addView(scroll, new LinearLayout.LayoutParams(dp(context, 280), dp(context, 240)));

        Button confirm = new Button(context);
        confirm.setId(R.id.btn_confirm);
        confirm.setText("我知道了");
        // The button fills the card's width below the scroll area, with a 16 dp gap above it.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(context, 16);
        buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(confirm, buttonParams);
        return root;
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. For example, 20 dp
     * at density 2.0 gives 40 px, and 8 dp at density 1.5 gives 12 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Only the confirm id closes the dialog, and any other view passed in is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            dismiss();
        }
    }
}

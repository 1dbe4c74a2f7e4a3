/*
 * Code-built two-button prompt whose answer is pushed as a Boolean through a PublishSubject. Each
 * button first dismisses and then emits, so subscribers run once the dialog is closing and may
 * open another screen or dialog.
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

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asked after a house is registered: promote it now or not. getSubject emits true for "立即推广"
 * and false for "暂不推广", then the dialog closes; cancelling emits nothing.
 */
public class HousePublishOptionDialog extends Dialog {

    /**
     * A PublishSubject keeps no past values, so subscribe before calling show or the answer is
     * lost.
     */
    private final PublishSubject<Boolean> subject = PublishSubject.create();

    public HousePublishOptionDialog(Context context) {
        super(context, R.style.DefaultDialog);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        // There is no bottom padding, so the button row sits on the card's lower edge.
        content.setPadding(padding, padding, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        TextView tvTitle = text(context, "房源登记成功", 17, Color.parseColor("#191F25"));
        content.addView(tvTitle);
        TextView tvMessage = text(context, "是否立即推广该房源？", 14, Color.parseColor("#666666"));
        // This padding replaces the helper's, which sets none, to separate the message from the
        // title and the buttons.
        tvMessage.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        content.addView(tvMessage);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvNo = text(context, "暂不推广", 16, Color.parseColor("#999DA3"));
        tvNo.setOnClickListener(v -> choose(false));
        TextView tvYes = text(context, "立即推广", 16, Color.parseColor("#3396FB"));
        tvYes.setOnClickListener(v -> choose(true));
        // Equal weights split the row into two halves, each 48 dp tall.
        buttons.addView(tvNo, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(tvYes, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content, new ViewGroup.LayoutParams((int) (290 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Observable<Boolean> getSubject() {
        return subject;
    }

    private void choose(boolean publish) {
        // Dismissing before emitting means a subscriber never sees this dialog still showing.
        dismiss();
        subject.onNext(publish);
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        // Centre gravity applies to every text made here, including the title.
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }
}

/*
 * Lays out in code a fixed-size card with bid records in a scroll area and two buttons below it.
 * The list is read once in the constructor, so later changes to it are not shown. Each record
 * becomes one row holding its time, a label chosen from cutType and its amount. The bid button
 * forwards its click through a PublishSubject and leaves the dialog open, while
 * setDontShowCutButton can hide that button after construction.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.HouseCutRecordModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The bid history of a bargained house: one row per record (time, who bid, amount), with a close
 * button and a "我要出价" button that emits through getLeftClickSubject. cutType 1 is the
 * customer's bid, cutType 2 the broker's.
 */
public class HouseCutRecordDialog extends Dialog {

    private final PublishSubject<Object> leftClickSubject = PublishSubject.create();
    /**
     * Kept as a field so that setDontShowCutButton can reach the button after the constructor has
     * finished.
     */
    private final TextView tvCut;

    public HouseCutRecordDialog(Context context, List<HouseCutRecordModel> list) {
        super(context, R.style.DefaultDialog);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        TextView tvTitle = text(context, "出价记录", 17, Color.parseColor("#191F25"));
        tvTitle.setGravity(Gravity.CENTER);
        content.addView(tvTitle);

        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // A null list leaves the scroll area empty.
        if (list != null) {
            for (HouseCutRecordModel record : list) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                // A null cutType, or any value other than 1, gets the broker's label, so a record
                // without a type is shown as the broker's own bid.
                String who = record.cutType != null && record.cutType == 1 ? "客户出价" : "我的出价";
                // The time takes all width left over through weight 1; a null time shows as blank.
                row.addView(text(context, record.createTime == null ? "" : record.createTime, 13, Color.parseColor("#999DA3")),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.addView(text(context, who, 13, Color.parseColor("#666666")));
                // A null amount shows as "--"; the unit here is always the fixed one, whatever the
                // record holds.
                TextView tvMoney = text(context, (record.cutMoney == null ? "--" : String.valueOf(record.cutMoney)) + "万", 13,
                        Color.parseColor("#FA5741"));
                tvMoney.setGravity(Gravity.END);
                // A fixed 80 dp, end-aligned column keeps amounts lined up across rows.
                row.addView(tvMoney, new LinearLayout.LayoutParams((int) (80 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
                rows.addView(row);
            }
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        // Height 0 with weight 1 gives the scroll area whatever the fixed 360 dp window leaves
        // after the title and the buttons.
        content.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvClose = text(context, "关闭", 16, Color.parseColor("#999DA3"));
        tvClose.setGravity(Gravity.CENTER);
        tvClose.setOnClickListener(v -> dismiss());
        tvCut = text(context, "我要出价", 16, Color.parseColor("#3396FB"));
        tvCut.setGravity(Gravity.CENTER);
        // The clicked View itself is emitted; subscribers only need the event.
        tvCut.setOnClickListener(v -> leftClickSubject.onNext(v));
        buttons.addView(tvClose, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        buttons.addView(tvCut, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the other dialogs, the height is fixed, so a long history scrolls inside the
        // card.
        setContentView(content, new ViewGroup.LayoutParams((int) (300 * density), (int) (360 * density)));
    }

    /**
     * Hides the bid button, for a read-only history.
     */
    public void setDontShowCutButton(boolean dontShow) {
        tvCut.setVisibility(dontShow ? View.GONE : View.VISIBLE);
    }

    public Observable<Object> getLeftClickSubject() {
        return leftClickSubject;
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        int vertical = (int) (6 * context.getResources().getDisplayMetrics().density);
        // Padding both top and bottom spaces out the rows and the buttons.
        view.setPadding(0, vertical, 0, vertical);
        return view;
    }
}

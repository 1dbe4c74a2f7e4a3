/*
 * A centered dialog in which the user picks a percentage on a RangeSelectView with graduations 20,
 * 30, 40 and 50. The view's text callback both builds the label and stores the chosen value in
 * rate. push emits that rate as a string on the subject handed out by getSubject, and close only
 * dismisses. Views are bound in onCreate, so the range view exists only after the dialog has been
 * created.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;

import io.reactivex.subjects.PublishSubject;

public class CooperationDialog extends Dialog {

    Button mBtnPublish;
    RangeSelectView mRangeSelectView;
    /**
     * Starts at 30 for the initial selection and is overwritten on every label callback, so it
     * always holds the last value shown.
     */
    private int rate = 30;

    private PublishSubject<String> onClickPublicSubject = PublishSubject.create();

    public CooperationDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    private int[] values = new int[]{20, 30, 40, 50};

    public CooperationDialog(Context context, int mThemeResId) {
        super(context, mThemeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // With MATCH_PARENT width, the 10-pixel side padding on the decor view leaves a small gap
        // at each screen edge.
        window.getDecorView().setPadding(10, 0, 10, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooperation_dialog);
        ButterKnife.bind(this);
        mRangeSelectView.setGraduations(values);
        // When one side arrives as -1, the other side's value is used unchanged. Otherwise a zero
        // scale keeps the lower value and any other scale interpolates between the two values.
        mRangeSelectView.setTextShowListener((minSelected, maxSelected, transitionScale) -> {
                    if (minSelected == -1) {
                        rate = maxSelected;
                        return maxSelected + "%";
                    }
                    if (maxSelected == -1) {
                        rate = minSelected;
                        return minSelected + "%";
                    }
                    int transitionNum;
                    if (transitionScale == 0) {
                        int index;
                        for (index = 1; index < values.length - 1; index++) {
                            if (values[index] == minSelected) {
                                break;
                            }
                        }
                        transitionNum = minSelected;
                    } else {
                        // Worked example: min 30, max 40, scale 0.35 gives 30 + (int)(10 × 0.35) =
                        // 33 before rounding.
                        transitionNum = minSelected + (int) ((maxSelected - minSelected) * transitionScale);
                    }
                    // round to a multiple of 5
                    int num = transitionNum % 5;
                    // Only a remainder of 4 rounds up: 34 becomes 35, while 33 becomes 30, since a
                    // remainder of 3 rounds down.
                    if (num > 3) {
                        transitionNum = transitionNum - num + 5;
                    } else {
                        transitionNum = transitionNum - num;
                    }
                    rate = transitionNum;
                    return transitionNum + "%";
                }
        );
        // Preselects the current rate as text. When rate is zero or less, the same call is wrapped
        // so an IndexOutOfBoundsException is only printed.
        if (rate > 0) {
            mRangeSelectView.setBuiltSelectedNum(String.valueOf(rate));
        } else {
            try {
                mRangeSelectView.setBuiltSelectedNum(String.valueOf(rate));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    public PublishSubject<String> getSubject() {
        return onClickPublicSubject;
    }

    public void close() {
        dismiss();
    }

    public void push() {

        // Publishing does not dismiss the dialog; it stays open until close or dismiss is called.
        onClickPublicSubject.onNext(String.valueOf(rate));
    }
}

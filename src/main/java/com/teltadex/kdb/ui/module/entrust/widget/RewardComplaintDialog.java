/*
 * Bottom-anchored dialog for picking reasons from a grid of checkable items and typing a message,
 * with a live character count against 100. Its views are bound only in onCreate, which runs on the
 * first show or create call, so the setters need that to have happened. Setters fill the title,
 * buttons and items; getters read the checked items and the typed text.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.entrust.adapter.CheckBoxAndEditAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardComplaintDialog extends Dialog {

    ImageButton mBtnDetermine;
    TextView mtvSecondTitle;
    Button mBtnOk;
    TextView mTxtTitle;
    GridView mGridView;
    TextView mTxtLength;
    EditText mEditMessageBoard;
    private CheckBoxAndEditAdapter adapter;
    /**
     * The two-argument constructor sets this after the chained constructor runs; the other
     * constructors leave it false. It is passed to the adapter only once, when setCheckArray first
     * builds the adapter.
     */
    private boolean single;//单选多选

    public RewardComplaintDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public RewardComplaintDialog(Context context, boolean single) {
        this(context, R.style.DefaultDialog);
        this.single = single;
    }

    /**
     * The window is set up here: pinned to the bottom, full width, wrapping its height, with no
     * decor padding and a bottom animation style.
     */
    public RewardComplaintDialog(Context context, int themeResId) {
        super(context, themeResId);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_bottom_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_complaint_dialog_pay);
        ButterKnife.bind(this);
        // The counter starts at 0 out of 100 before any typing.
        mTxtLength.setText(getContext().getString(R.string.message_input_filter, 0, 100));
    }

    public void setSecondTitle() {
        mtvSecondTitle.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(View.OnClickListener onClickListener) {
        mBtnDetermine.setOnClickListener(onClickListener);
    }

    public void setPositiveButton(CharSequence positiveButtonText, View.OnClickListener okEvent) {
        mBtnOk.setText(positiveButtonText);
        mBtnOk.setOnClickListener(okEvent);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTxtTitle.setText(title);
    }

    /**
     * The adapter is built on the first call only. Later calls just replace its list, so the
     * single flag read at that first call is kept.
     */
    public void setCheckArray(List<String> checkArray) {
        if (adapter == null) {
            adapter = new CheckBoxAndEditAdapter(getContext(), R.layout.item_check_box_and_edit, single);
            mGridView.setAdapter(adapter);
        }

        adapter.setList(checkArray);
    }

    /**
     * Returns null until setCheckArray has been called.
     */
    public ArrayList<Integer> getCheckedItem() {
        if (adapter != null) return adapter.getCheckedItem();

        return null;
    }

    public ArrayList<String> getCheckedItemString() {
        if (adapter != null) return adapter.getCheckedItemString();

        return null;
    }

    /**
     * Called by the binding's text watcher after each edit. For example, 12 typed characters
     * format message_input_filter with 12 and 100.
     */
    void onMessageChanged() {
        mTxtLength.setText(getContext().getString(R.string.message_input_filter,
                mEditMessageBoard.getText().length(),
                100));
    }

    public String getInputText() {
        return mEditMessageBoard.getText().toString();
    }
}

/*
 * Shows a dialog set at the bottom of the window that lists strings in a RecyclerView, and
 * forwards item taps by position to an OnItemClickListener. The layout, the binding and the
 * adapter are created in onCreate, which Dialog runs when the dialog is first created or shown.
 * setListData and setItemClickListener therefore need that to have happened first.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.adapter.ChoiceDialogAdapter;
import com.teltadex.kdb.utils.DialogCompat;

public class ChoiceDialog extends Dialog {

    private ChoiceDialogAdapter dialogAdapter;
    RecyclerView mRecycleView;

    public ChoiceDialog(Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public ChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindowBottom(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_dialog);
        ButterKnife.bind(this);
        dialogAdapter = new ChoiceDialogAdapter();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(dialogAdapter);
    }

    @Override
    public void cancel() {
        dismiss();
    }

    /**
     * dialogAdapter is still null before onCreate has run.
     */
    public void setListData(String[] data) {
        dialogAdapter.setData(data);
    }

    public void setItemClickListener(ChoiceDialog.OnItemClickListener itemClickListener) {
        dialogAdapter.setItemClickListener(itemClickListener);
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}

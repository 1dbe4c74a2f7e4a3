/*
 * Dialog with title, content, cancel and confirm views, laid out from team_normal_diaolig. Its
 * views are bound in onCreate, so setTitle, setContent and setPositionListener work only after the
 * dialog has been created, for example by show().
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

public class TeamNormalDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    public TeamNormalDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }


    /**
     * Only this constructor applies DialogCompat.makeDialogWindow; the one-argument constructor
     * does not.
     */
    public TeamNormalDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_normal_diaolig);
        ButterKnife.bind(this);
    }


    /**
     * Bound to the cancel button and reduced to dismiss, so both the back key and this button
     * close the dialog without notifying an OnCancelListener.
     */
    @OnClick(R.id.tv_cancel)
    @Override
    public void cancel() {
        dismiss();
    }

    public void setPositionListener(View.OnClickListener positionListener) {
        mTvOk.setOnClickListener(positionListener);
    }

    /**
     * Shows the title in the layout's own TextView instead of the window title.
     */
    @Override
    public void setTitle(CharSequence title)
    {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    public void setContent(CharSequence content) {
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(content);
    }
}

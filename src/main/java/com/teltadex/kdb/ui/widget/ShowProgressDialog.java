/*
 * Shows a full-width dialog with a message, a progress bar and a cancel button. The constructor
 * sets up the window: centered, no decor padding, match-parent width and a transparent background.
 * The layout is set and the views are bound only in onCreate, which runs when the dialog is first
 * shown or created. Until then every view field is null, so setNegativeButtonText, the listener
 * setter and both getters must be called after show.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;

public class ShowProgressDialog extends Dialog {

    private Context mContext;

    TextView mTvContent;
    ProgressBar mProgressDownload;
    View mViewW;
    TextView mTvCancel;
    View mViewH;
    TextView mTvConfirm;
    LinearLayout mLinearBtn;


    public ShowProgressDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor view's padding lets the MATCH_PARENT width below reach the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_progress_dialog);
        // Binds after setContentView so that the decor view already holds the layout's views.
        ButterKnife.bind(this);
    }

    public void setNegativeButtonText(String text){
        // Throws NullPointerException if called before onCreate has bound mTvCancel.
        mTvCancel.setText(text);
    }
    /**
     * 取消按钮
     * @param listener
     */
    public ShowProgressDialog setNegativeButtonOnClickListener(View.OnClickListener listener){
        mTvCancel.setOnClickListener(listener);
        return this;
    }

    public ProgressBar getProgressBar(){
        // The bar is exposed so callers can update progress themselves.
        return mProgressDownload;
    }

    public TextView getContent() {
        return mTvContent;
    }
}

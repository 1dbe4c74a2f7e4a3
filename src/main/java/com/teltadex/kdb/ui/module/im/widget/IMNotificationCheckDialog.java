/*
 * Full-screen, centered prompt that shows a message with open and close actions, each reported
 * through an optional single-method callback. Callers chain setOpen, setClose and setContent
 * before showing it. onCreate applies the layout and binds views through ButterKnife, and the two
 * click handlers run the callbacks.
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;

public class IMNotificationCheckDialog extends Dialog {

    private Open open;
    private Close close;
    private String content;

    public interface Open {
        void fun();
    }

    public interface Close {
        void fun();
    }

    public IMNotificationCheckDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }


    @BindView(R.id.tv_dialog_content)
    TextView mTvDialogContent;

    public IMNotificationCheckDialog setOpen(Open open) {
        this.open = open;
        return this;
    }

    public IMNotificationCheckDialog setClose(Close close) {
        this.close = close;
        return this;
    }

    public IMNotificationCheckDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero decor padding plus MATCH_PARENT width and height make the dialog window fill the
        // screen.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        this.setContentView(R.layout.dialog_im_remind_auth_push);
        ButterKnife.bind(this);
        // content is read only here, so setContent must be called before the first show; an empty
        // or null value keeps the layout's default text.
        if (!TextUtils.isEmpty(content)) {
            mTvDialogContent.setText(content);
        }
    }

    @OnClick(R.id.tv_open)
    void open() {
        // Without an Open callback the tap does nothing and the dialog stays open; with one, the
        // callback runs before the dialog is dismissed.
        if (open == null) {
            return;
        }
        open.fun();
        dismiss();
    }

    @OnClick(R.id.tv_close)
    void close() {
        // Unlike open, this dismisses first and then runs the optional Close callback.
        dismiss();
        if (close == null) {
            return;
        }
        close.fun();
    }


}

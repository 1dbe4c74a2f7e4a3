/*
 * A dialog with a fixed layout, a confirm button and a close icon, whose clicks the binding class
 * wires to tv_confirm and close. Confirm only forwards to the callback given to setOnClickListener
 * and does not dismiss, so the caller decides what happens next.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.DialogCompat;

public class FirstFafunEditDialog extends Dialog {

    CommonShapeButton csb_confirm;
    ImageView iconClose;

    public FirstFafunEditDialog(Context context) {
        // 加载主题
        this(context, R.style.DefaultDialog);
    }

    /**
     * Content and bindings are set here, so the views exist as soon as the dialog is constructed.
     */
    public FirstFafunEditDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_first_fafun_diy_edit);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A touch outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
    }

    void close() {
        dismiss();
    }

    void tv_confirm() {
        // setOnClickListener must be called first, because the callback is used without a null
        // check.
        onClickListener.onClick();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }

}

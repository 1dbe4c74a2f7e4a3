/*
 * Plain Dialog with a fixed theme and layout that reports its operation button through an RxJava
 * PublishSubject. Clicks bound by ButterKnife reach click(): the close image only dismisses, while
 * the operation button first emits this dialog on btnOperSubject and then dismisses.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class ClickTrueHouseDialog extends Dialog {

    private Context mContext;
    private PublishSubject<ClickTrueHouseDialog> btnCloseSubject = PublishSubject.create();
    private PublishSubject<ClickTrueHouseDialog> btnOperSubject = PublishSubject.create();

    public PublishSubject<ClickTrueHouseDialog> getBtnCloseSubject() {
        return btnCloseSubject;
    }

    public PublishSubject<ClickTrueHouseDialog> getBtnOperSubject() {
        return btnOperSubject;
    }

    public ClickTrueHouseDialog(Context context) {
        this(context, 0);
    }

    public ClickTrueHouseDialog(Context context, int themeResId) {
        this(context, false, null);
    }

    /**
     * Every constructor ends here, so the theme is always Theme_DefaultDialog. Binding comes after
     * setContentView, because the binding looks up its ids in the window's decor view.
     */
    protected ClickTrueHouseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_click_true_house);
        ButterKnife.bind(this);
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_btn_oper:
                // Emits before dismissing. A PublishSubject only delivers to current subscribers,
                // so callers must subscribe before the button is pressed.
                btnOperSubject.onNext(this);
                dismiss();
                break;
        }
    }

}

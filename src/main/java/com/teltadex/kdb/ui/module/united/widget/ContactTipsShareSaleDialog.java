/*
 * Shows two caller-supplied text values and a go button whose press is reported through a
 * PublishSubject before the dialog closes; the close icon only dismisses. Every public constructor
 * reaches the protected one, which inflates dialog_contact_releas_card_tips_share_sale and binds
 * the views. The setters are therefore usable right after construction, and subscribers must
 * attach before the press.
 */
package com.teltadex.kdb.ui.module.united.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class ContactTipsShareSaleDialog extends Dialog {
    /**
     * Emits this dialog once per go-button press, to the subscribers present at that moment.
     */
    private PublishSubject<ContactTipsShareSaleDialog> btnSubject = PublishSubject.create();

    @BindView(R.id.tv_leave_num_share_sale)
    TextView mTvLeaveNumShareSale;
    @BindView(R.id.tv_consume_integral)
    TextView mTvConsumeIntegral;

    /**
     * The theme comes from R.style.Theme_DefaultDialog, not from the arguments. Binding must
     * follow setContentView so that the lookups find the views.
     */
    protected ContactTipsShareSaleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);

        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_contact_releas_card_tips_share_sale);
        ButterKnife.bind(this);

    }

    public ContactTipsShareSaleDialog(@NonNull Context context) {
        this(context,0);
    }

    public ContactTipsShareSaleDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, false, null);
    }

    public void setmTvLeaveNumShareSale(String leaveNumber) {
        // TextUtils.isEmpty is true for null as well as "", so both show an empty line.
        mTvLeaveNumShareSale.setText((TextUtils.isEmpty(leaveNumber)) ? "" : leaveNumber);
    }

    public void setTvConsumeIntegral(String integral) {
        // Unlike the setter above, the text is passed on as given.
        mTvConsumeIntegral.setText(integral);
    }

    @OnClick({R.id.tv_go_contact_share_sale, R.id.igv_close_contact_tips})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_go_contact_share_sale:
                // Emitting before dismiss() lets subscribers act while the dialog is still
                // showing.
                btnSubject.onNext(this);
                dismiss();
                break;
            case R.id.igv_close_contact_tips:
                dismiss();
                break;
        }
    }

    public PublishSubject<ContactTipsShareSaleDialog> getBtnSubject() {
        return btnSubject;
    }
}

/*
 * Binds RewardComplaintDialog's views and attaches a text watcher to the message field that calls
 * onMessageChanged after every edit. The watcher and its view are kept so unbind can remove
 * exactly that watcher. unbind also nulls the dialog's view fields and throws if called a second
 * time.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class RewardComplaintDialog_ViewBinding implements Unbinder {
    private RewardComplaintDialog target;

    private View editMessageView;
    /**
     * Kept because removeTextChangedListener needs the same instance that was added.
     */
    private TextWatcher editMessageTextWatcher;

    public RewardComplaintDialog_ViewBinding(RewardComplaintDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous watcher captures it.
     */
    public RewardComplaintDialog_ViewBinding(final RewardComplaintDialog target, View source) {
        this.target = target;

        View view;
        target.mBtnDetermine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'mBtnDetermine'", ImageButton.class);
        target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGridView'", GridView.class);
        target.mTxtLength = Utils.findRequiredViewAsType(source, R.id.txt_length, "field 'mTxtLength'", TextView.class);
        // The message field is found once, cast for the dialog's field, and kept for attaching and
        // later removing the watcher.
        view = Utils.findRequiredView(source, R.id.edit_other, "field 'mEditMessageBoard' and method 'onMessageChanged'");
        target.mEditMessageBoard = Utils.castView(view, R.id.edit_other, "field 'mEditMessageBoard'", EditText.class);
        editMessageView = view;
        // Only afterTextChanged does work; the other two callbacks are empty.
        editMessageTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onMessageChanged();
            }
        };
        ((TextView) view).addTextChangedListener(editMessageTextWatcher);
        // This view is looked up after the watcher is attached, and a missing id here still fails
        // construction.
        target.mtvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mtvSecondTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RewardComplaintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnDetermine = null;
        target.mBtnOk = null;
        target.mTxtTitle = null;
        target.mGridView = null;
        target.mTxtLength = null;
        target.mEditMessageBoard = null;
        target.mtvSecondTitle = null;

        ((TextView) editMessageView).removeTextChangedListener(editMessageTextWatcher);
        editMessageTextWatcher = null;
        editMessageView = null;
    }
}

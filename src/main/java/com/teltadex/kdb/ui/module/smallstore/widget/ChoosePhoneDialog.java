/*
 * Shows the dialog_choose_phone layout as a dialog that closes when its close icon is tapped.
 * ButterKnife.bind attaches ChoosePhoneDialog_ViewBinding, which routes clicks to onViewClicked.
 */
package com.teltadex.kdb.ui.module.smallstore.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.BaseDialog;
import com.teltadex.kdb.utils.DialogCompat;

public class ChoosePhoneDialog extends BaseDialog {
    public ChoosePhoneDialog(Context context) {
        super(context);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_choose_phone);
        // Binding has to come after setContentView, because the views it looks up must already be
        // in the window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        // Taps on rl_axb and tv_online_phone also arrive here but match no case, so they return
        // without doing anything.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
        }
    }

}

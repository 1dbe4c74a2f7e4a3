/*
 * Text watcher that keeps a "count/limit" label in step with an EditText. It only displays the
 * count and does not stop input at the limit.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextInputLengthListener implements TextWatcher {
    private EditText mEditText;
    private TextView mTvContentLength;
    private int       inputLength;


    public EditTextInputLengthListener(EditText editText, TextView tvContentLength, int inputLength) {
        mEditText = editText;
        mTvContentLength = tvContentLength;
        this.inputLength = inputLength;
        // The label starts at 0 regardless of any text already in the field, and stays so until
        // the first edit.
        mTvContentLength.setText("0/"+inputLength);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length is read from the EditText itself rather than from s. For example, 12 chars
        // with a limit of 50 shows "12/50".
        mTvContentLength.setText(mEditText.getText().length()+"/"+inputLength);
    }
}

/*
 * Text watcher that keeps an EditText matching a regular expression. It remembers the last
 * matching text before each change and restores it when the changed text does not match.
 * Pattern.matches requires the whole text to match. reg must be set, by a constructor or setReg,
 * before the first edit.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 描述：编辑框输入监听限制规则.
 *
 */
public class EditTextInputListener implements TextWatcher {
    private EditText mEditText;
    private String   oldStr;
    private String   reg;
    private boolean useLastAsOldStr = false;

    public EditTextInputListener(EditText editText) {
        mEditText = editText;
    }

    public EditTextInputListener(EditText editText, String reg) {
        mEditText = editText;
        this.reg = reg;
    }

    public EditTextInputListener(EditText editText, String reg, boolean useLastAsOldStr) {
        this.mEditText = editText;
        this.reg = reg;
        this.useLastAsOldStr = useLastAsOldStr;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only matching text becomes the fallback. If the first text seen does not match, the
        // fallback is initialised to "".
        if (Pattern.matches(reg, s)) {
            oldStr = s.toString();
        } else if (oldStr == null) {
            oldStr = "";
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text is always allowed, so the field can be cleared even when reg would reject the
        // empty string.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The setText call below fires this watcher again, this time with the restored text.
        if (!Pattern.matches(reg, s)) {
            // 不符合规则时恢复为上一次合法的内容
            mEditText.setText(oldStr);
            int     selection;
            if (oldStr.length() == 0) {
                selection = 0;
            } else {
                selection = oldStr.length();
            }
            // Moves the cursor to the end of the restored text. The guard keeps setSelection from
            // being given an index past the current length.
            if (selection <= mEditText.getText().toString().length()) {
                mEditText.setSelection(selection);
            }
        }
        Log.e("EditTextInputListener", "afterTextChanged: ");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With this flag set, the text after every change becomes the fallback, whether or not it
        // matches reg.
        if (useLastAsOldStr){
            oldStr = s.toString();
        }
    }
}

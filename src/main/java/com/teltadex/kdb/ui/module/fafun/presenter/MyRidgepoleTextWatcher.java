/*
 * Replaces an EditText's input filters after every edit, choosing the length limit from the
 * captured text. Each change builds an array with a non-space filter first and StringUtil's length
 * filters after it. The limit is shorts when the text passes checkSY, checkZM or checkNum, and
 * maxLength otherwise.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.teltadex.kdb.utils.InputFilterFactory;
import com.teltadex.kdb.utils.StringUtil;

/**
 * 内容观察者
 */

public class MyRidgepoleTextWatcher implements TextWatcher {
    private int shorts;//原长度限制
    private int maxLength;//之后长度限制
    private CharSequence temp;
    private EditText editText;

    public MyRidgepoleTextWatcher(EditText editText, int shorts, int maxLength) {
        this.shorts = shorts;
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Kept for afterTextChanged, which the framework calls after this method on each change,
        // so temp is set by then.
        temp = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String tempStr =temp.toString();
        // The ✌ character is stripped before the checks so it does not affect which limit is
        // chosen.
        tempStr = tempStr.replace("✌","");
        InputFilter[] filters;
        if (StringUtil.checkSY(tempStr) || StringUtil.checkZM(tempStr)|| StringUtil.checkNum(tempStr)) {
            filters = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", shorts);
            // The array is one slot longer so the non-space filter can sit at index 0, ahead of
            // the copied length filters.
            InputFilter[] filters1= new InputFilter[filters.length+1];
            filters1[0] = InputFilterFactory.nonSpaceFilter();
            System.arraycopy(filters, 0, filters1, 1, filters.length);
            editText.setFilters(filters1);
        } else {
            filters = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", maxLength);
            InputFilter[] filters1=  new InputFilter[filters.length+1];
            filters1[0] = InputFilterFactory.nonSpaceFilter();
            System.arraycopy(filters, 0, filters1, 1, filters.length);
            editText.setFilters(filters1);
        }
        Log.e("MyRidgepoleTextWatcher", "afterTextChanged: " );
    }
}

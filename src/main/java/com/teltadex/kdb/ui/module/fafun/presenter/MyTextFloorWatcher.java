/*
 * Limits a floor-number field as the user types. Each change first clears the exact texts -100,
 * -101 and -102. Then, once the captured text is at least shorts - 1 long, it picks a limit. When
 * checkSY or checkZM passes, that limit is shorts and the text is cut to shorts - 1 characters;
 * otherwise it is maxLength plus a floor range of -10 to 200. Shorter text just gets the shorts
 * limit, and each path puts a non-space filter ahead of StringUtil's length filters.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.teltadex.kdb.utils.InputFilterFactory;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.ToastUtils;

/**
 * 内容观察者
 * 所在楼层
 */
public class MyTextFloorWatcher implements TextWatcher {
    private int shorts;//原长度限制
    private int maxLength;//之后长度限制
    private CharSequence temp;
    private EditText editText;

    public MyTextFloorWatcher(EditText editText, int shorts, int maxLength) {
        this.shorts = shorts;
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Read in afterTextChanged; the framework calls this method first on every change, so temp
        // is set by then.
        temp = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String tempStr = temp.toString();
        int length = tempStr.length();
        InputFilter[] filters;
        if ("-101".equals(editable.toString()) || "-102".equals(editable.toString()) || "-100".equals(editable.toString())) {
            // The cleared text re-enters this watcher through setText, and the empty string
            // matches none of the three values.
            editText.setText("");
            return;
        }
        // The branch depends on the text's length, not its value: with shorts 3, a two-character
        // text already takes this branch.
        if (length >= shorts - 1) {
            tempStr = tempStr.replace("✌", "");
            if (StringUtil.checkSY(tempStr) || StringUtil.checkZM(tempStr)) {
                filters = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", shorts);
                InputFilter[] filters1 = new InputFilter[filters.length + 1];
                filters1[0] = InputFilterFactory.nonSpaceFilter();
                System.arraycopy(filters, 0, filters1, 1, filters.length);
                editText.setFilters(filters1);
                if (tempStr.length() > shorts - 1) {
                    ToastUtils.showToast(editText.getContext(), "超过长度限制");
                    // Keeps the first shorts - 1 characters: with shorts 3, a four-character text
                    // is cut to its first two.
                    editText.setText(tempStr.substring(0, shorts - 1));
                }
            } else {
                filters = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", maxLength);
                InputFilter[] filters1 = new InputFilter[filters.length + 1];
                filters1[0] = InputFilterFactory.nonSpaceFilter();
                System.arraycopy(filters, 0, filters1, 1, filters.length);
                editText.setFilters(filters1);

                // floorText stays null for empty text, and the isEmpty check below then skips the
                // range test.
                String floorText = null;
                if (!TextUtils.isEmpty(editable)) {
                    floorText = editable.toString().replace("✌", "");
                }
                // A lone minus sign or any text that is not digits skips the range test. Only a
                // leading minus is stripped before checkNum, so "-5" is tested as a number.
                if (!"-".equals(floorText) && !TextUtils.isEmpty(floorText) && StringUtil.checkNum(floorText.replaceFirst("^-", ""))) {
                    int num = Integer.valueOf(floorText);
                    // The range is -10 to 200 inclusive: 200 and -10 pass, while 201 and -11 each
                    // bring a toast and lose the final character of the captured text.
                    if (num > 200) {
                        ToastUtils.showToast(editText.getContext(), "最高楼层不能超过200");
                        editText.setText(tempStr.substring(0, tempStr.length() - 1));
                    } else if (num < -10) {
                        ToastUtils.showToast(editText.getContext(), "最低楼层不能低于-10");
                        editText.setText(tempStr.substring(0, tempStr.length() - 1));
                    }
                }
            }
        } else {
            filters = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", shorts);
            InputFilter[] filters1 = new InputFilter[filters.length + 1];
            filters1[0] = InputFilterFactory.nonSpaceFilter();
            System.arraycopy(filters, 0, filters1, 1, filters.length);
            editText.setFilters(filters1);
        }
        Log.e("MyTextFloorWatcher", "afterTextChanged: ");
    }
}

/*
 * Checks a numeric field with an optional leading minus sign as the user types. After each change
 * it strips ✌, rejects a second hyphen, and compares the integer with the upper bound held in
 * maxLength and, when min is nonzero, the lower bound in min. A broken bound brings a toast and
 * drops the final character. With setSpecial(true), the exact texts -100, -101 and -102 are
 * cleared.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.ToastUtils;

/**
 * 内容观察者
 * 门牌号
 */
public class MyTextDoorWatcher implements TextWatcher {

    private EditText editText;
    private int maxLength;
    private String tip;
    private int min;
    private String minTips;

    private boolean specialShift = false; // 为true时输入-100 -101 -102会被清空

    public MyTextDoorWatcher(EditText editText, int maxLength, int min, String tip, String minTips) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.tip = tip;
        this.min = min;
        this.minTips = minTips;
    }

    /**
     * This constructor leaves min at 0, which turns the lower-bound check off.
     */
    public MyTextDoorWatcher(EditText editText, int maxLength, String tip) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.tip = tip;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (specialShift && ("-101".equals(s.toString()) || "-102".equals(s.toString()) || "-100".equals(s.toString()))) {
            // setText notifies the watchers again, and the empty text then returns early at the
            // isEmpty check.
            editText.setText("");
            return;
        }
        String contentStr = s.toString();
        contentStr = contentStr.replace("✌", "");
        // A lone minus sign is allowed to stand while the user goes on typing digits.
        if (TextUtils.isEmpty(contentStr) || "-".equals(contentStr)) {
            return;
        }

        // If a hyphen is still found after the first one is removed, as in "-1-", at least two are
        // present, and the final character is dropped.
        if (contentStr.replaceFirst("-", "").contains("-")) {
            ToastUtils.showToast(editText.getContext(), "只能输入数字");
            editText.setText(contentStr.substring(0, contentStr.length() - 1));
            return;
        }

        if (!TextUtils.isEmpty(contentStr) && StringUtil.checkNum(contentStr.replaceFirst("-", ""))) {
           try {
               // A value outside the int range makes valueOf throw, and the empty catch then
               // leaves the text as it is.
               int num = Integer.valueOf(contentStr);
               if (num > maxLength) {
                   Toast.makeText(editText.getContext(), tip, Toast.LENGTH_SHORT).show();
                   editText.setText(contentStr.substring(0, contentStr.length() - 1));
               }
               // A min of 0 means there is no lower bound, so 0 cannot itself be used as the
               // bound.
               // A positive value below min is kept while appending digits can still reach min.
               if ((min != 0) && (num < min) && (num <= 0 || (long) num * 10 > maxLength)) {
                   // With min 10 and maxLength 30, typing 5 is trimmed because 50 already exceeds
                   // 30; with maxLength 999 the 5 is kept because 50 stays in range.
                   Toast.makeText(editText.getContext(), minTips, Toast.LENGTH_SHORT).show();
                   editText.setText(contentStr.substring(0, contentStr.length() - 1));
               }
           }catch (Exception e){

           }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void setSpecial(boolean b) {
        specialShift = b;
    }

}

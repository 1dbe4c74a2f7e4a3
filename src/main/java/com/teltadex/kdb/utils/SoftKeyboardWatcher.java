/*
 * Shifts a parent view up when the soft keyboard would cover a focused EditText. attach registers
 * a global layout listener on the activity's decor view, and add registers each EditText below a
 * view for focus tracking. On every layout pass the visible window height is compared with the
 * last one seen. A drop adds to the estimated keyboard height and moves the parent by just enough
 * to clear the focused field; a rise resets the translation to 0. detach removes all listeners and
 * drops the activity, after which every method returns without doing anything.
 */
package com.teltadex.kdb.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 软键盘弹出监听器，用于软键盘弹出的时候，指定View向上偏移
 *
 */

public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener, View.OnFocusChangeListener, TextWatcher {
    /**
     * The sum of visible-height drops since the last rise, in pixels; 0 means no keyboard is
     * assumed.
     */
    private int mSoftKeyboardHeight;
    private View mParent;
    /**
     * The visible frame height from the previous layout pass; 0 until the first non-empty
     * measurement.
     */
    private int mWindowHeight = 0;
    /**
     * Maps each watched EditText to whether it currently has focus.
     */
    private final Map<View, Boolean> mWatchViews = new HashMap<>();
    private final int[] location = new int[2]; // 用于缓存坐标
    private Activity mActivity;

    public SoftKeyboardWatcher(Activity activity) {
        mActivity = activity;
    }

    public void attach(View parent) {
        if (!isEffective() || parent == null) {
            return;
        }
        mParent = parent;
        // Removing before adding keeps repeated attach calls from registering the listener twice.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach() {
        if (!isEffective()) {
            return;
        }
        mParent = null;
        rest();
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Clearing the activity makes isEffective false, so a later attach does nothing; a new
        // watcher is needed.
        mActivity = null;
    }

    /**
     * 添加需要被监听的容器
     *
     * @param viewGroup 某个容器下的所有View都会被监听
     */
    public void add(View viewGroup) {

        // The tree is walked depth-first, so every EditText at any depth below the view is
        // watched.
        if (viewGroup instanceof EditText) {
            notify((EditText) viewGroup);
        }

        if (viewGroup instanceof ViewGroup) {
            ViewGroup vGroup = (ViewGroup) viewGroup;
            int count = vGroup.getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    add(vGroup.getChildAt(i));
                }
            }
        }
    }

    private void notify(EditText editText) {

        editText.addTextChangedListener(this);
        // This replaces any focus listener the EditText already had, and rest later sets it to
        // null.
        editText.setOnFocusChangeListener(this);
        mWatchViews.put(editText, false);
    }

    private void rest() {
        // Removing through the iterator empties the map during the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<View, Boolean>> iterator = mWatchViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<View, Boolean> entry = iterator.next();
            if (entry.getKey() instanceof EditText) {
                ((EditText) entry.getKey()).removeTextChangedListener(this);
            }
            entry.getKey().setOnFocusChangeListener(null);
            iterator.remove();
        }
    }

    private boolean isEffective() {
        return mActivity != null;
    }

    @Override
    public void onGlobalLayout() {
        if (!isEffective()) {
            return;
        }
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int visibleDisplayHeight = r.height();
        if (visibleDisplayHeight == 0) {
            return;
        }
        if (mWindowHeight == 0) { // 初始化窗口大小
            // The first measurement only sets the baseline; no shift is applied.
            mWindowHeight = visibleDisplayHeight;
        } else {
            if (mWindowHeight == visibleDisplayHeight) { //检测否发生变化，如果没有发生变化，则直接renturn
                return;
            }

            // 窗口可见区域大小发生了变化
            boolean isKeyboardShowing = visibleDisplayHeight > mWindowHeight;
            // Decreases in visible height add up to the keyboard height; 1920 to 1120 gives
            // 800.
            mSoftKeyboardHeight = isKeyboardShowing ? 0 : mSoftKeyboardHeight + mWindowHeight - visibleDisplayHeight;
            mWindowHeight = visibleDisplayHeight;
            if (isKeyboardShowing) { // 可见区域变大，说明软键盘已收起，需要重置布局位置
                translationY(0);
                return;
            }

            // Reached only when the visible height shrank.
            softKeyboardChange();
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        mWatchViews.put(view, b);
    }

    /**
     * 软键盘的高/宽度变化[或显示/隐藏]
     */
    private void softKeyboardChange() {
        // Nothing moves when no height change has been recorded or no EditText is watched.
        if (mSoftKeyboardHeight == 0 || mWatchViews.isEmpty()) {
            //软键盘高度为0或没有监听任何视图
            return;
        }

        View focusView = null;
        // The first focused entry in HashMap iteration order is used.
        for (View v : mWatchViews.keySet()) { // 查找出于获得焦点的View
            if (mWatchViews.get(v)) {
                focusView = v;
                break;
            }
        }

        int translationY = 0; // 计算直检内容校正值
        if (focusView != null) {
            focusView.getLocationOnScreen(location);
            // The parent's current shift is removed from the screen position, so the result
            // matches the unshifted layout.
            int shift = mParent != null ? (int) mParent.getTranslationY() : 0;
            int focusViewBottom = ScreenUtil.screenHeight - (location[1] - shift) - focusView.getHeight(); // 计算出焦点View 到屏幕底部的值
            // With screenHeight 1920, a field at y 1500 that is 100 tall, and a keyboard of 800,
            // focusViewBottom is 320 and the shift is min(0, -800 + 320) = -480. A field that is
            // already clear gives 0.
            translationY = Math.min(0, -mSoftKeyboardHeight + focusViewBottom);
        }

        translationY(translationY);
    }

    /**
     * 根据位移值，设置监听器指定View位移值
     *
     * @param translationY 位移值
     */
    private void translationY(int translationY) {
        if (!isEffective()) {
            return;
        }

        if(mParent != null) {
            mParent.setTranslationY(translationY);// 校正高度
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Connects the nickname activity's layout views to its fields and the toolbar text to its onclick
 * handler, and undoes this on unbind. The views are looked up in the window's decor view, so the
 * content view must already be set, or the lookups throw.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View toolbarRightTextView;

  @UiThread
  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // Uses the whole window as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, and castView throws if it is not a TextView; the description
    // text names the field in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'mToolbarRightText' and method 'onclick'");
    target.mToolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    toolbarRightTextView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Before the activity sees the click, copies the parent's tag under the same key onto the
        // clicked view as a string; a missing parent tag becomes the string "null".
        p0.setTag(-16777215, String.valueOf(((View)(p0.getParent())).getTag(-16777215)));
        target.onclick(p0);
      }
    });
    target.mEditModifyNickname = Utils.findRequiredViewAsType(source, R.id.edit_modify_nickname, "field 'mEditModifyNickname'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarRightText = null;
    target.mEditModifyNickname = null;
    target.mRecyclerView = null;
    target.mLinearSearch = null;

    // Removes the click listener so the view no longer refers back to the activity.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}

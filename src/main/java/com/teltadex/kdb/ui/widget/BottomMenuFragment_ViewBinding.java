/*
 * Links BottomMenuFragment's view fields to views found by id in a source view. It sends
 * cancel-button clicks through a debouncing listener to cancelClick. unbind clears those fields
 * and the click listener, and it can succeed only once per binding.
 */
package com.teltadex.kdb.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class BottomMenuFragment_ViewBinding implements Unbinder {
  private BottomMenuFragment target;

  /**
   * Keeps the cancel button so unbind can remove its listener.
   */
  private View view2131296447;

  public BottomMenuFragment_ViewBinding(final BottomMenuFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click is passed to BuriedPointManager before cancelling. The button then takes its
        // parent's tag under the same key as a String, which is "null" when the parent has none.
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.cancelClick();
      }
    });
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRecycleBottomMenu = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu, "field 'mRecycleBottomMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BottomMenuFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnCancel = null;
    target.mViewDivider = null;
    target.mRecycleBottomMenu = null;

    view2131296447.setOnClickListener(null);
    view2131296447 = null;
  }
}

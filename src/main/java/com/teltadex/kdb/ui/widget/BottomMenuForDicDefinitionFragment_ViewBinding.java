/*
 * Links BottomMenuForDicDefinitionFragment's view fields to views found by id in a source view. It
 * sends cancel-button clicks through a debouncing listener to the fragment's cancel method. unbind
 * clears those fields and the listener, and each binding allows it once.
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

public class BottomMenuForDicDefinitionFragment_ViewBinding implements Unbinder {
  private BottomMenuForDicDefinitionFragment target;

  /**
   * Holds the cancel button so unbind can detach its listener.
   */
  private View view2131296447;

  public BottomMenuForDicDefinitionFragment_ViewBinding(final BottomMenuForDicDefinitionFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancel'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Before cancelling, the click is passed to BuriedPointManager. The button then copies its
        // parent's tag under the same key, as a String; a missing parent tag becomes "null".
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.cancel();
      }
    });
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRecycleBottomMenu = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu, "field 'mRecycleBottomMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BottomMenuForDicDefinitionFragment target = this.target;
    // A second unbind on the same binding throws here.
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

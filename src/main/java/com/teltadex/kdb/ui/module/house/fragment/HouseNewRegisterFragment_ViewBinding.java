/*
 * Binds mScrollView and mTvOperation in HouseNewRegisterFragment's layout. It wires a debounced
 * click on the operation view that notifies BuriedPointManager, copies the parent's tag onto the
 * view, then calls onViewClicked. unbind reverses this and may run only once.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseNewRegisterFragment_ViewBinding implements Unbinder {
  private HouseNewRegisterFragment target;

  /**
   * Kept only so unbind can remove the operation view's listener.
   */
  private View view2131298936;

  public HouseNewRegisterFragment_ViewBinding(final HouseNewRegisterFragment target, View source) {
    this.target = target;

    View view;
    // Must succeed before the fragment's onViewCreated uses mScrollView. A missing or
    // non-NestedScrollView view throws IllegalStateException here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'onViewClicked'");
    target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    view2131298936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // The parent must be a View. A missing tag under this key is stored as the text "null".
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HouseNewRegisterFragment target = this.target;
    // Guards against a double unbind; the target is cleared first so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mTvOperation = null;

    view2131298936.setOnClickListener(null);
    view2131298936 = null;
  }
}

/*
 * Connects the close control inside a HouseEditActivity to its onClickFinish method through a
 * debounced click listener, and removes that link again in unbind.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseEditActivity_ViewBinding implements Unbinder {
  private HouseEditActivity target;

  private View view2131297327;

  public HouseEditActivity_ViewBinding(HouseEditActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HouseEditActivity_ViewBinding(final HouseEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no layout_close view; the message names the method being bound.
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'onClickFinish'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // copy the parent's tracking tag onto the clicked view
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onClickFinish();
      }
    });
  }

  @Override
  public void unbind() {
    // After the first call target is null, so a second unbind throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297327.setOnClickListener(null);
    view2131297327 = null;
  }
}

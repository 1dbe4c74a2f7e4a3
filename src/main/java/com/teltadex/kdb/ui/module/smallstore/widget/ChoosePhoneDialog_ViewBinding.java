/*
 * Connects three views of a ChoosePhoneDialog (iv_close, rl_axb and tv_online_phone) to its
 * onViewClicked, and unbind removes those connections. Each click first goes to
 * BuriedPointManager.distributePoint and a tag copy, and only then reaches the dialog. The view
 * fields are kept so that unbind can clear the listeners that were set.
 */
package com.teltadex.kdb.ui.module.smallstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ChoosePhoneDialog_ViewBinding implements Unbinder {
  private ChoosePhoneDialog target;

  private View view2131297238;

  private View view2131298064;

  private View view2131298929;

  @UiThread
  public ChoosePhoneDialog_ViewBinding(ChoosePhoneDialog target) {
    // The one-argument form looks views up under the dialog window's decor view, so it has to run
    // after the dialog has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePhoneDialog_ViewBinding(final ChoosePhoneDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // target method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        // The clicked view gets its parent's tag under the same key, stored as a String. If the
        // parent has no tag, the stored value is the string "null", because String.valueOf(Object)
        // turns null into that text.
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));

        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_axb, "method 'onViewClicked'");
    view2131298064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));

        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_phone, "method 'onViewClicked'");
    view2131298929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));

        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
    view2131298929.setOnClickListener(null);
    view2131298929 = null;
  }
}

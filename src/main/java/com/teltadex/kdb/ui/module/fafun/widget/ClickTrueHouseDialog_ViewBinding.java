/*
 * ButterKnife binding for ClickTrueHouseDialog. It binds no fields, only debounced click listeners
 * on the close image and the operation button. Each listener records a tracking point, copies the
 * parent's tag under key -16777215 onto the clicked view and calls target.click. unbind detaches
 * both listeners and throws if it is called twice.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ClickTrueHouseDialog_ViewBinding implements Unbinder {
  private ClickTrueHouseDialog target;

  private View view2131297092;

  private View view2131298481;

  public ClickTrueHouseDialog_ViewBinding(ClickTrueHouseDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ClickTrueHouseDialog_ViewBinding(final ClickTrueHouseDialog target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the close image.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'click'");
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        // If the parent has no tag, the clicked view gets the string "null".
        clicked.setTag(-16777215, String.valueOf(((View) clicked.getParent()).getTag(-16777215)));
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_oper, "method 'click'");
    view2131298481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-16777215, String.valueOf(((View) clicked.getParent()).getTag(-16777215)));
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClickTrueHouseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners stops further clicks from reaching the cleared target.
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131298481.setOnClickListener(null);
    view2131298481 = null;
  }
}

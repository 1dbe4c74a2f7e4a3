/*
 * Binds ChoiceDialog's RecyclerView field and sends taps on the cancel button, which has no field,
 * to the dialog's cancel(). The listener first passes the view to BuriedPointManager and copies
 * the parent's tag onto it. unbind() clears the field and the listener, and throws if the binding
 * was already cleared.
 */
package com.teltadex.kdb.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ChoiceDialog_ViewBinding implements Unbinder {
  private ChoiceDialog target;

  /**
   * Held only so unbind() can remove the cancel button's listener.
   */
  private View view2131296447;

  public ChoiceDialog_ViewBinding(ChoiceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceDialog_ViewBinding(final ChoiceDialog target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // A parent with no tag under key 0xff000001 yields the string "null" here.
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;

    view2131296447.setOnClickListener(null);
    view2131296447 = null;
  }
}

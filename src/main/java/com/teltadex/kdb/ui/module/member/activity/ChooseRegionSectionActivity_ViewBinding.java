/*
 * Connects ChooseRegionSectionActivity to its layout. The constructor looks up the confirm text
 * view and the sections view by id and stores them on the activity. It also hooks the confirm and
 * reset views to onViewClicked and reset through debouncing click listeners. Before calling the
 * activity, each click reports the view to BuriedPointManager and copies a tag from its parent.
 * unbind undoes all of this once and throws if it is called a second time.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ChooseSectionsView;

public class ChooseRegionSectionActivity_ViewBinding implements Unbinder {
  private ChooseRegionSectionActivity target;

  private View view2131298573;

  private View view2131299004;

  /**
   * Looks views up under the window's decor view, so the activity's content must already be set,
   * or the required lookups below will fail.
   */
  public ChooseRegionSectionActivity_ViewBinding(ChooseRegionSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRegionSectionActivity_ViewBinding(final ChooseRegionSectionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131298573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tracking runs before the activity's handler. In the tag copy below, String.valueOf turns
        // a missing parent tag into the text "null", and the cast assumes the parent is a View.
        BuriedPointManager.distributePoint(p0);
        //用于埋点相关class
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
    // This view is required too, so a layout without choose_sections fails here, while the
    // activity is being bound.
    target.mChooseSectionsView = Utils.findRequiredViewAsType(source, R.id.choose_sections, "field 'mChooseSectionsView'", ChooseSectionsView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'reset'");
    view2131299004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        //用于埋点相关class
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseRegionSectionActivity target = this.target;
    // The target is cleared before anything else, so a second unbind sees null and throws instead
    // of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConfirm = null;
    target.mChooseSectionsView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view2131298573.setOnClickListener(null);
    view2131298573 = null;
    view2131299004.setOnClickListener(null);
    view2131299004 = null;
  }
}

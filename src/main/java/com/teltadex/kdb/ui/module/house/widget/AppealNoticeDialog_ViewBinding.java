/*
 * ButterKnife binding for AppealNoticeDialog. The constructor looks up the three views by id as
 * required views and assigns them to the dialog's fields. It then attaches a debounced click
 * listener to the close and OK views. Each click reports the view to BuriedPointManager, copies a
 * tag from the parent onto the clicked view and calls onViewClicked. unbind undoes this by
 * clearing the fields and listeners, and a second call throws.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class AppealNoticeDialog_ViewBinding implements Unbinder {
  private AppealNoticeDialog target;

  private View view2131297092;

  private View view2131298927;

  @UiThread
  public AppealNoticeDialog_ViewBinding(AppealNoticeDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, as
    // it is when AppealNoticeDialog binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealNoticeDialog_ViewBinding(final AppealNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.tvAppealDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_appeal_dialog_title, "field 'tvAppealDialogTitle'", TextView.class);
    target.viewAppeal = Utils.findRequiredViewAsType(source, R.id.view_appeal, "field 'viewAppeal'", LinearLayout.class);
    target.viewAppealTips = Utils.findRequiredViewAsType(source, R.id.view_appeal_tips, "field 'viewAppealTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // The parent's tag under this key is stored on the clicked view as text; an absent tag
        // becomes the string "null" through String.valueOf.
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131298927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppealDialogTitle = null;
    target.viewAppeal = null;
    target.viewAppealTips = null;

    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131298927.setOnClickListener(null);
    view2131298927 = null;
  }
}

/*
 * Binds the site-info dialog's views to its fields and wires its confirm button. The constructor
 * looks up the tips text, the scroll view and the confirm button under a root view and stores them
 * on the dialog. A debounced click on the button reports the view to BuriedPointManager, copies a
 * tag from the button's parent and then calls the dialog's onClick. unbind undoes all of this and
 * can run only once.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class SiteInfoDialog_ViewBinding implements Unbinder {
  private SiteInfoDialog target;

  private View btnConfirmView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content must already
   * be set when this runs.
   */
  public SiteInfoDialog_ViewBinding(SiteInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteInfoDialog_ViewBinding(final SiteInfoDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
    // The button view is kept in btnConfirmView so unbind can remove its click listener after the
    // target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag under the same key onto the clicked view as a string; an absent
        // tag becomes "null" through string concatenation.
        v.setTag(-16777215,  ((View)v.getParent()).getTag(-16777215) + "");
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SiteInfoDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mScroll = null;
    target.mBtnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

/*
 * Binds ZeroCommissionDialog's view fields from a source view, by default the dialog window's
 * decor view, and clears them again in unbind. Each view is looked up by id, and Utils throws with
 * the quoted field description if one is missing or of the wrong type. The close, confirm and
 * go-to-web views get debouncing click listeners that record the click with BuriedPointManager,
 * copy the parent's tag under key -16777215 onto the view, then call the dialog's onClick. unbind
 * nulls the dialog's fields and removes those listeners.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ZeroCommissionDialog_ViewBinding implements Unbinder {
  private ZeroCommissionDialog target;

  /**
   * Kept so unbind can remove the listeners set on these views.
   */
  private View imgCloseView;
  private View tvContirmView;
  private View tvGotoWebView;

  public ZeroCommissionDialog_ViewBinding(ZeroCommissionDialog target) {
    // The dialog constructor sets its content view before binding, so the decor view already holds
    // the layout being searched.
    this(target, target.getWindow().getDecorView());
  }

  public ZeroCommissionDialog_ViewBinding(final ZeroCommissionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been posted
    // back, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,
                String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onClick(v);
      }
    });
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvContirm, "field 'tvContirm' and method 'onClick'");
    target.tvContirm = Utils.castView(view, R.id.tvContirm, "field 'tvContirm'", TextView.class);
    tvContirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,
                String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGotoWeb, "field 'tvGotoWeb' and method 'onClick'");
    target.tvGotoWeb = Utils.castView(view, R.id.tvGotoWeb, "field 'tvGotoWeb'", TextView.class);
    tvGotoWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,
                String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZeroCommissionDialog target = this.target;
    // Works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.imgPic = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvContirm = null;
    target.tvGotoWeb = null;

    // Clearing the listeners drops the anonymous classes that hold the dialog, so the views stop
    // referring back to it.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvContirmView.setOnClickListener(null);
    tvContirmView = null;
    tvGotoWebView.setOnClickListener(null);
    tvGotoWebView = null;
  }
}

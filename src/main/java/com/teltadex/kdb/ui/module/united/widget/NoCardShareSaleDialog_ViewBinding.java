/*
 * Binds the four view fields of NoCardShareSaleDialog and attaches listeners to the close icon,
 * the share-sale button and tv_close, all of which end in the dialog's click(). Before that call,
 * each listener passes the view to BuriedPointManager.distributePoint and copies its parent's tag
 * under key -16777215 onto it as a string. When created from the dialog alone, it searches the
 * window's decor view, so setContentView must already have run. unbind() undoes every assignment
 * and may be called once.
 */
package com.teltadex.kdb.ui.module.united.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class NoCardShareSaleDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second call is detected.
   */
  private NoCardShareSaleDialog target;

  /**
   * Saved views let unbind() detach the listeners without looking the views up again.
   */
  private View imgCloseView;
  private View shareSaleView;
  private View closeView;

  @UiThread
  public NoCardShareSaleDialog_ViewBinding(NoCardShareSaleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoCardShareSaleDialog_ViewBinding(final NoCardShareSaleDialog target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the type differs.
    target.mTvMakeMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_make_money_tips, "field 'mTvMakeMoneyTips'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.igv_close_no_contact, "field 'mImgClose' and method 'click'");
    target.mImgClose = Utils.castView(view, R.id.igv_close_no_contact, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing base class drops a repeat click until its posted re-enable runs, so a double
    // tap emits on a subject only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          View view = (View) v.getParent();
          // A parent without a tag gives the string "null"; distributePoint above has already seen
          // the view's older tag.
          v.setTag(-16777215,String.valueOf(view.getTag(-16777215)));
          target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_share_sale, "method 'click'");
    shareSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          View view = (View) v.getParent();
          v.setTag(-16777215,String.valueOf(view.getTag(-16777215)));
          target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'click'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          View view = (View) v.getParent();
          v.setTag(-16777215,String.valueOf(view.getTag(-16777215)));
          target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoCardShareSaleDialog target = this.target;
    // Throwing here keeps a second call from touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMakeMoneyTips = null;
    target.mTvNotice = null;
    target.mTvTitle = null;
    target.mImgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    shareSaleView.setOnClickListener(null);
    shareSaleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

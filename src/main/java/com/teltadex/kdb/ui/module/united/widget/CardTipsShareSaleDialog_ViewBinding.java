/*
 * ButterKnife-style binding that fills the dialog's view fields and wires click listeners for it;
 * the dialog's own ButterKnife.bind call creates it against the window's decor view. Each of the
 * three clickable views first passes itself to BuriedPointManager.distributePoint, then copies its
 * parent's tag under the key -16777215 onto itself as a string, and only then calls the dialog's
 * click(). unbind() reverses the constructor by nulling the fields and removing the listeners, and
 * it may run only once.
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

public class CardTipsShareSaleDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); once it is null, the bindings count as cleared.
   */
  private CardTipsShareSaleDialog target;

  /**
   * Kept so unbind() can detach each listener without looking the views up again.
   */
  private View imgCloseView;
  private View shareSaleView;
  private View closeView;

  @UiThread
  public CardTipsShareSaleDialog_ViewBinding(CardTipsShareSaleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTipsShareSaleDialog_ViewBinding(final CardTipsShareSaleDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the layout lacks the
    // id or the view has another type.
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvMakeMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_make_money_tips, "field 'mTvMakeMoneyTips'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view;
    // The close icon is both a field and a click target, so it is found once as a View and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.igv_close_no_contact, "field 'mImgClose' and method 'click'");
    target.mImgClose = Utils.castView(view, R.id.igv_close_no_contact, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main thread
    // has run, so a double tap reaches click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          // distributePoint runs before the tag is copied, so it sees the view's earlier tag.
          // String.valueOf turns a missing parent tag into the text "null" rather than null.
          BuriedPointManager.distributePoint(v);
          View view = (View) v.getParent();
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
    CardTipsShareSaleDialog target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNotice = null;
    target.mTvMakeMoneyTips = null;
    target.mTvContent = null;
    target.mImgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    shareSaleView.setOnClickListener(null);
    shareSaleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

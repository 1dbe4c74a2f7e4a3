/*
 * Connects LocalVerifyDialog's fields and handlers to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each required view by id and stores it on the dialog.
 * It attaches a text watcher that forwards every edit to password, and click listeners that
 * forward to onClick. unbind reverses this: it clears the dialog's view fields and detaches the
 * watcher and listeners from the views it kept.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class LocalVerifyDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses it to detect a second call.
   */
  private LocalVerifyDialog target;

  /**
   * These views are kept only so unbind can remove the watcher and listeners attached here.
   */
  private View editVerifyCodeView;

  private TextWatcher editVerifyCodeTextWatcher;

  private View btnConfirmView;

  private View ibtnCancelView;

  private View btnSwitchCodeView;

  @UiThread
  public LocalVerifyDialog_ViewBinding(final LocalVerifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout, or,
    // in the typed form, if the view has another type. The description string is the text of that
    // error.
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    target.mImgPictureCode = Utils.findRequiredViewAsType(source, R.id.img_picture_code, "field 'mImgPictureCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_verify_code, "field 'mEditVerifyCode' and method 'password'");
    target.mEditVerifyCode = Utils.castView(view, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    editVerifyCodeView = view;
    // Only afterTextChanged does work. It passes the edited text to password after each change,
    // including deletions down to an empty field.
    editVerifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.password(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editVerifyCodeTextWatcher);
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one, from any of
    // its instances, has been dispatched, so quick repeated taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag, as a string, onto the clicked view under the same key; the
        // dialog's onClick runs with that tag already in place.
        p0.setTag(-0xffffff, String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onClick(p0);
      }
    });
    // Cancel and switch-code have no dialog field, only the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.ibtn_cancel, "method 'onClick'");
    ibtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff, String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_code, "method 'onClick'");
    btnSwitchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff, String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalVerifyDialog target = this.target;
    // A second unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouse = null;
    target.mImgPictureCode = null;
    target.mEditVerifyCode = null;
    target.mTvWebsiteName = null;
    target.mBtnConfirm = null;

    ((TextView) editVerifyCodeView).removeTextChangedListener(editVerifyCodeTextWatcher);
    editVerifyCodeTextWatcher = null;
    editVerifyCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ibtnCancelView.setOnClickListener(null);
    ibtnCancelView = null;
    btnSwitchCodeView.setOnClickListener(null);
    btnSwitchCodeView = null;
  }
}

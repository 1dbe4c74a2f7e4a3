/*
 * Binds MobileVerfyDialog's fields to views in its inflated layout. It routes the code field's
 * edits and the confirm and cancel clicks to the dialog. The constructor resolves each id, assigns
 * the fields and attaches a text watcher and two click listeners. unbind clears the fields and
 * detaches the watcher and listeners from the views it kept.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class MobileVerfyDialog_ViewBinding implements Unbinder {
  /**
   * unbind clears this; a null here means the bindings are already gone.
   */
  private MobileVerfyDialog target;

  private View editVerifyCodeView;

  private TextWatcher editVerifyCodeTextWatcher;

  private View btnConfirmView;

  private View btnCancelView;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here when the dialog
   * binds its view.
   */
  @UiThread
  public MobileVerfyDialog_ViewBinding(final MobileVerfyDialog target, View source) {
    this.target = target;

    View view;
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    // mBtnGetCode and mLinear get fields only; no handler is attached to them here.
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_verify_code, "field 'mEditVerifyCode' and method 'password'");
    target.mEditVerifyCode = Utils.castView(view, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    editVerifyCodeView = view;
    // Forwards the text after each edit to password, which toggles the confirm button; the other
    // two callbacks are empty.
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
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // Each click is recorded through BuriedPointManager and given its parent's tag, as a string,
    // before the dialog's onClick sees it. Debouncing stops a fast second tap on either button
    // from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff, String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onClick(p0);
      }
    });
    // Cancel has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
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
    MobileVerfyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouse = null;
    target.mTvWebsiteName = null;
    target.mTvMobile = null;
    target.mBtnGetCode = null;
    target.mLinear = null;
    target.mEditVerifyCode = null;
    target.mBtnConfirm = null;

    ((TextView) editVerifyCodeView).removeTextChangedListener(editVerifyCodeTextWatcher);
    editVerifyCodeTextWatcher = null;
    editVerifyCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

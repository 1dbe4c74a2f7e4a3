/*
 * Connects UpdatePhoneActivity's annotated fields and click handlers to views in its layout, and
 * undoes the connection on unbind. Each of the three click listeners reports the click to
 * BuriedPointManager and copies the parent's tag onto the clicked view as a string, then calls the
 * activity handler. The clickable views are kept in fields so unbind can detach their listeners.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View tvVerifyCodeView;

  private View buttonUpdatePhoneView;

  private View tvCancellationServiceView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mTvVerifyCode' and method 'clickSendVerifyCode'");
    target.mTvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    // The debouncing listener suppresses a second click that arrives right after the first, so one
    // tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag to the clicked view under the same key; a parent with no tag
        // gives the text "null".
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.clickSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update_phone, "field 'mButtonUpdatePhone' and method 'clickSubmitModifyMobileNumber'");
    target.mButtonUpdatePhone = Utils.castView(view, R.id.button_update_phone, "field 'mButtonUpdatePhone'", Button.class);
    buttonUpdatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.clickSubmitModifyMobileNumber();
      }
    });
    // Bound only for its click handler; no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.tv_cancellation_service, "method 'cancellationService'");
    tvCancellationServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.cancellationService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why the activity's timer and style
    // code checks mTvVerifyCode for null.
    target.mEdtPhone = null;
    target.mEditVerifyCode = null;
    target.mTvVerifyCode = null;
    target.mButtonUpdatePhone = null;

    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    buttonUpdatePhoneView.setOnClickListener(null);
    buttonUpdatePhoneView = null;
    tvCancellationServiceView.setOnClickListener(null);
    tvCancellationServiceView = null;
  }
}

/*
 * Binds the SmsVerifyDialog's five view fields and three click targets. The resend text tvSms is
 * both a field and a click target. The close image and verify button are kept only in this binder,
 * so their listeners can be removed later. Every click reports to BuriedPointManager and copies
 * the parent's tag onto the clicked view before calling the dialog's method. unbind clears the
 * fields and listeners, and it works only once.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class SmsVerifyDialog_ViewBinding implements Unbinder {
  private SmsVerifyDialog target;

  private View view2131299085;

  private View view2131297092;

  private View view2131296532;

  public SmsVerifyDialog_ViewBinding(SmsVerifyDialog target) {
    // Searches the dialog's decor view, so it must run after setContentView; both SmsVerifyDialog
    // constructors do this.
    this(target, target.getWindow().getDecorView());
  }

  public SmsVerifyDialog_ViewBinding(final SmsVerifyDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'getSms'");
    // castView checks the type after the lookup, so the same view serves both as the typed field
    // and as the plain View that holds the listener.
    target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
    view2131299085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The parent's tag for key -16777215 is copied as a string, and a missing tag becomes
        // "null".
        BuriedPointManager.distributePoint(v);v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.getSms();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Lookups that name only a method create no dialog field; the view lives only in this binder.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeDialog'");
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'setVerifySms'");
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.setVerifySms();
      }
    });
  }

  @Override
  public void unbind() {
    SmsVerifyDialog target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHint = null;
    target.etPhone = null;
    target.tvSms = null;
    target.etCode = null;

    // The listeners are removed through the saved views because the dialog has no fields for two
    // of them.
    view2131299085.setOnClickListener(null);
    view2131299085 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
  }
}

/*
 * Binds PasswordModifyActivity to six views in its layout and unbinds them again. The constructor
 * finds each view by id and stores it in an activity field. It forwards phone-field edits to
 * target.onTextChanged and clicks on the submit button and the verify-code text to target.onclick.
 * The views that get listeners are also kept here, so unbind can detach those listeners after it
 * has cleared the activity's fields. unbind may run only once.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  private View edtPhoneView;
  private TextWatcher edtPhoneTextWatcher;
  private View submitModifyPasswordView;
  private View verifyCodeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this constructor runs.
   */
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method that need the view, so that failure can say what was missing.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'mEdtPhone' and method 'onTextChanged'");
    target.mEdtPhone = Utils.castView(view, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    edtPhoneView = view;
    // Only onTextChanged does anything; the before and after callbacks are left empty because the
    // activity takes just the new text.
    edtPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPhoneTextWatcher);
    // The verify-code input only gets a field; it has no listener, so nothing here reacts to its
    // edits.
    target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit_modify_password, "field 'mButtonSubmitModifyPassword' and method 'onclick'");
    target.mButtonSubmitModifyPassword = Utils.castView(view, R.id.button_submit_modify_password, "field 'mButtonSubmitModifyPassword'", Button.class);
    submitModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag under the same key onto the clicked view before onclick runs.
        // String.valueOf turns a missing parent tag into the text "null", not a null reference.
        v.setTag(-16777215,String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mTvVerifyCode' and method 'onclick'");
    target.mTvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    verifyCodeView = view;
    // The verify-code text uses the same debounced handler as the submit button, so onclick must
    // tell the two apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.onclick(v);
      }
    });
    // Both password inputs are bound as plain fields with no listeners; their contents are read
    // only when the activity itself asks.
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mNewPassword'", EditText.class);
    target.mResumeNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_resume_new_password, "field 'mResumeNewPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordModifyActivity target = this.target;
    // Clearing target first makes a second unbind throw, rather than running
    // removeTextChangedListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEditVerifyCode = null;
    target.mButtonSubmitModifyPassword = null;
    target.mTvVerifyCode = null;
    target.mNewPassword = null;
    target.mResumeNewPassword = null;

    ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneTextWatcher);
    edtPhoneTextWatcher = null;
    edtPhoneView = null;
    submitModifyPasswordView.setOnClickListener(null);
    submitModifyPasswordView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
  }
}

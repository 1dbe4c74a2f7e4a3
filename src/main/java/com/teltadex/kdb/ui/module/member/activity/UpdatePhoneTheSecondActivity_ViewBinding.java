/*
 * Binds the activity's five view fields by resource id and connects their listeners. Edits to the
 * phone field call onTextChanged, and clicks on the send-code and submit views call
 * clickSendVerifyCode and clickSubmitModifyMobileNumber. unbind detaches those listeners and
 * clears the fields, and it may run only once per binding.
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

public class UpdatePhoneTheSecondActivity_ViewBinding implements Unbinder {
  private UpdatePhoneTheSecondActivity target;

  /**
   * Kept so unbind can remove the watcher and click listeners from the same views they were
   * attached to.
   */
  private View view2131296783;

  private TextWatcher view2131296783TextWatcher;

  private View view2131299189;

  private View view2131296552;

  public UpdatePhoneTheSecondActivity_ViewBinding(UpdatePhoneTheSecondActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneTheSecondActivity_ViewBinding(final UpdatePhoneTheSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the inflated layout, so every bound id
    // must exist there.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'mEdtPhone' and method 'onTextChanged'");
    target.mEdtPhone = Utils.castView(view, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    view2131296783 = view;
    // Only onTextChanged forwards to the activity, passing the text and dropping start, before and
    // count.
    view2131296783TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296783TextWatcher);
    target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mTvVerifyCode' and method 'clickSendVerifyCode'");
    target.mTvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    view2131299189 = view;
    // Each click is first reported to BuriedPointManager. Then the parent's tag under the same key
    // is copied onto the clicked view as a string; a missing parent tag becomes the text "null"
    // through String.valueOf.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.clickSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update_phone, "field 'mButtonUpdatePhone' and method 'clickSubmitModifyMobileNumber'");
    target.mButtonUpdatePhone = Utils.castView(view, R.id.button_update_phone, "field 'mButtonUpdatePhone'", Button.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.clickSubmitModifyMobileNumber();
      }
    });
    target.mTvShowUserPromptMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_user_prompt_message, "field 'mTvShowUserPromptMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneTheSecondActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEditVerifyCode = null;
    target.mTvVerifyCode = null;
    target.mButtonUpdatePhone = null;
    target.mTvShowUserPromptMessage = null;

    ((TextView) view2131296783).removeTextChangedListener(view2131296783TextWatcher);
    view2131296783TextWatcher = null;
    view2131296783 = null;
    // Each click listener is removed before its reference is dropped, so these views stop calling
    // into the activity.
    view2131299189.setOnClickListener(null);
    view2131299189 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}

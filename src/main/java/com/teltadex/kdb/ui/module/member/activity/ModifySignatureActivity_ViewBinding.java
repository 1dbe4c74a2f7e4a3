/*
 * Wires ModifySignatureActivity's views to its fields and handlers, and undoes the wiring in
 * unbind. The constructor looks up three views under the given root: the toolbar right text with a
 * click handler, the signature edit text with a text watcher, and a plain counter text. It keeps
 * the two views that carry listeners, plus the watcher, so unbind can detach exactly those. unbind
 * may run once per binding; a second call throws.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ModifySignatureActivity_ViewBinding implements Unbinder {
  private ModifySignatureActivity target;

  private View view2131298360;

  private View view2131296772;

  private TextWatcher view2131296772TextWatcher;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public ModifySignatureActivity_ViewBinding(ModifySignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifySignatureActivity_ViewBinding(final ModifySignatureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'mToolbarRightText' and method 'onclick'");
    target.mToolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    view2131298360 = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession before
    // onclick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under the same key onto the clicked view before onclick; the
        // parent is cast to View, and a missing parent tag is stored as the string "null" by
        // String.valueOf.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_signature_content, "field 'mEditSignatureContent' and method 'onSingnatureEditChanged'");
    target.mEditSignatureContent = Utils.castView(view, R.id.edit_signature_content, "field 'mEditSignatureContent'", EditText.class);
    view2131296772 = view;
    // Only afterTextChanged forwards the event, passing the whole current Editable; the other two
    // callbacks do nothing.
    view2131296772TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSingnatureEditChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296772TextWatcher);
    target.mTvSignatureContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_signature_content_number, "field 'mTvSignatureContentNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifySignatureActivity target = this.target;
    // A cleared target marks the binding as already undone, which is why target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarRightText = null;
    target.mEditSignatureContent = null;
    target.mTvSignatureContentNumber = null;

    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    ((TextView) view2131296772).removeTextChangedListener(view2131296772TextWatcher);
    view2131296772TextWatcher = null;
    view2131296772 = null;
  }
}

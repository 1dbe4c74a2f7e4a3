/*
 * Connects RegisterEulaActivity's tvContent field to the R.id.tv_content TextView found under a
 * root view, and clears that field again on unbind.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class RegisterEulaActivity_ViewBinding implements Unbinder {
  private RegisterEulaActivity target;

  @UiThread
  public RegisterEulaActivity_ViewBinding(RegisterEulaActivity target) {
    // With no root given, the lookup runs against the window's decor view, so the activity's
    // layout must already be set when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterEulaActivity_ViewBinding(RegisterEulaActivity target, View source) {
    this.target = target;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterEulaActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}

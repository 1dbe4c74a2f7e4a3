/*
 * Looks up the sidebar, list and floating label of SelectCityActivity by id and stores them in its
 * fields, then nulls all three on unbind. A view that is missing or of another type makes the
 * lookup fail when the binding is built.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.session.SideBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Lookups run against the decor view, so setContentView must have been called before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;
    // SelectCityActivity.onCreate uses all three fields, so a failed lookup here surfaces before
    // any of that setup runs.
    target.mSidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSidrbar'", SideBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvFloater = Utils.findRequiredViewAsType(source, R.id.tv_floater, "field 'mTvFloater'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat unbind hits the exception above instead
    // of nulling the fields twice.
    this.target = null;

    target.mSidrbar = null;
    target.mRecyclerView = null;
    target.mTvFloater = null;
  }
}

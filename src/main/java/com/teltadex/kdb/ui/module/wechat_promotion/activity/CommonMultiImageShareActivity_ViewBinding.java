/*
 * Finds the grid view by id and stores it in the activity's mGridView field, and clears it again
 * on unbind. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. findRequiredViewAsType throws if the id is missing or has the wrong type.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class CommonMultiImageShareActivity_ViewBinding implements Unbinder {
  private CommonMultiImageShareActivity target;

  @UiThread
  public CommonMultiImageShareActivity_ViewBinding(CommonMultiImageShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonMultiImageShareActivity_ViewBinding(CommonMultiImageShareActivity target,
      View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMultiImageShareActivity target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}

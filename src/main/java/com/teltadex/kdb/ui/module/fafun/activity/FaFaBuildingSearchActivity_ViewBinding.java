/*
 * Binds the search screen's five views into the activity's fields and clears them again. The
 * one-argument constructor uses the window's decor view as the root; both constructors look up
 * each view by id, and unbind nulls all five fields once.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ClearEditText;

public class FaFaBuildingSearchActivity_ViewBinding implements Unbinder {
  private FaFaBuildingSearchActivity target;

  @UiThread
  public FaFaBuildingSearchActivity_ViewBinding(FaFaBuildingSearchActivity target) {
    // Searches the whole window's view tree, so the layout must already be set with setContentView
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaFaBuildingSearchActivity_ViewBinding(FaFaBuildingSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field name in its message if the id is missing
    // or the view is not of the expected class.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLinear'", LinearLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mTvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_empty_info, "field 'mTvEmptyInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaFaBuildingSearchActivity target = this.target;
    // Because the target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mListview = null;
    target.mLinear = null;
    target.mLayoutEmpty = null;
    target.mTvEmptyInfo = null;
  }
}

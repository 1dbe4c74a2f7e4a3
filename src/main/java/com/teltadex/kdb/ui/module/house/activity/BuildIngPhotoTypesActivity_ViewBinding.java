/*
 * Looks up the activity's RecyclerView by its resource id, stores it in mRecycleView, and clears
 * that field again on unbind.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class BuildIngPhotoTypesActivity_ViewBinding implements Unbinder {
  private BuildIngPhotoTypesActivity target;

  public BuildIngPhotoTypesActivity_ViewBinding(BuildIngPhotoTypesActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BuildIngPhotoTypesActivity_ViewBinding(BuildIngPhotoTypesActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuildIngPhotoTypesActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}

/*
 * Assigns the activity's grid view by id from the window's decor view, and throws if the view is
 * missing or is not a GridView. unbind clears the field, and a second unbind throws.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class NewBuildMultilImageShareActivity_ViewBinding implements Unbinder {
  private NewBuildMultilImageShareActivity target;

  public NewBuildMultilImageShareActivity_ViewBinding(NewBuildMultilImageShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewBuildMultilImageShareActivity_ViewBinding(NewBuildMultilImageShareActivity target,
      View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    NewBuildMultilImageShareActivity target = this.target;
    // The target being null means unbind already ran, so the repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}

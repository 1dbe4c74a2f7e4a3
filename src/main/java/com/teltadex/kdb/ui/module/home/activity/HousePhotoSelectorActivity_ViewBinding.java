/*
 * Binds the photo selector activity's grid view to its field and sends grid taps to the activity.
 * The constructor finds the grid under the root view, stores it on the activity and sets an item
 * listener that passes only the tapped position to onItemClick. unbind clears the field, removes
 * the listener and throws if called a second time.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HousePhotoSelectorActivity_ViewBinding implements Unbinder {
  private HousePhotoSelectorActivity target;

  private View gridViewHousePhotoView;

  public HousePhotoSelectorActivity_ViewBinding(HousePhotoSelectorActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public HousePhotoSelectorActivity_ViewBinding(final HousePhotoSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grid_view_house_photo, "field 'mGridViewHousePhoto' and method 'onItemClick'");
    target.mGridViewHousePhoto = Utils.castView(view, R.id.grid_view_house_photo, "field 'mGridViewHousePhoto'", GridView.class);
    // Kept so unbind can remove the item listener after the activity's field has been cleared.
    gridViewHousePhotoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; the item view and row ID are dropped.
        target.onItemClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    HousePhotoSelectorActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridViewHousePhoto = null;

    ((AdapterView<?>) gridViewHousePhotoView).setOnItemClickListener(null);
    gridViewHousePhotoView = null;
  }
}

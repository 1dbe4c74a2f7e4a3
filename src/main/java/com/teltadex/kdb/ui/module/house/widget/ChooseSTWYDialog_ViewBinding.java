/*
 * Looks up fifteen views by id in a dialog's view tree and stores each one in the matching field
 * of the dialog, then nulls them all again on unbind. Binding can start from the dialog alone,
 * which uses its window's decor view as the search root, or from an explicit root view. Every
 * lookup is required, so a layout that lacks any of these ids fails while the binding is being
 * built. unbind may run once, because the target reference is cleared first and a second call
 * throws.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ChooseSTWYDialog_ViewBinding implements Unbinder {
  private ChooseSTWYDialog target;

  @UiThread
  public ChooseSTWYDialog_ViewBinding(ChooseSTWYDialog target) {
    // The dialog's window must already exist, because getWindow() is dereferenced directly; its
    // decor view becomes the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSTWYDialog_ViewBinding(ChooseSTWYDialog target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, and the quoted text names the field in the error
    // raised when the id is absent or the type does not match.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.editHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'editHouseRoom'", EditText.class);
    target.tvHouseBuildingBlockSuffix = Utils.findRequiredViewAsType(source, R.id.tv_house_building_block_suffix, "field 'tvHouseBuildingBlockSuffix'", TextView.class);
    target.editHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'editHouseHall'", EditText.class);
    target.editHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'editHouseToilet'", EditText.class);
    target.editHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'editHouseBalcony'", EditText.class);
    target.recycleViewHouseRoom = Utils.findRequiredViewAsType(source, R.id.recycle_view_house_room, "field 'recycleViewHouseRoom'", RecyclerView.class);
    target.linBuilding = Utils.findRequiredViewAsType(source, R.id.lin_building, "field 'linBuilding'", LinearLayout.class);
    target.recycleViewHouseHall = Utils.findRequiredViewAsType(source, R.id.recycle_view_house_hall, "field 'recycleViewHouseHall'", RecyclerView.class);
    target.linUnit = Utils.findRequiredViewAsType(source, R.id.lin_unit, "field 'linUnit'", LinearLayout.class);
    target.recycleViewHouseToilet = Utils.findRequiredViewAsType(source, R.id.recycle_view_house_toilet, "field 'recycleViewHouseToilet'", RecyclerView.class);
    target.linFloor = Utils.findRequiredViewAsType(source, R.id.lin_floor, "field 'linFloor'", LinearLayout.class);
    target.recycleViewHouseBalcony = Utils.findRequiredViewAsType(source, R.id.recycle_view_house_balcony, "field 'recycleViewHouseBalcony'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSTWYDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind stops at the
    // check above instead of running twice.
    this.target = null;

    // Dropping these view references lets the dialog outlive its view tree without holding on to
    // it.
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.editHouseRoom = null;
    target.tvHouseBuildingBlockSuffix = null;
    target.editHouseHall = null;
    target.editHouseToilet = null;
    target.editHouseBalcony = null;
    target.recycleViewHouseRoom = null;
    target.linBuilding = null;
    target.recycleViewHouseHall = null;
    target.linUnit = null;
    target.recycleViewHouseToilet = null;
    target.linFloor = null;
    target.recycleViewHouseBalcony = null;
  }
}

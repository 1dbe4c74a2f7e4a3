/*
 * Binds the location dialog's title and four edit fields by id, and puts debounced listeners on
 * the Cancel and OK views. Each click passes the view to BuriedPointManager.distributePoint,
 * copies the parent's tag onto the view, then calls onViewClicked. The single-argument constructor
 * binds from the dialog's decor view, and unbind clears every field and listener.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.UnitEditText;

public class HouseLocationInputPopupWindow_ViewBinding implements Unbinder {
  private HouseLocationInputPopupWindow target;

  private View tvCancelClick;
  private View tvOkClick;

  public HouseLocationInputPopupWindow_ViewBinding(HouseLocationInputPopupWindow window) {
    // Needs getWindow() to be non-null, as its decor view is the search root.
    this(window, window.getWindow().getDecorView());
  }

  public HouseLocationInputPopupWindow_ViewBinding(HouseLocationInputPopupWindow target,
      View source) {

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEditHouseBuildingBlock = Utils.findRequiredViewAsType(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    target.mEditHouseUnit = Utils.findRequiredViewAsType(source, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    target.mEditHouseFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
    target.mEditHouseNumber = Utils.findRequiredViewAsType(source, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    // Cancel and OK are bound only for clicks, not as fields on the dialog.
    tvCancelClick = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag under the same key as a String; a missing tag becomes the text
        // "null".
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    tvOkClick = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HouseLocationInputPopupWindow target = this.target;
    // Throws on a second call; the cleared target marks bindings already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTvTitle = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseFloor = null;
    target.mEditHouseNumber = null;

    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    tvOkClick.setOnClickListener(null);
    tvOkClick = null;
  }
}

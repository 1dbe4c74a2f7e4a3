// Generated code from Butter Knife. Do not modify!
package com.teltadex.kdb.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.UnitEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the popup's views, stores them in the target's fields and attaches click handlers. It
 * keeps the cancel and ok views so that unbind can clear their listeners again.
 */
public class PerfectRoomInfoPopwindow_ViewBinding implements Unbinder {
  private PerfectRoomInfoPopwindow target;

  private View view2131298256;

  private View view2131298840;

  @UiThread
  public PerfectRoomInfoPopwindow_ViewBinding(PerfectRoomInfoPopwindow target) {
    // Uses the decor view of the target's window as the root of every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectRoomInfoPopwindow_ViewBinding(final PerfectRoomInfoPopwindow target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has a different type. The quoted
    // text names the field in that error.
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.mEditHouseAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_address, "field 'mEditHouseAddress'", EditText.class);
    target.mEditHouseNumberForAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress'", EditText.class);
    target.mEditHouseBuildingBlock = Utils.findRequiredViewAsType(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    target.mEditHouseUnit = Utils.findRequiredViewAsType(source, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    target.mEditHouseFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
    target.mEditHouseNumber = Utils.findRequiredViewAsType(source, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    target.mLayoutHouseAddress = Utils.findRequiredViewAsType(source, R.id.layout_house_address, "field 'mLayoutHouseAddress'", LinearLayout.class);
    target.mLayoutRoom = Utils.findRequiredViewAsType(source, R.id.layout_room, "field 'mLayoutRoom'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Cancel and ok both call the same onViewClicked, which must tell them apart by the view's id.
    // The debouncing listener ignores a click that follows another too quickly.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener later.
    view2131298256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131298840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind clears target, so a second call throws. Each binding must be unbound
    // exactly once.
    PerfectRoomInfoPopwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to the views, so it cannot touch them after
    // unbind.
    target.mTvTitleContent = null;
    target.mEditHouseAddress = null;
    target.mEditHouseNumberForAddress = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseFloor = null;
    target.mEditHouseNumber = null;
    target.mLayoutHouseAddress = null;
    target.mLayoutRoom = null;
    target.mTvTitle = null;

    // Removing the listeners also removes their references to the target.
    view2131298256.setOnClickListener(null);
    view2131298256 = null;
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
  }
}

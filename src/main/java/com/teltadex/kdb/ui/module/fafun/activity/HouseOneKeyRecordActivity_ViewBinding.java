/*
 * Binds HouseOneKeyRecordActivity's etHouseUrl and llScan fields to views in the layout, and sends
 * clicks on the scan icon, the record button and the title-bar right button to the activity's
 * single onClick. Each click first goes to BuriedPointManager.distributePoint, then copies the
 * parent's tag under key -16777215 onto the clicked view, and only then calls onClick. unbind
 * undoes all of this and may run only once.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseOneKeyRecordActivity_ViewBinding implements Unbinder {
  private HouseOneKeyRecordActivity target;

  /**
   * These three views are kept only so unbind can detach their listeners, because the activity has
   * no fields for them.
   */
  private View ivGotoScanView;
  private View csbGotoRecordView;
  private View titleBarRightButtonView;

  @UiThread
  public HouseOneKeyRecordActivity_ViewBinding(HouseOneKeyRecordActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseOneKeyRecordActivity_ViewBinding(final HouseOneKeyRecordActivity target, View source
  ) {
    this.target = target;

    View view;
    target.etHouseUrl = Utils.findRequiredViewAsType(source, R.id.etHouseUrl, "field 'etHouseUrl'", EditText.class
    );
    target.llScan = Utils.findRequiredViewAsType(source, R.id.llScan, "field 'llScan'", LinearLayout.class
    );
    // Throws if the layout lacks this id, and the description string names the bound method in the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_goto_scan, "method 'onClick'");
    ivGotoScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // String.valueOf turns a missing parent tag into the text "null" rather than null, so the
        // clicked view always ends up with a String under this key; distributePoint above runs
        // before this copy and sees the old tag.
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csb_goto_record, "method 'onClick'");
    csbGotoRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right_button, "method 'onClick'");
    titleBarRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseOneKeyRecordActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHouseUrl = null;
    target.llScan = null;

    // Removing the listeners drops the anonymous classes' references to target.
    ivGotoScanView.setOnClickListener(null);
    ivGotoScanView = null;
    csbGotoRecordView.setOnClickListener(null);
    csbGotoRecordView = null;
    titleBarRightButtonView.setOnClickListener(null);
    titleBarRightButtonView = null;
  }
}

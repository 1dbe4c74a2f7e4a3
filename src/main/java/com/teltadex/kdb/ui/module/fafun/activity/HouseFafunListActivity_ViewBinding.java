/*
 * Binds HouseFafunListActivity's view fields and click handlers to the views under a root and
 * undoes this on unbind. The constructor looks up the tab layout, toolbar title, view pager,
 * record button and commit button by id and assigns them to the activity's package-private fields.
 * It then attaches click listeners to the two buttons. unbind nulls those fields and detaches both
 * listeners.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;

/**
 * Implements ButterKnife's Unbinder. An instance can be unbound only once.
 */
public class HouseFafunListActivity_ViewBinding implements Unbinder {
  private HouseFafunListActivity target;

  /**
   * Kept so unbind can detach the record button's listener.
   */
  private View view2131296435;

  /**
   * Kept so unbind can detach the commit button's listener.
   */
  private View view2131296454;

  @UiThread
  public HouseFafunListActivity_ViewBinding(HouseFafunListActivity target) {
    // Uses the window's decor view as root, so it must run after setContentView, or the required
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseFafunListActivity_ViewBinding(final HouseFafunListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // A missing view throws, with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btnOneKeyRecord, "field 'btnOneKeyRecord' and method 'onClick'");
    target.btnOneKeyRecord = Utils.castView(view, R.id.btnOneKeyRecord, "field 'btnOneKeyRecord'", ImageButton.class);
    view2131296435 = view;
    // The debouncing listener suppresses rapid repeat clicks. This listener reports the click and
    // copies the parent's tag before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0x00FFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0x00FFFFFF)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_house, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit_house, "field 'mBtnCommit'", Button.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0x00FFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0x00FFFFFF)));
        // onViewClicked takes no view, so only the reporting and the tag copy above see p0.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFafunListActivity target = this.target;
    // A second unbind throws instead of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, showHouseList's check on mViewPager makes any later call return early.
    target.mTabLayout = null;
    target.mToolbarTitle = null;
    target.mViewPager = null;
    target.btnOneKeyRecord = null;
    target.mBtnCommit = null;

    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
  }
}

/*
 * Binds SmallStoreListActivity's view fields to views looked up by id in a root view, and wires
 * three clickable views to activity methods. Every click handler first reports the view to
 * BuriedPointManager. It then copies the parent's tag, stored under one integer key, onto the
 * clicked view as a string. unbind reverses the work: it nulls every bound field, detaches the
 * three listeners and refuses a second call.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ExtensionTabLayoutForSmallStore;
import com.teltadex.kdb.ui.widget.ExtensionTabLayoutForXml;
import com.teltadex.kdb.utils.CustomViewPager;

public class SmallStoreListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private SmallStoreListActivity target;

  /**
   * Each of the three view fields keeps a view that got a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131298169;

  private View view2131297439;

  private View view2131297405;

  public SmallStoreListActivity_ViewBinding(SmallStoreListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SmallStoreListActivity_ViewBinding(final SmallStoreListActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type. A layout change that drops any of these ids therefore fails at bind time, not later.
    target.mVpMainSmallStoreFragment = Utils.findRequiredViewAsType(source, R.id.vp_small_store_main_fragment, "field 'mVpMainSmallStoreFragment'", CustomViewPager.class);
    // Looked up once and used twice: cast to ImageView for the field, and kept untyped for the
    // listener.
    view = Utils.findRequiredView(source, R.id.sd_update_head_portrait, "field 'mSdUpdateHeadPortrait' and method 'gotoPersonalCenterActivity'");
    target.mSdUpdateHeadPortrait = Utils.castView(view, R.id.sd_update_head_portrait, "field 'mSdUpdateHeadPortrait'", ImageView.class);
    view2131298169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs before the tag copy below, so BuriedPointManager sees the clicked view's tag as it
        // was before this click.
        BuriedPointManager.distributePoint(p0);
        // String.valueOf turns a missing parent tag into the text "null". For example, a parent
        // with no tag under this key leaves the child tagged "null", not null. The cast assumes
        // the parent is a View.
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.gotoPersonalCenterActivity();
      }
    });
    target.mTvFlagship = Utils.findRequiredViewAsType(source, R.id.tv_flagship, "field 'mTvFlagship'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvSerciceDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_sercice_declaration, "field 'mTvSerciceDeclaration'", TextView.class);
    target.mLinear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'mLinear1'", RelativeLayout.class);
    target.mTabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'mTabType'", ExtensionTabLayoutForSmallStore.class);
    target.mRelaHeader = Utils.findRequiredViewAsType(source, R.id.rela_header, "field 'mRelaHeader'", RelativeLayout.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    target.mTabLayoutType = Utils.findRequiredViewAsType(source, R.id.tab_layout_type, "field 'mTabLayoutType'", ExtensionTabLayoutForXml.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mCoolTool = Utils.findRequiredViewAsType(source, R.id.cool_tool, "field 'mCoolTool'", CollapsingToolbarLayout.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mCoorLayout = Utils.findRequiredViewAsType(source, R.id.coor_layout, "field 'mCoorLayout'", CoordinatorLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // The user area gets only a click handler and no field. It calls the same
    // gotoPersonalCenterActivity as the portrait, so both views lead to the same screen.
    view = Utils.findRequiredView(source, R.id.lin_user, "method 'gotoPersonalCenterActivity'");
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.gotoPersonalCenterActivity();
      }
    });
    // The certificate area also has no field. Its handler follows the same report-then-copy-tag
    // order before calling clickCertificate.
    view = Utils.findRequiredView(source, R.id.lin_certificate, "method 'clickCertificate'");
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.clickCertificate();
      }
    });
  }

  @Override
  public void unbind() {
    SmallStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpMainSmallStoreFragment = null;
    target.mSdUpdateHeadPortrait = null;
    target.mTvFlagship = null;
    target.mTvOwnerName = null;
    target.mTvSerciceDeclaration = null;
    target.mLinear1 = null;
    target.mTabType = null;
    target.mRelaHeader = null;
    target.mToolBarTitle = null;
    target.mTabLayoutType = null;
    target.mToolbarActionbar = null;
    target.mCoolTool = null;
    target.mLayoutAppBar = null;
    target.mCoorLayout = null;
    target.tvCompanyName = null;

    // Removes each listener before dropping the reference, so the views no longer hold handlers
    // that point back at the activity.
    view2131298169.setOnClickListener(null);
    view2131298169 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
  }
}

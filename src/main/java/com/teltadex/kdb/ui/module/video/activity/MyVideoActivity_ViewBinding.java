/*
 * Connects MyVideoActivity's @BindView fields and its creatVideo click handler to views found
 * under a root view, and undoes this in unbind. The constructor looks up each id, checks the
 * view's type and stores it on the activity. The create layout also gets a debounced click
 * listener that reports the click to BuriedPointManager, copies a tag from its parent and then
 * calls creatVideo. unbind clears the fields and detaches that listener, and it may run only once.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.utils.CustomViewPager;

public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View layoutVideoCreateView;

  @UiThread
  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoActivity_ViewBinding(final MyVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view is of a different
    // type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRvResult'", RecyclerView.class);
    target.mCoolTool = Utils.findRequiredViewAsType(source, R.id.cool_tool, "field 'mCoolTool'", CollapsingToolbarLayout.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mCoorLayout = Utils.findRequiredViewAsType(source, R.id.coor_layout, "field 'mCoorLayout'", CoordinatorLayout.class);
    // Looked up untyped first, because the same view serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.layout_video_create, "field 'mLayoutVideoCreate' and method 'creatVideo'");
    target.mLayoutVideoCreate = Utils.castView(view, R.id.layout_video_create, "field 'mLayoutVideoCreate'", LinearLayout.class);
    layoutVideoCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is reported before creatVideo runs.
        BuriedPointManager.distributePoint(p0);
        // String.valueOf turns a missing parent tag into the text "null", so the clicked view
        // always gets a non-null tag under that key.
        p0.setTag(-0xffffff, String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));

        target.creatVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mRvResult = null;
    target.mCoolTool = null;
    target.mLayoutAppBar = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.mCoorLayout = null;
    target.mLayoutVideoCreate = null;

    // Detaching the listener drops its reference to the activity, which it held through target.
    layoutVideoCreateView.setOnClickListener(null);
    layoutVideoCreateView = null;
  }
}

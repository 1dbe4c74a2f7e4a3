/*
 * Connects a HouseExpertFragment to the views under a source view and routes those views' events
 * to the fragment's methods, using Butter Knife's Unbinder helpers. The constructor finds each
 * required view by id, casts it, and stores it on the target. It also keeps its own reference to
 * every view that gets a listener, so unbind can detach that listener later. Edits to the build
 * field go to onBuildTextChange, page selections go to onPageChange, and debounced taps on two
 * views go to onViewClick. unbind is meant to run once after construction, and a second call
 * throws.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ClearEditText;

public class HouseExpertFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null; unbind checks for that null to detect
   * a repeated call.
   */
  private HouseExpertFragment target;

  private View etBuildView;

  /**
   * The watcher instance is stored because removeTextChangedListener needs this exact object to
   * detach it.
   */
  private TextWatcher etBuildTextWatcher;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

  private View cslArrowView;

  private View cslLocateView;

  public HouseExpertFragment_ViewBinding(final HouseExpertFragment target, View source) {
    this.target = target;

    View view;
    target.mMapExpert = Utils.findRequiredViewAsType(source, R.id.map_expert, "field 'mMapExpert'", TextureMapView.class);
    // Throws if source has no view with this id; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.et_build, "field 'mEtBuild' and method 'onBuildTextChange'");
    target.mEtBuild = Utils.castView(view, R.id.et_build, "field 'mEtBuild'", ClearEditText.class);
    etBuildView = view;
    etBuildTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only this callback forwards, once per edit after the change is applied. The Editable is
        // passed on as a CharSequence holding the field's current text.
        target.onBuildTextChange(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onBuildTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etBuildTextWatcher);
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    viewPagerView = view;
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        // Forwards the newly selected page index; the scroll callbacks are left empty.
        target.onPageChange(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mLlIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'mLlIndicatorContainer'", LinearLayout.class);
    target.mRecycleBuildList = Utils.findRequiredViewAsType(source, R.id.recycle_build_list, "field 'mRecycleBuildList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.csl_arrow, "field 'mCslArrow' and method 'onViewClick'");
    target.mCslArrow = view;
    cslArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       // The tapped view is handed to BuriedPointManager before the tag copy and before the
       // fragment's handler runs.
       BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under the same key onto the clicked view as a String, so a
        // parent with no such tag gives the text "null".
        p0.setTag(-16777215,((View) p0.getParent()).getTag(-16777215) + "");
        target.onViewClick(p0);
      }
    });
    target.mTvNoSearchData = Utils.findRequiredView(source, R.id.tv_no_search_data, "field 'mTvNoSearchData'");
    // This view has no field on the fragment; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.csl_locate, "method 'onViewClick'");
    cslLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,((View) p0.getParent()).getTag(-16777215) + "");
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mMapExpert = null;
    target.mEtBuild = null;
    target.mViewPager = null;
    target.mFlBottom = null;
    target.mIvArrow = null;
    target.mLlIndicatorContainer = null;
    target.mRecycleBuildList = null;
    target.mCslArrow = null;
    target.mTvNoSearchData = null;

    ((TextView) etBuildView).removeTextChangedListener(etBuildTextWatcher);
    etBuildTextWatcher = null;
    etBuildView = null;
    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    cslArrowView.setOnClickListener(null);
    cslArrowView = null;
    cslLocateView.setOnClickListener(null);
    cslLocateView = null;
  }
}

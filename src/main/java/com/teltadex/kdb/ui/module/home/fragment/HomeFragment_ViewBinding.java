// Generated code from Butter Knife. Do not modify!
package com.teltadex.kdb.ui.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.AutoScrollTextView;
import com.teltadex.kdb.ui.widget.AutoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds HomeFragment's views to its fields and click handlers from a view root, and undoes both in
 * unbind; target must have every listed id in its layout or binding fails.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone, which
   * is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps a view that was given a click listener, so that unbind can take the
   * listener off again; views bound only as fields need no such copy.
   */
  private View view2131299061;

  private View view2131299062;

  private View view2131296412;

  private View view2131296419;

  private View view2131299071;

  private View view2131299077;

  private View view2131299078;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_new_house_recommend_tab, "field 'mTvNewHouseRecommendTab' and method 'viewClick'");
    // castView checks that the found view really is a TextView before it is stored on the
    // fragment.
    target.mTvNewHouseRecommendTab = Utils.castView(view, R.id.tv_new_house_recommend_tab, "field 'mTvNewHouseRecommendTab'", TextView.class);
    view2131299061 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tab views share viewClick, which has to tell them apart from the view passed
        // in.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_recommend_tab, "field 'mTvHouseRecommendTab' and method 'viewClick'");
    target.mTvHouseRecommendTab = Utils.castView(view, R.id.tv_house_recommend_tab, "field 'mTvHouseRecommendTab'", TextView.class);
    view2131299062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound as a field only, with no listener, so no copy is kept for unbind.
    target.mTvMoreCommand = Utils.findRequiredViewAsType(source, R.id.tv_more_command, "field 'mTvMoreCommand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_tab, "field 'mTvHouseExpertTab' and method 'viewClick'");
    target.mTvHouseExpertTab = Utils.castView(view, R.id.tv_house_tab, "field 'mTvHouseExpertTab'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_house_tab, "field 'mTvNewHouseExpertTab' and method 'viewClick'");
    target.mTvNewHouseExpertTab = Utils.castView(view, R.id.tv_new_house_tab, "field 'mTvNewHouseExpertTab'", TextView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mTvMoreNewHouse = Utils.findRequiredViewAsType(source, R.id.tv_more_new_house, "field 'mTvMoreNewHouse'", TextView.class);
    target.mAutoScrollTextView = Utils.findRequiredViewAsType(source, R.id.auto_scroll_text_view, "field 'mAutoScrollTextView'", AutoScrollTextView.class);
    target.mIgvHeadImgHome = Utils.findRequiredViewAsType(source, R.id.igv_head_img_home, "field 'mIgvHeadImgHome'", ImageView.class);
    target.mTvNameHome = Utils.findRequiredViewAsType(source, R.id.tv_name_home, "field 'mTvNameHome'", TextView.class);
    // Stored as a plain View, so no type check is done.
    target.mRlHeadHomeLogin = Utils.findRequiredView(source, R.id.rl_head_home_login, "field 'mRlHeadHomeLogin'");
    view = Utils.findRequiredView(source, R.id.ll_head_home_no_login, "field 'mLlHeadHomeNoLogin' and method 'onViewClicked'");
    // The field is a plain View, so the found view is stored without castView.
    target.mLlHeadHomeNoLogin = view;
    view2131299071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPagerBanner = Utils.findRequiredViewAsType(source, R.id.pager_banner, "field 'mPagerBanner'", AutoScrollViewPager.class);
    target.mTabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'mTabTop'", RecyclerView.class);
    target.mRclCenter = Utils.findRequiredViewAsType(source, R.id.rcl_center, "field 'mRclCenter'", RecyclerView.class);
    target.mRclTools = Utils.findRequiredViewAsType(source, R.id.rcl_tools, "field 'mRclTools'", RecyclerView.class);
    target.mRclExpert = Utils.findRequiredViewAsType(source, R.id.rcl_expert, "field 'mRclExpert'", RecyclerView.class);
    target.mRclHouse = Utils.findRequiredViewAsType(source, R.id.rcl_house, "field 'mRclHouse'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // This button is never stored on the fragment; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onViewClicked'");
    view2131299077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_web, "method 'toWebActvity'");
    view2131299078 = view;
    // toWebActvity takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWebActvity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind, or one after the target was cleared, throws here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even a failure below leaves the binding marked as
    // unbound.
    this.target = null;

    // Nulling each bound field lets the fragment drop its views once the view tree is destroyed.
    target.mTvNewHouseRecommendTab = null;
    target.mTvHouseRecommendTab = null;
    target.mTvMoreCommand = null;
    target.mTvHouseExpertTab = null;
    target.mTvNewHouseExpertTab = null;
    target.mTvMoreNewHouse = null;
    target.mAutoScrollTextView = null;
    target.mIgvHeadImgHome = null;
    target.mTvNameHome = null;
    target.mRlHeadHomeLogin = null;
    target.mLlHeadHomeNoLogin = null;
    target.mPagerBanner = null;
    target.mTabTop = null;
    target.mRclCenter = null;
    target.mRclTools = null;
    target.mRclExpert = null;
    target.mRclHouse = null;
    target.mLayoutStatus = null;

    // Taking each listener off stops the views, which may outlive this binding, from calling back
    // into the fragment; the fields are then nulled too.
    view2131299061.setOnClickListener(null);
    view2131299061 = null;
    view2131299062.setOnClickListener(null);
    view2131299062 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131299071.setOnClickListener(null);
    view2131299071 = null;
    view2131299077.setOnClickListener(null);
    view2131299077 = null;
    view2131299078.setOnClickListener(null);
    view2131299078 = null;
  }
}

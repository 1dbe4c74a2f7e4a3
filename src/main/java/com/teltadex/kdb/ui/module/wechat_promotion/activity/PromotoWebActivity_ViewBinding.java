/*
 * Ties PromotoWebActivity's view fields and handlers to views found by id under a root view, and
 * removes those ties in unbind. Every lookup is "required", so a missing id or a wrong view type
 * fails at bind time with the quoted field name. The ViewPager forwards only page selection to
 * onPageChange. Four clickable views share one path: report the click to BuriedPointManager, copy
 * the parent's tag onto the clicked view as a string, then call onViewClicked.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.wechat_promotion.widget.PromotoViewpager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.ScrollWidget;
import com.teltadex.kdb.ui.widget.SlideViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class PromotoWebActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind uses it to detect a second call.
   */
  private PromotoWebActivity target;

  /**
   * The pager and the clicked views are kept in fields, along with the listener instance, so
   * unbind can detach exactly what was attached even though the target's fields are cleared first.
   */
  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  private View csbShareView;

  private View tvResetView;

  private View tvRestoreView;

  private View imgBackView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window
   * content; the activity's layout must already be set when this runs.
   */
  public PromotoWebActivity_ViewBinding(PromotoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotoWebActivity_ViewBinding(final PromotoWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebviewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'mWebviewContainer'", PromotoViewpager.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mRadioCheckList = Utils.findRequiredViewAsType(source, R.id.radio_check_list, "field 'mRadioCheckList'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", SlideViewPager.class);
    viewPagerView = view;
    // Only onPageSelected forwards anything; scroll progress and scroll-state changes are ignored.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigation'", BottomNavigationViewEx.class);
    target.mScrollWidget = Utils.findRequiredViewAsType(source, R.id.scroll_widget, "field 'mScrollWidget'", ScrollWidget.class);
    view = Utils.findRequiredView(source, R.id.csb_share, "field 'mCsbShare' and method 'onViewClicked'");
    target.mCsbShare = Utils.castView(view, R.id.csb_share, "field 'mCsbShare'", CommonShapeButton.class);
    csbShareView = view;
    // Debouncing drops a quick repeated click, so onViewClicked is not called twice for one tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is reported first. The parent's tag under the same key is then written onto
        // the clicked view as a String. A missing parent tag becomes the text "null", because
        // String.valueOf(null Object) returns that. The view's parent must be a View, or the cast
        // throws.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        // All four click bindings call the same onViewClicked, so the activity must tell the
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.mFrame = Utils.findRequiredView(source, R.id.frame, "field 'mFrame'");
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restore, "field 'mTvRestore' and method 'onViewClicked'");
    target.mTvRestore = Utils.castView(view, R.id.tv_restore, "field 'mTvRestore'", TextView.class);
    tvRestoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    // The back image is bound only for clicks; the activity has no field for it, which is why
    // unbind clears no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotoWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewContainer = null;
    target.mIvBg = null;
    target.mRadioCheckList = null;
    target.mViewPager = null;
    target.mBottomNavigation = null;
    target.mScrollWidget = null;
    target.mCsbShare = null;
    target.mFrame = null;
    target.mTvReset = null;
    target.mTvRestore = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    csbShareView.setOnClickListener(null);
    csbShareView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvRestoreView.setOnClickListener(null);
    tvRestoreView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}

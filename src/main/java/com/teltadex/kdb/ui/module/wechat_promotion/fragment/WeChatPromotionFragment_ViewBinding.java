/*
 * Connects the fragment's pager and status layout fields to views found in the inflated source
 * view, and clears them again on unbind.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;

public class WeChatPromotionFragment_ViewBinding implements Unbinder {
  private WeChatPromotionFragment target;

  @UiThread
  public WeChatPromotionFragment_ViewBinding(WeChatPromotionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at binding time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatPromotionFragment target = this.target;
    // A second unbind throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLayoutStatus = null;
  }
}

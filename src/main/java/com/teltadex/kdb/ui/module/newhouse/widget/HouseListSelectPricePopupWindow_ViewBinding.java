/*
 * Connects HouseListSelectPricePopupWindow's annotated fields to views found by id in its content
 * view, and routes clicks on the background and confirm button to onViewClicked. Each click first
 * goes through BuriedPointManager and copies a tag from the parent before the window handles it.
 * unbind reverses all of this, once.
 */
package com.teltadex.kdb.ui.module.newhouse.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseListSelectPricePopupWindow_ViewBinding implements Unbinder {
  private HouseListSelectPricePopupWindow target;

  private View viewBgView;
  private View btnConfirmView;

  @UiThread
  public HouseListSelectPricePopupWindow_ViewBinding(final HouseListSelectPricePopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, so every bound id must exist in
    // it.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    viewBgView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // reports the click to BuriedPointManager.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          // Copies the parent's tag under the same key onto the clicked view as a string; an
          // untagged parent yields the string "null".
          p0.setTag(0xff000001,String.valueOf(((View) p0.getParent()).getTag(0xff000001)));
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTvSearchTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_search_type_desc, "field 'mTvSearchTypeDesc'", TextView.class);
    target.mEditMinPrice = Utils.findRequiredViewAsType(source, R.id.edit_min_price, "field 'mEditMinPrice'", EditText.class);
    target.mEditMaxPrice = Utils.findRequiredViewAsType(source, R.id.edit_max_price, "field 'mEditMaxPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    // The view is cast to Button; a different view type under this id throws.
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(0xff000001,String.valueOf(((View) p0.getParent()).getTag(0xff000001)));
        target.onViewClicked(p0);
      }
    });
    target.mRelaCustomPrice = Utils.findRequiredViewAsType(source, R.id.rela_custom_price, "field 'mRelaCustomPrice'", RelativeLayout.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectPricePopupWindow target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.recyclerView = null;
    target.mTvSearchTypeDesc = null;
    target.mEditMinPrice = null;
    target.mEditMaxPrice = null;
    target.mBtnConfirm = null;
    target.mRelaCustomPrice = null;
    target.mLinearContent = null;

    // Removing the listeners stops clicks from reaching the window after unbinding.
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

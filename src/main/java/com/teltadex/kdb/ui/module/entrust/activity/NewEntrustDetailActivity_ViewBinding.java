/*
 * Connects twenty view fields of NewEntrustDetailActivity to views found by resource id, and
 * disconnects them later. A constructor looks up each view under a root view and casts it to the
 * field's type. unbind nulls every field and drops the reference to the activity. The lookups only
 * succeed after the activity's layout is in place, and unbind may run once per binding.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.lihang.ShadowLayout;

public class NewEntrustDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; its being null afterwards marks this binding as spent.
   */
  private NewEntrustDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window.
   */
  public NewEntrustDetailActivity_ViewBinding(NewEntrustDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires its view: a missing id or a view of another class makes Butter Knife
   * throw, with the quoted field description named in the message; fields before the failing one
   * stay assigned and the rest are not.
   */
  public NewEntrustDetailActivity_ViewBinding(NewEntrustDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutOrderTab = Utils.findRequiredViewAsType(source, R.id.layout_order_tab, "field 'layoutOrderTab'", TabLayout.class);
    target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'layoutAppBar'", AppBarLayout.class);
    target.ivExchangeMobile = Utils.findRequiredViewAsType(source, R.id.iv_exchange_mobile, "field 'ivExchangeMobile'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.frameIm = Utils.findRequiredViewAsType(source, R.id.frame_im, "field 'frameIm'", FrameLayout.class);
    target.tvAddAppoint = Utils.findRequiredViewAsType(source, R.id.tv_add_appoint, "field 'tvAddAppoint'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageButton.class);
    target.imageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'imageUserPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.mSlSubject = Utils.findRequiredViewAsType(source, R.id.sl_subject, "field 'mSlSubject'", ShadowLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.mFraMsg = Utils.findRequiredViewAsType(source, R.id.fra_msg, "field 'mFraMsg'", FrameLayout.class);
    target.tvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'tvRedNum'", TextView.class);
    target.tvImMessageNew = Utils.findRequiredViewAsType(source, R.id.tv_im_message_new, "field 'tvImMessageNew'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.relIm = Utils.findRequiredViewAsType(source, R.id.rel_im, "field 'relIm'", RelativeLayout.class);
    target.tvHdText = Utils.findRequiredViewAsType(source, R.id.tv_hd_text, "field 'tvHdText'", TextView.class);
    target.mTvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'mTvComplaint'", TextView.class);
  }

  @Override
  public void unbind() {
    NewEntrustDetailActivity target = this.target;
    // A second call throws here instead of returning quietly, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views and their hierarchy be collected even while the activity
    // object itself is still referenced.
    target.viewPager = null;
    target.layoutOrderTab = null;
    target.layoutAppBar = null;
    target.ivExchangeMobile = null;
    target.ivCall = null;
    target.frameIm = null;
    target.tvAddAppoint = null;
    target.btnShare = null;
    target.imageUserPhoto = null;
    target.tvUserName = null;
    target.tvOrderTime = null;
    target.mSlSubject = null;
    target.tvSubject = null;
    target.mFraMsg = null;
    target.tvRedNum = null;
    target.tvImMessageNew = null;
    target.tvTime = null;
    target.relIm = null;
    target.tvHdText = null;
    target.mTvComplaint = null;
  }
}

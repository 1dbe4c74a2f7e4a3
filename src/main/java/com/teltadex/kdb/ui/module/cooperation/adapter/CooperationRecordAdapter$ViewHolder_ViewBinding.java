/*
 * Binds the view fields of a CooperationRecordAdapter.ViewHolder to the children of one inflated
 * row, and later clears them. The constructor looks up each child by its R.id inside the given
 * source view and stores it on the target holder. unbind nulls the same fields and forgets the
 * target, and it may be called only once per binding.
 */
package com.teltadex.kdb.ui.module.cooperation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.google.android.flexbox.FlexboxLayout;

public class CooperationRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private CooperationRecordAdapter.ViewHolder target;

  @UiThread
  public CooperationRecordAdapter$ViewHolder_ViewBinding(CooperationRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source. A missing id, or a view of a different class, makes
    // the lookup fail at once, and the quoted field name appears in that failure message so the
    // broken binding can be traced.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCooperationStatus = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_status, "field 'mTvCooperationStatus'", TextView.class);
    target.mTvCooperationAgain = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_again, "field 'mTvCooperationAgain'", TextView.class);
    target.mHouseItemImage = Utils.findRequiredViewAsType(source, R.id.house_item_image, "field 'mHouseItemImage'", ImageView.class);
    target.mImgSoldOut = Utils.findRequiredViewAsType(source, R.id.img_sold_out, "field 'mImgSoldOut'", ImageView.class);
    target.mHouseItemVideo = Utils.findRequiredViewAsType(source, R.id.house_item_video, "field 'mHouseItemVideo'", ImageView.class);
    target.mHouseItemVr = Utils.findRequiredViewAsType(source, R.id.house_item_vr, "field 'mHouseItemVr'", ImageView.class);
    target.mCvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'mCvImage'", CardView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mRealHouseInfo = Utils.findRequiredViewAsType(source, R.id.real_house_info, "field 'mRealHouseInfo'", RelativeLayout.class);
    target.mImgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImgUserHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mUserStore = Utils.findRequiredViewAsType(source, R.id.user_store, "field 'mUserStore'", TextView.class);
    target.mImgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'mImgMessage'", ImageView.class);
    target.mImgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'mImgPhone'", ImageView.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    target.mTvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    target.mRelaBtn = Utils.findRequiredViewAsType(source, R.id.rela_btn, "field 'mRelaBtn'", RelativeLayout.class);
    // The split line is stored as a plain View, so no type check or cast is needed here.
    target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationRecordAdapter.ViewHolder target = this.target;
    // A second call finds the target already cleared and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding holds no reference to
    // the holder afterwards.
    this.target = null;

    // Nulling every bound field releases the holder's references to the row's views; this list has
    // to cover the same fields the constructor assigns.
    target.mTvTime = null;
    target.mTvCooperationStatus = null;
    target.mTvCooperationAgain = null;
    target.mHouseItemImage = null;
    target.mImgSoldOut = null;
    target.mHouseItemVideo = null;
    target.mHouseItemVr = null;
    target.mCvImage = null;
    target.mTvTitle = null;
    target.mTvHouseInfo = null;
    target.mLayoutHouseTags = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mRealHouseInfo = null;
    target.mImgUserHead = null;
    target.mTvUserName = null;
    target.mUserStore = null;
    target.mImgMessage = null;
    target.mImgPhone = null;
    target.mTvAgree = null;
    target.mTvRefuse = null;
    target.mRelaBtn = null;
    target.mViewSplit = null;
    target.mTvBuildName = null;
  }
}

/*
 * Connects a TakeConfirmBookAdapter row holder to its row view. The constructor finds each
 * required child by id, casts it to the widget type of the matching holder field and stores it
 * there. unbind later nulls every one of those fields so the holder no longer references the
 * views. Each binding object serves one constructor and unbind pair, and its target reference
 * shows which phase it is in.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.teltadex.kdb.R;

public class TakeConfirmBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run.
   */
  private TakeConfirmBookAdapter.ViewHolder target;

  @UiThread
  public TakeConfirmBookAdapter$ViewHolder_ViewBinding(TakeConfirmBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every view here is required; the string argument names the holder field that the lookup
    // fills.
    target.mIvBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'mIvBook'", ImageView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvFollowMe = Utils.findRequiredViewAsType(source, R.id.tv_follow_me, "field 'mTvFollowMe'", TextView.class);
    target.mTvToSure = Utils.findRequiredViewAsType(source, R.id.tv_to_sure, "field 'mTvToSure'", TextView.class);
    target.mCbTakeBook = Utils.findRequiredViewAsType(source, R.id.cb_take_book, "field 'mCbTakeBook'", CheckBox.class);
    target.mIvUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'mIvUpdate'", ImageView.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    target.mImgEvaluate = Utils.findRequiredViewAsType(source, R.id.img_evaluate, "field 'mImgEvaluate'", ImageView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    // The swipe container wraps the row; the adapter uses it to reveal the delete action.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeConfirmBookAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any further unbind call hit the check above.
    this.target = null;

    // Nulling the holder fields removes the holder's references to the row views.
    target.mIvBook = null;
    target.mTvHouseInfo = null;
    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvDetail = null;
    target.mTvMoney = null;
    target.mTvUnit = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvFollowMe = null;
    target.mTvToSure = null;
    target.mCbTakeBook = null;
    target.mIvUpdate = null;
    target.mTvEvaluate = null;
    target.mImgEvaluate = null;
    target.mRlRoot = null;
    target.mTvDelete = null;
    target.mSwipe = null;
  }
}

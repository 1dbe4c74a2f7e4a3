/*
 * Binds each view field of AppointmentPlanFragmentChildAdapter.ViewHolder to its view inside one
 * row layout, and releases those references again. The constructor looks up every id under source
 * and assigns the view to the matching holder field. unbind nulls the same fields and the stored
 * target. Construction must happen before unbind, and unbind can succeed only once per binding.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class AppointmentPlanFragmentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AppointmentPlanFragmentChildAdapter.ViewHolder target;

  /**
   * Every lookup is required. ButterKnife's Utils throws an exception naming the field when the id
   * is absent under source or the view is not of the given class, so a layout missing any of these
   * ids cannot be bound.
   */
  @UiThread
  public AppointmentPlanFragmentChildAdapter$ViewHolder_ViewBinding(AppointmentPlanFragmentChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the failure message.
    target.imgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'imgHousePic'", ImageView.class);
    target.cardHousePic = Utils.findRequiredViewAsType(source, R.id.card_house_pic, "field 'cardHousePic'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.linPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", LinearLayout.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.imgEvaluateUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_evaluate_user_photo, "field 'imgEvaluateUserPhoto'", ImageView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.linHouseEvaluate = Utils.findRequiredViewAsType(source, R.id.lin_house_evaluate, "field 'linHouseEvaluate'", LinearLayout.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvDealPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_price, "field 'tvDealPrice'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.linDeal = Utils.findRequiredViewAsType(source, R.id.lin_deal, "field 'linDeal'", LinearLayout.class);
    target.btnCanNotTakeLook = Utils.findRequiredViewAsType(source, R.id.btn_can_not_take_look, "field 'btnCanNotTakeLook'", TextView.class);
    target.btnAgreeTakeLook = Utils.findRequiredViewAsType(source, R.id.btn_agree_take_look, "field 'btnAgreeTakeLook'", TextView.class);
    target.btnWithdrawalHouse = Utils.findRequiredViewAsType(source, R.id.btn_withdrawal_house, "field 'btnWithdrawalHouse'", TextView.class);
    target.btnRePush = Utils.findRequiredViewAsType(source, R.id.btn_re_push, "field 'btnRePush'", TextView.class);
    target.btnConfirmDeal = Utils.findRequiredViewAsType(source, R.id.btn_confirm_deal, "field 'btnConfirmDeal'", TextView.class);
    target.linOperation = Utils.findRequiredViewAsType(source, R.id.lin_operation, "field 'linOperation'", LinearLayout.class);
    // The record block, its nested RecyclerView and the expand toggle are bound like the other
    // views. The adapter later gives mRvRecord its own layout manager and adapter.
    target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.mLlRecordSwitch = Utils.findRequiredViewAsType(source, R.id.ll_record_switch, "field 'mLlRecordSwitch'", LinearLayout.class);
    target.mTvRecordSwitch = Utils.findRequiredViewAsType(source, R.id.tv_record_switch, "field 'mTvRecordSwitch'", TextView.class);
    target.mIvRecordSwitch = Utils.findRequiredViewAsType(source, R.id.iv_record_switch, "field 'mIvRecordSwitch'", ImageView.class);
    // viewSplit is taken as a plain View, so no type check applies to it.
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
  }

  /**
   * Nulls every holder field so the views can be released. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppointmentPlanFragmentChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails the check above.
    this.target = null;

    // Fields are nulled in the order they were bound. Afterwards the holder's view fields read
    // null, so binding code that touches them would throw NullPointerException.
    target.imgHousePic = null;
    target.cardHousePic = null;
    target.tvTitle = null;
    target.tvHouseInfo = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.tvUnitPrice = null;
    target.linPrice = null;
    target.relContent = null;
    target.imgStatus = null;
    target.imgEvaluateUserPhoto = null;
    target.tvEvaluateContent = null;
    target.linHouseEvaluate = null;
    target.tvPriceTitle = null;
    target.tvDealPrice = null;
    target.tvCommission = null;
    target.linDeal = null;
    target.btnCanNotTakeLook = null;
    target.btnAgreeTakeLook = null;
    target.btnWithdrawalHouse = null;
    target.btnRePush = null;
    target.btnConfirmDeal = null;
    target.linOperation = null;
    target.mLlRecord = null;
    target.mRvRecord = null;
    target.mLlRecordSwitch = null;
    target.mTvRecordSwitch = null;
    target.mIvRecordSwitch = null;
    target.viewSplit = null;
  }
}

/*
 * Binds the 24 view fields of the plan-list row holder to views inside the inflated row layout,
 * and clears them again. The constructor looks up each view by resource id under the given source
 * view, casts it where the field has a narrower type, and writes it straight into the
 * package-visible holder fields. unbind() sets them all back to null and may be called only once
 * per instance. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name plus the _ViewBinding suffix.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class AppointmentPlanFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets this to null, which is how a second unbind call is detected.
   */
  private AppointmentPlanFragmentAdapter.ViewHolder target;

  /**
   * Every lookup is required. If the layout lacks one of these ids, Utils throws an
   * IllegalStateException whose message names the field through the quoted description. A layout
   * edit that drops an id therefore fails when the holder is created, not later as a null view.
   */
  public AppointmentPlanFragmentAdapter$ViewHolder_ViewBinding(AppointmentPlanFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // viewFirstLine and viewBottom are declared as plain View, so findRequiredView is used without
    // a cast. The other lookups cast to the field's declared widget type.
    target.viewFirstLine = Utils.findRequiredView(source, R.id.view_first_line, "field 'viewFirstLine'");
    target.viewCircle = Utils.findRequiredViewAsType(source, R.id.view_circle, "field 'viewCircle'", ImageView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.imgOperation = Utils.findRequiredViewAsType(source, R.id.img_operation, "field 'imgOperation'", ImageView.class);
    target.linArrow = Utils.findRequiredViewAsType(source, R.id.lin_arrow, "field 'linArrow'", LinearLayout.class);
    target.tvResidueTime = Utils.findRequiredViewAsType(source, R.id.tv_residue_time, "field 'tvResidueTime'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mrlOutHouseInfo = Utils.findRequiredViewAsType(source, R.id.rl_out_house_info, "field 'mrlOutHouseInfo'", RelativeLayout.class);
    target.mTvOutHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_out_house_info, "field 'mTvOutHouseInfo'", TextView.class);
    target.mLlOutHouseRecord = Utils.findRequiredViewAsType(source, R.id.ll_out_house_record, "field 'mLlOutHouseRecord'", LinearLayout.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.mLlRecordSwitch = Utils.findRequiredViewAsType(source, R.id.ll_record_switch, "field 'mLlRecordSwitch'", LinearLayout.class);
    target.mTvRecordSwitch = Utils.findRequiredViewAsType(source, R.id.tv_record_switch, "field 'mTvRecordSwitch'", TextView.class);
    target.mIvRecordSwitch = Utils.findRequiredViewAsType(source, R.id.iv_record_switch, "field 'mIvRecordSwitch'", ImageView.class);
    target.btnCancelReservation = Utils.findRequiredViewAsType(source, R.id.btn_cancel_reservation, "field 'btnCancelReservation'", Button.class);
    target.btnAddHouse = Utils.findRequiredViewAsType(source, R.id.btn_add_house, "field 'btnAddHouse'", Button.class);
    target.btnModifyTime = Utils.findRequiredViewAsType(source, R.id.btn_modify_time, "field 'btnModifyTime'", Button.class);
    target.btnConfirmTakeLook = Utils.findRequiredViewAsType(source, R.id.btn_confirm_take_look, "field 'btnConfirmTakeLook'", Button.class);
    target.btnInviteEvaluation = Utils.findRequiredViewAsType(source, R.id.btn_invite_evaluation, "field 'btnInviteEvaluation'", Button.class);
    target.btnTakeLookConfirmationBook = Utils.findRequiredViewAsType(source, R.id.btn_take_look_confirmation_book, "field 'btnTakeLookConfirmationBook'", Button.class);
    target.linOperation = Utils.findRequiredViewAsType(source, R.id.lin_operation, "field 'linOperation'", LinearLayout.class);
    target.tvHouseRemark = Utils.findRequiredViewAsType(source, R.id.tv_house_remark, "field 'tvHouseRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentPlanFragmentAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: after the first call target is null, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the holder. Each field is
    // then nulled so the holder stops referencing the row's views.
    this.target = null;

    target.viewFirstLine = null;
    target.viewCircle = null;
    target.viewBottom = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.imgOperation = null;
    target.linArrow = null;
    target.tvResidueTime = null;
    target.recycleView = null;
    target.mrlOutHouseInfo = null;
    target.mTvOutHouseInfo = null;
    target.mLlOutHouseRecord = null;
    target.mRvRecord = null;
    target.mLlRecordSwitch = null;
    target.mTvRecordSwitch = null;
    target.mIvRecordSwitch = null;
    target.btnCancelReservation = null;
    target.btnAddHouse = null;
    target.btnModifyTime = null;
    target.btnConfirmTakeLook = null;
    target.btnInviteEvaluation = null;
    target.btnTakeLookConfirmationBook = null;
    target.linOperation = null;
    target.tvHouseRemark = null;
  }
}

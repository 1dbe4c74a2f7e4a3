/*
 * Connects a ComplainHouseInfoFragment to its inflated view. The constructor looks up each bound
 * view by id, assigns it to the fragment's field and wires the house block click to onClick;
 * unbind clears all of these again.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ComplainHouseInfoFragment_ViewBinding implements Unbinder {
  private ComplainHouseInfoFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View realHouseInfoView;

  @UiThread
  public ComplainHouseInfoFragment_ViewBinding(final ComplainHouseInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type, rather than leaving a null field.
    target.mTvComplaintType = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'mTvComplaintType'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mLinBuildName = Utils.findRequiredViewAsType(source, R.id.lin_build_name, "field 'mLinBuildName'", LinearLayout.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    target.mTvAgentInfo = Utils.findRequiredViewAsType(source, R.id.tv_agent_info, "field 'mTvAgentInfo'", TextView.class);
    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'mImgPic'", ImageView.class);
    target.mLinWaring = Utils.findRequiredViewAsType(source, R.id.lin_waring, "field 'mLinWaring'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.real_house_info, "method 'onClick'");
    realHouseInfoView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The click is first passed to BuriedPointManager. The parent's tag under key -16777215 is
        // then copied as a string onto the clicked view before the fragment's onClick runs.
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ComplainHouseInfoFragment target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComplaintType = null;
    target.mTvBuildName = null;
    target.mImgType = null;
    target.mLinBuildName = null;
    target.mTvHouseInfo = null;
    target.mTvHousePrice = null;
    target.mTvAgentInfo = null;
    target.mImgPic = null;
    target.mLinWaring = null;

    // Removing the listener stops later clicks from reaching a fragment whose fields are now null.
    realHouseInfoView.setOnClickListener(null);
    realHouseInfoView = null;
  }
}

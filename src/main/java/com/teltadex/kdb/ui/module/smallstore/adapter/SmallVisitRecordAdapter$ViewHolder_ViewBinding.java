/*
 * Binds each field of the visit-record row holder to its view in the row layout by id, and unbind
 * sets all of them back to null. Every lookup is a required one, so a layout that lacks any of
 * these ids fails as soon as the binding is built, and the message names the field. The holder's
 * constructor creates this binding through ButterKnife.bind. Unbind may run only once.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.google.android.flexbox.FlexboxLayout;

public class SmallVisitRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value then marks the binding as cleared.
   */
  private SmallVisitRecordAdapter.ViewHolder target;

  @UiThread
  public SmallVisitRecordAdapter$ViewHolder_ViewBinding(SmallVisitRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These first four are looked up as plain Views with no cast. The adapter only changes
    // visibility on the line and the circles.
    target.mViewFirstLine = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewFirstLine'");
    target.mViewSolidCircle = Utils.findRequiredView(source, R.id.view_solid_circle, "field 'mViewSolidCircle'");
    target.mViewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewCircle'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    // Typed lookups cast the found view to the given class. A layout whose view at this id has a
    // different type fails here rather than later in the adapter.
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mHouseItemImage = Utils.findRequiredViewAsType(source, R.id.house_item_image, "field 'mHouseItemImage'", ImageView.class);
    target.mHouseItemVideo = Utils.findRequiredViewAsType(source, R.id.house_item_video, "field 'mHouseItemVideo'", ImageView.class);
    target.mHouseItemVr = Utils.findRequiredViewAsType(source, R.id.house_item_vr, "field 'mHouseItemVr'", ImageView.class);
    target.mCvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'mCvImage'", CardView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    // The nested list where the adapter puts a record's sub-entries through a new ChildAdapter on
    // each bind.
    target.mRecycleViewCust = Utils.findRequiredViewAsType(source, R.id.recycle_view_cust, "field 'mRecycleViewCust'", RecyclerView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // Bound as a plain View because the adapter only toggles its visibility and attaches the
    // house-panel click listener to it.
    target.mLinContent = Utils.findRequiredView(source, R.id.lin_content, "field 'mLinContent'");
    target.mTvIntentionDegree = Utils.findRequiredViewAsType(source, R.id.tv_intention_degree, "field 'mTvIntentionDegree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVisitRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // Each view reference is dropped so the holder no longer points at the row's views after
    // unbind.
    target.mViewFirstLine = null;
    target.mViewSolidCircle = null;
    target.mViewCircle = null;
    target.mViewBottom = null;
    target.mTvTrackTime = null;
    target.mHouseItemImage = null;
    target.mHouseItemVideo = null;
    target.mHouseItemVr = null;
    target.mCvImage = null;
    target.mTvTitle = null;
    target.mTvHouseInfo = null;
    target.mLayoutHouseTags = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mTvBuildName = null;
    target.mRecycleViewCust = null;
    target.mTvContent = null;
    target.mLinContent = null;
    target.mTvIntentionDegree = null;
  }
}

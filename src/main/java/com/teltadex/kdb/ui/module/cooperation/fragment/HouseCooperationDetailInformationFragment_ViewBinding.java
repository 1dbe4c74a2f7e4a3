/*
 * Wires a fragment's layout to its fields and click handlers. The constructor looks up each
 * required view in the source layout and stores it on the target fragment. For five clickable
 * views it also installs a debouncing listener that reports the click to BuriedPointManager,
 * copies the parent's tag onto the clicked view, then calls the fragment's handler. Those five
 * views are also kept in this object's own fields so unbind can detach their listeners. The
 * constructor runs before unbind, and unbind may run only once, because a second call throws.
 */
package com.teltadex.kdb.ui.module.cooperation.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.AutoScaleTextView;

public class HouseCooperationDetailInformationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private HouseCooperationDetailInformationFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is stored right after its
   * lookup and cast.
   */
  private View view2131296479;

  private View view2131297014;

  private View view2131297013;

  private View view2131299190;

  private View view2131298882;

  /**
   * Every lookup is required: Utils.findRequiredView throws IllegalStateException when the id is
   * absent from source, and the quoted description names the field and method in that message.
   * castView and findRequiredViewAsType throw likewise when the view is not of the stated class.
   */
  public HouseCooperationDetailInformationFragment_ViewBinding(
      final HouseCooperationDetailInformationFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so each view must be cast, stored and given its listener
    // before the next lookup overwrites this variable.
    View view;
    target.mTvHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_house_introduce, "field 'mTvHouseIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_house_describe, "field 'mBtnHouseDescribe' and method 'showHouseDescribe'");
    target.mBtnHouseDescribe = Utils.castView(view, R.id.btn_house_describe, "field 'mBtnHouseDescribe'", Button.class);
    view2131296479 = view;
    // DebouncingOnClickListener ignores a second tap that arrives before clicks are re-enabled on
    // the main thread, so a fast double tap calls showHouseDescribe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reporting runs before the tag copy below, so BuriedPointManager sees the tag the view
        // already held, not the value copied on this click.
        BuriedPointManager.distributePoint(v);
        // Copies the parent view's tag under the same key onto the clicked view as a String; a
        // missing parent tag becomes the text "null" through String.valueOf. The same three steps
        // repeat in every listener below.
        v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.showHouseDescribe();
      }
    });
    target.mLayoutHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.layout_house_introduce, "field 'mLayoutHouseIntroduce'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit' and method 'editHouseIntro'");
    target.mIbtnHouseInfoEdit = Utils.castView(view, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit'", ImageButton.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.editHouseIntro();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit' and method 'editHouseDescribe'");
    target.mIbtnHouseDescribeEdit = Utils.castView(view, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit'", ImageButton.class);
    view2131297013 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.editHouseDescribe();
      }
    });
    target.mTvHouseOrientationSoso = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation_soso, "field 'mTvHouseOrientationSoso'", AutoScaleTextView.class);
    target.mTvHouseFloorsSoso = Utils.findRequiredViewAsType(source, R.id.tv_house_floors_soso, "field 'mTvHouseFloorsSoso'", AutoScaleTextView.class);
    target.mTvBuildingYearsSoso = Utils.findRequiredViewAsType(source, R.id.tv_building_years_soso, "field 'mTvBuildingYearsSoso'", AutoScaleTextView.class);
    target.mTvHouseFitmentSoso = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment_soso, "field 'mTvHouseFitmentSoso'", AutoScaleTextView.class);
    target.mTvHousePermissionTypeSoso = Utils.findRequiredViewAsType(source, R.id.tv_house_permission_type_soso, "field 'mTvHousePermissionTypeSoso'", AutoScaleTextView.class);
    target.mTvHouseTypeSoso = Utils.findRequiredViewAsType(source, R.id.tv_house_type_soso, "field 'mTvHouseTypeSoso'", AutoScaleTextView.class);
    // Bound as a plain View with no class check, unlike most of its neighbours; llVerify below is
    // bound the same way.
    target.mLlHouseInfoSoso = Utils.findRequiredView(source, R.id.ll_house_info_soso, "field 'mLlHouseInfoSoso'");
    target.mRvHouseInfo = Utils.findRequiredViewAsType(source, R.id.rv_house_info, "field 'mRvHouseInfo'", RecyclerView.class);
    target.mTvLabelReleaseTimeSoso = Utils.findRequiredViewAsType(source, R.id.tv_label_release_time_soso, "field 'mTvLabelReleaseTimeSoso'", TextView.class);
    target.mTvReleaseTimeSoso = Utils.findRequiredViewAsType(source, R.id.tv_release_time_soso, "field 'mTvReleaseTimeSoso'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_infor, "field 'mTvVerifyInfor' and method 'verifyInfo'");
    target.mTvVerifyInfor = Utils.castView(view, R.id.tv_verify_infor, "field 'mTvVerifyInfor'", TextView.class);
    view2131299190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.verifyInfo();
      }
    });
    target.llVerify = Utils.findRequiredView(source, R.id.llVerify, "field 'llVerify'");
    target.llHouseTrackRecords = Utils.findRequiredViewAsType(source, R.id.ll_house_track_records, "field 'llHouseTrackRecords'", LinearLayout.class);
    target.recyTrackRecord = Utils.findRequiredViewAsType(source, R.id.recy_track_record, "field 'recyTrackRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_track_record, "field 'tvMoreTrackRecord' and method 'moreTrackRecord'");
    target.tvMoreTrackRecord = Utils.castView(view, R.id.tv_more_track_record, "field 'tvMoreTrackRecord'", TextView.class);
    view2131298882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.moreTrackRecord();
      }
    });
  }

  /**
   * Moves the target into a local and nulls the field first, so a repeat call fails the check and
   * throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    HouseCooperationDetailInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field stops the fragment from holding on to the old view tree.
    target.mTvHouseIntroduce = null;
    target.mBtnHouseDescribe = null;
    target.mLayoutHouseIntroduce = null;
    target.mIbtnHouseInfoEdit = null;
    target.mIbtnHouseDescribeEdit = null;
    target.mTvHouseOrientationSoso = null;
    target.mTvHouseFloorsSoso = null;
    target.mTvBuildingYearsSoso = null;
    target.mTvHouseFitmentSoso = null;
    target.mTvHousePermissionTypeSoso = null;
    target.mTvHouseTypeSoso = null;
    target.mLlHouseInfoSoso = null;
    target.mRvHouseInfo = null;
    target.mTvLabelReleaseTimeSoso = null;
    target.mTvReleaseTimeSoso = null;
    target.mTvVerifyInfor = null;
    target.llVerify = null;
    target.llHouseTrackRecords = null;
    target.recyTrackRecord = null;
    target.tvMoreTrackRecord = null;

    // Each anonymous listener captures the target, so removing the listeners stops these views
    // from keeping the fragment reachable.
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297013.setOnClickListener(null);
    view2131297013 = null;
    view2131299190.setOnClickListener(null);
    view2131299190 = null;
    view2131298882.setOnClickListener(null);
    view2131298882 = null;
  }
}

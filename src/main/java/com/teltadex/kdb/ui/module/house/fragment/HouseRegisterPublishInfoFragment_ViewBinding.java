/*
 * Looks up each view the publish-info fragment needs in the inflated source view and stores it in
 * the fragment's fields, then clears those same fields when unbind is called. The constructor must
 * run on the UI thread after the layout exists. Utils.findRequiredViewAsType throws if an id is
 * missing from the layout or the view has a different type. Because unbind nulls its own target
 * reference, it can succeed only once; a second call throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.MyOperationView;

public class HouseRegisterPublishInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private HouseRegisterPublishInfoFragment target;

  @UiThread
  public HouseRegisterPublishInfoFragment_ViewBinding(HouseRegisterPublishInfoFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the view cannot be found or
    // cast, so a broken layout points straight at the field.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvContentNumber'", TextView.class);
    // The declared type must match the class of the view with this id in the layout, or the lookup
    // fails.
    target.mMovLabel = Utils.findRequiredViewAsType(source, R.id.mov_label, "field 'mMovLabel'", MyOperationView.class);
    target.mLlLabels = Utils.findRequiredViewAsType(source, R.id.ll_labels, "field 'mLlLabels'", LinearLayout.class);
    target.mTvLabelHousePhoto = Utils.findRequiredViewAsType(source, R.id.tv_label_house_photo, "field 'mTvLabelHousePhoto'", TextView.class);
    target.mTvLabelIndoorLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_indoor_limit, "field 'mTvLabelIndoorLimit'", TextView.class);
    target.mTvIndoorTips = Utils.findRequiredViewAsType(source, R.id.tv_indoor_tips, "field 'mTvIndoorTips'", TextView.class);
    target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
    target.mTvLabelHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_label_house_unit, "field 'mTvLabelHouseUnit'", TextView.class);
    target.mTvLabelUnitLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_unit_limit, "field 'mTvLabelUnitLimit'", TextView.class);
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    target.mTvLabelHouseVideo = Utils.findRequiredViewAsType(source, R.id.tv_label_house_video, "field 'mTvLabelHouseVideo'", TextView.class);
    target.mTvLabelVideoLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_video_limit, "field 'mTvLabelVideoLimit'", TextView.class);
    target.mRecyclerHouseVideo = Utils.findRequiredViewAsType(source, R.id.recycler_house_video, "field 'mRecyclerHouseVideo'", RecyclerView.class);
    target.mTvLabelHouseVr = Utils.findRequiredViewAsType(source, R.id.tv_label_house_vr, "field 'mTvLabelHouseVr'", TextView.class);
    target.mRecyclerHousePanorama = Utils.findRequiredViewAsType(source, R.id.recycler_house_panorama, "field 'mRecyclerHousePanorama'", RecyclerView.class);
    target.mRlVr = Utils.findRequiredViewAsType(source, R.id.rl_vr, "field 'mRlVr'", RelativeLayout.class);
    target.mRlPhotoVideo = Utils.findRequiredViewAsType(source, R.id.rl_photo_video, "field 'mRlPhotoVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before the field is nulled, so the rest of the method can
    // still reach the fragment.
    HouseRegisterPublishInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind call fails fast at the null
    // check instead of touching the fragment again.
    this.target = null;

    // Nulling every view field stops the fragment from holding the destroyed view hierarchy after
    // its view is gone, while the fragment instance itself may live on.
    target.mEtTitle = null;
    target.mTvContentNumber = null;
    target.mMovLabel = null;
    target.mLlLabels = null;
    target.mTvLabelHousePhoto = null;
    target.mTvLabelIndoorLimit = null;
    target.mTvIndoorTips = null;
    target.mRecyclerHouseIndoor = null;
    target.mTvLabelHouseUnit = null;
    target.mTvLabelUnitLimit = null;
    target.mRecyclerHouseUnit = null;
    target.mTvLabelHouseVideo = null;
    target.mTvLabelVideoLimit = null;
    target.mRecyclerHouseVideo = null;
    target.mTvLabelHouseVr = null;
    target.mRecyclerHousePanorama = null;
    target.mRlVr = null;
    target.mRlPhotoVideo = null;
  }
}

/*
 * Binds the views of an AuthenticationProfileUploadActivity to its fields and wires three click
 * handlers, using ButterKnife helpers. The constructor looks up each view under a root and fails
 * if a required id is missing or has the wrong type. It keeps the three clickable views so that
 * unbind can detach their listeners. Each click first reports the view to BuriedPointManager, then
 * copies a tag from the parent, then calls the activity method. unbind clears every field and
 * listener and may be called only once.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class AuthenticationProfileUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AuthenticationProfileUploadActivity target;

  /**
   * The three click-bound views are kept only so that unbind can remove their listeners.
   */
  private View viewBrushFaceAuthentication;

  private View viewAuthenticationType;

  private View viewClickPersonalMsg;

  public AuthenticationProfileUploadActivity_ViewBinding(AuthenticationProfileUploadActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationProfileUploadActivity_ViewBinding(
      final AuthenticationProfileUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the same view is a
    // TextView, so one view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_brush_face_authentication, "field 'mTvBrushFaceAuthentication' and method 'clickManualCheck'");
    target.mTvBrushFaceAuthentication = Utils.castView(view, R.id.tv_brush_face_authentication, "field 'mTvBrushFaceAuthentication'", TextView.class);
    viewBrushFaceAuthentication = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // distributePoint runs before the tag copy below, so it sees the tag this view held from
        // an earlier click, not the parent's current one.
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under the same key as a string; when the parent has no tag,
        // String.valueOf stores the text "null".
        p0.setTag(-16777215,(String.valueOf(((View)p0.getParent()).getTag(-16777215))));
        target.clickManualCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication_type, "field 'mTvAuthenticationType' and method 'clickFillAgain'");
    target.mTvAuthenticationType = Utils.castView(view, R.id.tv_authentication_type, "field 'mTvAuthenticationType'", TextView.class);
    viewAuthenticationType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,(String.valueOf(((View)p0.getParent()).getTag(-16777215))));
        target.clickFillAgain();
      }
    });
    // Display-only views: fetched and type-checked, with no listener attached.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRlFaild = Utils.findRequiredViewAsType(source, R.id.rl_faild, "field 'mRlFaild'", RelativeLayout.class);
    target.mRlSuccess = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'mRlSuccess'", RelativeLayout.class);
    target.mRlProcess = Utils.findRequiredViewAsType(source, R.id.rl_process, "field 'mRlProcess'", RelativeLayout.class);
    target.mIgvHeadPhoto = Utils.findRequiredViewAsType(source, R.id.igv_head_photo, "field 'mIgvHeadPhoto'", ImageView.class);
    target.mIgvHeadPhotoSuccess = Utils.findRequiredViewAsType(source, R.id.igv_head_photo_success, "field 'mIgvHeadPhotoSuccess'", ImageView.class);
    target.mIgvHeadPhotoProcess = Utils.findRequiredViewAsType(source, R.id.igv_head_photo_process, "field 'mIgvHeadPhotoProcess'", ImageView.class);
    target.mTvNameFaild = Utils.findRequiredViewAsType(source, R.id.tv_name_faild, "field 'mTvNameFaild'", TextView.class);
    target.mTvNameSuccess = Utils.findRequiredViewAsType(source, R.id.tv_name_success, "field 'mTvNameSuccess'", TextView.class);
    target.mTvNameProcess = Utils.findRequiredViewAsType(source, R.id.tv_name_process, "field 'mTvNameProcess'", TextView.class);
    target.mTvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mTvIdNumber'", TextView.class);
    target.mTvIdNumberProcess = Utils.findRequiredViewAsType(source, R.id.tv_id_number_process, "field 'mTvIdNumberProcess'", TextView.class);
    target.mTvCompanyNameSuccess = Utils.findRequiredViewAsType(source, R.id.tv_company_name_success, "field 'mTvCompanyNameSuccess'", TextView.class);
    target.mTvAddressRegion = Utils.findRequiredViewAsType(source, R.id.tv_address_region, "field 'mTvAddressRegion'", TextView.class);
    target.mTvAddressRegionDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_region_detail, "field 'mTvAddressRegionDetail'", TextView.class);
    // Only a click handler is bound here; the view is kept in no activity field, and the clicked
    // view itself is passed on to clikToPersonal.
    view = Utils.findRequiredView(source, R.id.rl_click_personal_msg, "method 'clikToPersonal'");
    viewClickPersonalMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,(String.valueOf(((View)p0.getParent()).getTag(-16777215))));
        target.clikToPersonal(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationProfileUploadActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrushFaceAuthentication = null;
    target.mTvAuthenticationType = null;
    target.mTvTips = null;
    target.mRlFaild = null;
    target.mRlSuccess = null;
    target.mRlProcess = null;
    target.mIgvHeadPhoto = null;
    target.mIgvHeadPhotoSuccess = null;
    target.mIgvHeadPhotoProcess = null;
    target.mTvNameFaild = null;
    target.mTvNameSuccess = null;
    target.mTvNameProcess = null;
    target.mTvIdNumber = null;
    target.mTvIdNumberProcess = null;
    target.mTvCompanyNameSuccess = null;
    target.mTvAddressRegion = null;
    target.mTvAddressRegionDetail = null;

    // Removing the listeners lets the views release the anonymous listeners, which hold a
    // reference to the activity.
    viewBrushFaceAuthentication.setOnClickListener(null);
    viewBrushFaceAuthentication = null;
    viewAuthenticationType.setOnClickListener(null);
    viewAuthenticationType = null;
    viewClickPersonalMsg.setOnClickListener(null);
    viewClickPersonalMsg = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.teltadex.kdb.ui.module.cooperation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teltadex.kdb.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's seven view fields to views found under a root view and clears them again in
 * unbind; one instance serves a single bind and a single unbind.
 */
public class HouseCooperationDetailActivity_ViewBinding implements Unbinder {
  private HouseCooperationDetailActivity target;

  @UiThread
  public HouseCooperationDetailActivity_ViewBinding(HouseCooperationDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when it runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooperationDetailActivity_ViewBinding(HouseCooperationDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only labels that error message.
    target.mFrameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mFrameNoContent'", FrameLayout.class);
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    target.mLinearHouseDetail = Utils.findRequiredViewAsType(source, R.id.linear_house_detail, "field 'mLinearHouseDetail'", LinearLayout.class);
    // The four bottom bars are bound as ViewStubs, so each field holds the stub itself, not the
    // layout it may inflate later.
    target.mViewBottomCooperate = Utils.findRequiredViewAsType(source, R.id.view_bottom_cooperate, "field 'mViewBottomCooperate'", ViewStub.class);
    target.mViewBottomCooperateIm = Utils.findRequiredViewAsType(source, R.id.view_bottom_cooperate_im, "field 'mViewBottomCooperateIm'", ViewStub.class);
    target.mViewBottomIm = Utils.findRequiredViewAsType(source, R.id.view_bottom_im, "field 'mViewBottomIm'", ViewStub.class);
    target.mViewBottomImPhone = Utils.findRequiredViewAsType(source, R.id.view_bottom_im_phone, "field 'mViewBottomImPhone'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationDetailActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views once unbinding is
    // done.
    target.mFrameNoContent = null;
    target.mImgLoadingBg = null;
    target.mLinearHouseDetail = null;
    target.mViewBottomCooperate = null;
    target.mViewBottomCooperateIm = null;
    target.mViewBottomIm = null;
    target.mViewBottomImPhone = null;
  }
}

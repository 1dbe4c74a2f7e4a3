/*
 * Binds the eight view fields of HandlerLogsWebSiteAdapter.ViewHolder by finding each view by id
 * in the item view and casting it to the field's type, and clears them again on unbind.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HandlerLogsWebSiteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound here; unbind sets it to null, which marks the binding as already
   * cleared.
   */
  private HandlerLogsWebSiteAdapter.ViewHolder target;

  public HandlerLogsWebSiteAdapter$ViewHolder_ViewBinding(HandlerLogsWebSiteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, and the quoted field name goes into that error message.
    target.mImgWebsiteLogo = Utils.findRequiredViewAsType(source, R.id.img_website_logo, "field 'mImgWebsiteLogo'", ImageView.class);
    target.mImgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'mImgLoading'", ImageView.class);
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    target.mStubRefreshSuccess = Utils.findRequiredViewAsType(source, R.id.stub_refresh_success, "field 'mStubRefreshSuccess'", ViewStub.class);
    target.mStubNetworkErr = Utils.findRequiredViewAsType(source, R.id.stub_network_err, "field 'mStubNetworkErr'", ViewStub.class);
    target.mStubStepNumber = Utils.findRequiredViewAsType(source, R.id.stub_step_number, "field 'mStubStepNumber'", FrameLayout.class);
    target.mStubStepWait = Utils.findRequiredViewAsType(source, R.id.stub_step_wait, "field 'mStubStepWait'", FrameLayout.class);
    target.mFrameStep = Utils.findRequiredViewAsType(source, R.id.frame_step, "field 'mFrameStep'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HandlerLogsWebSiteAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgWebsiteLogo = null;
    target.mImgLoading = null;
    target.mTvWebsiteName = null;
    target.mStubRefreshSuccess = null;
    target.mStubNetworkErr = null;
    target.mStubStepNumber = null;
    target.mStubStepWait = null;
    target.mFrameStep = null;
  }
}

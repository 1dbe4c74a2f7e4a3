/*
 * Looks up the seventeen views of a website card by id and stores them in the fields of
 * ReleaseListAdapter.ViewHolder; unbind later nulls each of them. The constructor must run on the
 * row's freshly inflated layout before the adapter reads any field. That is also when the ViewStub
 * fields are captured: each stub is still in the layout then. The holder keeps its reference after
 * the stub is replaced by its inflated content, and the adapter relies on that to hide and show
 * status layouts. unbind may be called only once for each binding.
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

public class ReleaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReleaseListAdapter.ViewHolder target;

  public ReleaseListAdapter$ViewHolder_ViewBinding(ReleaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout without any one of these ids cannot produce a holder.
    target.mImgWebsiteLogo = Utils.findRequiredViewAsType(source, R.id.img_website_logo, "field 'mImgWebsiteLogo'", ImageView.class);
    target.mImgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'mImgLoading'", ImageView.class);
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    target.mFrameItem = Utils.findRequiredViewAsType(source, R.id.frame_items, "field 'mFrameItem'", FrameLayout.class);
    target.mStubHandle = Utils.findRequiredViewAsType(source, R.id.stub_handle, "field 'mStubHandle'", ViewStub.class);
    target.mStubRepairing = Utils.findRequiredViewAsType(source, R.id.stub_repairing, "field 'mStubRepairing'", ViewStub.class);
    target.mStubException = Utils.findRequiredViewAsType(source, R.id.stub_exception, "field 'mStubException'", ViewStub.class);
    target.mStubAccException = Utils.findRequiredViewAsType(source, R.id.stub_acc_exception, "field 'mStubAccException'", ViewStub.class);
    target.mStubRelease = Utils.findRequiredViewAsType(source, R.id.stub_release, "field 'mStubRelease'", ViewStub.class);
    target.mStubOpenNo = Utils.findRequiredViewAsType(source, R.id.stub_open_no, "field 'mStubOpenNo'", ViewStub.class);
    target.mStubOpen = Utils.findRequiredViewAsType(source, R.id.stub_open, "field 'mStubOpen'", ViewStub.class);
    target.mStubSwitch = Utils.findRequiredViewAsType(source, R.id.stub_switch, "field 'mStubSwitch'", ViewStub.class);
    target.mStubRefreshSuccess = Utils.findRequiredViewAsType(source, R.id.stub_refresh_success, "field 'mStubRefreshSuccess'", ViewStub.class);
    target.mStubNetworkErr = Utils.findRequiredViewAsType(source, R.id.stub_network_err, "field 'mStubNetworkErr'", ViewStub.class);
    target.mStubCheckErr = Utils.findRequiredViewAsType(source, R.id.stub_check_err, "field 'mStubCheckErr'", ViewStub.class);
    target.mStubStepNumber = Utils.findRequiredViewAsType(source, R.id.stub_step_number, "field 'mStubStepNumber'", ViewStub.class);
    target.mStubStepWait = Utils.findRequiredViewAsType(source, R.id.stub_step_wait, "field 'mStubStepWait'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ReleaseListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind throws here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the holder from keeping the row's views reachable after
    // unbind.
    target.mImgWebsiteLogo = null;
    target.mImgLoading = null;
    target.mTvWebsiteName = null;
    target.mFrameItem = null;
    target.mStubHandle = null;
    target.mStubRepairing = null;
    target.mStubException = null;
    target.mStubAccException = null;
    target.mStubRelease = null;
    target.mStubOpenNo = null;
    target.mStubOpen = null;
    target.mStubSwitch = null;
    target.mStubRefreshSuccess = null;
    target.mStubNetworkErr = null;
    target.mStubCheckErr = null;
    target.mStubStepNumber = null;
    target.mStubStepWait = null;
  }
}

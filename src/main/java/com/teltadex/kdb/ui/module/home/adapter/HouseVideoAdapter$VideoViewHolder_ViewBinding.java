/*
 * Connects every widget field of a HouseVideoAdapter video row to its view. The constructor finds
 * each view by id inside the inflated row and assigns it to the matching holder field. unbind
 * drops the holder reference and sets all those fields back to null. The views are required, so a
 * layout lacking any of these ids makes binding fail instead of leaving a null field.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.widget.UploadProgressStatusView;

public class HouseVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private HouseVideoAdapter.VideoViewHolder target;

  @UiThread
  public HouseVideoAdapter$VideoViewHolder_ViewBinding(HouseVideoAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class; the quoted field name only appears in
    // the failure message.
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.tvVideoLocation = Utils.findRequiredViewAsType(source, R.id.tv_video_location, "field 'tvVideoLocation'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    // These three fields are kept as plain View, so no cast is applied.
    target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    target.viewUploading = Utils.findRequiredView(source, R.id.view_uploading, "field 'viewUploading'");
    target.viewUploadError = Utils.findRequiredView(source, R.id.view_upload_error, "field 'viewUploadError'");
    // img_video_selector must be a CheckBox in the layout because the adapter reads and sets its
    // checked state.
    target.imgVideoSelector = Utils.findRequiredViewAsType(source, R.id.img_video_selector, "field 'imgVideoSelector'", CheckBox.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", UploadProgressStatusView.class);
    target.videoCreatTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'videoCreatTime'", TextView.class);
    target.mIvCreateAudio = Utils.findRequiredViewAsType(source, R.id.iv_create_audio, "field 'mIvCreateAudio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoAdapter.VideoViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here rather than touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVideo = null;
    target.mIvPlay = null;
    target.tvVideoLocation = null;
    target.mTvHouseName = null;
    target.viewMask = null;
    target.viewUploading = null;
    target.viewUploadError = null;
    target.imgVideoSelector = null;
    target.tvVideoName = null;
    target.statusView = null;
    target.videoCreatTime = null;
    target.mIvCreateAudio = null;
  }
}

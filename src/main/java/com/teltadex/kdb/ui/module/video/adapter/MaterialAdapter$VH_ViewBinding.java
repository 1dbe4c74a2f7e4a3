/*
 * Fills the seven view fields of a MaterialAdapter row holder from the row's view and clears them
 * in unbind. Every lookup is required and typed, so a row layout without one of the ids, or with
 * another view class, fails when the holder is built. No listeners are set here; the adapter
 * attaches click handlers in onBindViewHolder.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class MaterialAdapter$VH_ViewBinding implements Unbinder {
    private MaterialAdapter.VH target;

    /**
     * The holder passes its own item view as source, so the ids are searched only inside one row.
     */
    public MaterialAdapter$VH_ViewBinding(MaterialAdapter.VH target, View source) {
        this.target = target;

        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mIvBackground'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvLoaded = Utils.findRequiredViewAsType(source, R.id.tv_loaded, "field 'mTvLoaded'", TextView.class);
        target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
        target.mImgDownloadVideo = Utils.findRequiredViewAsType(source, R.id.img_download_video, "field 'mImgDownloadVideo'", ImageView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
        target.mImagVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImagVideo'", ImageView.class);
    }

    @Override
    public void unbind() {
        MaterialAdapter.VH target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBackground = null;
        target.mTvTime = null;
        target.mTvLoaded = null;
        target.mImgDelete = null;
        target.mImgDownloadVideo = null;
        target.mLoading = null;
        target.mImagVideo = null;
    }
}

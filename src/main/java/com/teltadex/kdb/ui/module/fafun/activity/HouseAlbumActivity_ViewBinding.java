/*
 * Binds seven views of HouseAlbumActivity with Butter Knife: three RecyclerViews and four
 * TextViews. The constructor looks up each view by its R.id under a root view, checks its type and
 * stores it in the matching activity field, and unbind sets those fields back to null. Binding
 * must follow layout inflation, and unbind may run only once, because the target reference is the
 * only state kept.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseAlbumActivity_ViewBinding implements Unbinder {
  private HouseAlbumActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run or the
   * required lookups fail.
   */
  public HouseAlbumActivity_ViewBinding(HouseAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseAlbumActivity_ViewBinding(HouseAlbumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only feeds that error message.
    target.mRecyclerHouseVideo = Utils.findRequiredViewAsType(source, R.id.recycler_house_video, "field 'mRecyclerHouseVideo'", RecyclerView.class);
    target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    target.mTvLabelVideoLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_video_limit, "field 'mTvLabelVideoLimit'", TextView.class);
    target.mTvLabelIndoorLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_indoor_limit, "field 'mTvLabelIndoorLimit'", TextView.class);
    target.mTvLabelUnitLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_unit_limit, "field 'mTvLabelUnitLimit'", TextView.class);
    target.mTvTopPhotoTips = Utils.findRequiredViewAsType(source, R.id.tv_top_photo_tips, "field 'mTvTopPhotoTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseAlbumActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHouseVideo = null;
    target.mRecyclerHouseIndoor = null;
    target.mRecyclerHouseUnit = null;
    target.mTvLabelVideoLimit = null;
    target.mTvLabelIndoorLimit = null;
    target.mTvLabelUnitLimit = null;
    target.mTvTopPhotoTips = null;
  }
}

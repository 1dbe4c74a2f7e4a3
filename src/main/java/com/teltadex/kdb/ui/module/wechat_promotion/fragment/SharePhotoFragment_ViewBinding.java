/*
 * Binds the view_pager view to mViewPager when constructed and clears that field on unbind.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.SlideViewPager;

public class SharePhotoFragment_ViewBinding implements Unbinder {
  private SharePhotoFragment target;

  public SharePhotoFragment_ViewBinding(SharePhotoFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the view is absent or not a SlideViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", SlideViewPager.class);
  }

  @Override
  public void unbind() {
    SharePhotoFragment target = this.target;
    // A second unbind throws; target is nulled before the field is cleared so this binding keeps
    // no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}

/*
 * Links the fragment's view fields to views in the inflated layout by id. Utils.findRequiredView
 * fails when an id is missing, and each view is cast to the field's type. The sure button also
 * gets a debounced click listener that records a tracking event, copies a tag from its parent and
 * then calls the fragment's onClick. unbind undoes all of this once, and a second call throws.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class ExpertMyBuildFragment_ViewBinding implements Unbinder {
  private ExpertMyBuildFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's mTvSure field has
   * been nulled.
   */
  private View tvSureView;

  public ExpertMyBuildFragment_ViewBinding(final ExpertMyBuildFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = Utils.castView(view, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'mTvUser'");
    target.mTvUser = Utils.castView(view, R.id.tv_user, "field 'mTvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_count, "field 'mTvViewCount'");
    target.mTvViewCount = Utils.castView(view, R.id.tv_view_count, "field 'mTvViewCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'mIvImage1'");
    target.mIvImage1 = Utils.castView(view, R.id.iv_image1, "field 'mIvImage1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_image2, "field 'mIvImage2'");
    target.mIvImage2 = Utils.castView(view, R.id.iv_image2, "field 'mIvImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_image3, "field 'mIvImage3'");
    target.mIvImage3 = Utils.castView(view, R.id.iv_image3, "field 'mIvImage3'", ImageView.class);
    // The description names both the field and the onClick method, and it appears in the error
    // raised if tv_sure is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", CommonShapeButton.class);
    tvSureView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so onClick does not fire
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under the same key onto the button as a string; when the parent
        // has no tag, String.valueOf stores the text "null".
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'mTvRank'");
    target.mTvRank = Utils.castView(view, R.id.tv_rank, "field 'mTvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertMyBuildFragment target = this.target;
    // Guards against a second unbind, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvBuildName = null;
    target.mTvUser = null;
    target.mTvViewCount = null;
    target.mIvImage1 = null;
    target.mIvImage2 = null;
    target.mIvImage3 = null;
    target.mTvSure = null;
    target.mTvContent = null;
    target.mTvRank = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // no longer keeps it alive.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

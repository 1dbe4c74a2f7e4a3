/*
 * Binds views of a VideoEditPreviewActivity layout to the activity's fields, and connects seven of
 * those views to the activity's click(View) handler. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. For each clickable view it also
 * keeps the view in a field of its own, so that unbind() can detach the listener later. Every
 * click first reaches BuriedPointManager.distributePoint. The parent's tag under key -0xFFFFFF is
 * then copied onto the clicked view as a String, and only then is target.click called. The binding
 * must be built after the layout is set, and unbind() can succeed only once.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class VideoEditPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, and a later call uses that
   * null to detect that the bindings were already cleared.
   */
  private VideoEditPreviewActivity target;

  /**
   * Holds the back view so that unbind() can remove its listener. The six view fields below follow
   * the same pattern for the other clickable views.
   */
  private View view7f0903ce;

  private View view7f0908ee;

  private View view7f090b40;

  private View view7f0903d9;

  private View view7f090ad5;

  private View view7f090b8d;

  private View view7f090b37;

  public VideoEditPreviewActivity_ViewBinding(VideoEditPreviewActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    // The content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoEditPreviewActivity_ViewBinding(final VideoEditPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'click'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0903ce = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so the
    // tracking and tag steps run once per accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        // The parent must be a View for this cast to work. If the parent has no tag under this
        // key, String.valueOf stores the text "null" rather than null.
        clicked.setTag(-0xFFFFFF, String.valueOf(((View) clicked.getParent()).getTag(-0xFFFFFF)));
        // The tracking call runs before this line and sees the view before its tag is overwritten.
        // click() receives the view with the copied tag.
        target.click(clicked);
      }
    });
    // Views with no click handler are only looked up and cast. The cast throws if the view in the
    // layout is not a TextView.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'mTvChange' and method 'click'");
    target.mTvChange = Utils.castView(view, R.id.tv_change, "field 'mTvChange'", CommonShapeButton.class);
    view7f0908ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-0xFFFFFF, String.valueOf(((View) clicked.getParent()).getTag(-0xFFFFFF)));
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'click'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view7f090b40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-0xFFFFFF, String.valueOf(((View) clicked.getParent()).getTag(-0xFFFFFF)));
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'mIvCopy' and method 'click'");
    target.mIvCopy = Utils.castView(view, R.id.iv_copy, "field 'mIvCopy'", ImageView.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-0xFFFFFF, String.valueOf(((View) clicked.getParent()).getTag(-0xFFFFFF)));
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'click'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view7f090ad5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-0xFFFFFF, String.valueOf(((View) clicked.getParent()).getTag(-0xFFFFFF)));
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_share, "field 'mTvWechatShare' and method 'click'");
    target.mTvWechatShare = Utils.castView(view, R.id.tv_wechat_share, "field 'mTvWechatShare'", TextView.class);
    view7f090b8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-0xFFFFFF, String.valueOf(((View) clicked.getParent()).getTag(-0xFFFFFF)));
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiktok_share, "field 'mTvTiktokShare' and method 'click'");
    target.mTvTiktokShare = Utils.castView(view, R.id.tv_tiktok_share, "field 'mTvTiktokShare'", TextView.class);
    view7f090b37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-0xFFFFFF, String.valueOf(((View) clicked.getParent()).getTag(-0xFFFFFF)));
        target.click(clicked);
      }
    });
    target.mLlPublishText2 = Utils.findRequiredViewAsType(source, R.id.ll_publish_text_2, "field 'mLlPublishText2'", LinearLayout.class);
    // mLlRoot is bound as a plain View with no type cast. The same holds for mClContent below.
    target.mLlRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLinLockNotice = Utils.findRequiredViewAsType(source, R.id.lin_lock_notice, "field 'mLinLockNotice'", LinearLayout.class);
    target.mTvLockNotice = Utils.findRequiredViewAsType(source, R.id.tv_lock_notice, "field 'mTvLockNotice'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PLVideoTextureView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", ImageView.class);
    target.mClContent = Utils.findRequiredView(source, R.id.cl_content, "field 'mClContent'");
  }

  @Override
  public void unbind() {
    VideoEditPreviewActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity no longer references these views after
    // unbinding.
    target.mIvBack = null;
    target.mTvCount = null;
    target.mVpBanner = null;
    target.mTvChange = null;
    target.mTvTitle = null;
    target.mIvCopy = null;
    target.mTvSave = null;
    target.mTvWechatShare = null;
    target.mTvTiktokShare = null;
    target.mLlPublishText2 = null;
    target.mLlRoot = null;
    target.mLlBottom = null;
    target.mLinLockNotice = null;
    target.mTvLockNotice = null;
    target.videoView = null;
    target.imgBackground = null;
    target.imgLoading = null;
    target.mClContent = null;

    // Removes each listener. The anonymous listeners capture target, so a view that keeps its
    // listener still points to the activity.
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
    view7f0908ee.setOnClickListener(null);
    view7f0908ee = null;
    view7f090b40.setOnClickListener(null);
    view7f090b40 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f090ad5.setOnClickListener(null);
    view7f090ad5 = null;
    view7f090b8d.setOnClickListener(null);
    view7f090b8d = null;
    view7f090b37.setOnClickListener(null);
    view7f090b37 = null;
  }
}

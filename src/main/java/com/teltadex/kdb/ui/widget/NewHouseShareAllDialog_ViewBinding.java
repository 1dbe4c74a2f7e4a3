/*
 * Binds the share dialog's views to the dialog's fields and wires click handling for its share
 * rows and cancel button. The constructor looks up each id under a source view, stores the result
 * on the target, and attaches debouncing listeners to the four row containers and the cancel
 * button. The row listeners call the dialog's click(View), and the cancel listener calls cancel().
 * Every listener first calls distributePoint, then copies a tag from the parent onto the clicked
 * view, then calls the handler. unbind reverses all of this once.
 */
package com.teltadex.kdb.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class NewHouseShareAllDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; a null value means unbind has already run.
   */
  private NewHouseShareAllDialog target;

  /**
   * Each clickable view is kept so that unbind can detach its listener after the target fields are
   * cleared.
   */
  private View llHouseLinkClickView;

  private View llVideoPublicClickView;

  private View llHouseLoushuClickView;

  private View llHouseHaibaoClickView;

  private View btnCancelClickView;

  @UiThread
  public NewHouseShareAllDialog_ViewBinding(NewHouseShareAllDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog's content must already be
    // in place; a missing id makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseShareAllDialog_ViewBinding(final NewHouseShareAllDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain every id bound here.
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    target.mIvHouseLink = Utils.findRequiredViewAsType(source, R.id.iv_house_link, "field 'mIvHouseLink'", ImageView.class);
    target.mTvHouseLink = Utils.findRequiredViewAsType(source, R.id.tv_house_link, "field 'mTvHouseLink'", TextView.class);
    // The raw view is fetched once and then cast, because both the typed field and the listener
    // field need it; the description names the field and the method for any error message.
    view = Utils.findRequiredView(source, R.id.ll_house_link, "field 'mLlHouseLink' and method 'click'");
    target.mLlHouseLink = Utils.castView(view, R.id.ll_house_link, "field 'mLlHouseLink'", LinearLayout.class);
    llHouseLinkClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // distributePoint runs before the tag copy, so it still sees the clicked view's tag as it
        // was before this click.
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under key -16777215 onto the clicked view as a String. If the
        // parent has tag "A", the child gets "A"; if the parent has none, String.valueOf gives the
        // text "null". The parent must be a View or the cast throws.
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    target.mIvVideoPublic = Utils.findRequiredViewAsType(source, R.id.iv_video_public, "field 'mIvVideoPublic'", ImageView.class);
    target.mTvVideoPublic = Utils.findRequiredViewAsType(source, R.id.tv_video_public, "field 'mTvVideoPublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_public, "field 'mLlVideoPublic' and method 'click'");
    target.mLlVideoPublic = Utils.castView(view, R.id.ll_video_public, "field 'mLlVideoPublic'", LinearLayout.class);
    llVideoPublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Same sequence as the link row; click receives this row's view, so the handler can tell
        // rows apart by the view.
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    target.mTvShareForFavorite = Utils.findRequiredViewAsType(source, R.id.tv_share_for_favorite, "field 'mTvShareForFavorite'", TextView.class);
    target.mImgTriangle = Utils.findRequiredViewAsType(source, R.id.img_triangle, "field 'mImgTriangle'", ImageView.class);
    target.mLayoutVideoTips = Utils.findRequiredViewAsType(source, R.id.layout_video_tips, "field 'mLayoutVideoTips'", RelativeLayout.class);
    target.mLayoutLinkShare = Utils.findRequiredViewAsType(source, R.id.layout_link_share, "field 'mLayoutLinkShare'", RelativeLayout.class);
    target.mIvHouseLoushu = Utils.findRequiredViewAsType(source, R.id.iv_house_loushu, "field 'mIvHouseLoushu'", ImageView.class);
    target.mTvHouseLoushu = Utils.findRequiredViewAsType(source, R.id.tv_house_loushu, "field 'mTvHouseLoushu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_house_loushu, "field 'mLlHouseLoushu' and method 'click'");
    target.mLlHouseLoushu = Utils.castView(view, R.id.ll_house_loushu, "field 'mLlHouseLoushu'", LinearLayout.class);
    llHouseLoushuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Same three steps again, for the loushu row.
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    target.mIvHouseHaibao = Utils.findRequiredViewAsType(source, R.id.iv_house_haibao, "field 'mIvHouseHaibao'", ImageView.class);
    target.mTvHouseHaibao = Utils.findRequiredViewAsType(source, R.id.tv_house_haibao, "field 'mTvHouseHaibao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_house_haibao, "field 'mLlHouseHaibao' and method 'click'");
    target.mLlHouseHaibao = Utils.castView(view, R.id.ll_house_haibao, "field 'mLlHouseHaibao'", LinearLayout.class);
    llHouseHaibaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Same three steps again, for the haibao row.
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    target.mLayoutShareForFavorite = Utils.findRequiredViewAsType(source, R.id.layout_share_for_favorite, "field 'mLayoutShareForFavorite'", RelativeLayout.class);
    target.mRecyclerSocialPlatform = Utils.findRequiredViewAsType(source, R.id.recycler_social_platform, "field 'mRecyclerSocialPlatform'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // The cancel button's listener calls cancel() with no argument, so the clicked view is used
    // only for the tag copy and distributePoint.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancel'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // The button's parent must also be a View for this cast to succeed.
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.cancel();
      }
    });
    // Plain field binding with no listener, so unbind does not need to track this view.
    target. mLinearBg= Utils.findRequiredViewAsType(source,R.id.linear_bg, "field 'mLinearBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference because the field is nulled before the target's view fields are
    // cleared.
    NewHouseShareAllDialog target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBg = null;
    target.mIvHouseLink = null;
    target.mTvHouseLink = null;
    target.mLlHouseLink = null;
    target.mIvVideoPublic = null;
    target.mTvVideoPublic = null;
    target.mLlVideoPublic = null;
    target.mTvShareForFavorite = null;
    target.mImgTriangle = null;
    target.mLayoutVideoTips = null;
    target.mLayoutLinkShare = null;
    target.mIvHouseLoushu = null;
    target.mTvHouseLoushu = null;
    target.mLlHouseLoushu = null;
    target.mIvHouseHaibao = null;
    target.mTvHouseHaibao = null;
    target.mLlHouseHaibao = null;
    target.mLayoutShareForFavorite = null;
    target.mRecyclerSocialPlatform = null;
    target.mViewLine = null;
    target.mBtnCancel = null;
    target. mLinearBg =null;

    // Removing the listeners drops their references to the target, so the views no longer reach
    // the dialog.
    llHouseLinkClickView.setOnClickListener(null);
    llHouseLinkClickView = null;
    llVideoPublicClickView.setOnClickListener(null);
    llVideoPublicClickView = null;
    llHouseLoushuClickView.setOnClickListener(null);
    llHouseLoushuClickView = null;
    llHouseHaibaoClickView.setOnClickListener(null);
    llHouseHaibaoClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
  }
}

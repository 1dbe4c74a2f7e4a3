/*
 * Connects UseFdOrAnbiDialog's eight view fields to views found by id under a given root. Clicks
 * on the close image, the two buttons and the bottom note are routed to onViewClicked. Each lookup
 * throws if the id is missing or the view has the wrong type, so the layout must contain every one
 * of them. Each click goes first to BuriedPointManager.distributePoint and copies the parent's tag
 * before the dialog sees it. unbind nulls the dialog's fields and detaches the four listeners, and
 * it may succeed only once.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class UseFdOrAnbiDialog_ViewBinding implements Unbinder {
  private UseFdOrAnbiDialog target;

  private View mCloseView;

  private View mLeftView;

  private View mRightView;

  private View mBottomDescView;

  /**
   * There is only this two-argument constructor, so the caller must supply the inflated root view.
   */
  public UseFdOrAnbiDialog_ViewBinding(final UseFdOrAnbiDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    mCloseView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the
    // previous one has been handled, which guards the dismiss-and-publish paths against double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under the same key onto the clicked view as a string, or "null"
        // if the parent has none. onViewClicked switches on the view id, so this tag does not
        // change which branch runs.
        p0.setTag(-0x00ffffff, String.valueOf(((View) p0.getParent()).getTag(-0x00ffffff)));
        target.onViewClicked(p0);
      }
    });
    // These four text views only display data and get no listener, so unbind only nulls their
    // fields.
    target.mTvCurrentUseCount = Utils.findRequiredViewAsType(source, R.id.tv_current_use_count, "field 'mTvCurrentUseCount'", TextView.class);
    target.mTvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'mTvUseType'", TextView.class);
    target.mTvResidueCount = Utils.findRequiredViewAsType(source, R.id.tv_residue_count, "field 'mTvResidueCount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", CommonShapeButton.class);
    mLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0x00ffffff, String.valueOf(((View) p0.getParent()).getTag(-0x00ffffff)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", CommonShapeButton.class);
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0x00ffffff, String.valueOf(((View) p0.getParent()).getTag(-0x00ffffff)));
        target.onViewClicked(p0);
      }
    });
    // The bottom note is a plain TextView but is clickable here; its clicks lead to the bottom
    // subject and the bottom callback.
    view = Utils.findRequiredView(source, R.id.tv_bottom_desc, "field 'mTvBottomDesc' and method 'onViewClicked'");
    target.mTvBottomDesc = Utils.castView(view, R.id.tv_bottom_desc, "field 'mTvBottomDesc'", TextView.class);
    mBottomDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0x00ffffff, String.valueOf(((View) p0.getParent()).getTag(-0x00ffffff)));
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UseFdOrAnbiDialog target = this.target;
    // target is cleared first, so a repeated unbind throws instead of calling methods on views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvCurrentUseCount = null;
    target.mTvUseType = null;
    target.mTvResidueCount = null;
    target.mTvDesc = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvBottomDesc = null;

    // Listeners are removed through the views kept in this binding, because the dialog's own
    // fields were just nulled.
    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mLeftView.setOnClickListener(null);
    mLeftView = null;
    mRightView.setOnClickListener(null);
    mRightView = null;
    mBottomDescView.setOnClickListener(null);
    mBottomDescView = null;
  }
}

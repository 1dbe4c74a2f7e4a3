/*
 * Binds ZhiYePayDialog's annotated fields to the views found by id and sends taps on the close
 * icon to its onViewClicked. unbind undoes both and may run only once.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class ZhiYePayDialog_ViewBinding implements Unbinder {
  private ZhiYePayDialog target;

  private View ivCloseView;

  @UiThread
  public ZhiYePayDialog_ViewBinding(ZhiYePayDialog target) {
    // Searches from the window's decor view so the whole dialog content is covered, which means
    // the dialog's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiYePayDialog_ViewBinding(final ZhiYePayDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // Kept so that unbind can remove the click listener after the dialog's field has been cleared.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Before the dialog dismisses, the tap is reported to BuriedPointManager. The parent's tag
        // under the same key is then copied onto the icon as a string, and a missing parent tag
        // becomes the text "null".
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
    target.mTvCurrentUseCount = Utils.findRequiredViewAsType(source, R.id.tv_current_use_count, "field 'mTvCurrentUseCount'", TextView.class);
    target.mTvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'mTvUseType'", TextView.class);
    target.mTvResidueCount = Utils.findRequiredViewAsType(source, R.id.tv_residue_count, "field 'mTvResidueCount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", CommonShapeButton.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", CommonShapeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiYePayDialog target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvCurrentUseCount = null;
    target.mTvUseType = null;
    target.mTvResidueCount = null;
    target.mTvDesc = null;
    target.mTvLeft = null;
    target.mTvRight = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

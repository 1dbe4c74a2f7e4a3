/*
 * Connects DouYinMakeVideoActivity's view fields and click handlers to a view tree and later
 * disconnects them. The constructor finds each required view in source and stores nine of them in
 * the activity's fields. Six views get a DebouncingOnClickListener that reports the click through
 * BuriedPointManager.distributePoint, copies the parent's tag onto the clicked view, then calls
 * the activity's click() or back(). Those six views are also kept here so that unbind() can detach
 * them, and a second unbind() throws.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class DouYinMakeVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats null as the sign that bindings were
   * already cleared.
   */
  private DouYinMakeVideoActivity target;

  /**
   * Views holding listeners, kept only so unbind() can remove them; two of them, for tv_back and
   * tv_share_kuaishou, have no matching field on the activity.
   */
  private View view2131299070;

  private View view2131299071;

  private View view2131299067;

  private View view2131298960;

  private View view2131298459;

  private View view2131299069;

  @UiThread
  public DouYinMakeVideoActivity_ViewBinding(DouYinMakeVideoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouYinMakeVideoActivity_ViewBinding(final DouYinMakeVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so a layout missing any of these views fails here rather than later.
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    target.tvCoverage = Utils.findRequiredViewAsType(source, R.id.tv_coverage, "field 'tvCoverage'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvTipsMessage = Utils.findRequiredViewAsType(source, R.id.tv_tips_message, "field 'tvTipsMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_weichat, "field 'tvShareWeichat' and method 'click'");
    target.tvShareWeichat = Utils.castView(view, R.id.tv_share_weichat, "field 'tvShareWeichat'", TextView.class);
    view2131299070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // Reports the click first, then copies the parent's tag under key -16777215 to the
          // clicked view as a String, where String.valueOf turns a missing tag into the text
          // "null". The activity method runs last.
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_weichat_cricle, "field 'tvShareWeichatCricle' and method 'click'");
    target.tvShareWeichatCricle = Utils.castView(view, R.id.tv_share_weichat_cricle, "field 'tvShareWeichatCricle'", TextView.class);
    view2131299071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_douyin, "field 'tvShareDouyin' and method 'click'");
    target.tvShareDouyin = Utils.castView(view, R.id.tv_share_douyin, "field 'tvShareDouyin'", TextView.class);
    view2131299067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'click'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view2131298960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    target.linearButton = Utils.findRequiredViewAsType(source, R.id.linear_button, "field 'linearButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    view2131298459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_kuaishou, "method 'click'");
    view2131299069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinMakeVideoActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.tvCoverage = null;
    target.tvLine = null;
    target.tvTipsMessage = null;
    target.tvShareWeichat = null;
    target.tvShareWeichatCricle = null;
    target.tvShareDouyin = null;
    target.tvPosition = null;
    target.linearButton = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference target, after the activity's fields are cleared.
    view2131299070.setOnClickListener(null);
    view2131299070 = null;
    view2131299071.setOnClickListener(null);
    view2131299071 = null;
    view2131299067.setOnClickListener(null);
    view2131299067 = null;
    view2131298960.setOnClickListener(null);
    view2131298960 = null;
    view2131298459.setOnClickListener(null);
    view2131298459 = null;
    view2131299069.setOnClickListener(null);
    view2131299069 = null;
  }
}

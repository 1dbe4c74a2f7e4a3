/*
 * Fills SignInSucDialog's view fields by finding each required view under a root view and casting
 * it to the field's type. The root defaults to the dialog window's decor view. The close icon also
 * gets a debouncing click listener, which reports the click to BuriedPointManager, copies a tag
 * from the icon's parent and then calls the dialog's close. unbind nulls every field and removes
 * that listener; it works once, and a second call throws.
 */
package com.teltadex.kdb.ui.module.signin.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeLayout;

public class SignInSucDialog_ViewBinding implements Unbinder {
  private SignInSucDialog target;

  /**
   * Kept so unbind can detach the close icon's listener.
   */
  private View view2131297020;

  @UiThread
  public SignInSucDialog_ViewBinding(SignInSucDialog target) {
    // Uses the decor view as the root, so any view in the dialog's window can be found; getWindow
    // must return a window here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInSucDialog_ViewBinding(final SignInSucDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.tvTodayCnt = Utils.findRequiredViewAsType(source, R.id.tv_today_cnt, "field 'tvTodayCnt'", TextView.class);
    target.mVgContainer = Utils.findRequiredViewAsType(source, R.id.vg_container, "field 'mVgContainer'", LinearLayout.class);
    target.mCslTomorrowAward = Utils.findRequiredViewAsType(source, R.id.csl_tomorrow_award, "field 'mCslTomorrowAward'", CommonShapeLayout.class);
    // Found first as a plain View so that the same instance can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'mIconClose' and method 'close'");
    target.mIconClose = Utils.castView(view, R.id.icon_close, "field 'mIconClose'", ImageView.class);
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        // The parent's tag under key -16777215 is stored on the clicked view as a string; a
        // missing tag becomes "null".
        clicked.setTag(-16777215, String.valueOf(((View) clicked.getParent()).getTag(-16777215)));

        target.close();
      }
    });
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    target.tvTomorrowCnt = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_cnt, "field 'tvTomorrowCnt'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivRewardFangdou = Utils.findRequiredViewAsType(source, R.id.iv_reward_fangdou, "field 'ivRewardFangdou'", ImageView.class);
    target.tvRewardText = Utils.findRequiredViewAsType(source, R.id.tv_reward_text, "field 'tvRewardText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInSucDialog target = this.target;
    // The target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayCnt = null;
    target.mVgContainer = null;
    target.mCslTomorrowAward = null;
    target.mIconClose = null;
    target.mBtnConfirm = null;
    target.tvTomorrowCnt = null;
    target.tvHint = null;
    target.ivRewardFangdou = null;
    target.tvRewardText = null;

    // Removing the listener stops the view from holding a reference to the dialog.
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
  }
}

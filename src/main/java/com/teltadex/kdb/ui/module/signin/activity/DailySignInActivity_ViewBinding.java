// Generated code from Butter Knife. Do not modify!
package com.teltadex.kdb.ui.module.signin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teltadex.kdb.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the four views of the daily sign-in screen onto the activity's fields and sets them back
 * to null on unbind; one instance covers one bind/unbind cycle for one activity.
 */
public class DailySignInActivity_ViewBinding implements Unbinder {
  private DailySignInActivity target;

  @UiThread
  public DailySignInActivity_ViewBinding(DailySignInActivity target) {
    // Looks the views up under the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySignInActivity_ViewBinding(DailySignInActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type, so a layout lacking any of these four ids fails here at bind time.
    target.tvSigninDaysCnt = Utils.findRequiredViewAsType(source, R.id.tv_signin_days_cnt, "field 'tvSigninDaysCnt'", TextView.class);
    target.recyPeriodSignInStatus = Utils.findRequiredViewAsType(source, R.id.recy_period_sign_in_status, "field 'recyPeriodSignInStatus'", RecyclerView.class);
    target.tvInspire = Utils.findRequiredViewAsType(source, R.id.tv_inspire, "field 'tvInspire'", TextView.class);
    target.recyTodayTasks = Utils.findRequiredViewAsType(source, R.id.recy_today_tasks, "field 'recyTodayTasks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailySignInActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSigninDaysCnt = null;
    target.recyPeriodSignInStatus = null;
    target.tvInspire = null;
    target.recyTodayTasks = null;
  }
}

/*
 * Wires LogingPasswordActivity's views to its fields and handlers with ButterKnife. The
 * constructor looks each id up under a root view and casts it into the activity's field. It then
 * attaches listeners: two TextWatchers forward the phone and password text to the activity, and
 * click listeners report a tracking point and copy a tag from the parent before calling the
 * activity's method. Each view that gets a listener is kept here so unbind can detach it, and
 * unbind may run only once.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ClearEditText;

public class LogingPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null target marks the bindings as cleared.
   */
  private LogingPasswordActivity target;

  /**
   * Each view7f... field keeps one view that carries a listener, paired with its TextWatcher where
   * there is one, so unbind can remove exactly the instance it added. Views bound only to a field,
   * such as the city code or error text, are not kept.
   */
  private View view7f090309;

  private TextWatcher view7f090309TextWatcher;

  private View view7f090504;

  private TextWatcher view7f090504TextWatcher;

  private View view7f0902b6;

  private View view7f09050d;

  private View view7f090571;

  private View view7f09056e;

  private View view7f090310;

  private View view7f0900e0;

  private View view7f0904b0;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs, or the required lookups fail.
   */
  public LogingPasswordActivity_ViewBinding(LogingPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogingPasswordActivity_ViewBinding(final LogingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // without one of these ids breaks binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.edite_phone, "field 'mEditePhone' and method 'onTextChanged'");
    target.mEditePhone = Utils.castView(view, R.id.edite_phone, "field 'mEditePhone'", ClearEditText.class);
    view7f090309 = view;
    // Only onTextChanged forwards, and it passes the whole current text s rather than the changed
    // range; the before and after callbacks stay empty.
    view7f090309TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090309TextWatcher);
    // The password field gets its own watcher routed to onTextChangedCode, so the activity can
    // tell the two inputs apart.
    view = Utils.findRequiredView(source, R.id.edite_password, "field 'mEditePassword' and method 'onTextChangedCode'");
    target.mEditePassword = Utils.castView(view, R.id.edite_password, "field 'mEditePassword'", EditText.class);
    view7f090504 = view;
    view7f090504TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedCode(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090504TextWatcher);
    // These three views need no listener, so they go straight into the target's fields and are not
    // kept for unbind.
    target.mTvCityCode = Utils.findRequiredViewAsType(source, R.id.tv_city_code, "field 'mTvCityCode'", TextView.class);
    target.mTvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'mTvServiceArea'", TextView.class);
    target.mLinearBingdingCity = Utils.findRequiredViewAsType(source, R.id.linear_bingding_city, "field 'mLinearBingdingCity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_loging, "field 'mTvLoging' and method 'loging'");
    target.mTvLoging = Utils.castView(view, R.id.tv_loging, "field 'mTvLoging'", TextView.class);
    view7f0902b6 = view;
    // Every click handler below runs the same steps: hand the clicked view to
    // BuriedPointManager.distributePoint, set on it under tag key -16777215 the String.valueOf of
    // the parent's tag under that key, then call the activity. A parent without that tag gives the
    // string "null", not a null tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 埋点入口方法
        BuriedPointManager.distributePoint(p0);
        // 坐标记录只记录爹
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.loging();
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_loging_agreement, "field 'mTvLogingAgreement' and method 'tvAgreement'");
    target.mTvLogingAgreement = Utils.castView(view, R.id.tv_loging_agreement, "field 'mTvLogingAgreement'", TextView.class);
    view7f09056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 埋点入口方法
        BuriedPointManager.distributePoint(p0);
        // 坐标记录只记录爹
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.tvAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.loging_password, "field 'mLogingPassword' and method 'logingPaeeword'");
    target.mLogingPassword = Utils.castView(view, R.id.loging_password, "field 'mLogingPassword'", TextView.class);
    view7f09050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 埋点入口方法
        BuriedPointManager.distributePoint(p0);
        // 坐标记录只记录爹
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.logingPaeeword();
      }
    });
    // The WeChat and Alipay icons share tripartiteLoging and pass the clicked view, so the
    // activity must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.img_weichat, "field 'mImgWeichat' and method 'tripartiteLoging'");
    target.mImgWeichat = Utils.castView(view, R.id.img_weichat, "field 'mImgWeichat'", ImageView.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 埋点入口方法
        BuriedPointManager.distributePoint(p0);
        // 坐标记录只记录爹
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.tripartiteLoging(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_alipay, "field 'mImgAlipay' and method 'tripartiteLoging'");
    target.mImgAlipay = Utils.castView(view, R.id.img_alipay, "field 'mImgAlipay'", ImageView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 埋点入口方法
        BuriedPointManager.distributePoint(p0);
        // 坐标记录只记录爹
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.tripartiteLoging(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_password, "field 'mImgShowPassword' and method 'showPassWord'");
    target.mImgShowPassword = Utils.castView(view, R.id.img_show_password, "field 'mImgShowPassword'", ImageView.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 埋点入口方法
        BuriedPointManager.distributePoint(p0);
        // 坐标记录只记录爹
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.showPassWord();
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    // linear_agreen is bound to a method only; no activity field receives it, and view7f0904b0 is
    // what lets unbind release its listener.
    view = Utils.findRequiredView(source, R.id.linear_agreen, "method 'agreen'");
    view7f0904b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 埋点入口方法
        BuriedPointManager.distributePoint(p0);
        // 坐标记录只记录爹
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.agreen();
      }
    });
  }

  /**
   * Calling unbind twice throws IllegalStateException, because the first call nulls target.
   */
  @Override
  public void unbind() {
    LogingPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned on the activity, so the activity stops referencing
    // these views.
    target.mEditePhone = null;
    target.mEditePassword = null;
    target.mTvCityCode = null;
    target.mTvServiceArea = null;
    target.mLinearBingdingCity = null;
    target.mTvLoging = null;
    target.mCheckBox = null;
    target.mTvLogingAgreement = null;
    target.mLogingPassword = null;
    target.mImgWeichat = null;
    target.mImgAlipay = null;
    target.mImgShowPassword = null;
    target.mTvError = null;

    ((TextView) view7f090309).removeTextChangedListener(view7f090309TextWatcher);
    // The watcher was removed using the same instance stored at bind time; a new instance would
    // not match and the old one would stay attached.
    view7f090309TextWatcher = null;
    view7f090309 = null;
    ((TextView) view7f090504).removeTextChangedListener(view7f090504TextWatcher);
    view7f090504TextWatcher = null;
    view7f090504 = null;
    // Click listeners are cleared by setting null, since a view holds a single OnClickListener.
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f09056e.setOnClickListener(null);
    view7f09056e = null;
    view7f09050d.setOnClickListener(null);
    view7f09050d = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
  }
}

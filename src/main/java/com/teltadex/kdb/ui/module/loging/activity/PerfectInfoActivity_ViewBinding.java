/*
 * Binds the views of PerfectInfoActivity's layout to its fields and wires their listeners to its
 * handlers, then undoes all of it in unbind. The constructor looks up each id, casts it, stores it
 * on the activity and keeps its own reference to each view that gets a listener, so unbind can
 * detach exactly those. Two text watchers forward onTextChanged to the phone and code handlers.
 * Six click listeners each call BuriedPointManager.distributePoint, copy a tag from the parent
 * onto the clicked view, and then call the handler. unbind may be called only once.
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

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its being null is how a second unbind is detected.
   */
  private PerfectInfoActivity target;

  /**
   * Each view that receives a listener is kept here, and each watcher beside its view, so unbind
   * removes it from the same object it was added to.
   */
  private View view2131296781;

  private TextWatcher view2131296781TextWatcher;

  private View view2131296779;

  private TextWatcher view2131296779TextWatcher;

  private View view2131298549;

  private View view2131299064;

  private View view2131298864;

  private View view2131298865;

  private View view2131298674;

  private View view2131297456;

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    // Searches from the window's decor view, so the layout must already be set; a missing id makes
    // findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.edite_phone, "field 'mEditePhone' and method 'onTextChanged'");
    target.mEditePhone = Utils.castView(view, R.id.edite_phone, "field 'mEditePhone'", ClearEditText.class);
    view2131296781 = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks are empty.
    view2131296781TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296781TextWatcher);
    view = Utils.findRequiredView(source, R.id.edite_auth_code, "field 'mEditeAuthCode' and method 'onTextChangedCode'");
    target.mEditeAuthCode = Utils.castView(view, R.id.edite_auth_code, "field 'mEditeAuthCode'", EditText.class);
    view2131296779 = view;
    view2131296779TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedCode(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296779TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'mTvCityName' and method 'selectCity'");
    target.mTvCityName = Utils.castView(view, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    view2131298549 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a fast double tap runs selectCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // distributePoint runs before the tag copy, so it sees the view's previous tag value.
        BuriedPointManager.distributePoint(p0);
        // If the parent has no tag under this key, String.valueOf stores the text "null".
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_area, "field 'mTvServiceArea' and method 'serviceArea'");
    target.mTvServiceArea = Utils.castView(view, R.id.tv_service_area, "field 'mTvServiceArea'", TextView.class);
    view2131299064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.serviceArea();
      }
    });
    // Views without listeners are bound by type only and get no stored reference.
    target.mLinearBingdingCity = Utils.findRequiredViewAsType(source, R.id.linear_bingding_city, "field 'mLinearBingdingCity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_loging, "field 'mTvLoging' and method 'loging'");
    target.mTvLoging = Utils.castView(view, R.id.tv_loging, "field 'mTvLoging'", TextView.class);
    view2131298864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.loging();
      }
    });
    // The checkbox has no listener of its own; its state is changed through the agreen row.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_loging_agreement, "field 'mTvLogingAgreement' and method 'tvAgreement'");
    target.mTvLogingAgreement = Utils.castView(view, R.id.tv_loging_agreement, "field 'mTvLogingAgreement'", TextView.class);
    view2131298865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.tvAgreement();
      }
    });
    target.mImgWeichat = Utils.findRequiredViewAsType(source, R.id.img_weichat, "field 'mImgWeichat'", ImageView.class);
    target.mImgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'mImgAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'getCode'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131298674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.getCode();
      }
    });
    // This row is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.linear_agreen, "method 'agreen'");
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.agreen();
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // The target is cleared before anything else, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why its timer callbacks check
    // mTvGetCode.
    target.mEditePhone = null;
    target.mEditeAuthCode = null;
    target.mTvCityName = null;
    target.mTvServiceArea = null;
    target.mLinearBingdingCity = null;
    target.mTvLoging = null;
    target.mCheckBox = null;
    target.mTvLogingAgreement = null;
    target.mImgWeichat = null;
    target.mImgAlipay = null;
    target.mTvGetCode = null;

    ((TextView) view2131296781).removeTextChangedListener(view2131296781TextWatcher);
    // Each watcher is removed from its view before both references are dropped.
    view2131296781TextWatcher = null;
    view2131296781 = null;
    ((TextView) view2131296779).removeTextChangedListener(view2131296779TextWatcher);
    view2131296779TextWatcher = null;
    view2131296779 = null;
    // Click listeners are detached so the views no longer call back into the activity.
    view2131298549.setOnClickListener(null);
    view2131298549 = null;
    view2131299064.setOnClickListener(null);
    view2131299064 = null;
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
    view2131298865.setOnClickListener(null);
    view2131298865 = null;
    view2131298674.setOnClickListener(null);
    view2131298674 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
  }
}

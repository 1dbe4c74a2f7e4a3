/*
 * Connects the activity's layout to its fields and handlers. The constructor looks up each
 * required view by id, stores typed references on the activity, and attaches listeners that
 * forward input to the activity. The two text fields send every text change to the activity. Each
 * click first reports the view to BuriedPointManager, then copies its parent's tag onto the view,
 * then calls the activity's handler. unbind reverses all of this once, clearing the activity's
 * view fields and detaching every listener.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public class LogingShortcutActivity_ViewBinding implements Unbinder {
  /**
   * A non-null target marks a live binding. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private LogingShortcutActivity target;

  /**
   * The view references below are kept only so unbind can remove the listeners from the same
   * objects without looking them up again.
   */
  private View editePhoneView;

  /**
   * The watcher instance is stored because removeTextChangedListener needs the exact object that
   * was added.
   */
  private TextWatcher editePhoneTextWatcher;

  private View editeAuthCodeView;

  private TextWatcher editeAuthCodeTextWatcher;

  private View tvGetCodeView;

  private View tvCityNameView;

  private View tvServiceAreaView;

  private View tvLogingView;

  private View tvLogingAgreementView;

  private View logingPasswordView;

  private View imgWeichatView;

  private View imgAlipayView;

  private View btnChangeApiView;

  private View linearAgreenView;

  private View tvWeichatLogingView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs. Otherwise the required lookups throw.
   */
  public LogingShortcutActivity_ViewBinding(LogingShortcutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookup order follows the declaration order. If any required id is missing, construction
   * stops at that point with the exception from findRequiredView, and the later fields stay unset.
   */
  public LogingShortcutActivity_ViewBinding(final LogingShortcutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.edite_phone, "field 'mEditePhone' and method 'onTextChanged'");
    // castView checks that the view is a ClearEditText and assigns it to the field. The same View
    // is then reused for the listener.
    target.mEditePhone = Utils.castView(view, R.id.edite_phone, "field 'mEditePhone'", ClearEditText.class);
    editePhoneView = view;
    // Only onTextChanged forwards, passing just the new text. The other two callbacks do nothing,
    // so the activity sees every edit, including deletions down to empty text.
    editePhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editePhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.edite_auth_code, "field 'mEditeAuthCode' and method 'onTextChangedCode'");
    target.mEditeAuthCode = Utils.castView(view, R.id.edite_auth_code, "field 'mEditeAuthCode'", EditText.class);
    editeAuthCodeView = view;
    editeAuthCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedCode(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editeAuthCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'getCode'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while another debounced
    // click is still pending. A rapid double tap therefore calls getCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         // The view is reported before the tag is copied and before the handler runs, so the
         // reporting sees the view as it was clicked.
         BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under the same key onto the clicked view as a String. If the
        // parent has no tag under that key, String.valueOf stores the text "null". The cast
        // assumes the parent is a View.
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        // The handler runs only after the tag is copied, so anything it reads from the clicked
        // view's tags already includes the parent's value.
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'mTvCityName' and method 'selectCity'");
    target.mTvCityName = Utils.castView(view, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    tvCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_area, "field 'mTvServiceArea' and method 'serviceArea'");
    target.mTvServiceArea = Utils.castView(view, R.id.tv_service_area, "field 'mTvServiceArea'", TextView.class);
    tvServiceAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.serviceArea();
      }
    });
    // This view only gets a field. It has no listener, so no view reference is kept for unbind.
    target.mLinearBingdingCity = Utils.findRequiredViewAsType(source, R.id.linear_bingding_city, "field 'mLinearBingdingCity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_loging, "field 'mTvLoging' and method 'loging'");
    target.mTvLoging = Utils.castView(view, R.id.tv_loging, "field 'mTvLoging'", TextView.class);
    tvLogingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.loging();
      }
    });
    // This is the checkbox only. Taps on R.id.linear_agreen below go to agreen, not to any handler
    // here.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_loging_agreement, "field 'mTvLogingAgreement' and method 'tvAgreement'");
    target.mTvLogingAgreement = Utils.castView(view, R.id.tv_loging_agreement, "field 'mTvLogingAgreement'", TextView.class);
    tvLogingAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.tvAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.loging_password, "field 'mLogingPassword' and method 'logingPaeeword'");
    target.mLogingPassword = Utils.castView(view, R.id.loging_password, "field 'mLogingPassword'", TextView.class);
    logingPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.logingPaeeword();
      }
    });
    // Three views share tripartiteLoging: this one, img_alipay and tv_weichat_loging. Each passes
    // the clicked view p0, so the handler can tell the source apart, for example by comparing it
    // with mImgWeichat or mImgAlipay.
    view = Utils.findRequiredView(source, R.id.img_weichat, "field 'mImgWeichat' and method 'tripartiteLoging'");
    target.mImgWeichat = Utils.castView(view, R.id.img_weichat, "field 'mImgWeichat'", ImageView.class);
    imgWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.tripartiteLoging(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_alipay, "field 'mImgAlipay' and method 'tripartiteLoging'");
    target.mImgAlipay = Utils.castView(view, R.id.img_alipay, "field 'mImgAlipay'", ImageView.class);
    imgAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.tripartiteLoging(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_api, "field 'mBtnChangeAPi' and method 'onViewClicked'");
    target.mBtnChangeAPi = Utils.castView(view, R.id.btn_change_api, "field 'mBtnChangeAPi'", Button.class);
    btnChangeApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
    // Bound only for its click. No activity field is assigned, but the view is kept so unbind can
    // clear the listener.
    view = Utils.findRequiredView(source, R.id.linear_agreen, "method 'agreen'");
    linearAgreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.agreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weichat_loging, "method 'tripartiteLoging'");
    tvWeichatLogingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.tripartiteLoging(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogingShortcutActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of detaching listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen activity fields assigned in the constructor are nulled, so the activity stops
    // holding view references after unbind.
    target.mEditePhone = null;
    target.mEditeAuthCode = null;
    target.mTvGetCode = null;
    target.mTvCityName = null;
    target.mTvServiceArea = null;
    target.mLinearBingdingCity = null;
    target.mTvLoging = null;
    target.mCheckBox = null;
    target.mTvLogingAgreement = null;
    target.mLogingPassword = null;
    target.mImgWeichat = null;
    target.mImgAlipay = null;
    target.mBtnChangeAPi = null;

    ((TextView) editePhoneView).removeTextChangedListener(editePhoneTextWatcher);
    editePhoneTextWatcher = null;
    editePhoneView = null;
    ((TextView) editeAuthCodeView).removeTextChangedListener(editeAuthCodeTextWatcher);
    editeAuthCodeTextWatcher = null;
    editeAuthCodeView = null;
    // Setting the click listener to null drops the anonymous listener, which holds the target
    // activity. The view reference is then cleared as well.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvCityNameView.setOnClickListener(null);
    tvCityNameView = null;
    tvServiceAreaView.setOnClickListener(null);
    tvServiceAreaView = null;
    tvLogingView.setOnClickListener(null);
    tvLogingView = null;
    tvLogingAgreementView.setOnClickListener(null);
    tvLogingAgreementView = null;
    logingPasswordView.setOnClickListener(null);
    logingPasswordView = null;
    imgWeichatView.setOnClickListener(null);
    imgWeichatView = null;
    imgAlipayView.setOnClickListener(null);
    imgAlipayView = null;
    btnChangeApiView.setOnClickListener(null);
    btnChangeApiView = null;
    linearAgreenView.setOnClickListener(null);
    linearAgreenView = null;
    tvWeichatLogingView.setOnClickListener(null);
    tvWeichatLogingView = null;
  }
}

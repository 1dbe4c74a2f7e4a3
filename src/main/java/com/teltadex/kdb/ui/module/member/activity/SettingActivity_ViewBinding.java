/*
 * Connects SettingActivity's views from a layout root to its fields and click handlers. The
 * constructor looks up each required view by id and, where the activity declares a field, stores
 * the cast view there. It gives each clickable view a debouncing listener. That listener first
 * calls BuriedPointManager.distributePoint, then copies the parent's tag under key -16777215 onto
 * the clicked view, then calls the activity's handler. The binding keeps the activity and every
 * clickable view so that unbind can null the activity's fields, detach every listener and drop its
 * own references. unbind may be called only once.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there as the guard, so a second unbind throws instead of
   * repeating the cleanup.
   */
  private SettingActivity target;

  /**
   * The thirteen View fields below exist only so unbind can detach the listeners. Views with a
   * field but no listener are not kept here.
   */
  private View acceptNewsSettingView;

  private View receiveRecommendView;

  private View noDisturbingView;

  private View faceVerifyView;

  private View bindWechatView;

  private View douyinButtonView;

  private View kuaishouButtonView;

  private View noLoginView;

  private View updatePasswordSettingView;

  private View cleanCacheView;

  private View relaCheckUpdateView;

  private View updatePhoneView;

  private View recoverVideoButtonView;

  /**
   * Searches the window's decor view. The activity's content must already be set, or every
   * required lookup below throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Each listener takes its own view as v, not from this
    // variable.
    View view;
    // Throws if the id is absent under source. The quoted description goes into the error message,
    // so it should track the field and handler names.
    view = Utils.findRequiredView(source, R.id.tv_accept_news_setting, "field 'mTvAcceptNewsSetting' and method 'onClick'");
    // Throws if the found view is not a TextView. The same view object is kept in the activity
    // field and in acceptNewsSettingView.
    target.mTvAcceptNewsSetting = Utils.castView(view, R.id.tv_accept_news_setting, "field 'mTvAcceptNewsSetting'", TextView.class);
    acceptNewsSettingView = view;
    // The debouncing listener drops a repeat click that arrives before it is re-enabled. A fast
    // double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          // Runs before the tag copy, so distributePoint sees whatever the view held under
          // -16777215 before this click. On the first click that is the value set elsewhere or
          // nothing. On later clicks it is the parent value copied by the previous click.
          BuriedPointManager.distributePoint(v);
              // Assumes the parent is a View, since the cast is unchecked. String.valueOf turns a
              // missing parent tag into the four-letter string "null", so the view never ends up
              // holding a null here.
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        // Several views route to the same onClick(v), so the activity must tell them apart by v's
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_recommend, "field 'mTvReceiveRecommend' and method 'onClick'");
    target.mTvReceiveRecommend = Utils.castView(view, R.id.tv_receive_recommend, "field 'mTvReceiveRecommend'", TextView.class);
    receiveRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_disturbing, "field 'mTvNoDisturbing' and method 'onClick'");
    target.mTvNoDisturbing = Utils.castView(view, R.id.tv_no_disturbing, "field 'mTvNoDisturbing'", TextView.class);
    noDisturbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.onClick(v);
      }
    });
    // Unlike its neighbours, this handler takes no view argument. Clicking the face-verify text
    // calls onSwitchCheckFrame directly.
    view = Utils.findRequiredView(source, R.id.tv_face_verify, "field 'mTvFaceVerify' and method 'onSwitchCheckFrame'");
    target.mTvFaceVerify = Utils.castView(view, R.id.tv_face_verify, "field 'mTvFaceVerify'", TextView.class);
    faceVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.onSwitchCheckFrame();
      }
    });
    // Looked up and cast only, with no listener and no binding field. unbind merely nulls the
    // activity's reference to it.
    target.mTvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'mTvCheckUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_wechat, "field 'mTvBindWechat' and method 'onClick'");
    target.mTvBindWechat = Utils.castView(view, R.id.tv_bind_wechat, "field 'mTvBindWechat'", TextView.class);
    bindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.onClick(v);
      }
    });
    target.mTvShowBindState = Utils.findRequiredViewAsType(source, R.id.tv_show_bind_state, "field 'mTvShowBindState'", TextView.class);
    target.mImgRedPoint = Utils.findRequiredViewAsType(source, R.id.img_red_point, "field 'mImgRedPoint'", ImageView.class);
    // The Douyin button calls needBind, and the Kuaishou button below calls checkKuaiShou. Both
    // keep the same tag-copy step before the handler.
    view = Utils.findRequiredView(source, R.id.btn_douyin, "field 'mBtnDouyin' and method 'needBind'");
    target.mBtnDouyin = Utils.castView(view, R.id.btn_douyin, "field 'mBtnDouyin'", TextView.class);
    douyinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.needBind();
      }
    });
    target.mTvDouyin = Utils.findRequiredViewAsType(source, R.id.tv_douyin, "field 'mTvDouyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_kuaishou, "field 'mBtnKuaishou' and method 'checkKuaiShou'");
    target.mBtnKuaishou = Utils.castView(view, R.id.btn_kuaishou, "field 'mBtnKuaishou'", TextView.class);
    kuaishouButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.checkKuaiShou();
      }
    });
    target.mTvKuaishou = Utils.findRequiredViewAsType(source, R.id.tv_kuaishou, "field 'mTvKuaishou'", TextView.class);
    // Only a listener is attached, and the activity gets no field for this view. The binding's
    // noLoginView is its sole reference, which unbind uses to detach logingOut.
    view = Utils.findRequiredView(source, R.id.tv_no_login, "method 'logingOut'");
    noLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.logingOut();
      }
    });
    // These four views share onClick(v) with the text views above but are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_update_password_setting, "method 'onClick'");
    updatePasswordSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_cache, "method 'onClick'");
    cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_check_update, "method 'onClick'");
    relaCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_phone, "method 'onClick'");
    updatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.onClick(v);
      }
    });
    // The last binding, which routes the recover-video button to recoverVideo. Any view added to
    // the layout needs a lookup here and matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.btn_recover_video, "method 'recoverVideo'");
    recoverVideoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
              String parentViewBuriedPointValue = String.valueOf(((View) v.getParent()).getTag(-16777215));
              v.setTag(-16777215, parentViewBuriedPointValue);
        target.recoverVideo();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the cleanup below still has the activity
    // while the field already marks the binding as spent.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twelve view fields on the activity. After this, any activity code touching them
    // gets a NullPointerException until it binds again.
    target.mTvAcceptNewsSetting = null;
    target.mTvReceiveRecommend = null;
    target.mTvNoDisturbing = null;
    target.mTvFaceVerify = null;
    target.mTvCheckUpdate = null;
    target.mTvBindWechat = null;
    target.mTvShowBindState = null;
    target.mImgRedPoint = null;
    target.mBtnDouyin = null;
    target.mTvDouyin = null;
    target.mBtnKuaishou = null;
    target.mTvKuaishou = null;

    // Each listener captures the activity, so removing it stops a view that outlives this binding
    // from calling back into a finished activity. Each view is then dropped from the binding.
    acceptNewsSettingView.setOnClickListener(null);
    acceptNewsSettingView = null;
    receiveRecommendView.setOnClickListener(null);
    receiveRecommendView = null;
    noDisturbingView.setOnClickListener(null);
    noDisturbingView = null;
    faceVerifyView.setOnClickListener(null);
    faceVerifyView = null;
    bindWechatView.setOnClickListener(null);
    bindWechatView = null;
    douyinButtonView.setOnClickListener(null);
    douyinButtonView = null;
    kuaishouButtonView.setOnClickListener(null);
    kuaishouButtonView = null;
    noLoginView.setOnClickListener(null);
    noLoginView = null;
    updatePasswordSettingView.setOnClickListener(null);
    updatePasswordSettingView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    relaCheckUpdateView.setOnClickListener(null);
    relaCheckUpdateView = null;
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
    recoverVideoButtonView.setOnClickListener(null);
    recoverVideoButtonView = null;
  }
}

/*
 * Binds views from the activity's layout to fields of HouseSoSoDetailActivity and routes clicks on
 * four of them to its handler methods, then undoes all of it on unbind. The constructor looks up
 * each view under the given root and stores the clickable ones in private fields. It attaches
 * debounced listeners that report the click to BuriedPointManager and copy a tag from the parent
 * view before calling the activity. unbind may run once after construction: it clears the target's
 * fields and detaches the listeners through the saved references.
 */
package com.teltadex.kdb.ui.module.zhaofun.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseSoSoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HouseSoSoDetailActivity target;

  /**
   * Each of the four view fields holds a view that got a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131296481;

  private View view2131298908;

  private View view2131298530;

  private View view2131296451;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public HouseSoSoDetailActivity_ViewBinding(HouseSoSoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseSoSoDetailActivity_ViewBinding(final HouseSoSoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field in
    // that error message.
    target.mLayoutSosoCoreInfo = Utils.findRequiredView(source, R.id.layout_soso_core_info, "field 'mLayoutSosoCoreInfo'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLayoutSosoTips = Utils.findRequiredView(source, R.id.layout_soso_tips, "field 'mLayoutSosoTips'");
    view = Utils.findRequiredView(source, R.id.btn_intro_system, "field 'mBtnIntroSystem' and method 'onClickIntroSystem'");
    // castView checks that the found view is a TextView, so the field gets a typed reference to
    // the same object the listener is attached to.
    target.mBtnIntroSystem = Utils.castView(view, R.id.btn_intro_system, "field 'mBtnIntroSystem'", TextView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag under the same key onto the clicked view as a string;
        // String.valueOf turns a missing parent tag into the text "null" rather than null.
        v.setTag(-16777215,String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.onClickIntroSystem();
      }
    });
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    target.mLinearInfo = Utils.findRequiredViewAsType(source, R.id.linear_phone_info, "field 'mLinearInfo'", LinearLayout.class);
    target.tvRemainLookCount = Utils.findRequiredViewAsType(source, R.id.tv_remain_look_count, "field 'tvRemainLookCount'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigate_app, "field 'mTvNavigateApp' and method 'onClickNavigateApp'");
    // Stored as a plain View with no cast, unlike the other clickable fields.
    target.mTvNavigateApp = view;
    view2131298908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.onClickNavigateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onClickCall'");
    target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", TextView.class);
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.onClickCall();
      }
    });
    target.mImgRegisted = Utils.findRequiredViewAsType(source, R.id.img_registed, "field 'mImgRegisted'", ImageView.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    // Bound only for its click: no target field receives this view, so unbind clears only its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_check_phone, "method 'onClickSosoCheckPhone'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.onClickSosoCheckPhone();
      }
    });
  }

  @Override
  public void unbind() {
    HouseSoSoDetailActivity target = this.target;
    // A second unbind throws here instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSosoCoreInfo = null;
    target.mTvName = null;
    target.mLayoutSosoTips = null;
    target.mBtnIntroSystem = null;
    target.mImgLoadingBg = null;
    target.mLinearInfo = null;
    target.tvRemainLookCount = null;
    target.mTvReason = null;
    target.mTvNavigateApp = null;
    target.mTvCall = null;
    target.mImgRegisted = null;
    target.mLayoutAppBar = null;
    target.mTvTag = null;
    target.mTvHint = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the target
    // activity.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131298908.setOnClickListener(null);
    view2131298908 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
  }
}

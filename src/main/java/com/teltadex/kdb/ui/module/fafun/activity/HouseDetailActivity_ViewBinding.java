/*
 * Binds views from the activity's layout to its fields, routes clicks on five views to the
 * activity's handler methods, and undoes all of it in unbind. The constructor looks each view up
 * under the given root and stores eight of them in the activity's fields. It keeps the five
 * clickable views in its own fields so that unbind can detach their listeners. Each click first
 * goes to BuriedPointManager.distributePoint, then copies the parent's tag under key -16777215
 * onto the clicked view as a String, then calls the handler.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private HouseDetailActivity target;

  private View mBtnCheckCoreInformationView;

  private View mTvCooperationView;

  private View mTvTrueHouseView;

  private View mTvChangeStateView;

  /**
   * The album view has no activity field, so this reference is the only one unbind can use to
   * remove its listener.
   */
  private View mTvHouseAlbumView;

  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is of another
    // class. The quoted text names the field in that error.
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    target.mLinearHouseDetail = Utils.findRequiredViewAsType(source, R.id.linear_house_detail, "field 'mLinearHouseDetail'", LinearLayout.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
    target.mFrameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mFrameNoContent'", FrameLayout.class);
    View view;
    // Fetched untyped first, so the same View is both cast into the field and given the listener.
    // The message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.btn_check_core_information, "field 'mBtnCheckCoreInformation' and method 'checkHouseCoreInformation'");
    target.mBtnCheckCoreInformation = Utils.castView(view, R.id.btn_check_core_information, "field 'mBtnCheckCoreInformation'", Button.class);
    mBtnCheckCoreInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag stored under key -16777215 onto the clicked view. If the parent
        // has no such tag, String.valueOf stores the text "null". distributePoint runs before this
        // line, so it sees the view's previous tag.
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.checkHouseCoreInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cooperation, "field 'mTvCooperation' and method 'onClickCooperation'");
    target.mTvCooperation = Utils.castView(view, R.id.tv_cooperation, "field 'mTvCooperation'", TextView.class);
    mTvCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClickCooperation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_true_house, "field 'mTvTrueHouse' and method 'onRealityHouse'");
    // The field type is CheckedTextView rather than TextView, so a view of any other class under
    // this id makes castView throw.
    target.mTvTrueHouse = Utils.castView(view, R.id.tv_true_house, "field 'mTvTrueHouse'", CheckedTextView.class);
    mTvTrueHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onRealityHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_state, "field 'mTvChangeState' and method 'onClickChangeBuildingState'");
    target.mTvChangeState = Utils.castView(view, R.id.tv_change_state, "field 'mTvChangeState'", TextView.class);
    mTvChangeStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClickChangeBuildingState();
      }
    });
    // Only a handler is bound here, with no field, so the message mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_house_album, "method 'onClickHouseAlbum'");
    mTvHouseAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClickHouseAlbum();
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of detaching again. It nulls the eight
   * activity fields, then removes each stored view's listener and drops the reference. After that,
   * this object no longer reaches the activity or the views.
   */
  @Override
  public void unbind() {
    HouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLoadingBg = null;
    target.mLinearHouseDetail = null;
    target.mTvNoContent = null;
    target.mFrameNoContent = null;
    target.mBtnCheckCoreInformation = null;
    target.mTvCooperation = null;
    target.mTvTrueHouse = null;
    target.mTvChangeState = null;

    mBtnCheckCoreInformationView.setOnClickListener(null);
    mBtnCheckCoreInformationView = null;
    mTvCooperationView.setOnClickListener(null);
    mTvCooperationView = null;
    mTvTrueHouseView.setOnClickListener(null);
    mTvTrueHouseView = null;
    mTvChangeStateView.setOnClickListener(null);
    mTvChangeStateView = null;
    mTvHouseAlbumView.setOnClickListener(null);
    mTvHouseAlbumView = null;
  }
}

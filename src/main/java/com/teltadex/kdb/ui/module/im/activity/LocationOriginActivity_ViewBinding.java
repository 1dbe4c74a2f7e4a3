/*
 * Connects LocationOriginActivity's view fields to the views in its layout and wires three click
 * handlers, following Butter Knife's Unbinder contract. Views are looked up under a root view,
 * either one passed in or the window's decor view. A missing id or a view of the wrong class fails
 * at once through Utils.findRequiredView or castView. The three clickable views are kept so that
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CustomExpandRecyclerView;

public class LocationOriginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private LocationOriginActivity target;

  /**
   * This field and the next two keep the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131296443;

  private View view2131296513;

  private View view2131296267;

  /**
   * Looks under the decor view, so the activity's content view must already be set, or the first
   * lookup throws for a missing id.
   */
  public LocationOriginActivity_ViewBinding(LocationOriginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationOriginActivity_ViewBinding(final LocationOriginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    view2131296443 = view;
    // The debouncing listener ignores further clicks until the main thread has finished the
    // current one, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under key -16777215 onto the clicked view as a string; if the
        // parent has no such tag, String.valueOf yields "null". distributePoint runs first, so it
        // sees the tag left by the previous click, not this one.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.back();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Bound the same way as the back button: the view must exist and be a Button, and clicks reach
    // send().
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'send'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.send();
      }
    });
    target.mRealLocationTop = Utils.findRequiredViewAsType(source, R.id.real_location_top, "field 'mRealLocationTop'", RelativeLayout.class);
    target.mTextPoiSearch = Utils.findRequiredViewAsType(source, R.id.text_poi_search, "field 'mTextPoiSearch'", TextView.class);
    // The id keeps its capital letter as written in the layout resources, and clicks reach
    // search().
    view = Utils.findRequiredView(source, R.id.Linear_search, "field 'mLinearSearch' and method 'search'");
    target.mLinearSearch = Utils.castView(view, R.id.Linear_search, "field 'mLinearSearch'", LinearLayout.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.search();
      }
    });
    // A typed lookup, so if the layout holds a different view class under this id, binding fails
    // here rather than at first use.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.mImgView = Utils.findRequiredViewAsType(source, R.id.img_map_view, "field 'mImgView'", ImageView.class);
    target.mRelatvieMap = Utils.findRequiredViewAsType(source, R.id.relatvie_map, "field 'mRelatvieMap'", FrameLayout.class);
    target.mImgMovetoCurrent = Utils.findRequiredViewAsType(source, R.id.img_moveto_current, "field 'mImgMovetoCurrent'", ImageButton.class);
    target.mImgCurrentLocation = Utils.findRequiredViewAsType(source, R.id.img_current_location, "field 'mImgCurrentLocation'", ImageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mLvPoiList = Utils.findRequiredViewAsType(source, R.id.lvPoiList, "field 'mLvPoiList'", CustomExpandRecyclerView.class);
    target.ivMLPLoading = Utils.findRequiredViewAsType(source, R.id.ivMLPLoading, "field 'ivMLPLoading'", ImageView.class);
    target.mFrameMapView = Utils.findRequiredViewAsType(source, R.id.frame_map_view, "field 'mFrameMapView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LocationOriginActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to clear listeners on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if a later line threw, a retry would hit
    // the guard above.
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mBtnSend = null;
    target.mRealLocationTop = null;
    target.mTextPoiSearch = null;
    target.mLinearSearch = null;
    target.mMapView = null;
    target.mImgView = null;
    target.mRelatvieMap = null;
    target.mImgMovetoCurrent = null;
    target.mImgCurrentLocation = null;
    target.mFrameLayout = null;
    target.mLvPoiList = null;
    target.ivMLPLoading = null;
    target.mFrameMapView = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
  }
}

/*
 * Connects LocationInformationActivity's view fields and click handlers to its layout, and undoes
 * this in unbind. The constructor looks up the map and two text views by id and assigns them to
 * the activity's fields. It then attaches debounced listeners that report the click through
 * BuriedPointManager, copy a tag from the parent view, and call move or navigation. unbind clears
 * the fields and listeners and throws if called a second time.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class LocationInformationActivity_ViewBinding implements Unbinder {
  private LocationInformationActivity target;

  private View viewMoveToCurrent;

  private View viewNavigation;

  public LocationInformationActivity_ViewBinding(LocationInformationActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first or
    // the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public LocationInformationActivity_ViewBinding(final LocationInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_moveto_current, "method 'move'");
    viewMoveToCurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag stored under this key onto the clicked view as a string; a
        // missing tag becomes the text "null".
        v.setTag(-0xffffff,String.valueOf(((View)v.getParent()).getTag(-0xffffff)));
        target.move();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_navigation, "method 'navigation'");
    viewNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-0xffffff,String.valueOf(((View)v.getParent()).getTag(-0xffffff)));
        target.navigation();
      }
    });
  }

  @Override
  public void unbind() {
    LocationInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling
    // already cleared references.
    this.target = null;

    target.mMapView = null;
    target.mTvBuildName = null;
    target.mTvAddress = null;

    viewMoveToCurrent.setOnClickListener(null);
    viewMoveToCurrent = null;
    viewNavigation.setOnClickListener(null);
    viewNavigation = null;
  }
}

/*
 * Attaches click listeners to the album and shoot buttons of VideoModeSelectDialog and forwards
 * each click to the matching handler, which publishes a VideoMode. No dialog fields are assigned;
 * the two views are kept only so unbind can remove their listeners. A missing id throws at bind
 * time, and unbind may succeed only once.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class VideoModeSelectDialog_ViewBinding implements Unbinder {
  private VideoModeSelectDialog target;

  private View mAlbumView;

  private View mShootView;

  public VideoModeSelectDialog_ViewBinding(VideoModeSelectDialog target) {
    // Looks up the views under the dialog window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoModeSelectDialog_ViewBinding(final VideoModeSelectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_video_album, "method 'onAlbumModeSelected'");
    mAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // The handler takes no argument, so it receives neither the view nor the tag copied onto
        // it here.
        p0.setTag(-0x00ffffff, String.valueOf(((View) p0.getParent()).getTag(-0x00ffffff)));
        target.onAlbumModeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_shoot, "method 'onShootModeSelected'");
    mShootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0x00ffffff, String.valueOf(((View) p0.getParent()).getTag(-0x00ffffff)));
        target.onShootModeSelected();
      }
    });
  }

  @Override
  public void unbind() {
    VideoModeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it touches the already-nulled
    // views.
    this.target = null;

    mAlbumView.setOnClickListener(null);
    mAlbumView = null;
    mShootView.setOnClickListener(null);
    mShootView = null;
  }
}

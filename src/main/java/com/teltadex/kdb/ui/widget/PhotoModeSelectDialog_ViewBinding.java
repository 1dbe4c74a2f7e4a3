/*
 * Wires the photo mode sheet's camera and album buttons to onCameraModeSelected and
 * onAlbumModeSelected through debouncing click listeners. Each click first passes the view to
 * BuriedPointManager and copies the parent's tag under key -16777215 onto the button as a string.
 * No view fields are stored on the sheet, so unbind only detaches the listeners and clears its own
 * references.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class PhotoModeSelectDialog_ViewBinding implements Unbinder {
  private PhotoModeSelectDialog target;

  private View btnCameraView;

  private View btnPhotoAlbumView;

  public PhotoModeSelectDialog_ViewBinding(PhotoModeSelectDialog target) {
    // The lookup root is the window's decor view, so the content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoModeSelectDialog_ViewBinding(final PhotoModeSelectDialog target, View source) {
    this.target = target;

    View view;
    // The message names the target method, so a missing btn_camera fails with a readable error.
    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onCameraModeSelected'");
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onCameraModeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo_album, "method 'onAlbumModeSelected'");
    btnPhotoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onAlbumModeSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnPhotoAlbumView.setOnClickListener(null);
    btnPhotoAlbumView = null;
  }
}

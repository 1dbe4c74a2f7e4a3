/*
 * Binds a permission dialog's views and click handlers for ButterKnife. The constructor looks up
 * the icon, description, open button and two close images under the given root, stores most of
 * them on the dialog, and attaches debouncing click listeners. Each listener first passes the
 * clicked view to BuriedPointManager and copies a tag from the view's parent, then calls the
 * dialog's close or onViewClicked. unbind reverses this once by clearing the dialog's fields and
 * detaching the listeners.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class PermissionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live.
   */
  private PermissionDialog target;

  private View imgCloseView;

  private View btnOpenPermissionView;

  private View imgCloseTopView;

  /**
   * The dialog window's decor view is the search root, so the window must already hold its content
   * views or the required lookups throw.
   */
  public PermissionDialog_ViewBinding(PermissionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'close'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    // Kept only so unbind can detach this listener later; the same holds for the other two view
    // fields.
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's value under tag key -16777215 onto the clicked view as a String; a
        // parent with no such tag yields the text "null", not a null tag.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.close();
      }
    });
    target.mTvPermissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_permission_desc, "field 'mTvPermissionDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_permission, "field 'mBtnOpenPermission' and method 'onViewClicked'");
    target.mBtnOpenPermission = Utils.castView(view, R.id.btn_open_permission, "field 'mBtnOpenPermission'", Button.class);
    btnOpenPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
    // This close image gets no field on the dialog and only routes to close, the same handler as
    // img_close.
    view = Utils.findRequiredView(source, R.id.img_close_top, "method 'close'");
    imgCloseTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionDialog target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mImgClose = null;
    target.mTvPermissionDesc = null;
    target.mBtnOpenPermission = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnOpenPermissionView.setOnClickListener(null);
    btnOpenPermissionView = null;
    imgCloseTopView.setOnClickListener(null);
    imgCloseTopView = null;
  }
}

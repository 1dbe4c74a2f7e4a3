/*
 * Binds the permission guide dialog's close image, open button and permission list for
 * ButterKnife, and routes clicks on the two controls to close and onViewClicked. Before either
 * handler runs, each click passes the view to BuriedPointManager and copies the parent's tag under
 * key -16777215 onto it. DebouncingOnClickListener drops repeated clicks that arrive in quick
 * succession. unbind clears the fields and listeners and may run only once.
 */
package com.teltadex.kdb.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class PermissionGuideDialog_ViewBinding implements Unbinder {
  private PermissionGuideDialog target;

  private View imgCloseView;

  private View btnOpenPermissionView;

  public PermissionGuideDialog_ViewBinding(PermissionGuideDialog target) {
    // The decor view is the search root, so this must run after setContentView; any missing
    // required view throws.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionGuideDialog_ViewBinding(final PermissionGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'close'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    // Held only so unbind can detach the listener.
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // String.valueOf turns an absent parent tag into the text "null" rather than a null tag.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.close();
      }
    });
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
    // The list gets no click handler, so unbind only clears its field.
    target.recyPermissions = Utils.findRequiredViewAsType(source, R.id.recy_permissions, "field 'recyPermissions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PermissionGuideDialog target = this.target;
    // Guards against a second unbind, which would otherwise call methods on the view fields the
    // first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClose = null;
    target.mBtnOpenPermission = null;
    target.recyPermissions = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnOpenPermissionView.setOnClickListener(null);
    btnOpenPermissionView = null;
  }
}

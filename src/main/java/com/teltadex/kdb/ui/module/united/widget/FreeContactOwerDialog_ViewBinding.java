/*
 * Fills the five view fields of FreeContactOwerDialog and routes its three clickable views to
 * close(), tvBtnLeft() and tvBtnRight() respectively, rather than to one shared click method.
 * Every handler passes the view to BuriedPointManager.distributePoint, copies its parent's tag
 * under key -16777215 onto it as a string, then calls the dialog. When only the dialog is given,
 * lookups start at its decor view, so the layout must already be set. unbind() clears the fields
 * and listeners, and only once.
 */
package com.teltadex.kdb.ui.module.united.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class FreeContactOwerDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); its null state marks the bindings as already cleared.
   */
  private FreeContactOwerDialog target;

  private View imgCloseView;
  private View tvBtnLeftView;
  private View tvBtnRightView;

  @UiThread
  public FreeContactOwerDialog_ViewBinding(FreeContactOwerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeContactOwerDialog_ViewBinding(final FreeContactOwerDialog target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same view also gets a listener; castView then checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'close'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener ignores a second tap until a re-enable it posts to the main thread
    // has run, so a double tap calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
              BuriedPointManager.distributePoint(v);
              View view = (View) v.getParent();
              // The tag is copied after distributePoint has run, and an untagged parent yields the
              // text "null".
              v.setTag(-16777215,String.valueOf(view.getTag(-16777215)));
              target.close();
      }
    });
    // Title and tips are plain fields with no listener, so no view reference is saved for
    // unbind().
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_left, "field 'tvBtnLeft' and method 'tvBtnLeft'");
    target.tvBtnLeft = Utils.castView(view, R.id.tv_btn_left, "field 'tvBtnLeft'", TextView.class);
    tvBtnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
              BuriedPointManager.distributePoint(v);
              View view = (View) v.getParent();
              v.setTag(-16777215,String.valueOf(view.getTag(-16777215)));
              // Calls the dialog method directly; it forwards only if the dialog has an
              // OnClickListener.
              target.tvBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_right, "field 'tvBtnRight' and method 'tvBtnRight'");
    target.tvBtnRight = Utils.castView(view, R.id.tv_btn_right, "field 'tvBtnRight'", TextView.class);
    tvBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
              BuriedPointManager.distributePoint(v);
              View view = (View) v.getParent();
              v.setTag(-16777215,String.valueOf(view.getTag(-16777215)));
              target.tvBtnRight();
      }
    });
  }

  @Override
  public void unbind() {
    FreeContactOwerDialog target = this.target;
    // A repeat unbind() stops here instead of calling setOnClickListener on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.tvBtnLeft = null;
    target.tvBtnRight = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvBtnLeftView.setOnClickListener(null);
    tvBtnLeftView = null;
    tvBtnRightView.setOnClickListener(null);
    tvBtnRightView = null;
  }
}

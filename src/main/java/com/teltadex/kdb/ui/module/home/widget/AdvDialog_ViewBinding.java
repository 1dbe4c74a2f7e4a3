/*
 * Binds the close icon and the picture of an AdvDialog to its fields and to debounced click
 * handlers. Each click first passes the view to BuriedPointManager.distributePoint. It then copies
 * the parent's tag under key -0xffffff onto the clicked view as a string, and finally calls close
 * or jump. unbind clears the fields and listeners.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

/*
 * @description 广告弹窗
 */
public class AdvDialog_ViewBinding implements Unbinder {
  private AdvDialog target;

  private View view2131297020;

  private View view2131297051;

  @UiThread
  public AdvDialog_ViewBinding(AdvDialog target) {
    // Uses the dialog window's decor view as the search root, so the window and content view must
    // already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvDialog_ViewBinding(final AdvDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'mImageClose' and method 'close'");
    target.mImageClose = Utils.castView(view, R.id.icon_close, "field 'mImageClose'", ImageView.class);
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // String.valueOf turns a missing parent tag into the text "null" instead of failing.
        p0.setTag(-0xffffff,String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.imag_pic, "field 'mImagPic' and method 'jump'");
    target.mImagPic = Utils.castView(view, R.id.imag_pic, "field 'mImagPic'", ImageView.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff,String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.jump();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvDialog target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageClose = null;
    target.mImagPic = null;

    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
  }
}

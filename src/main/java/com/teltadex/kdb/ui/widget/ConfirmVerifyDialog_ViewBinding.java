/*
 * Wires the verify sheet's two buttons to its click methods. The constructor finds btn_msg and
 * btn_face under the root view and gives each a debouncing listener. On a click, the listener
 * reports the view to BuriedPointManager, then copies the parent's tag under a fixed key onto the
 * clicked view as a string, then calls the dialog method. unbind removes both listeners.
 */
package com.teltadex.kdb.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ConfirmVerifyDialog_ViewBinding implements Unbinder {
  private ConfirmVerifyDialog target;

  private View btnMsgView;
  private View btnFaceView;

  @UiThread
  public ConfirmVerifyDialog_ViewBinding(ConfirmVerifyDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // the dialog constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmVerifyDialog_ViewBinding(final ConfirmVerifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'messageClick'");
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        // String.valueOf turns a missing parent tag into the text "null" rather than failing, and
        // the parent must be a View for the cast.
        clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.messageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face, "method 'faceClick'");
    btnFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.faceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
  }
}

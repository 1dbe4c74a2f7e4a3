/*
 * Finds FirstFafunEditDialog's confirm button and close icon, stores them in the dialog's fields
 * and installs click handlers that call tv_confirm and close. Before calling the dialog, each
 * handler reports the click to BuriedPointManager. It then copies the parent view's tag, stored
 * under key -16777215, onto the clicked view as a string. unbind reverses all of this and may run
 * only once.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class FirstFafunEditDialog_ViewBinding implements Unbinder {
  private FirstFafunEditDialog target;

  private View csbConfirmView;

  private View iconCloseView;

  public FirstFafunEditDialog_ViewBinding(FirstFafunEditDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstFafunEditDialog_ViewBinding(final FirstFafunEditDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.csb_confirm, "field 'csb_confirm' and method 'tv_confirm'");
    target.csb_confirm = Utils.castView(view, R.id.csb_confirm, "field 'csb_confirm'", CommonShapeButton.class);
    csbConfirmView = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until a task it
    // posts to the main thread re-enables them, so a rapid double tap reaches tv_confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        // String.valueOf turns a missing parent tag into the text "null". The cast requires the
        // clicked view's parent to be a View.
        clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.tv_confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'iconClose' and method 'close'");
    target.iconClose = Utils.castView(view, R.id.icon_close, "field 'iconClose'", ImageView.class);
    iconCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        // This copies the parent's tag just as the confirm handler does, so both clicks carry the
        // same tag before the dialog method runs.
        clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    FirstFafunEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csb_confirm = null;
    target.iconClose = null;

    // Clearing the listeners stops the views from holding handlers that reference the dialog.
    csbConfirmView.setOnClickListener(null);
    csbConfirmView = null;
    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
  }
}

/*
 * Binds the views of a customer search layout to fields of CustomerSearchActivity and wires four
 * of them to its onViewClicked handler. The constructor looks up each required view under a root
 * view, casts it where a typed field needs it, and keeps every clickable view in its own field.
 * unbind later nulls the activity's fields and removes those listeners. It can run only once per
 * binding, and the target's view fields are null after it.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ClearEditText;

public class CustomerSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the binding as already released.
   */
  private CustomerSearchActivity target;

  /**
   * Each of these four fields holds one clickable view, so unbind can detach its listener without
   * looking the view up again.
   */
  private View view2131298348;

  private View view2131298349;

  private View view2131298551;

  private View view2131297649;

  public CustomerSearchActivity_ViewBinding(CustomerSearchActivity target) {
    // Uses the window's decor view as the search root, so every view id must exist somewhere in
    // the activity's full window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSearchActivity_ViewBinding(final CustomerSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message,
    // so a layout missing any of these views fails at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.title_bar_left_button, "field 'titleBarLeftButton' and method 'onViewClicked'");
    target.titleBarLeftButton = Utils.castView(view, R.id.title_bar_left_button, "field 'titleBarLeftButton'", ImageView.class);
    view2131298348 = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the previous one is
    // re-enabled, so quick double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each click is first reported to BuriedPointManager, then the parent's tag under the same
        // key is copied onto the clicked view as a string. Because of this order, distributePoint
        // sees the view's tag from before the copy, and a parent with no tag yields the text
        // "null".
        BuriedPointManager.distributePoint(clickedView);clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        // All four listeners forward to the same onViewClicked, which must tell the views apart by
        // the view passed in.
        target.onViewClicked(clickedView);
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.editSearchBuilds = Utils.findRequiredViewAsType(source, R.id.edit_search_builds, "field 'editSearchBuilds'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_button, "field 'titleBarRightButton' and method 'onViewClicked'");
    target.titleBarRightButton = Utils.castView(view, R.id.title_bar_right_button, "field 'titleBarRightButton'", TextView.class);
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.onViewClicked(clickedView);
      }
    });
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    view2131298551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.onViewClicked(clickedView);
      }
    });
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tip_to_search, "field 'llTipToSearch' and method 'onViewClicked'");
    // llTipToSearch is kept as a plain View, so no cast is done here.
    target.llTipToSearch = view;
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.onViewClicked(clickedView);
      }
    });
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerSearchActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftButton = null;
    target.imgSearch = null;
    target.editSearchBuilds = null;
    target.titleBarRightButton = null;
    target.rvSearchHistory = null;
    target.tvClearHistory = null;
    target.llSearchHistory = null;
    target.tvPhone = null;
    target.llTipToSearch = null;
    target.tvSearchType = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity after unbinding.
    view2131298348.setOnClickListener(null);
    view2131298348 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131298551.setOnClickListener(null);
    view2131298551 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
  }
}

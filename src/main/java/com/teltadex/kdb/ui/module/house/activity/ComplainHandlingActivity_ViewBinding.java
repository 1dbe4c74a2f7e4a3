/*
 * Connects ComplainHandlingActivity's layout to its fields and click handler, and undoes this in
 * unbind. The constructor looks up the required views, stores them in the activity's fields, and
 * puts a debouncing listener on the three clickable views. Each listener reports the click to
 * BuriedPointManager, copies a tag from the parent view and then calls onViewClicked. The views
 * that get listeners are kept here so unbind can remove their listeners.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ComplainHandlingActivity_ViewBinding implements Unbinder {
  private ComplainHandlingActivity target;

  private View view2131299166;

  private View view2131298439;

  private View view2131298571;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public ComplainHandlingActivity_ViewBinding(ComplainHandlingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainHandlingActivity_ViewBinding(final ComplainHandlingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if the id is missing or the view has the wrong type, so a layout
    // change fails here and does not leave a null field.
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mLinComplainInput = Utils.findRequiredViewAsType(source, R.id.lin_complain_input, "field 'mLinComplainInput'", RelativeLayout.class);
    target.mEditComplainInput = Utils.findRequiredViewAsType(source, R.id.edit_complain_input, "field 'mEditComplainInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_under_house, "field 'mTvUnderHouse' and method 'onViewClicked'");
    target.mTvUnderHouse = Utils.castView(view, R.id.tv_under_house, "field 'mTvUnderHouse'", TextView.class);
    view2131299166 = view;
    // Debouncing drops rapid repeat taps, so one tap cannot fire the take-down dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag under the same key onto the clicked view after the analytics
        // call. String.valueOf turns a missing tag into the text "null". getParent() is assumed to
        // be a View.
        v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'mTvAppeal' and method 'onViewClicked'");
    target.mTvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'mTvAppeal'", TextView.class);
    view2131298439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    // tv_complaint_notice has no field in the activity, only the click method, so it is kept here
    // alone.
    view = Utils.findRequiredView(source, R.id.tv_complaint_notice, "method 'onViewClicked'");
    view2131298571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first, so a second unbind throws IllegalStateException without touching the
   * views again.
   */
  @Override
  public void unbind() {
    ComplainHandlingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBottom = null;
    target.mLinComplainInput = null;
    target.mEditComplainInput = null;
    target.mTvUnderHouse = null;
    target.mTvAppeal = null;

    // Removing listeners stops clicks arriving at an activity whose bindings are cleared.
    view2131299166.setOnClickListener(null);
    view2131299166 = null;
    view2131298439.setOnClickListener(null);
    view2131298439 = null;
    view2131298571.setOnClickListener(null);
    view2131298571 = null;
  }
}

/*
 * Connects NewHouseListActivity's fields and handlers to views in its layout, and later
 * disconnects them. The constructor looks up each view by id under a root view and stores it in
 * the activity's fields. It also attaches click listeners and a text watcher that forward to the
 * activity's methods, and keeps every view that got a listener in this object's own fields. unbind
 * may be called once after construction: it nulls the activity's fields and detaches each listener
 * from those stored views.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target plus one field per view that got a listener, because unbind must detach from
 * the same view instances.
 */
public class NewHouseListActivity_ViewBinding implements Unbinder {
  private NewHouseListActivity target;

  private View view7f0909f7;

  private View view7f0902a4;

  private View view7f0909fe;

  private View view7f0900da;

  /**
   * Kept so unbind can pass this exact watcher instance to removeTextChangedListener, which
   * removes only the instance it is given.
   */
  private TextWatcher view7f0900daTextWatcher;

  private View view7f090877;

  @UiThread
  public NewHouseListActivity_ViewBinding(NewHouseListActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must lie inside the
    // activity's content, and this must run after setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseListActivity_ViewBinding(final NewHouseListActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the raw view is found once,
    // then cast into the field and wired up.
    View view;
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
    target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'mTvSelectType'", TextView.class);
    // A missing id makes this lookup throw, and the message names both the field and the handler
    // that could not be bound.
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onFliterBarClick'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    view7f0909f7 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
    // doClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runs before the tag copy below, and the activity's handler runs last, so
        // onFliterBarClick receives the view already carrying its parent's tag.
        BuriedPointManager.distributePoint(v);
        // copy the tracking tag from the parent view onto the clicked view
          v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        // All three filter bars call the same onFliterBarClick with the clicked view, so any
        // distinction between region, type and price has to come from that view.
        target.onFliterBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_type, "field 'mLinearSelectType' and method 'onFliterBarClick'");
    target.mLinearSelectType = Utils.castView(view, R.id.linear_select_type, "field 'mLinearSelectType'", LinearLayout.class);
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          // String.valueOf turns a missing parent tag into the text "null", so the clicked view
          // always ends up with a string tag under this key.
          v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.onFliterBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'onFliterBarClick'");
    target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
    view7f0909fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        target.onFliterBarClick(v);
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'onSearchTextChanged'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    view7f0900da = view;
    // Only onTextChanged forwards, and it passes the whole current text, not just the changed
    // range; the before and after callbacks do nothing.
    view7f0900daTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSearchTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0900daTextWatcher);
    target.mRclHouse = Utils.findRequiredViewAsType(source, R.id.rcl_house, "field 'mRclHouse'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    // This view gets a listener but no activity field, so only view7f090877 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'onClickSearch'");
    view7f090877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
          v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
        // onClickSearch takes no argument, unlike the filter handler, so the clicked view is used
        // only by the tracking steps above.
        target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseListActivity target = this.target;
    // target was nulled by the first call, so a second unbind throws here instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarActionbar = null;
    target.mTvSelectRegion = null;
    target.mTvSelectPrice = null;
    target.mTvSelectType = null;
    target.mLinearSelectRegion = null;
    target.mLinearSelectType = null;
    target.mLinearSelectPrice = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
    target.mTvSearchText = null;
    target.mRclHouse = null;
    target.mToolbarTitle = null;
    target.mImgDelete = null;

    // Each listener is removed from the same stored view it was set on, so these views no longer
    // hold anonymous listeners that reference the activity.
    view7f0909f7.setOnClickListener(null);
    view7f0909f7 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0909fe.setOnClickListener(null);
    view7f0909fe = null;
    ((TextView) view7f0900da).removeTextChangedListener(view7f0900daTextWatcher);
    // The watcher is removed before either field is cleared, while both still refer to it.
    view7f0900daTextWatcher = null;
    view7f0900da = null;
    view7f090877.setOnClickListener(null);
    view7f090877 = null;
  }
}

/*
 * Binds the customer entrust list fragment's views from an inflated layout and wires up their
 * clicks. The constructor looks up sixteen views by id into the fragment's fields and attaches
 * seven debounced click listeners. The search bar and the confirm button call onViewClicked, and
 * the five sort and filter bars call onFilterBarClicked. Each listener first hands the view to
 * BuriedPointManager.distributePoint, then copies the parent's tag onto the clicked view, and only
 * then calls the fragment. unbind clears the fragment's fields and detaches the listeners, and a
 * second call throws.
 */
package com.teltadex.kdb.ui.module.customer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerEntrustListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private CustomerEntrustListFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; each of the following view fields
   * does the same for its own clickable view.
   */
  private View view2131297493;

  private View view2131297505;

  private View view2131297500;

  private View view2131297495;

  private View view2131297496;

  private View view2131297503;

  private View view2131296634;

  /**
   * source is the root of the inflated layout; each required lookup throws IllegalStateException
   * naming the field if the id is absent or the view has the wrong type, so the layout must
   * contain all sixteen ids.
   */
  public CustomerEntrustListFragment_ViewBinding(final CustomerEntrustListFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    // One lookup serves both the field and the click listener, so the error description names the
    // field and also the method that a missing view would leave unreachable.
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", RelativeLayout.class);
    view2131297493 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its posted re-enable
    // runs, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // For every bound click in this class, this call runs before the fragment's handler.
        BuriedPointManager.distributePoint(p0);
        // Copies the parent view's tag under the same key onto the clicked view as a String before
        // the handler runs; a missing parent tag becomes the text "null", and the cast requires
        // the clicked view's parent to be a View.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // The five sort bars share onFilterBarClicked, so the View passed in is the only thing there
    // that tells them apart.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onFilterBarClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onFilterBarClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'linearSelectPriceSort' and method 'onFilterBarClicked'");
    target.linearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'linearSelectPriceSort'", LinearLayout.class);
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onFilterBarClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'linearSelectAreaSort' and method 'onFilterBarClicked'");
    target.linearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'linearSelectAreaSort'", LinearLayout.class);
    view2131297495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onFilterBarClicked(p0);
      }
    });
    target.tvSelectGradeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_grade_sort, "field 'tvSelectGradeSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_grade_sort, "field 'mLinearSelectGradeSort' and method 'onFilterBarClicked'");
    target.mLinearSelectGradeSort = Utils.castView(view, R.id.linear_select_grade_sort, "field 'mLinearSelectGradeSort'", LinearLayout.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onFilterBarClicked(p0);
      }
    });
    target.tvSelectStateSort = Utils.findRequiredViewAsType(source, R.id.tv_select_state_sort, "field 'tvSelectStateSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_state_sort, "field 'linearSelectStateSort' and method 'onFilterBarClicked'");
    target.linearSelectStateSort = Utils.castView(view, R.id.linear_select_state_sort, "field 'linearSelectStateSort'", LinearLayout.class);
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onFilterBarClicked(p0);
      }
    });
    // These three views only get fields and no listener, so unbind has nothing to detach for them.
    target.recyclerCustomer = Utils.findRequiredViewAsType(source, R.id.recycler_customer, "field 'recyclerCustomer'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // The confirm button routes to the same onViewClicked as the search bar.
    view = Utils.findRequiredView(source, R.id.csb_confirm, "field 'mCsbConfirm' and method 'onViewClicked'");
    target.mCsbConfirm = Utils.castView(view, R.id.csb_confirm, "field 'mCsbConfirm'", CommonShapeButton.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerEntrustListFragment target = this.target;
    // Reading and clearing target before any other step makes a repeated unbind fail at once with
    // this exception instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding on to views after its layout is gone.
    target.tvSearchText = null;
    target.linearSearch = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.linearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.linearSelectAreaSort = null;
    target.tvSelectGradeSort = null;
    target.mLinearSelectGradeSort = null;
    target.tvSelectStateSort = null;
    target.linearSelectStateSort = null;
    target.recyclerCustomer = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mCsbConfirm = null;

    // The anonymous listeners capture the fragment, so detaching them stops these views from
    // keeping it reachable; each view field is dropped right after.
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
  }
}

/*
 * Binds the views of the united house list fragment's layout into its fields and wires their
 * events. The constructor looks up each required view by id, casts it, stores it on the target,
 * and attaches a text watcher to the search text and debounced click listeners to five views that
 * forward to fragment methods. Views that carry a listener are also kept in this object's own
 * fields so unbind can detach them. unbind must run once, after the constructor, and clears both
 * the fragment's fields and the listeners.
 */
package com.teltadex.kdb.ui.module.united.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnitedHouseListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UnitedHouseListFragment target;

  /**
   * Kept together with the watcher so unbind can remove exactly the listener added here.
   */
  private View tvSearchTextView;
  private TextWatcher tvSearchTextWatcher;
  private View imgDeleteView;
  private View linearSearchBuildView;
  private View linearSelectRegionView;
  private View linearSelectPriceView;
  private View linearSelectHouseTypeView;
  private View linearSelectMoreView;

  public UnitedHouseListFragment_ViewBinding(final UnitedHouseListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    tvSearchTextView = view;
    // Only afterTextChanged does work: each edit passes the whole current text to setHint, while
    // the other two callbacks are empty.
    tvSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam casts the Editable to the CharSequence that setHint takes, naming both methods
        // in the error if the cast fails.
        target.setHint(Utils.castParam(editable, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(tvSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'clearWord'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap calls clearWord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

      // Reports the click before the tag copy below, so this call sees whatever tag the view held
      // before this click.
      BuriedPointManager.distributePoint(v);
      // Copies the parent's tag under key -16777215 onto the clicked view as a string; if the
      // parent has no such tag, String.valueOf yields "null". The cast requires the clicked view's
      // parent to be a View.
      v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.clearWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'search'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    linearSearchBuildView = view;
    // Same debounced pattern as the delete button: report the click, copy the parent tag, then
    // call search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

      BuriedPointManager.distributePoint(v);
      v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.search();
      }
    });
    // Views with no event handler use findRequiredViewAsType, which looks up and casts in one call
    // and needs no field of its own here.
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'selectRegion'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    linearSelectRegionView = view;
    // Each filter row (region, price, house type, more) gets the same report-then-forward click
    // listener; its label text view is bound separately just before it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

      BuriedPointManager.distributePoint(v);
      v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.selectRegion();
      }
    });
    target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'selectPrice'");
    target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
    linearSelectPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

      BuriedPointManager.distributePoint(v);
      v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.selectPrice();
      }
    });
    target.mTvSelectHouseType = Utils.findRequiredViewAsType(source, R.id.tv_select_house_type, "field 'mTvSelectHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_house_type, "field 'mLinearSelectHouseType' and method 'selectHouseType'");
    target.mLinearSelectHouseType = Utils.castView(view, R.id.linear_select_house_type, "field 'mLinearSelectHouseType'", LinearLayout.class);
    linearSelectHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

      BuriedPointManager.distributePoint(v);
      v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.selectHouseType();
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'selectMore'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    linearSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

      BuriedPointManager.distributePoint(v);
      v.setTag(-16777215,String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.selectMore();
      }
    });
    // The list, status and refresh containers and the mine button get no listeners, so unbind only
    // nulls their fields.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mIbtnMine = Utils.findRequiredViewAsType(source, R.id.ibtn_mine, "field 'mIbtnMine'", ImageButton.class);
  }

  /**
   * Clears the target reference first so a second call throws IllegalStateException, then nulls
   * the fragment's fields, then detaches every listener added in the constructor.
   */
  @Override
  public void unbind() {
    UnitedHouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mTvSelectRegion = null;
    target.mLinearSelectRegion = null;
    target.mTvSelectPrice = null;
    target.mLinearSelectPrice = null;
    target.mTvSelectHouseType = null;
    target.mLinearSelectHouseType = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mIbtnMine = null;

    ((TextView) tvSearchTextView).removeTextChangedListener(tvSearchTextWatcher);
    // The watcher, which refers to the fragment, was removed from the text view just above, before
    // both references are dropped.
    tvSearchTextWatcher = null;
    tvSearchTextView = null;
    // Setting each click listener to null drops the anonymous listener and with it its reference
    // to the fragment.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
    linearSelectRegionView.setOnClickListener(null);
    linearSelectRegionView = null;
    linearSelectPriceView.setOnClickListener(null);
    linearSelectPriceView = null;
    linearSelectHouseTypeView.setOnClickListener(null);
    linearSelectHouseTypeView = null;
    linearSelectMoreView.setOnClickListener(null);
    linearSelectMoreView = null;
  }
}

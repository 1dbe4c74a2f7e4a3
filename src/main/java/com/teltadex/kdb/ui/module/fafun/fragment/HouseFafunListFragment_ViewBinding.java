/*
 * Binds the views of a house listing screen to a HouseFafunListFragment and routes their events to
 * it, following Butterknife's Unbinder contract. The constructor finds each required view in the
 * source layout and stores it in the fragment. Interactive views also get a debounced click
 * listener or a TextWatcher. Every click listener first calls BuriedPointManager.distributePoint
 * and copies the parent's tag onto the clicked view, and only then calls into the fragment. Views
 * that carry listeners are also kept here so unbind can detach them; unbind runs once, nulls every
 * fragment field it set, and throws if called again.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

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
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseFafunListFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value means the bindings were already cleared.
   */
  private HouseFafunListFragment target;

  /**
   * There is one field for each view that has a listener, so unbind can clear it; views without
   * listeners are stored only in the fragment.
   */
  private View tvConfirmView;
  private View linearSelectRegionView;
  private View linearSelectPriceSortView;
  private View linearSelectAreaSortView;
  private View linearSelectHouseTypeView;
  private View linearSelectMoreView;
  private View tvSearchTextView;
  /**
   * The only TextWatcher here, kept so the same instance can be removed from tvSearchTextView in
   * unbind.
   */
  private TextWatcher tvSearchTextWatcher;
  private View imgDeleteButtonView;
  private View linearSearchBuildView;
  private View btnReleaseFilterView;

  public HouseFafunListFragment_ViewBinding(final HouseFafunListFragment target, View source) {
    this.target = target;

    View view;
    // tv_confirm is both stored as mTvConfirm, cast to CommonShapeButton, and used as a click
    // source for onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", CommonShapeButton.class);
    tvConfirmView = view;
    // The clicked View is passed on, so the confirm button and the five filter rows below all
    // share onViewClicked(View) and it receives whichever view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // The tag stored under key -16777215 is read from the parent and written onto the clicked
        // view as a string; an unset parent tag becomes the text "null".
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are found and cast in one step and live only in the fragment's
    // fields.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    // Each filter row (region, price sort, area sort, house type, more) pairs a label TextView,
    // bound just before it, with a clickable LinearLayout that uses the shared onViewClicked(View)
    // handler.
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    linearSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    linearSelectPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    linearSelectAreaSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectHouseType = Utils.findRequiredViewAsType(source, R.id.tv_select_house_type, "field 'mTvSelectHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_house_type, "field 'mLinearSelectHouseType' and method 'onViewClicked'");
    target.mLinearSelectHouseType = Utils.castView(view, R.id.linear_select_house_type, "field 'mLinearSelectHouseType'", LinearLayout.class);
    linearSelectHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    linearSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    // Although tv_search_text is a TextView, it gets a TextWatcher, and each finished change
    // passes the new text to setHint.
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    tvSearchTextView = view;
    tvSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam hands the Editable over as a CharSequence and names the listener and target
        // method if the cast fails.
        target.setHint(Utils.castParam(editable, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(tvSearchTextWatcher);
    // imgDeleteButtonView holds the img_delete ImageView, and its clicks call deletKeyword with no
    // argument.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deletKeyword'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.deletKeyword();
      }
    });
    // castView throws at bind time if linear_search_build is not a RelativeLayout; its clicks call
    // toSearchBuild.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.toSearchBuild();
      }
    });
    target.mLinearHouseListSelect = Utils.findRequiredViewAsType(source, R.id.linear_house_list_select, "field 'mLinearHouseListSelect'", LinearLayout.class);
    // This button calls the no-argument onViewClicked(), an overload separate from the one the
    // other rows use, so the fragment is not given the view that fired.
    view = Utils.findRequiredView(source, R.id.btn_release_filter, "field 'mBtImageButton' and method 'onViewClicked'");
    target.mBtImageButton = Utils.castView(view, R.id.btn_release_filter, "field 'mBtImageButton'", ImageButton.class);
    btnReleaseFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HouseFafunListFragment target = this.target;
    // A second unbind throws rather than running the cleanup again on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no reference to the
    // layout being torn down.
    target.mTvConfirm = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
    target.mTvSelectRegion = null;
    target.mLinearSelectRegion = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectHouseType = null;
    target.mLinearSelectHouseType = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mLinearHouseListSelect = null;
    target.mBtImageButton = null;

    // Listeners are detached before the kept references are dropped, because each anonymous
    // listener captures target and would otherwise keep the fragment reachable from the view.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    linearSelectRegionView.setOnClickListener(null);
    linearSelectRegionView = null;
    linearSelectPriceSortView.setOnClickListener(null);
    linearSelectPriceSortView = null;
    linearSelectAreaSortView.setOnClickListener(null);
    linearSelectAreaSortView = null;
    linearSelectHouseTypeView.setOnClickListener(null);
    linearSelectHouseTypeView = null;
    linearSelectMoreView.setOnClickListener(null);
    linearSelectMoreView = null;
    ((TextView) tvSearchTextView).removeTextChangedListener(tvSearchTextWatcher);
    // The watcher is removed from the same view instance it was added to, and only then are both
    // references cleared.
    tvSearchTextWatcher = null;
    tvSearchTextView = null;
    imgDeleteButtonView.setOnClickListener(null);
    imgDeleteButtonView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
    // This is the last listener-bearing view to be detached, and after it every field this binding
    // holds is null.
    btnReleaseFilterView.setOnClickListener(null);
    btnReleaseFilterView = null;
  }
}

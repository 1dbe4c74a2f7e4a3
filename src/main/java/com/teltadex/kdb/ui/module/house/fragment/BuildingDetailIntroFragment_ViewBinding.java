/*
 * Binds the views of BuildingDetailIntroFragment's layout into its fields and sends clicks on the
 * expand image to chartExpand, then undoes both. The constructor runs every lookup against the
 * given root view. unbind later nulls the same fields and detaches the listener, so it must run at
 * most once and only after construction.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ChartView;

public class BuildingDetailIntroFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call and
   * throw.
   */
  private BuildingDetailIntroFragment target;

  /**
   * Kept only so unbind can remove the click listener from the expand image.
   */
  private View view7f0801d3;

  public BuildingDetailIntroFragment_ViewBinding(final BuildingDetailIntroFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from the layout, so a layout change fails here rather than at first use.
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvBuildAddress = Utils.findRequiredViewAsType(source, R.id.tv_build_address, "field 'mTvBuildAddress'", TextView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChartView'", ChartView.class);
    target.mTvBuildNameCicle = Utils.findRequiredViewAsType(source, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'", TextView.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvAverageUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_average_unit_price, "field 'mTvAverageUnitPrice'", TextView.class);
    target.mTvComparedToLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_month, "field 'mTvComparedToLastMonth'", TextView.class);
    target.mTvComparedToLastYear = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_year, "field 'mTvComparedToLastYear'", TextView.class);
    target.mLinChart = Utils.findRequiredViewAsType(source, R.id.lin_chart, "field 'mLinChart'", LinearLayout.class);
    target.mLlPlotPriceChart = Utils.findRequiredViewAsType(source, R.id.ll_plot_price_chart, "field 'mLlPlotPriceChart'", LinearLayout.class);
    // Looked up untyped first because the same view serves both the field and the click binding;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_expand, "field 'mImgExpand' and method 'chartExpand'");
    target.mImgExpand = Utils.castView(view, R.id.img_expand, "field 'mImgExpand'", ImageView.class);
    view7f0801d3 = view;
    // The debouncing listener drops a second click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          // Copies the parent's tag stored under key -16777215 onto the clicked view as a string
          // before the fragment handler runs; a missing parent tag becomes the text "null" through
          // String.valueOf.
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
          target.chartExpand();
      }
    });
  }

  @Override
  public void unbind() {
    BuildingDetailIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before touching the fields makes any repeat call hit the exception
    // above.
    this.target = null;

    target.mTvHouseTitle = null;
    target.mTvBuildAddress = null;
    target.mChartView = null;
    target.mTvBuildNameCicle = null;
    target.mTvRegion = null;
    target.mTvCity = null;
    target.mTvAverageUnitPrice = null;
    target.mTvComparedToLastMonth = null;
    target.mTvComparedToLastYear = null;
    target.mLinChart = null;
    target.mLlPlotPriceChart = null;
    target.mImgExpand = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view7f0801d3.setOnClickListener(null);
    view7f0801d3 = null;
  }
}

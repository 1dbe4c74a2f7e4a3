package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.model.entity.CityPriceTrendModel;
import com.teltadex.kdb.ui.widget.ChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills a ChartView with the price trends of a building, its region and its city: one line each,
 * over the building's months.
 */
public class ChartViewHelper {

    private ChartView mChartView;
    private double mMax;
    private double mMin;
    private List<String> mMonths = new ArrayList<>();
    private final List<List<Double>> mLines = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();

    public ChartViewHelper setChartView(ChartView chartView) {
        mChartView = chartView;
        return this;
    }

    /**
     * The value axis range.
     */
    public ChartViewHelper setInitialvalue(double max, double min) {
        mMax = max;
        mMin = min;
        return this;
    }

    /**
     * The building's months become the x axis; the region and city prices are matched to them by
     * month (a month they lack leaves a gap).
     */
    @SafeVarargs
    public final ChartViewHelper changeData(List<CityPriceTrendModel>... trends) {
        mMonths = new ArrayList<>();
        mLines.clear();
        List<CityPriceTrendModel> first = trends.length > 0 ? trends[0] : null;
        if (first != null) {
            for (CityPriceTrendModel model : first) {
                mMonths.add(model.getMonths());
            }
        }
        for (List<CityPriceTrendModel> trend : trends) {
            Map<String, Double> byMonth = new HashMap<>();
            if (trend != null) {
                for (CityPriceTrendModel model : trend) {
                    if (model != null && model.getMonths() != null) {
                        byMonth.put(model.getMonths(), model.getHousePrice());
                    }
                }
            }
            List<Double> values = new ArrayList<>();
            for (String month : mMonths) {
                values.add(byMonth.get(month));
            }
            mLines.add(values);
        }
        return this;
    }

    /**
     * Legend names, in the order of the trends given to changeData.
     */
    public ChartViewHelper setNameInfo(String... names) {
        mNames.clear();
        mNames.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * Hands everything to the chart and returns it.
     */
    public ChartView build() {
        if (mChartView == null) {
            return null;
        }
        mChartView.setValueRange(mMax, mMin);
        mChartView.setXLabels(mMonths);
        mChartView.clearLines();
        for (int i = 0; i < mLines.size(); i++) {
            String name = i < mNames.size() ? mNames.get(i) : null;
            mChartView.addLine(TextUtils.isEmpty(name) ? "" : name, mLines.get(i));
        }
        mChartView.invalidate();
        return mChartView;
    }

    /**
     * Highest price in the trends plus a tenth of the spread, so the top line keeps some room.
     */
    @SafeVarargs
    public final double getMaxPrice(List<CityPriceTrendModel>... trends) {
        double[] range = range(trends);
        return range[1] + (range[1] - range[0]) * 0.1;
    }

    /**
     * Lowest price in the trends minus a tenth of the spread, never below 0.
     */
    @SafeVarargs
    public final double getMinPrice(List<CityPriceTrendModel>... trends) {
        double[] range = range(trends);
        return Math.max(0, range[0] - (range[1] - range[0]) * 0.1);
    }

    /**
     * {min, max} of the positive prices; {0, 0} when there are none.
     */
    @SafeVarargs
    private final double[] range(List<CityPriceTrendModel>... trends) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (List<CityPriceTrendModel> trend : trends) {
            if (trend == null) {
                continue;
            }
            for (CityPriceTrendModel model : trend) {
                if (model == null || model.getHousePrice() <= 0) {
                    continue;
                }
                min = Math.min(min, model.getHousePrice());
                max = Math.max(max, model.getHousePrice());
            }
        }
        if (max < min) {
            return new double[]{0, 0};
        }
        return new double[]{min, max};
    }
}

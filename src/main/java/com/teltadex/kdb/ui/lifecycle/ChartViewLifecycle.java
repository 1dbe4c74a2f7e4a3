/*
 * Clears the chart view's pressed info when the owner pauses and again when it is destroyed. On
 * destroy it also drops the reference to the view.
 */
package com.teltadex.kdb.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.ui.widget.ChartView;

public class ChartViewLifecycle implements LifecycleObserver{
    private ChartView chartView;

    public ChartViewLifecycle(ChartView chartView) {
        this.chartView = chartView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void clearPrseeedInfo() {
        chartView.clearPrseeedInfo();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyChartView() {
        chartView.clearPrseeedInfo();
        // Releasing the view lets it be collected while this observer may still be referenced by
        // the lifecycle.
        chartView = null;
    }
}

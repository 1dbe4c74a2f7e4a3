package com.teltadex.kdb.ui.module.entrust.adapter;

import dagger.internal.Factory;

/**
 * The factory is one shared instance because the adapter takes no constructor arguments.
 */
public final class AppointmentPlanStatisticsAdapter_Factory implements Factory<AppointmentPlanStatisticsAdapter> {
  private static final AppointmentPlanStatisticsAdapter_Factory INSTANCE =
      new AppointmentPlanStatisticsAdapter_Factory();

  @Override
  public AppointmentPlanStatisticsAdapter get() {
    // Each call builds a new adapter.
    return new AppointmentPlanStatisticsAdapter();
  }

  public static Factory<AppointmentPlanStatisticsAdapter> create() {
    return INSTANCE;
  }
}

/*
 * Supplies AppointmentPlanRecordAdapter instances to Dagger; the adapter's constructor takes no
 * dependencies, so the factory needs none either.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import dagger.internal.Factory;

public final class AppointmentPlanRecordAdapter_Factory implements Factory<AppointmentPlanRecordAdapter> {
  /**
   * The factory keeps no state, so one shared instance serves every caller of create().
   */
  private static final AppointmentPlanRecordAdapter_Factory INSTANCE =
      new AppointmentPlanRecordAdapter_Factory();

  @Override
  public AppointmentPlanRecordAdapter get() {
    // Builds a fresh adapter on each call.
    return new AppointmentPlanRecordAdapter();
  }

  public static Factory<AppointmentPlanRecordAdapter> create() {
    return INSTANCE;
  }
}

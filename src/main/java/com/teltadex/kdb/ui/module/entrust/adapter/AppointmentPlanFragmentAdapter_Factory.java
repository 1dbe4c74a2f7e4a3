/*
 * Supplies AppointmentPlanFragmentAdapter instances for Dagger: create() always returns the one
 * shared factory, and each get() call builds a new adapter with its no-argument constructor.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import dagger.internal.Factory;

public final class AppointmentPlanFragmentAdapter_Factory implements Factory<AppointmentPlanFragmentAdapter> {
  private static final AppointmentPlanFragmentAdapter_Factory INSTANCE = new AppointmentPlanFragmentAdapter_Factory();

  @Override
  public AppointmentPlanFragmentAdapter get() {
    return new AppointmentPlanFragmentAdapter();
  }

  public static Factory<AppointmentPlanFragmentAdapter> create() {
    return INSTANCE;
  }
}

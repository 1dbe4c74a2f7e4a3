/*
 * Supplies ChooseRegionAdapter instances for injection. One shared factory object serves every
 * caller, and each get call builds a new adapter.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import dagger.internal.Factory;

public final class ChooseRegionAdapter_Factory implements Factory<ChooseRegionAdapter> {
  private static final ChooseRegionAdapter_Factory INSTANCE = new ChooseRegionAdapter_Factory();

  @Override
  public ChooseRegionAdapter get() {
    return new ChooseRegionAdapter();
  }

  public static Factory<ChooseRegionAdapter> create() {
    return INSTANCE;
  }
}

/*
 * Supplies ChooseSectionAdapter instances for injection. One shared factory object serves every
 * caller, and each get call builds a new adapter.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import dagger.internal.Factory;

public final class ChooseSectionAdapter_Factory implements Factory<ChooseSectionAdapter> {
  private static final ChooseSectionAdapter_Factory INSTANCE = new ChooseSectionAdapter_Factory();

  @Override
  public ChooseSectionAdapter get() {
    return new ChooseSectionAdapter();
  }

  public static Factory<ChooseSectionAdapter> create() {
    return INSTANCE;
  }
}

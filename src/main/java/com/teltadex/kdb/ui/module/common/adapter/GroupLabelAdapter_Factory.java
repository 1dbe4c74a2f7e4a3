/*
 * Supplies GroupLabelAdapter for injection. get() builds a new adapter on every call, and create()
 * always returns the single factory in INSTANCE.
 */
package com.teltadex.kdb.ui.module.common.adapter;

import dagger.internal.Factory;

public final class GroupLabelAdapter_Factory implements Factory<GroupLabelAdapter> {
  private static final GroupLabelAdapter_Factory INSTANCE = new GroupLabelAdapter_Factory();

  @Override
  public GroupLabelAdapter get() {
    return new GroupLabelAdapter();
  }

  public static Factory<GroupLabelAdapter> create() {
    return INSTANCE;
  }
}

/*
 * Supplies SearchExpertNewBuildAdapter instances to Dagger through one shared, stateless factory
 * object.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import dagger.internal.Factory;

public final class SearchExpertNewBuildAdapter_Factory implements Factory<SearchExpertNewBuildAdapter> {
  private static final SearchExpertNewBuildAdapter_Factory INSTANCE = new SearchExpertNewBuildAdapter_Factory();

  @Override
  public SearchExpertNewBuildAdapter get() {
    // Each call builds a new adapter; this factory keeps no instance of its own.
    return new SearchExpertNewBuildAdapter();
  }

  public static Factory<SearchExpertNewBuildAdapter> create() {
    return INSTANCE;
  }
}

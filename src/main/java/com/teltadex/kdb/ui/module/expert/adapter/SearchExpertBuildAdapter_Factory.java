/*
 * Dagger factory for SearchExpertBuildAdapter. create always returns the one shared factory, while
 * each get call constructs a new adapter.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import dagger.internal.Factory;

public final class SearchExpertBuildAdapter_Factory implements Factory<SearchExpertBuildAdapter> {
  private static final SearchExpertBuildAdapter_Factory INSTANCE = new SearchExpertBuildAdapter_Factory();

  @Override
  public SearchExpertBuildAdapter get() {
    return new SearchExpertBuildAdapter();
  }

  public static Factory<SearchExpertBuildAdapter> create() {
    return INSTANCE;
  }
}

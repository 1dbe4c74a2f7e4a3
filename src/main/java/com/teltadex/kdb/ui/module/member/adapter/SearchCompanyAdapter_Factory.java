package com.teltadex.kdb.ui.module.member.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SearchCompanyAdapter_Factory implements Factory<SearchCompanyAdapter> {
  private static final SearchCompanyAdapter_Factory INSTANCE = new SearchCompanyAdapter_Factory();

  @Override
  public SearchCompanyAdapter get() {
    return provideInstance();
  }

  public static SearchCompanyAdapter provideInstance() {
    return new SearchCompanyAdapter();
  }

  public static SearchCompanyAdapter_Factory create() {
    return INSTANCE;
  }

  public static SearchCompanyAdapter newSearchCompanyAdapter() {
    return new SearchCompanyAdapter();
  }
}

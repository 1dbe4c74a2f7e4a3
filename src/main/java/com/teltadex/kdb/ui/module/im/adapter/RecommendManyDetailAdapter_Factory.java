package com.teltadex.kdb.ui.module.im.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RecommendManyDetailAdapter_Factory
    implements Factory<RecommendManyDetailAdapter> {
  private static final RecommendManyDetailAdapter_Factory INSTANCE =
      new RecommendManyDetailAdapter_Factory();

  @Override
  public RecommendManyDetailAdapter get() {
    return provideInstance();
  }

  public static RecommendManyDetailAdapter provideInstance() {
    return new RecommendManyDetailAdapter();
  }

  public static RecommendManyDetailAdapter_Factory create() {
    return INSTANCE;
  }

  public static RecommendManyDetailAdapter newRecommendManyDetailAdapter() {
    return new RecommendManyDetailAdapter();
  }
}

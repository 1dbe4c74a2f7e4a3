package com.teltadex.kdb.ui.module.expert.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ExpertBiddingNewBuildAdapter_Factory
    implements Factory<ExpertBiddingNewBuildAdapter> {
  private static final ExpertBiddingNewBuildAdapter_Factory INSTANCE =
      new ExpertBiddingNewBuildAdapter_Factory();

  @Override
  public ExpertBiddingNewBuildAdapter get() {
    return provideInstance();
  }

  public static ExpertBiddingNewBuildAdapter provideInstance() {
    return new ExpertBiddingNewBuildAdapter();
  }

  public static ExpertBiddingNewBuildAdapter_Factory create() {
    return INSTANCE;
  }

  public static ExpertBiddingNewBuildAdapter newExpertBiddingNewBuildAdapter() {
    return new ExpertBiddingNewBuildAdapter();
  }
}

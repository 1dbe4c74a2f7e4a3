package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class VisitorsAnalysisAdapter_Factory implements Factory<VisitorsAnalysisAdapter> {
  private static final VisitorsAnalysisAdapter_Factory INSTANCE =
      new VisitorsAnalysisAdapter_Factory();

  @Override
  public VisitorsAnalysisAdapter get() {
    return provideInstance();
  }

  public static VisitorsAnalysisAdapter provideInstance() {
    return new VisitorsAnalysisAdapter();
  }

  public static VisitorsAnalysisAdapter_Factory create() {
    return INSTANCE;
  }

  public static VisitorsAnalysisAdapter newVisitorsAnalysisAdapter() {
    return new VisitorsAnalysisAdapter();
  }
}

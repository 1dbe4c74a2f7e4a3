package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class FaFaTemplateAdapter_Factory implements Factory<FaFaTemplateAdapter> {
  private static final FaFaTemplateAdapter_Factory INSTANCE = new FaFaTemplateAdapter_Factory();

  @Override
  public FaFaTemplateAdapter get() {
    return provideInstance();
  }

  public static FaFaTemplateAdapter provideInstance() {
    return new FaFaTemplateAdapter();
  }

  public static FaFaTemplateAdapter_Factory create() {
    return INSTANCE;
  }

  public static FaFaTemplateAdapter newFaFaTemplateAdapter() {
    return new FaFaTemplateAdapter();
  }
}

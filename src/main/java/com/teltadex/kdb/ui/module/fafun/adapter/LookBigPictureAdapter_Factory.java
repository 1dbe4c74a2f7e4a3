package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class LookBigPictureAdapter_Factory implements Factory<LookBigPictureAdapter> {
  private static final LookBigPictureAdapter_Factory INSTANCE = new LookBigPictureAdapter_Factory();

  @Override
  public LookBigPictureAdapter get() {
    return provideInstance();
  }

  public static LookBigPictureAdapter provideInstance() {
    return new LookBigPictureAdapter();
  }

  public static LookBigPictureAdapter_Factory create() {
    return INSTANCE;
  }

  public static LookBigPictureAdapter newLookBigPictureAdapter() {
    return new LookBigPictureAdapter();
  }
}

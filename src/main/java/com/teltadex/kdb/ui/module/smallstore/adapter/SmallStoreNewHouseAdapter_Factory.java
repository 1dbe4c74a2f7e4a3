package com.teltadex.kdb.ui.module.smallstore.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SmallStoreNewHouseAdapter_Factory implements Factory<SmallStoreNewHouseAdapter> {
  private static final SmallStoreNewHouseAdapter_Factory INSTANCE =
      new SmallStoreNewHouseAdapter_Factory();

  @Override
  public SmallStoreNewHouseAdapter get() {
    return provideInstance();
  }

  public static SmallStoreNewHouseAdapter provideInstance() {
    return new SmallStoreNewHouseAdapter();
  }

  public static SmallStoreNewHouseAdapter_Factory create() {
    return INSTANCE;
  }

  public static SmallStoreNewHouseAdapter newSmallStoreNewHouseAdapter() {
    return new SmallStoreNewHouseAdapter();
  }
}

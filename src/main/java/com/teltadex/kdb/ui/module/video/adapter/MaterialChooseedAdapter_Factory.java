package com.teltadex.kdb.ui.module.video.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MaterialChooseedAdapter_Factory implements Factory<MaterialChooseedAdapter> {
  private static final MaterialChooseedAdapter_Factory INSTANCE =
      new MaterialChooseedAdapter_Factory();

  @Override
  public MaterialChooseedAdapter get() {
    return provideInstance();
  }

  public static MaterialChooseedAdapter provideInstance() {
    return new MaterialChooseedAdapter();
  }

  public static MaterialChooseedAdapter_Factory create() {
    return INSTANCE;
  }

  public static MaterialChooseedAdapter newMaterialChooseedAdapter() {
    return new MaterialChooseedAdapter();
  }
}

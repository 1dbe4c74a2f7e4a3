package com.teltadex.kdb.ui.module.cooperation.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class CooperationRecordAdapter_Factory implements Factory<CooperationRecordAdapter> {
  private static final CooperationRecordAdapter_Factory INSTANCE =
      new CooperationRecordAdapter_Factory();

  @Override
  public CooperationRecordAdapter get() {
    return provideInstance();
  }

  public static CooperationRecordAdapter provideInstance() {
    return new CooperationRecordAdapter();
  }

  public static CooperationRecordAdapter_Factory create() {
    return INSTANCE;
  }

  public static CooperationRecordAdapter newCooperationRecordAdapter() {
    return new CooperationRecordAdapter();
  }
}

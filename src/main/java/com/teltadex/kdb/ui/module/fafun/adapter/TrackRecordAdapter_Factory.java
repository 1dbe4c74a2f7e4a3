package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class TrackRecordAdapter_Factory implements Factory<TrackRecordAdapter> {
  private static final TrackRecordAdapter_Factory INSTANCE = new TrackRecordAdapter_Factory();

  @Override
  public TrackRecordAdapter get() {
    return provideInstance();
  }

  public static TrackRecordAdapter provideInstance() {
    return new TrackRecordAdapter();
  }

  public static TrackRecordAdapter_Factory create() {
    return INSTANCE;
  }

  public static TrackRecordAdapter newTrackRecordAdapter() {
    return new TrackRecordAdapter();
  }
}

package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ScanCodeRecordAdapter_Factory implements Factory<ScanCodeRecordAdapter> {
  private static final ScanCodeRecordAdapter_Factory INSTANCE = new ScanCodeRecordAdapter_Factory();

  @Override
  public ScanCodeRecordAdapter get() {
    return provideInstance();
  }

  public static ScanCodeRecordAdapter provideInstance() {
    return new ScanCodeRecordAdapter();
  }

  public static ScanCodeRecordAdapter_Factory create() {
    return INSTANCE;
  }

  public static ScanCodeRecordAdapter newScanCodeRecordAdapter() {
    return new ScanCodeRecordAdapter();
  }
}

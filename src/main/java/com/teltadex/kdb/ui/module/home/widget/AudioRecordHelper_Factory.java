/*
 * Gives Dagger a new AudioRecordHelper on each get(), while create() always returns the one shared
 * factory.
 */
package com.teltadex.kdb.ui.module.home.widget;

import dagger.internal.Factory;

public final class AudioRecordHelper_Factory implements Factory<AudioRecordHelper> {
  private static final AudioRecordHelper_Factory INSTANCE = new AudioRecordHelper_Factory();

  @Override
  public AudioRecordHelper get() {
    return new AudioRecordHelper();
  }

  public static Factory<AudioRecordHelper> create() {
    return INSTANCE;
  }
}

/*
 * Gives out the same static factory from every create call; each get builds a separate
 * MyVideoShareResultAdapter with no arguments.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import dagger.internal.Factory;

public final class MyVideoShareResultAdapter_Factory implements Factory<MyVideoShareResultAdapter> {
  private static final MyVideoShareResultAdapter_Factory INSTANCE =
      new MyVideoShareResultAdapter_Factory();

  @Override
  public MyVideoShareResultAdapter get() {
    return new MyVideoShareResultAdapter();
  }

  public static Factory<MyVideoShareResultAdapter> create() {
    return INSTANCE;
  }
}

/*
 * Returns one shared static factory from create; each get on it builds a new
 * MyVideoShareDetailResultAdapter through its no-argument constructor, so no instance is cached.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import dagger.internal.Factory;

public final class MyVideoShareDetailResultAdapter_Factory
    implements Factory<MyVideoShareDetailResultAdapter> {
  private static final MyVideoShareDetailResultAdapter_Factory INSTANCE =
      new MyVideoShareDetailResultAdapter_Factory();

  @Override
  public MyVideoShareDetailResultAdapter get() {
    return new MyVideoShareDetailResultAdapter();
  }

  public static Factory<MyVideoShareDetailResultAdapter> create() {
    return INSTANCE;
  }
}

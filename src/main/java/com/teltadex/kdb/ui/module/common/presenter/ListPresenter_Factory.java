/*
 * Provides ListPresenter instances. create() hands out one shared factory object for every element
 * type, cast to the requested generic type, and get() builds a new presenter on each call.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListPresenter_Factory<T> implements Factory<ListPresenter<T>> {
  @SuppressWarnings({"rawtypes"})
  private static final ListPresenter_Factory INSTANCE = new ListPresenter_Factory();

  @Override
  public ListPresenter<T> get() {
    return new ListPresenter<T>();
  }

  @SuppressWarnings({"raw","rawtypes","unchecked"})
  public static <T> Factory<ListPresenter<T>> create() {
    return (Factory) INSTANCE;
  }
}

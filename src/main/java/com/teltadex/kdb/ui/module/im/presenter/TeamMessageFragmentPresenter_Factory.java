/*
 * Supplies TeamMessageFragmentPresenter instances. It needs no dependencies, so create() always
 * returns the one shared factory, while get() builds a new presenter on each call.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import dagger.internal.Factory;

public final class TeamMessageFragmentPresenter_Factory implements Factory<TeamMessageFragmentPresenter> {
  private static final TeamMessageFragmentPresenter_Factory INSTANCE = new TeamMessageFragmentPresenter_Factory();

  @Override
  public TeamMessageFragmentPresenter get() {
    return new TeamMessageFragmentPresenter();
  }

  public static Factory<TeamMessageFragmentPresenter> create() {
    return INSTANCE;
  }
}

/*
 * Dagger factory for IMTeamMemberListPresenter: create returns one shared factory instance, while
 * get builds a new presenter on every call.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import dagger.internal.Factory;

public final class IMTeamMemberListPresenter_Factory implements Factory<IMTeamMemberListPresenter> {
  private static final IMTeamMemberListPresenter_Factory INSTANCE = new IMTeamMemberListPresenter_Factory();

  @Override
  public IMTeamMemberListPresenter get() {
    return new IMTeamMemberListPresenter();
  }

  public static Factory<IMTeamMemberListPresenter> create() {
    return INSTANCE;
  }
}

package com.teltadex.kdb.ui.module.im.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class IMTeamMemberListAdapter_Factory implements Factory<IMTeamMemberListAdapter> {
  private static final IMTeamMemberListAdapter_Factory INSTANCE =
      new IMTeamMemberListAdapter_Factory();

  @Override
  public IMTeamMemberListAdapter get() {
    return provideInstance();
  }

  public static IMTeamMemberListAdapter provideInstance() {
    return new IMTeamMemberListAdapter();
  }

  public static IMTeamMemberListAdapter_Factory create() {
    return INSTANCE;
  }

  public static IMTeamMemberListAdapter newIMTeamMemberListAdapter() {
    return new IMTeamMemberListAdapter();
  }
}

/*
 * Dagger factory that creates a new NewHomeExpertAdapter on every get call, passing the
 * MemberRepository the provider returns at that moment. create wraps the given provider in a new
 * factory.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomeExpertAdapter_Factory implements Factory<NewHomeExpertAdapter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public NewHomeExpertAdapter_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public NewHomeExpertAdapter get() {
    return new NewHomeExpertAdapter(memberRepositoryProvider.get());
  }

  public static Factory<NewHomeExpertAdapter> create(Provider<MemberRepository> memberRepositoryProvider) {
    return new NewHomeExpertAdapter_Factory(memberRepositoryProvider);
  }
}

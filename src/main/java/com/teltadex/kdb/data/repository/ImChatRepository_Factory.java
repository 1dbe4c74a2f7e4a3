/*
 * Provides ImChatRepository to Dagger by constructor injection, reading the service provider on
 * each get() call and creating a new repository every time; create is a static wrapper around the
 * constructor.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.ImChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImChatRepository_Factory implements Factory<ImChatRepository> {
  private final Provider<ImChatService> imChatServiceProvider;

  public ImChatRepository_Factory(Provider<ImChatService> imChatServiceProvider) {
    this.imChatServiceProvider = imChatServiceProvider;
  }

  @Override
  public ImChatRepository get() {
    return new ImChatRepository(imChatServiceProvider.get());
  }

  public static Factory<ImChatRepository> create(Provider<ImChatService> imChatServiceProvider) {
    return new ImChatRepository_Factory(imChatServiceProvider);
  }
}

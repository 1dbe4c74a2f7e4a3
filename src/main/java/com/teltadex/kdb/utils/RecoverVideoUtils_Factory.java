/*
 * Dagger factory that builds RecoverVideoUtils from five providers. Each get call asks every
 * provider for its instance and constructs a new RecoverVideoUtils, so every call yields a
 * separate object with its own recovery counters and flag.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RecoverVideoUtils_Factory implements Factory<RecoverVideoUtils> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * The providers are stored, not called, so no dependency is created until get runs.
   */
  public RecoverVideoUtils_Factory(
      Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public RecoverVideoUtils get() {
    // The argument order must match the RecoverVideoUtils constructor: file manager, image
    // manager, video repository, preferences, then member repository.
    return new RecoverVideoUtils(
        fileManagerProvider.get(),
        imageManagerProvider.get(),
        lookVideoRepositoryProvider.get(),
        prefManagerProvider.get(),
        memberRepositoryProvider.get());
  }

  /**
   * Static form of the constructor that takes the same arguments in the same order.
   */
  public static RecoverVideoUtils_Factory create(
      Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new RecoverVideoUtils_Factory(
        fileManagerProvider,
        imageManagerProvider,
        lookVideoRepositoryProvider,
        prefManagerProvider,
        memberRepositoryProvider);
  }
}

package com.teltadex.kdb.ui.module.home.fragment;

import android.app.Fragment;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class VideoRecorderFragment_MembersInjector
    implements MembersInjector<VideoRecorderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  public VideoRecorderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FileManager> mFileManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
  }

  public static MembersInjector<VideoRecorderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FileManager> mFileManagerProvider) {
    return new VideoRecorderFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, mFileManagerProvider);
  }

  @Override
  public void injectMembers(VideoRecorderFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
  }

  public static void injectMFileManager(VideoRecorderFragment instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }
}

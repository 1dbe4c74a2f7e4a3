package com.teltadex.kdb.ui.module.im.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.im.presenter.MessageFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public MessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.messageFragmentPresenterProvider = messageFragmentPresenterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new MessageFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, messageFragmentPresenterProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMessageFragmentPresenter(instance, messageFragmentPresenterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMessageFragmentPresenter(MessageFragment instance,
      MessageFragmentPresenter messageFragmentPresenter) {
    instance.messageFragmentPresenter = messageFragmentPresenter;
  }

  public static void injectMCommonRepository(MessageFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}

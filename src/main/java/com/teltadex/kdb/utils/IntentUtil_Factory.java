package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import dagger.internal.Factory;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class IntentUtil_Factory implements Factory<IntentUtil> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public IntentUtil_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public IntentUtil get() {
    return provideInstance(commonRepositoryProvider);
  }

  public static IntentUtil provideInstance(Provider<CommonRepository> commonRepositoryProvider) {
    return new IntentUtil(commonRepositoryProvider.get());
  }

  public static IntentUtil_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new IntentUtil_Factory(commonRepositoryProvider);
  }

  public static IntentUtil newIntentUtil(CommonRepository commonRepository) {
    return new IntentUtil(commonRepository);
  }
}

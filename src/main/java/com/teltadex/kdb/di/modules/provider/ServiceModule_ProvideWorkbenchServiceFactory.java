package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.WorkbenchService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideWorkbenchServiceFactory
    implements Factory<WorkbenchService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWorkbenchServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkbenchService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WorkbenchService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideWorkbenchService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideWorkbenchServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideWorkbenchServiceFactory(module, retrofitProvider);
  }

  public static WorkbenchService proxyProvideWorkbenchService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideWorkbenchService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

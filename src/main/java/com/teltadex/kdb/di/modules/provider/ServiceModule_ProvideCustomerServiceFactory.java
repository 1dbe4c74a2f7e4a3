package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.CustomerService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideCustomerServiceFactory implements Factory<CustomerService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCustomerServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CustomerService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCustomerService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCustomerServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCustomerServiceFactory(module, retrofitProvider);
  }

  public static CustomerService proxyProvideCustomerService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCustomerService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

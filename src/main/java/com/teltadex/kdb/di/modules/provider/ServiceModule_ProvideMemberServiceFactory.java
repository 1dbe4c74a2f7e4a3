package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.MemberService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideMemberServiceFactory implements Factory<MemberService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMemberServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MemberService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideMemberService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMemberServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMemberServiceFactory(module, retrofitProvider);
  }

  public static MemberService proxyProvideMemberService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMemberService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

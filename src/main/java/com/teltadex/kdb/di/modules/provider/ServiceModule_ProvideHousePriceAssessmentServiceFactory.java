package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.HousePriceAssessmentService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideHousePriceAssessmentServiceFactory
    implements Factory<HousePriceAssessmentService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideHousePriceAssessmentServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HousePriceAssessmentService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static HousePriceAssessmentService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideHousePriceAssessmentService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideHousePriceAssessmentServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideHousePriceAssessmentServiceFactory(module, retrofitProvider);
  }

  public static HousePriceAssessmentService proxyProvideHousePriceAssessmentService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideHousePriceAssessmentService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

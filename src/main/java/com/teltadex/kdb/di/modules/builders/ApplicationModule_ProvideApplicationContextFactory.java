package com.teltadex.kdb.di.modules.builders;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return proxyProvideApplicationContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideApplicationContext(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

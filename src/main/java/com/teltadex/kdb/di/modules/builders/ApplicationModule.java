/*
 * Pulls in the dagger-android injection modules for framework and support types, and exposes the
 * Application as the app-wide Context.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Module(includes = {AndroidSupportInjectionModule.class, AndroidInjectionModule.class})
public class ApplicationModule {

    // Returns the same object under the Context binding, singleton-scoped, so a Context injection
    // gets the application.
    @Provides
    @Singleton
    Context provideApplicationContext(Application application) {
        return application;
    }
}

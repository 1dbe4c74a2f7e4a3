/*
 * Lets Dagger inject NewEntrustDetailActivity through its own subcomponent, whose builder is bound
 * in the activity injector map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_NewEntrustDetailActivityInject.NewEntrustDetailActivitySubcomponent.class)
public abstract class EntrustModule_NewEntrustDetailActivityInject {
  private EntrustModule_NewEntrustDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(NewEntrustDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewEntrustDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface NewEntrustDetailActivitySubcomponent extends AndroidInjector<NewEntrustDetailActivity> {
    /**
     * Dagger implements this builder; the dispatching injector hands it the activity instance,
     * builds the subcomponent and then calls inject on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewEntrustDetailActivity> {}
  }
}

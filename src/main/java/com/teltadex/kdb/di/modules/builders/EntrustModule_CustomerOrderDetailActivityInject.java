/*
 * Registers how Dagger injects a CustomerOrderDetailActivity. Its builder is bound into the
 * activity injector map under the activity's class, so the dispatching injector can find it when
 * that activity asks to be injected.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.activity.CustomerOrderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_CustomerOrderDetailActivityInject.CustomerOrderDetailActivitySubcomponent.class)
public abstract class EntrustModule_CustomerOrderDetailActivityInject {
  private EntrustModule_CustomerOrderDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(CustomerOrderDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CustomerOrderDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface CustomerOrderDetailActivitySubcomponent extends AndroidInjector<CustomerOrderDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomerOrderDetailActivity> {}
  }
}

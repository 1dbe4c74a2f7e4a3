package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.FaFaTemplateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_FaFaTemplateActivityInject.FaFaTemplateActivitySubcomponent.class)
public abstract class FaFunBuilderModule_FaFaTemplateActivityInject {
  private FaFunBuilderModule_FaFaTemplateActivityInject() {}

  /**
   * A second key for FaFaTemplateActivity in the same graph makes Dagger fail with a
   * duplicate map key, so each class is registered exactly once.
   */
  @Binds
  @IntoMap
  @ActivityKey(FaFaTemplateActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FaFaTemplateActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface FaFaTemplateActivitySubcomponent extends AndroidInjector<FaFaTemplateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaFaTemplateActivity> {}
  }
}

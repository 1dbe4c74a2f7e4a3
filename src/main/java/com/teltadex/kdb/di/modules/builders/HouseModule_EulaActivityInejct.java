package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.EulaActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(subcomponents = HouseModule_EulaActivityInejct.EulaActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_EulaActivityInejct {
  private HouseModule_EulaActivityInejct() {}

  @Binds
  @IntoMap
  @ActivityKey(EulaActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EulaActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface EulaActivitySubcomponent extends AndroidInjector<EulaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EulaActivity> {}
  }
}

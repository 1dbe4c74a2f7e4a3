package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.HouseNewInfoEditActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseNewInfoEditActivityInejct.HouseNewInfoEditActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseNewInfoEditActivityInejct {
  private HouseModule_HouseNewInfoEditActivityInejct() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseNewInfoEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HouseNewInfoEditActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseNewInfoEditActivitySubcomponent
      extends AndroidInjector<HouseNewInfoEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseNewInfoEditActivity> {}
  }
}

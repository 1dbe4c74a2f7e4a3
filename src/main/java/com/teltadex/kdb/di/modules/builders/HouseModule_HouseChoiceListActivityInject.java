package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseChoiceListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseChoiceListActivityInject.HouseChoiceListActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseChoiceListActivityInject {
  private HouseModule_HouseChoiceListActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseChoiceListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HouseChoiceListActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseChoiceListActivitySubcomponent
      extends AndroidInjector<HouseChoiceListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseChoiceListActivity> {}
  }
}

package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.BuildingLocationFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_BuildingLocationFragmentInject.BuildingLocationFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_BuildingLocationFragmentInject {
  private HouseModule_BuildingLocationFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(BuildingLocationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BuildingLocationFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface BuildingLocationFragmentSubcomponent
      extends AndroidInjector<BuildingLocationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuildingLocationFragment> {}
  }
}

package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.BuildingDetailMatingFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_BuildingDetailMatingFragmentInject.BuildingDetailMatingFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_BuildingDetailMatingFragmentInject {
  private HouseModule_BuildingDetailMatingFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(BuildingDetailMatingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BuildingDetailMatingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface BuildingDetailMatingFragmentSubcomponent
      extends AndroidInjector<BuildingDetailMatingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuildingDetailMatingFragment> {}
  }
}

package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailBuildingInfoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseDetailBuildingInfoFragmentInject.HouseDetailBuildingInfoFragmentSubcomponent
          .class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseDetailBuildingInfoFragmentInject {
  private HouseModule_HouseDetailBuildingInfoFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseDetailBuildingInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseDetailBuildingInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseDetailBuildingInfoFragmentSubcomponent
      extends AndroidInjector<HouseDetailBuildingInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseDetailBuildingInfoFragment> {}
  }
}

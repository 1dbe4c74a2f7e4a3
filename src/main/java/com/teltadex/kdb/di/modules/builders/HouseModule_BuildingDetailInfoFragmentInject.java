package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.BuildingDetailInfoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_BuildingDetailInfoFragmentInject.BuildingDetailInfoFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_BuildingDetailInfoFragmentInject {
  private HouseModule_BuildingDetailInfoFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(BuildingDetailInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BuildingDetailInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface BuildingDetailInfoFragmentSubcomponent
      extends AndroidInjector<BuildingDetailInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuildingDetailInfoFragment> {}
  }
}

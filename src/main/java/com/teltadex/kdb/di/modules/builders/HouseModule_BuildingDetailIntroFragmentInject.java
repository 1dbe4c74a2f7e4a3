package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.BuildingDetailIntroFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_BuildingDetailIntroFragmentInject.BuildingDetailIntroFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_BuildingDetailIntroFragmentInject {
  private HouseModule_BuildingDetailIntroFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(BuildingDetailIntroFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BuildingDetailIntroFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface BuildingDetailIntroFragmentSubcomponent
      extends AndroidInjector<BuildingDetailIntroFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuildingDetailIntroFragment> {}
  }
}

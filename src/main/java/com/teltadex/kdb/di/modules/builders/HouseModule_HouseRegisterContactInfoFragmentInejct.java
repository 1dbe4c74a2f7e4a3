package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterContactInfoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseRegisterContactInfoFragmentInejct
          .HouseRegisterContactInfoFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseRegisterContactInfoFragmentInejct {
  private HouseModule_HouseRegisterContactInfoFragmentInejct() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseRegisterContactInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseRegisterContactInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseRegisterContactInfoFragmentSubcomponent
      extends AndroidInjector<HouseRegisterContactInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseRegisterContactInfoFragment> {}
  }
}

package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterBaseInfoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseRegisterBaseInfoFragmentInejct.HouseRegisterBaseInfoFragmentSubcomponent
          .class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseRegisterBaseInfoFragmentInejct {
  private HouseModule_HouseRegisterBaseInfoFragmentInejct() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseRegisterBaseInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseRegisterBaseInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseRegisterBaseInfoFragmentSubcomponent
      extends AndroidInjector<HouseRegisterBaseInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseRegisterBaseInfoFragment> {}
  }
}

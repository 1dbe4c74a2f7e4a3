package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterLocationInfoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseRegisterLocationInfoFragmentInejct
          .HouseRegisterLocationInfoFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseRegisterLocationInfoFragmentInejct {
  private HouseModule_HouseRegisterLocationInfoFragmentInejct() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseRegisterLocationInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseRegisterLocationInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseRegisterLocationInfoFragmentSubcomponent
      extends AndroidInjector<HouseRegisterLocationInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseRegisterLocationInfoFragment> {}
  }
}

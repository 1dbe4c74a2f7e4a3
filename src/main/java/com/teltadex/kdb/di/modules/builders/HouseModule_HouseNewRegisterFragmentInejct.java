package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseNewRegisterFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseNewRegisterFragmentInejct.HouseNewRegisterFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseNewRegisterFragmentInejct {
  private HouseModule_HouseNewRegisterFragmentInejct() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseNewRegisterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseNewRegisterFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseNewRegisterFragmentSubcomponent
      extends AndroidInjector<HouseNewRegisterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseNewRegisterFragment> {}
  }
}

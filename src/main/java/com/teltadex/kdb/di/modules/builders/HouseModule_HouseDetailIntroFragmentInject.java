package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailIntroFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseDetailIntroFragmentInject.HouseDetailIntroFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseDetailIntroFragmentInject {
  private HouseModule_HouseDetailIntroFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseDetailIntroFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseDetailIntroFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseDetailIntroFragmentSubcomponent
      extends AndroidInjector<HouseDetailIntroFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseDetailIntroFragment> {}
  }
}

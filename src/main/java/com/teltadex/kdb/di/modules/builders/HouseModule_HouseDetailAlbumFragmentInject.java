package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailAlbumFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      HouseModule_HouseDetailAlbumFragmentInject.HouseDetailAlbumFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class HouseModule_HouseDetailAlbumFragmentInject {
  private HouseModule_HouseDetailAlbumFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseDetailAlbumFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseDetailAlbumFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseDetailAlbumFragmentSubcomponent
      extends AndroidInjector<HouseDetailAlbumFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseDetailAlbumFragment> {}
  }
}

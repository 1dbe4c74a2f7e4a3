package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.scan.CommonQrScanActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import javax.annotation.Generated;

@Module(
  subcomponents =
      CommonBuilderModule_CommonQrScanActivityInject.CommonQrScanActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CommonBuilderModule_CommonQrScanActivityInject {
  private CommonBuilderModule_CommonQrScanActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(CommonQrScanActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CommonQrScanActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface CommonQrScanActivitySubcomponent extends AndroidInjector<CommonQrScanActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonQrScanActivity> {}
  }
}
